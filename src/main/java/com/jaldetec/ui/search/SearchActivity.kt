/*
 * Activity that hosts the search flow in a Conductor router inside the viewgroup of a
 * WorksDetailsActivityBinding layout. newIntent stores the isQuery and word extras, onCreate reads
 * them back and hands them to the root SearchInputController. Back presses go to the router first
 * and reach the activity only when the router has nothing left to pop.
 */
package com.jaldetec.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.jaldetec.databinding.WorksDetailsActivityBinding
import nucleus.factory.RequiresPresenter
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.ui.base.controller.withFadeTransaction
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.util.system.hasDisplayCutout
import uy.kohesive.injekt.injectLazy

@RequiresPresenter(SearchActivityPresenter::class)
class SearchActivity : BaseRxActivity<WorksDetailsActivityBinding, SearchActivityPresenter>() {
    private val preferencesLazy: Lazy<PreferencesHelper> = injectLazy()

    /**
     * The cutout check runs once, on the first read of hasCutout.
     */
    private val hasCutoutLazy = lazy { hasDisplayCutout() }
    val hasCutout: Boolean by hasCutoutLazy
    val viewer: BaseViewer? = null
    /**
     * Set in onCreate, which must run before onBackPressed reads it.
     */
    private lateinit var router: Router
    var isQuery :Boolean = false
    var word :String? =null

    override fun onBackPressed() {
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val viewGroup = WorksDetailsActivityBinding.inflate(layoutInflater)
        binding = viewGroup
        setContentView(binding.root)
        // isQuery defaults to false when the extra is missing, and word is then null.
        isQuery = intent.getBooleanExtra("isQuery",false)
        word = intent.getStringExtra("word")
        // attachRouter restores any saved back stack, so the root is set only when none exists;
        // this avoids stacking a second input screen after recreation.
        router = Conductor.attachRouter(this, binding.viewgroup, savedInstanceState)
        if (!router.hasRootController()) {
            router.setRoot(SearchInputController(isQuery,word).withFadeTransaction())
        }

    }

    companion object {
        /**
         * The extra keys here must match the keys read in onCreate.
         */
        fun newIntent(context: Context, isQuery: Boolean, word: String): Intent {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("isQuery",isQuery)
            intent.putExtra("word",word)
            return intent
        }
    }

}
