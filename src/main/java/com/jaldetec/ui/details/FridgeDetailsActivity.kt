/*
 * Shows a details screen by hosting a Conductor router whose root controller gets a "tid" string
 * and a copywriting flag. newIntent writes those values as extras, and onCreate reads them back,
 * attaches the router to the layout's view group and sets the root controller. Back presses go to
 * the router first.
 */
package com.jaldetec.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.jaldetec.databinding.WorksDetailsActivityBinding
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.util.system.hasDisplayCutout
import nucleus.factory.RequiresPresenter
import uy.kohesive.injekt.injectLazy

@RequiresPresenter(WorksDetailsActivityPresenter::class)
class FridgeDetailsActivity : BaseRxActivity<WorksDetailsActivityBinding, WorksDetailsActivityPresenter>() {
    companion object {
        /**
         * The "tid" and "iscopywriting" keys must match the ones onCreate reads.
         */
        fun newIntent(context: Context,tid: String?, isCopywriting:Boolean): Intent {
            return Intent(context, FridgeDetailsActivity::class.java).apply {
                putExtra("tid", tid)
                putExtra("iscopywriting", isCopywriting)
                putExtra("com.jaldetec.READER_IS_TRANSITION", true)

            }
        }
    }

    private val preferences: PreferencesHelper by injectLazy()
    var viewer: BaseViewer? = null
        private set
    private lateinit var router: Router
    var tid: String? = null
    var isCopywriting:Boolean? = false
    val hasCutout by lazy { hasDisplayCutout() }

    override fun onBackPressed() {
        // handleBack returns false when the router has nothing to pop, so only then does the
        // activity handle the back press itself.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tid = intent.getStringExtra("tid")
        // A missing extra gives false here, so isCopywriting is never null after this line.
        isCopywriting = intent.getBooleanExtra("iscopywriting", false)
        binding = WorksDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val config = binding.viewgroup

        // Passing savedInstanceState lets the router restore its controller stack when the
        // activity is recreated.
        router = Conductor.attachRouter(this, config, savedInstanceState)
        // The root is set only on a fresh start, so a restored stack is not replaced. If tid is
        // null, the view group stays empty.
        if (!router.hasRootController() && tid != null) {
            router.setRoot(RouterTransaction.with(FridgeDetailsController(tid!!,isCopywriting!!)))
        }
    }

}
