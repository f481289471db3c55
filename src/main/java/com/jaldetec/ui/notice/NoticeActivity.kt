/*
 * Hosts a Conductor router inside the binding's viewgroup and, on first creation, makes
 * NoticeController its root with a fade transaction. After recreation the router restores its own
 * stack from savedInstanceState, so no second root is pushed. Back presses go to the router first
 * and reach the activity only when the router has nothing to pop.
 */
package com.jaldetec.ui.notice

import android.os.Bundle
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.jaldetec.databinding.WorksDetailsActivityBinding
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.ui.base.controller.withFadeTransaction
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.util.system.hasDisplayCutout
import nucleus.factory.RequiresPresenter
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RequiresPresenter(NoticeActivityPresenter::class)
class NoticeActivity : BaseRxActivity<WorksDetailsActivityBinding, NoticeActivityPresenter>() {
    var viewer: BaseViewer? = null
        private set
    private lateinit var router: Router
    /**
     * Resolved from Injekt on first access only.
     */
    private val preferences: PreferencesHelper by lazy { Injekt.get<PreferencesHelper>() }

    override fun onBackPressed() {
        if (!router.handleBack()) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WorksDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Init router
        router = Conductor.attachRouter(this, binding.viewgroup, savedInstanceState)
        if (!router.hasRootController())
        {
            router.setRoot(NoticeController().withFadeTransaction())
        }
    }

    /**
     * Cutout check runs once, on first read, and is cached.
     */
    val hasCutout by lazy { hasDisplayCutout() }
}
