/*
 * Screen with two password fields that submits them through the presenter and closes once the
 * server accepts the change. onClick first checks that both fields are non-empty before it calls
 * accountBindtel. accountBindtel sends the request on an IO coroutine, then switches to the UI
 * thread to toast the server message. When the reply has code 0, it also records an analytics
 * event and finishes the activity. onCreate must inflate and set the binding before it attaches
 * the click listeners, because both click paths read binding.
 */
package com.jaldetec.ui.login

import android.os.Bundle
import android.view.View
import com.jaldetec.R
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.databinding.ModifyPasswordActivityBinding
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.buriedpoint.UmengPointUtil
import com.bigkoo.pickerview.view.OptionsPickerView
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import nucleus.factory.RequiresPresenter

@RequiresPresenter(BindMobilePresenter::class)
class ModifyPasswordActivity : BaseRxActivity<ModifyPasswordActivityBinding, BindMobilePresenter>(),
    View.OnClickListener {

    var constellationList: MutableList<String> = ArrayList()
    var startTimePicker: com.bigkoo.pickerview.view.TimePickerView? = null
    var pvOptions: OptionsPickerView<*>? = null
    var mUserMessage: UserMessage? = null

    /**
     * A thrown request shows a fixed failure toast and stops there. Otherwise the reply's msg is
     * toasted, and a null reply or null msg shows the text "null".
     */
    fun accountBindtel() {
        launchIO {
            // Stays null when the request throws, in which case a failure toast is shown and the
            // coroutine returns.
            var UserMessage: UserMessage? = null

            try {
                UserMessage = presenter.setpwdbyoldpwd(
                    binding.phoneEt.text.toString(),
                    binding.verifyEt.text.toString()
                )
            } catch (e: Throwable) {
                withUIContext {
                    ToastUtils.s(this@ModifyPasswordActivity, "修改密码失败，请重试")
                }
                return@launchIO
            }
            try {
                withUIContext {
                    ToastUtils.s(this@ModifyPasswordActivity, UserMessage?.msg.toString())
                    // Only code 0 counts as success; any other code leaves the screen open so the
                    // user can edit the fields and try again.
                    if (UserMessage != null && UserMessage!!.code == 0) {
                        UmengPointUtil.event(
                            this@ModifyPasswordActivity,
                            UmengPointUtil.set_password,
                            UmengPointUtil.change,
                            ""
                        )
                        finish()
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.verify_login_bt -> {
                // isNullOrEmpty checks only the length, so a field that holds just spaces passes
                // this check.
                if (binding.phoneEt.text.isNullOrEmpty() || binding.verifyEt.text.isNullOrEmpty()
                ) {
                    ToastUtils.s(this, "请填写密码")
                } else {
                    accountBindtel()
                }
            }
            R.id.app_title_left_iv -> {
                finish()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe-typed cast gives null when the extra is absent, but any other type stored under
        // this key would throw ClassCastException.
        mUserMessage = intent.getSerializableExtra("UserMessage") as UserMessage?
        binding =
            ModifyPasswordActivityBinding.inflate(
                layoutInflater
            )
        setContentView(binding.root)
        binding.title.appTitleLeftIv.setOnClickListener(this)
        binding.title.appTitle.text = "修改密码"
        binding.verifyLoginBt.setOnClickListener(this)
    }
}
