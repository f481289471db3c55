/*
 * An activity that holds a Conductor router. In onCreate it reads the id, cate and style_cate
 * extras that newIntent writes, then attaches the router to binding.viewgroup. It sets a
 * RecommendController as the root with a fade transaction, but only if no root exists yet. Back
 * presses go to the router first and reach the activity only when the router does not handle them.
 */
package com.jaldetec.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.jaldetec.databinding.WorksDetailsActivityBinding
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.ui.base.controller.withFadeTransaction
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.util.system.hasDisplayCutout
import nucleus.factory.RequiresPresenter
import uy.kohesive.injekt.injectLazy

@RequiresPresenter(RecommendActivityPresenter::class)
class RecommendActivity : BaseRxActivity<WorksDetailsActivityBinding, RecommendActivityPresenter>() {
    private lateinit var router: Router
    var id: String? = null
    var cate = 0
    var style_cate: String? = null
    var viewer: BaseViewer? = null
        private set
    private val preferencesLazy = injectLazy<PreferencesHelper>()
    private val preferences by preferencesLazy
    /**
     * hasDisplayCutout runs once, on the first access, and its result is cached after that.
     */
    val hasCutout by lazy { hasDisplayCutout() }

    override fun onBackPressed() {
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WorksDetailsActivityBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        id = intent.getStringExtra("id")
        style_cate = intent.getStringExtra("style_cate")
        // cate falls back to 0 when the extra is missing.
        cate = intent.getIntExtra("cate", 0)
        router = Conductor.attachRouter(this, binding.viewgroup, savedInstanceState)
        // After a recreation, Conductor restores the controller stack from savedInstanceState.
        // Calling setRoot again would replace that restored stack.
        if (!router.hasRootController()) {
            val controller: Controller
            // The id and style_cate extras must both be present, because the !! assertions throw
            // on null.
            controller = RecommendController(id!!, cate, style_cate!!)
            router.setRoot(
                controller.withFadeTransaction()
            )
        }
    }

    companion object {
        /**
         * These keys must match the ones onCreate reads.
         */
        fun newIntent(context: Context, id: String, cate: Int?, style_cate: String?): Intent {
            return Intent(context, RecommendActivity::class.java)
                .putExtra("id", id)
                .putExtra("cate", cate)
                .putExtra("style_cate", style_cate)
        }
    }
}
