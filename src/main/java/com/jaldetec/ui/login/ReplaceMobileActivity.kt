/*
 * Lets the user replace the bound phone number in two steps, a slide captcha and then a submitted
 * verification code. onCreate wires the clicks and sets up the countdown. The get_verify button
 * loads a captcha, and the result of the slide screen can start the countdown. The submit button
 * posts the phone and code. On success it rewrites the stored login user with the new phone and
 * closes. Presenter calls run inside launchIO, and every toast or view change is made inside
 * withUIContext.
 */
package com.jaldetec.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jaldetec.R
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.databinding.ReplaceMobileActivityBinding
import com.jaldetec.util.TimeCount
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.buriedpoint.UmengPointUtil
import com.jaldetec.util.view.NavigationUtil
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import nucleus.factory.RequiresPresenter

@RequiresPresenter(BindMobilePresenter::class)
class ReplaceMobileActivity : BaseRxActivity<ReplaceMobileActivityBinding, BindMobilePresenter>(), View.OnClickListener {
    var startTimePicker: TimePickerView? = null
    var pvOptions: OptionsPickerView<*>? = null
    var mUserMessage //用户信息
            : UserMessage? = null
    var timeCount: TimeCount? = null
    var constellationList
            : MutableList<String?> = ArrayList()

    fun accountBindtel() {
        launchIO {
            try {
                // Sends the phone and code as typed; any thrown error is shown as a toast and the
                // screen stays open.
                val basesM1 = presenter.accountBindtel(binding.phoneEt.text.toString(), binding.verifyEt.text.toString(),  )
                withUIContext {
                    ToastUtils.s(this@ReplaceMobileActivity, basesM1?.msg)
                    // The server message is toasted whatever the code is; only code 0 counts as
                    // success and updates local state.
                    if (basesM1 != null && basesM1.code == 0) {
                        val messageLogin = presenter.findLoginUser()
                        messageLogin.bind_phone = binding.phoneEt.text.toString()
                        // The stored login user is deleted before the edited copy is saved, so
                        // what remains holds the new bind_phone.
                        presenter.deleteLoginUser()
                        presenter.saveLoginUser(messageLogin)
                        UmengPointUtil.event(this@ReplaceMobileActivity, UmengPointUtil.set_phone, UmengPointUtil.change, "")
                        finish()
                    }
                }
            } catch (e: Throwable) {
                withUIContext {
                    ToastUtils.s(this@ReplaceMobileActivity, e.message ?: "请求失败")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both extras are null-safe, so a missing data Intent gives null type and msg.
        val type = data?.extras?.getString("type")
        val msg = data?.extras?.getString("msg")
        if (resultCode == 1) {
            if (type == "0") {
                // The countdown starts only when the slide screen returns resultCode 1 with type
                // "0". Any other type with resultCode 1 only toasts msg. timeCount is set in
                // onCreate, so it is non-null here.
                timeCount!!.start()
            }
            ToastUtils.s(this, msg)
        }
    }

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.get_verify) {
            // Only emptiness is checked: any non-empty phone text, whatever its format, goes on to
            // the captcha.
            if (binding.phoneEt.text == null || binding.phoneEt.text?.length == 0) {
                ToastUtils.s(this, "填写手机号")
                return
            }
            slideVerification()
        } else if (v != null && v.id == R.id.verify_login_bt) {
            // Both fields must be non-empty. The code and phone are otherwise sent unchecked.
            if (binding.phoneEt.text == null || binding.phoneEt.text?.length == 0 || binding.verifyEt.text == null || binding.verifyEt.text?.length == 0) {
                ToastUtils.s(this, "请填写手机号或验证码")
                return
            }
            accountBindtel()
        } else if (v != null && v.id == R.id.app_title_left_iv) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is nullable, so starting without the extra leaves mUserMessage null rather than
        // throwing.
        mUserMessage = intent.getSerializableExtra("UserMessage") as UserMessage?
        binding = ReplaceMobileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.appTitleLeftIv.setOnClickListener(this)
        binding.title.appTitle.setText("更换手机号")
        binding.getVerify.setOnClickListener(this)
        binding.verifyLoginBt.setOnClickListener(this)
        // The countdown is bound to the get_verify button with 60000 and 1000, but it is only
        // started from onActivityResult.
        timeCount = TimeCount(binding.getVerify, 60000, 1000)
    }

    //获取滑动验证图片
    fun slideVerification() {
        launchIO {
            try {
                val captchaIndex = presenter.loadCaptchaIndex()
                withUIContext {
                    // A null captcha response does nothing and shows no toast.
                    if (captchaIndex != null) {
                        // The typed phone is attached to the captcha data only if data exists.
                        // Navigation still happens when data is null.
                        captchaIndex.data?.setPhone(binding.phoneEt.text.toString())
                        NavigationUtil.SlideActivity(this@ReplaceMobileActivity, captchaIndex, 1, 1)
                    }
                }
            } catch (e: Throwable) {
                withUIContext {
                    ToastUtils.s(this@ReplaceMobileActivity, e.message ?: "请求失败")
                }
            }
        }
    }

    companion object {
        /**
         * Puts the user under the "UserMessage" key that onCreate reads back.
         */
        fun newIntent(context: Context, mUserMessage: UserMessage): Intent {
            val intent = Intent(context, ReplaceMobileActivity::class.java)
            intent.putExtra("UserMessage", mUserMessage)
            return intent
        }
    }
}
