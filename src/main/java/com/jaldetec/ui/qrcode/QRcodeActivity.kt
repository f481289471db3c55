/*
 * Hosts the scan-login screen. onCreate reads the "content" extra, inflates the layout and
 * attaches a Conductor router to its view group, which then holds a QRcodeController built from
 * that content. Back presses go to the router first, and newIntent builds the matching launch
 * intent.
 */
package com.jaldetec.ui.qrcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.jaldetec.databinding.WorksDetailsActivityBinding
import com.jaldetec.ui.details.WorksDetailsActivityPresenter
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.util.system.hasDisplayCutout
import nucleus.factory.RequiresPresenter
import uy.kohesive.injekt.injectLazy

@RequiresPresenter(WorksDetailsActivityPresenter::class)
class QRcodeActivity : BaseRxActivity<WorksDetailsActivityBinding, WorksDetailsActivityPresenter>() {
  private val preferences: PreferencesHelper by injectLazy()

  private lateinit var router: Router
  var content: String? = null

  var viewer: BaseViewer? = null
    private set

  /**
   * 调用onBackPressed拦截返回键
   */
  override fun onBackPressed() {
    // handleBack returns false when the router has nothing left to pop, and only then does the
    // activity close normally.
    if (!router.handleBack()) {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    content = intent.getStringExtra("content")

    binding = WorksDetailsActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)

    router = Conductor.attachRouter(this, binding.viewgroup, savedInstanceState)
    // On recreation the router restores its own back stack from savedInstanceState, so the root is
    // set only on a fresh start; a null content leaves the container empty.
    if (!router.hasRootController()) {
      // Set start screen
      if (content != null) {
        router.setRoot(RouterTransaction.with(QRcodeController(content)))
      }
    }
  }

  companion object {
    fun newIntent(
      context: Context,
      content: String?
    ): Intent {
      val intent = Intent(context, QRcodeActivity::class.java)
      intent.putExtra("content", content)
      intent.putExtra("com.jaldetec.READER_IS_TRANSITION", true)
      return intent
    }
  }

  val hasCutout by lazy { hasDisplayCutout() }
}
