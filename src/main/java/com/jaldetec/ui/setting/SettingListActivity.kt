/*
 * Shows the settings screen. Every row's click goes to one onClick dispatcher, and the sign-out
 * entry stays hidden while no user is logged in. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy. This lets onLoginTypeEventt refresh the sign-out visibility on the
 * main thread whenever a login event arrives. Sign-out runs from signOut to the dialog callback
 * onSignOutResult. On confirmation, that callback clears the stored credentials, asks
 * SettingPresenter to delete the login user and clears WebView cookies. It then posts login and
 * network events before the activity finishes.
 */
package com.jaldetec.ui.setting

import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.preference.PreferenceManager
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.jaldetec.R
import com.jaldetec.databinding.SettingActivityBinding
import com.jaldetec.event.LoginTypeEvent
import com.jaldetec.event.NetworkTypeEvent
import com.jaldetec.ui.aboutme.EditProfileActivity
import com.jaldetec.ui.dialog.SignOutDialogFragment
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.UserUtils
import com.jaldetec.util.WebViewCookieManager
import com.jaldetec.util.view.NavigationUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.zaltenor.ui.base.activity.BaseRxActivity
import nucleus.factory.RequiresPresenter

@RequiresPresenter(SettingPresenter::class)
class SettingListActivity : BaseRxActivity<SettingActivityBinding, SettingPresenter>(),
    View.OnClickListener {
    /**
     * Set only while a sign-out dialog is in use; both branches of onSignOutResult reset it to
     * null.
     */
    var dialogFragment: SignOutDialogFragment? = null//退出登录弹窗
    private var router: Router? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding = SettingActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The Conductor router is attached to the viewgroup container and given
        // savedInstanceState, so its back stack can be restored after the activity is recreated.
        router = Conductor.attachRouter(this, binding!!.viewgroup, savedInstanceState)
        binding!!.title.appTitle.text = "设置"
        binding!!.title.appTitleLeftIv.setOnClickListener(this)

        binding!!.rlGy.setOnClickListener(this)
        binding!!.rlBianji.setOnClickListener(this)
        binding!!.rlYj.setOnClickListener(this)
        binding!!.rlZh.setOnClickListener(this)
        binding!!.rlYs.setOnClickListener(this)
        binding!!.tvSignout.setOnClickListener(this)

        // Sign-out is offered only to a logged-in user, and onLoginTypeEventt repeats the same
        // check when a login event arrives.
        if (UserUtils().isLogin == false) {
            binding!!.tvSignout.isVisible = false
        } else {
            binding!!.tvSignout.isVisible = true
        }

        binding!!.title.appTitle.setOnClickListener { view: View? -> onTitleClick(view) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginTypeEventt(event: LoginTypeEvent) {
        // Only events whose type is "login" refresh the button, and onSignOutResult posts one of
        // these itself.
        if (event.type.equals("login")) {
            if (UserUtils().isLogin == false) {
                binding!!.tvSignout.isVisible = false
            } else {
                binding!!.tvSignout.isVisible = true
            }
        }
    }

    fun onTitleClick(view: View?) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.app_title_left_iv -> {
                finish()
            }

            R.id.rl_gy -> {
                NavigationUtil.AboutActivity(this)
            }

            // Profile editing and account security both require a login; without one a toast is
            // shown and nothing opens.
            R.id.rl_bianji -> {

                if (UserUtils().isLogin == false) {
                    ToastUtils.s(this, "还未登录，请先登录")
                } else {
                    startActivity(EditProfileActivity.newIntent(this, "14"))
                }

            }

            R.id.rl_yj -> {
                NavigationUtil.IdeaActivity(this)
            }

            R.id.rl_zh -> {
                if (UserUtils().isLogin == false) {
                    ToastUtils.s(this, "还未登录，请先登录")
                } else {
                    NavigationUtil.AccountsSecurityActivity(this)
                }

            }

            R.id.rl_ys -> {
                NavigationUtil.WebviewPrivacyActivity(this)
            }

            R.id.tv_signout -> {
                signOut()
            }
        }
    }

    /**
     * 退出登录
     */
    fun signOut() {
        // A new dialog is created on each tap, and its result goes to onSignOutResult through the
        // listener.
        dialogFragment = SignOutDialogFragment.newInstance(false)
        if (dialogFragment != null) {
            dialogFragment!!.setOnClickListener { flag: Boolean, status: String? ->
                onSignOutResult(
                    flag,
                    status
                )
            }
        }
        dialogFragment?.show(supportFragmentManager, "signOut")
    }

    /**
     * 退出登录弹窗
     */
    private fun onSignOutResult(falg: Boolean, status: String?) {
        if (falg) {
            dialogFragment = null
            val context = this
            // The stored token and uid are overwritten with empty strings rather than removed.
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            pref?.edit {
                // 清空 Sp
                putString("fridge_login_token", "")
                putString("fridge_login_uid", "")
            }
            // The stored credentials are cleared before the presenter deletes the login user and
            // cookies are wiped, so nothing is left behind when the events below are handled.
            presenter.deleteLoginUser()
            WebViewCookieManager(this).clearCookie()
            ToastUtils.s(this, "退出成功")
            // Posting LoginTypeEvent("login") lets every subscribed screen recheck login state;
            // this activity is still registered at this point, so it hides its own sign-out entry
            // before finish.
            EventBus.getDefault().post(LoginTypeEvent("login"))
            EventBus.getDefault().post(NetworkTypeEvent("Internet"))
            finish()
        } else {
            dialogFragment = null
        }
    }
}
