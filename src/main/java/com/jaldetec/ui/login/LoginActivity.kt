package com.jaldetec.ui.login

import android.os.Bundle
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.jaldetec.databinding.LoginActivityBinding
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.util.system.hasDisplayCutout
import nucleus.factory.RequiresPresenter
import uy.kohesive.injekt.injectLazy

/** 登陆界面 */
@RequiresPresenter(LoginActivityPresenter::class)
class LoginActivity : BaseRxActivity<LoginActivityBinding, LoginActivityPresenter>() {

    var id = 0

    var cate = 0

    lateinit var router: Router

    /** 视图兼容 */
    var viewer: BaseViewer? = null

    /** 偏好设置 */
    val preferences: PreferencesHelper by injectLazy()

    /** 判断是否需要适配顶部屏幕优化 */
    val hasCutout by lazy { hasDisplayCutout() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras default to 0 when the starter leaves them out.
        id = intent.getIntExtra("id", 0)

        cate = intent.getIntExtra("cate", 0)

        binding = LoginActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Passing savedInstanceState lets Conductor restore its back stack after recreation.
        router = Conductor.attachRouter(this, binding.viewgroup, savedInstanceState).apply {
            // The root LoginController is set only when hasRootController() is false, so a restored
            // stack is not pushed again.
            if (!hasRootController()) {
                setRoot(
                    RouterTransaction.with(
                        LoginController()
                    )
                )
            }
        }
    }

    override fun onBackPressed() {
        // Back goes to the router first, and only when handleBack() is false does the activity handle it
        // and close.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }
}
