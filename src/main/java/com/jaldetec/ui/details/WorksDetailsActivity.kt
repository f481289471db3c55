/*
 * Hosts the works details screen as a Conductor router inside this activity, with
 * WorksDetailsController as the root. newIntent packs the work id and category into extras.
 * onCreate reads them back, using 0 when they are absent, and builds the root controller from
 * them. Back presses go to the router before the activity.
 */
package com.jaldetec.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.jaldetec.databinding.WorksDetailsActivityBinding
import nucleus.factory.RequiresPresenter
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.util.system.hasDisplayCutout
import uy.kohesive.injekt.injectLazy

@RequiresPresenter(WorksDetailsActivityPresenter::class)
class WorksDetailsActivity : BaseRxActivity<WorksDetailsActivityBinding, WorksDetailsActivityPresenter>() {
    lateinit var router: Router
    private val preferences: PreferencesHelper by injectLazy()
    val hasCutout by lazy { hasDisplayCutout() }
    var id = 0
    var cate = 0
    var viewer: BaseViewer? = null
    companion object {

        /**
         * id and cate are nullable, and a null extra is read back by getIntExtra as its default of
         * 0.
         */
        fun newIntent(context: Context, id: Int?, cate: Int?): Intent {
            return Intent(context, WorksDetailsActivity::class.java).also {
                it.putExtra("id", id)
                it.putExtra("cate", cate)
                it.putExtra("com.jaldetec.READER_IS_TRANSITION", true)
            }
        }
    }
    override fun onBackPressed() {
        // handleBack returns false when the router has nothing left to pop, and only then does the
        // default activity back behaviour run.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getIntExtra("id", 0)
        cate = intent.getIntExtra("cate", 0)
        binding = WorksDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Passing savedInstanceState lets the router restore its back stack, and it must be
        // attached before hasRootController is checked.
        router = Conductor.attachRouter(this, binding.viewgroup, savedInstanceState)
        // After the activity is recreated, the restored root is kept, so a new controller is
        // created only on a fresh start.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(WorksDetailsController(id, cate)))
        }
    }
}
