/*
 * Runs the account and security settings screen. onCreate wires the click listeners and asks the
 * presenter for the logged-in user. The presenter calls onAfterLogin with the user list, which
 * stores the first user, sets loggedIn and labels the password row. Until loggedIn is true, each
 * of the three rows answers a tap with a toast instead of navigating. A Conductor router is
 * attached to binding.viewgroup.
 */
package com.jaldetec.ui.setting

import android.os.Bundle
import android.view.View

import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.jaldetec.R
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.databinding.AccountssecurityActivityBinding
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.view.NavigationUtil

import nucleus.factory.RequiresPresenter

import org.zaltenor.ui.base.activity.BaseRxActivity

@RequiresPresenter(AccountsSecurityPresenter::class)
class AccountsSecurityActivity :
    BaseRxActivity<AccountssecurityActivityBinding, AccountsSecurityPresenter>(),
    View.OnClickListener {
    private var router: Router? = null
    var user: UserMessage.User? = null
    private var loggedIn: Boolean = false
    /**
     * An empty list leaves user null and loggedIn false, so every row keeps showing the
     * not-logged-in toast.
     */
    fun onAfterLogin(users: List<UserMessage.User>) {
        if (!users.isEmpty()) {
            user = users.get(0)
            loggedIn = true
            // The row reads "not set" when the token is null or uid is "0". Otherwise it reads
            // "set".
            if (user?.token == null || user?.uid == "0") {
                binding.tvPass.text = "未设置"
            } else {
                binding.tvPass.text = "已设置"
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.app_title_left_iv -> {
                finish()
            }
            R.id.rl_bianji -> {
                if (!loggedIn) {
                    ToastUtils.s(this, "还未登录，请先登录")
                    return
                }

                NavigationUtil.ReplaceMobileActivity(this)
            }
            R.id.rl_zh -> {
                if (!loggedIn) {
                    ToastUtils.s(this, "还未登录，请先登录")
                    return
                }
                // This uses the same test as the row label, so a user with uid "0" opens
                // SetPasswordActivity even if it has a token, and any other user with a token
                // opens ModifyPasswordActivity.
                if (user?.token == null || user?.uid == "0") {
                    NavigationUtil.SetPasswordActivity(this)
                } else {
                    NavigationUtil.ModifyPasswordActivity(this)
                }
            }
            R.id.rl_zx -> {
                if (!loggedIn) {
                    ToastUtils.s(this, "还未登录，请先登录")
                    return
                }
                NavigationUtil.CancellationActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountssecurityActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Passing savedInstanceState lets Conductor restore the router's back stack when the
        // activity is recreated.
        router = Conductor.attachRouter(this, binding.viewgroup, savedInstanceState)
        binding.title.appTitle.text = "帐号与安全"
        binding.title.appTitleLeftIv.setOnClickListener(this)

        binding.rlBianji.setOnClickListener(this)
        binding.rlZh.setOnClickListener(this)
        binding.rlZx.setOnClickListener(this)
        // This has to run after binding is set, because onAfterLogin writes binding.tvPass.
        presenter.getLoginUser() //获取用户信息
    }
}
