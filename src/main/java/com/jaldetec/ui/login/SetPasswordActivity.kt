/*
 * Password reset screen for the logged-in user, confirmed with a code sent to the user's bound
 * phone. onCreate wires the click handlers and asks the presenter for the login user, and
 * onAfterLogin stores that user and shows the masked phone number. Tapping get_verify loads a
 * captcha and opens a slide check carrying the bound phone, and onActivityResult starts the resend
 * countdown when that check reports success. Submitting runs the reset request on an IO coroutine
 * and closes the screen when the server returns code 0.
 */
package com.jaldetec.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jaldetec.R
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.databinding.SetPasswordActivityBinding
import com.jaldetec.util.TimeCount
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.buriedpoint.UmengPointUtil
import com.jaldetec.util.view.NavigationUtil
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext

@nucleus.factory.RequiresPresenter(SetPaswordPresenter::class)
class SetPasswordActivity : BaseRxActivity<SetPasswordActivityBinding, SetPaswordPresenter>(),
    View.OnClickListener {

    var startTimePicker: com.bigkoo.pickerview.view.TimePickerView? = null
    var pvOptions: com.bigkoo.pickerview.view.OptionsPickerView<*>? = null
    /**
     * Only set in onAfterLogin; while it is null, accountBindtel sends no request, userMessage
     * stays null and the else branch shows a toast with a null message.
     */
    var user: UserMessage.User? = null
    /**
     * Built in onCreate with a 60000 ms total and a 1000 ms tick, attached to the get_verify
     * button; onActivityResult dereferences it with !!, so it must exist first.
     */
    var timeCount: TimeCount? = null

    var constellationList: List<String> = ArrayList()

    fun accountBindtel() {
        launchIO {
            // Any failure in the request or UI update is shown to the user as a toast.
            kotlin.runCatching {
                val userMessage = user?.bind_phone?.let {
                    // Arguments are the bound phone, the verify code, then the phoneEt text, which
                    // the empty-field toast treats as the password.
                    presenter.regainedpwdbytel(it,binding.verifyEt.text.toString(), binding.phoneEt.text.toString())
                }
                withUIContext {
                    if (userMessage?.code == 0) {
                        // The stored login user is read before it is deleted so the same object
                        // can be saved back afterward.
                        val loginUser = presenter.findLoginUser()
                        presenter.deleteLoginUser()
                        presenter.saveLoginUser(loginUser)
                        UmengPointUtil.event(this@SetPasswordActivity, UmengPointUtil.set_password, UmengPointUtil.`new`,"")
                        finish()
                    } else {
                        ToastUtils.s(this@SetPasswordActivity, userMessage?.msg)
                    }
                }
            }.onFailure { e ->
                withUIContext { ToastUtils.s(this@SetPasswordActivity, e.message) }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var response = data?.extras?.getString("type");
        var msg = data?.extras?.getString("msg");
        // Every result with resultCode 1 shows msg, but only type "0" starts the countdown.
        if (resultCode == 1) {
            if (response == "0") {
                timeCount!!.start();
            }
            ToastUtils.s(this, msg);
        }
    }

    fun onAfterLogin(users: List<UserMessage.User>) {
        if (users.isNotEmpty()) {
            user = users[0]
            // Mask the middle digits of the bound phone number
            var bindphone =
                if ((user?.bind_phone?.length ?: 0) < 7) user?.bind_phone
                else user?.bind_phone?.substring(0, 3) + "****" + user?.bind_phone?.substring(
                    7,
                    user?.bind_phone?.length ?: 0
                )
            binding.tvphone.text = bindphone
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.get_verify) {
            slideVerification()
        } else if (v?.id == R.id.verify_login_bt) {
            // Both fields must be non-empty before any request is sent.
            if (binding.phoneEt.text.isNullOrEmpty() || binding.verifyEt.text.isNullOrEmpty()) {
                ToastUtils.s(this, "请填写密码或验证码")
            } else {
                accountBindtel()
            }
        } else if (v?.id == R.id.app_title_left_iv) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SetPasswordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.appTitleLeftIv.setOnClickListener(this)
        binding.title.appTitle.text = "设置密码"
        binding.getVerify.setOnClickListener(this)
        binding.verifyLoginBt.setOnClickListener(this)
        presenter.getLoginUser()
        timeCount = TimeCount(binding.getVerify, 60000, 1000);

    }

    fun slideVerification() {
        launchIO {
            kotlin.runCatching {
                val captchaIndex = presenter.loadCaptchaIndex()
                withUIContext {
                    captchaIndex?.let {
                        // The slide check receives the bound phone through the captcha data, so it
                        // is null if onAfterLogin has not yet run.
                        captchaIndex.data?.phone = user?.bind_phone
                        NavigationUtil.SlideActivity(
                            this@SetPasswordActivity,
                            captchaIndex,
                            1, 3
                        )
                    }
                }
            }.onFailure { e ->
                withUIContext { ToastUtils.s(this@SetPasswordActivity, e.message) }
            }
        }
    }
}
