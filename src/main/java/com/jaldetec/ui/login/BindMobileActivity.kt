/*
 * Binds a phone number to the account carried in the launching intent's UserMessage. Tapping the
 * get-code button with a phone entered fetches a slide captcha through the presenter and opens a
 * slide screen. That screen's result, with code 1 and type "0", starts the button's countdown.
 * Submitting sends the phone, code, token and uid. On success it saves the user and posts a login
 * event, then closes with result 2. Presenter calls run in launchIO, and views and toasts are
 * touched only inside withUIContext.
 */
package com.jaldetec.ui.login

import com.jaldetec.event.LoginTypeEvent
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.jaldetec.R
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.databinding.BindMobileActivityBinding
import com.jaldetec.util.TimeCount
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.view.NavigationUtil
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import nucleus.factory.RequiresPresenter

@RequiresPresenter(BindMobilePresenter::class)
class BindMobileActivity : BaseRxActivity<BindMobileActivityBinding, BindMobilePresenter>(),
    View.OnClickListener {

    /**
     * Filled in onCreate from the intent extra; accountBindtel needs its token and uid.
     */
    var mUserMessage: UserMessage? = null

    var constellationList: List<String> = ArrayList()

    var pvOptions: OptionsPickerView<String>? = null

    var startTimePicker: TimePickerView? = null

    /**
     * Created in onCreate and started only from onActivityResult, so it is set before any slide
     * result can arrive.
     */
    var timeCount: TimeCount? = null

    companion object {
        fun newIntent(context: Context, mUserMessage: UserMessage): Intent = Intent(context, BindMobileActivity::class.java).apply {
            // The key must match the one onCreate reads back with getSerializableExtra.
            putExtra("UserMessage", mUserMessage)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before any click handler can run, so later methods see the passed user.
        mUserMessage = intent.getSerializableExtra("UserMessage") as UserMessage
        binding = BindMobileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.appTitleLeftIv.setOnClickListener(this)
        binding.title.appTitle.setText("绑定手机号")
        binding.getVerify.setOnClickListener(this)
        binding.verifyLoginBt.setOnClickListener(this)
        // Runs for 60000 ms in 1000 ms steps, so the get-code button ticks 60 times.
        timeCount = TimeCount(binding.getVerify, 60000, 1000)
    }

    // Loads a slide captcha and opens the slide verification screen for the entered phone number
    fun slideVerification() {
        launchIO {
            try {
                val result = presenter.loadCaptchaIndex()
                withUIContext {
                    if (result != null) {
                        // The typed phone is stored on the captcha data so the slide screen
                        // carries it; a null result opens nothing and shows no message.
                        result.data?.setPhone(binding.phoneEt.text.toString())
                        NavigationUtil.SlideActivity(this@BindMobileActivity, result, 1, 1)
                    }
                }
            } catch (exception: Throwable) {
                // Failures are shown to the user
                withUIContext {
                    ToastUtils.s(this@BindMobileActivity, exception.message ?: "请求失败")
                }
            }
        }
    }

    fun accountBindtel() {
        launchIO {
            try {
                // The result stays null if either token or uid is null; the null-safe code check
                // below then shows a toast with a null message.
                val result = mUserMessage?.data?.token?.let { token ->
                    mUserMessage?.data?.uid?.let { uid ->
                        presenter.accountBindtel(binding.phoneEt.text.toString(),binding.verifyEt.text.toString(),token,uid)
                    }
                }
                withUIContext {
                    if (result?.code == 0){
                        mUserMessage?.data?.let { presenter.saveLoginUser(it) }
                        // Token and uid are stored under these keys after the presenter saves the
                        // user, so a later start can read them back.
                        PreferenceManager.getDefaultSharedPreferences(this@BindMobileActivity)?.edit {
                            putString("fridge_login_token",mUserMessage?.data?.token)
                            putString("fridge_login_uid",mUserMessage?.data?.uid)
                        }
                        EventBus.getDefault().post(LoginTypeEvent("login"))
                        val intent = Intent()
                        intent.putExtra("type", "0")
                        intent.putExtra("msg", result?.msg)
                        // Result code 2 with type "0" and the server message goes back to
                        // whichever screen started this one.
                        setResult(2, intent)
                        finish()
                    }else{
                        ToastUtils.s(this@BindMobileActivity, result?.msg)
                    }
                }
            } catch (exception: Throwable) {
                // Failures are shown to the user
                withUIContext {
                    ToastUtils.s(this@BindMobileActivity, exception.message ?: "请求失败")
                }
            }
        }
    }


    override fun onClick(v: View?) {
        when {
            v?.id == R.id.get_verify -> {
                // isNullOrEmpty only rejects empty text, so a field holding only spaces passes.
                if (binding.phoneEt.text.isNullOrEmpty()){
                    ToastUtils.s(this@BindMobileActivity, "填写手机号")
                }else{
                    slideVerification()
                }
            }
            v?.id == R.id.verify_login_bt -> {
                // Both the phone and the code must be non-empty before the bind request is sent.
                if (!(binding.phoneEt.text.isNullOrEmpty() || binding.verifyEt.text.isNullOrEmpty())){
                    accountBindtel()
                }else{
                    ToastUtils.s(this@BindMobileActivity, "请填写手机号或验证码")
                }
            }
            v?.id == R.id.app_title_left_iv -> {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val type = data?.extras?.getString("type")
        val msg = data?.extras?.getString("msg")
        // The request code is ignored; any returning screen with result 1 shows its message, but
        // only type "0" restarts the countdown.
        if (resultCode == 1) {
            if (type.equals("0", false)) {
                timeCount!!.start()
            }
            ToastUtils.s(this, msg)
        }
    }
}
