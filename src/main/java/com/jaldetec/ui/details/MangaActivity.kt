/*
 * Hosts a Conductor router that shows a MangaController for a Manga handed over in the launching
 * intent. newIntent stores the Manga under the "Manga" extra, and onCreate reads it back. onCreate
 * then inflates the binding and attaches the router to its view group. Back presses go to the
 * router first.
 */
package com.jaldetec.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.jaldetec.databinding.WorksDetailsActivityBinding

import uy.kohesive.injekt.injectLazy

import org.zaltenor.data.database.models.Manga
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.ui.base.controller.withFadeTransaction
import org.zaltenor.ui.manga.MangaController
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.util.system.hasDisplayCutout

@nucleus.factory.RequiresPresenter(MangaPresenter::class)
class MangaActivity : BaseRxActivity<WorksDetailsActivityBinding, MangaPresenter>(){
    private val preferences: PreferencesHelper by injectLazy()

    var viewer: BaseViewer? = null
        private set
    private lateinit var router: Router

    var manga:Manga?=null
    var cate = 0
    val hasCutout by lazy { hasDisplayCutout() }
    override fun onBackPressed() {
        // The activity finishes only when the router has nothing left to pop.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be read before the root controller is built; a missing extra yields null,
        // which is passed to MangaController unchanged.
        manga = intent.getSerializableExtra("Manga") as Manga?
        binding = WorksDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        router = Conductor.attachRouter(this, binding.viewgroup, savedInstanceState)
        // After recreation the router restores its own stack from savedInstanceState, so the root
        // is set only on a first start.
        if (!router.hasRootController()) {
            router.setRoot(MangaController(manga,true).withFadeTransaction())
        }
    }
    companion object {
        fun newIntent(context: Context,manga:Manga?): Intent {
            val intent = Intent(context, MangaActivity::class.java)
            intent.putExtra("Manga", manga)
            return intent
        }
    }
}
