/*
 * Drives a login screen with two modes, account-and-password and phone-plus-SMS-code, switched by
 * animating a MotionLayout between its account and sms states. One click listener routes every
 * button, checks the agreement box of the visible mode, and then starts a login or a captcha
 * request. Network calls run through the presenter inside launchIO, and results come back on the
 * UI thread through withUIContext. A successful login stores the token and uid in default
 * SharedPreferences, saves the user through the presenter, posts two EventBus events and finishes
 * the host activity. Screens opened by NavigationUtil report back through onActivityResult, which
 * can start the SMS countdown or close the screen.
 */
package com.jaldetec.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.edit
import androidx.preference.PreferenceManager

import com.jaldetec.R
import com.jaldetec.data.database.models.CaptchaIndex
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.databinding.LoginControllerBinding
import com.jaldetec.event.LoginTypeEvent
import com.jaldetec.event.NetworkTypeEvent
import com.jaldetec.ui.setClick
import com.jaldetec.util.TimeCount
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.view.NavigationUtil

import org.greenrobot.eventbus.EventBus

import org.zaltenor.ui.base.controller.NucleusController
import org.zaltenor.ui.base.controller.withFadeTransaction
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.toast

/**
 * 登录界面（账号密码登录与短信验证码登录）
 */
class LoginController() :
    NucleusController<LoginControllerBinding, LoginPresenter>(), View.OnClickListener, TextWatcher {

    /**
     * Created in setupViews; onActivityResult starts it and onDestroy cancels it, both with !!, so
     * both rely on setupViews having run first.
     */
    var timeCount: TimeCount? = null
    private fun setupViews() {
        // Registers this controller as the click handler for every button listed, so all clicks go
        // through onClick and its id switch.
        setClick(
            this, binding.passwordLogin.smsLogin,
            binding.phoneLogin.accountLogin, binding.passwordLogin.loginBt,
            binding.phoneLogin.getVerify, binding.passwordLogin.passwordHide,
            binding.title.appTitleLeftIv, binding.llregister,
            binding.passwordLogin.forgotPassword, binding.phoneLogin.verifyLoginBt
        )
        timeCount = TimeCount(binding.phoneLogin.getVerify, 60000, 1000)
        // Offsets 7..16 cover the first bracketed title (9 characters, privacy, type 2) and 16..24
        // the second (8 characters, user agreement, type 1); editing the text means recomputing
        // these ranges.
        val ss = SpannableString("勾选即视为同意《再漫画隐私协议》《用户服务协议》")
        // A transparent highlight stops the clicked span from being tinted, and LinkMovementMethod
        // is what makes ClickableSpan receive taps at all.
        binding.phoneLogin.verifyAgreeTv.highlightColor = Color.TRANSPARENT
        binding.phoneLogin.verifyAgreeTv.movementMethod = LinkMovementMethod.getInstance()
        ss.setSpan(activity?.let { SimpleClickableSpan(it, 2) }, 7, 7 + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(activity?.let { SimpleClickableSpan(it, 1) }, 16, 16 + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.phoneLogin.verifyAgreeTv.text = ss

        // Same spans again for the password mode's agreement text; each TextView needs its own
        // SpannableString with its own span objects.
        val ss1 = SpannableString("勾选即视为同意《再漫画隐私协议》《用户服务协议》")
        binding.passwordLogin.agreeTv.highlightColor = Color.TRANSPARENT
        binding.passwordLogin.agreeTv.movementMethod = LinkMovementMethod.getInstance()
        ss1.setSpan(activity?.let { SimpleClickableSpan(it, 2) }, 7, 7 + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss1.setSpan(activity?.let { SimpleClickableSpan(it, 1) }, 16, 16 + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.passwordLogin.agreeTv.text = ss1

        // Both fields share this watcher, so editing either one hides the password-length tip.
        binding.passwordLogin.accountEt.addTextChangedListener(this)
        binding.passwordLogin.passwordEt.addTextChangedListener(this)
    }

    override fun createBinding(inflater: LayoutInflater) = LoginControllerBinding.inflate(inflater)

    override fun createPresenter() = LoginPresenter()

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setupViews()
    }

    /**
     * Runs SMS-code login: the presenter call happens on the IO context and all view work happens
     * back on the UI thread.
     */
    fun UserPhoneLogin(code: String, phone: String){
        launchIO {
            try {
                val userMessage: UserMessage? = presenter.UserPhoneLogin(code, phone)
                withUIContext {
                    // Only a non-null message with result 0 is treated as success here; otherwise
                    // the server's msg is shown, which may be null.
                    if (userMessage == null || userMessage.result != 0) {
                        Toast.makeText(view?.context, userMessage?.msg, Toast.LENGTH_SHORT).show()
                        return@withUIContext
                    }

                    view?.context?.let {
                        // The token and uid go into the default preferences under these two keys
                        // before the user is saved, so other readers of the keys see the new
                        // login.
                        PreferenceManager.getDefaultSharedPreferences(it).edit {
                            putString("fridge_login_token", userMessage.data?.token)
                            putString("fridge_login_uid", userMessage.data?.uid)
                        }
                    }

                    userMessage.data?.let {
                        presenter.saveLoginUser(it)
                    }
                    view?.context?.toast("登录成功")
                    // Listeners for these two events learn of the login before changeRouter closes
                    // the screen.
                    EventBus.getDefault().post(LoginTypeEvent("login"))
                    EventBus.getDefault().post(NetworkTypeEvent("Internet"))

                    changeRouter()
                }
            } catch (e: Throwable) {
                withUIContext {
                    Toast.makeText(view?.context, e.message ?: "登录失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun changeRouter() {
        // Finishes the host activity unless it is already finishing, so calling this twice does no
        // harm.
        val act = activity
        if (act != null && !act.isFinishing) {
            activity?.finish()
        }
    }

    /**
     * 账号密码登录
     */
    fun checkLogin() {
        // Repeats the emptiness checks done in onClick because this method is public and can be
        // called directly.
        val mail = binding.passwordLogin.accountEt.text
        if (mail.isNullOrEmpty()) {
            return
        }
        val pwd = binding.passwordLogin.passwordEt.text
        if (pwd.isNullOrEmpty()) {
            return
        }
        val email = binding.passwordLogin.accountEt.text.toString()
        val password = binding.passwordLogin.passwordEt.text.toString()
        launchIO {
            try {
                val userMessage: UserMessage? = presenter.login(email, password)

                withUIContext {
                    // Password login treats only result 1 as success.
                    if (userMessage == null || userMessage.result != 1) {
                        Toast.makeText(view?.context, userMessage?.msg, Toast.LENGTH_SHORT).show()
                        return@withUIContext
                    }

                    // An account whose bind_phone is the empty string is sent to phone binding
                    // with this message and the value 2, and nothing is saved yet; a null
                    // bind_phone does not match and continues.
                    if (userMessage.data?.bind_phone == "") {
                        NavigationUtil.BindMobileActivity(this@LoginController, activity, userMessage, 2)
                        return@withUIContext
                    }

                    view?.context?.let {
                        PreferenceManager.getDefaultSharedPreferences(it).edit {
                            putString("fridge_login_token", userMessage.data?.token)
                            putString("fridge_login_uid", userMessage.data?.uid)
                        }
                    }

                    userMessage.data?.let {
                        presenter.saveLoginUser(it)
                    }
                    view?.context?.toast("登录成功")
                    EventBus.getDefault().post(LoginTypeEvent("login"))
                    EventBus.getDefault().post(NetworkTypeEvent("Internet"))

                    changeRouter()
                }
            } catch (e: Throwable) {
                withUIContext {
                    Toast.makeText(view?.context, e.message ?: "登录失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun toggleSoftInput() {
        // The keyboard is requested and then hidden from this view's window, so after the call it
        // is dismissed; onClick runs this before every click.
        val inputManager: InputMethodManager? =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        inputManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun isAgreementChecked(): Boolean {
        // The checkbox read follows the MotionLayout state: the phone one in sms, the password one
        // in any other state.
        return if (binding.motionLayout.currentState == R.id.sms) {
            binding.phoneLogin.verifyCheckBox.isChecked
        } else {
            binding.passwordLogin.checkBox.isChecked
        }
    }

    fun shakeAgreement() {
        view?.context?.toast("请先阅读并同意隐私政策和用户协议")
        // Moves horizontally from -10 to 10 px over 500 ms, repeated 3 more times in reverse, so 4
        // passes take about 2000 ms; fillAfter false puts the view back afterwards.
        val shakeAnim = TranslateAnimation(-10f, 10f, 0f, 0f).also {
            it.duration = 500
            it.repeatCount = 3
            it.repeatMode = Animation.REVERSE
            it.fillAfter = false
        }
        // Shakes whichever agreement row belongs to the mode now shown.
        if(binding.motionLayout.currentState == R.id.sms){
            binding.phoneLogin.verifyAgreeLayout.startAnimation(shakeAnim)
        }else{
            binding.passwordLogin.agreeLayout.startAnimation(shakeAnim)
        }

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val type = data?.extras?.getString("type")
        val msg = data?.extras?.getString("msg")
        if(msg == ""){

        }

        // Only type "0" acts: result code 1 starts the countdown on the get-verify button, and
        // result code 2 closes the screen.
        when (resultCode) {
            1 -> {
                when (type) {
                    "0" -> {
                        timeCount!!.start()
                    }
                }
            }
            2 -> {
                when (type) {
                    "0" -> {
                        changeRouter()
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        toggleSoftInput()
        when (v?.id) {
            //切换到账号登录
            R.id.account_login -> {
                // setTransition must come before transitionToState so the named transition is the
                // one that runs.
                binding.motionLayout.setTransition(R.id.to_account)
                binding.motionLayout.transitionToState(R.id.account)
            }
            //切换到短信登录
            R.id.sms_login -> {
                binding.motionLayout.setTransition(R.id.to_sms)
                binding.motionLayout.transitionToState(R.id.sms)
            }


            //用户登录
            R.id.login_bt -> {
                // Login proceeds only with the agreement ticked, both fields filled and the
                // password at most 20 characters; for example 21 characters show the tip and stop.
                if(isAgreementChecked()){
                    val emailTv = binding.passwordLogin.accountEt.text
                    if (emailTv.isNullOrEmpty()) return

                    val pwdTv = binding.passwordLogin.passwordEt.text
                    if (pwdTv.isNullOrEmpty()) return
                    if(binding.passwordLogin.passwordEt.text.length > 20){
                        binding.passwordLogin.tipsPassword.visibility = View.VISIBLE
                        binding.passwordLogin.tipsPassword.text = "密码不能大于20位"
                        return
                    }
                    checkLogin()
                }else{
                    shakeAgreement()
                }

            }
            //验证码登录
            R.id.verify_login_bt -> {
                if (!isAgreementChecked()) {
                    shakeAgreement()
                    return
                }
                // Both the phone and the code must be non-empty before UserPhoneLogin is called;
                // empty input returns without any message.
                val pwdTv1 = binding.phoneLogin.phoneEt.text
                if (pwdTv1.isNullOrEmpty()) return
                val pwdTv2 = binding.phoneLogin.verifyEt.text
                if (pwdTv2.isNullOrEmpty()) return
                val code = binding.phoneLogin.verifyEt.text.toString()
                val phone = binding.phoneLogin.phoneEt.text.toString()
                UserPhoneLogin(code, phone)
            }
            //获取验证码
            R.id.get_verify -> {
                // An empty phone number gets a toast; otherwise the captcha step runs before any
                // code is requested.
                val pwdTv = binding.phoneLogin.phoneEt.text
                if (pwdTv.isNullOrEmpty()) {
                    ToastUtils.s(view?.context, "填写手机号")
                    return
                }
                slideVerification()
            }
            //密码可见
            R.id.password_hide -> {
                // Compares against the shared PasswordTransformationMethod instance to see whether
                // the text is masked; the selected state of the icon follows the current mode.
                if (binding.passwordLogin.passwordEt.transformationMethod == PasswordTransformationMethod.getInstance()) {
                    binding.passwordLogin.passwordHide.isSelected = true
                    binding.passwordLogin.passwordEt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    binding.passwordLogin.passwordHide.isSelected = false
                    binding.passwordLogin.passwordEt.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                // Changing the transformation moves the cursor, so it is put back at the end of
                // the text.
                binding.passwordLogin.passwordEt.setSelection(binding.passwordLogin.passwordEt.length())
            }
            //标题栏返回
            R.id.app_title_left_iv -> {
                changeRouter()
            }
            // 跳转注册
            R.id.llregister -> {
                // Register and forgot-password screens are pushed onto this router rather than
                // started as activities.
                router.pushController(RegisterController().withFadeTransaction())
            }
            // 忘记密码
            R.id.forgot_password -> {
                router.pushController(PasswordRetrievalController().withFadeTransaction())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown and drops the reference to it.
        timeCount!!.cancel()
        timeCount = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * Any edit hides the "password longer than 20" tip that onClick shows.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.passwordLogin.tipsPassword.visibility = View.GONE
    }

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Loads captcha data, attaches the typed phone number to it and opens the slide check; a null
     * result does nothing.
     */
    fun slideVerification() {
        launchIO {
            try {
                val index: CaptchaIndex? = presenter.loadCaptchaIndex()
                withUIContext {
                    index?.let {
                        // The phone is read again here on the UI thread, so it is the value at the
                        // time the captcha data arrives.
                        it.data?.phone = binding.phoneLogin.phoneEt.text.toString()
                        NavigationUtil.SlideActivity(this@LoginController, activity, it, 1, 3)
                    }

                }
            } catch (e: Throwable) {
                withUIContext {
                    Toast.makeText(view?.context, e.message ?: "获取验证码失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Type 1 opens the user agreement and type 2 the privacy page; any other value makes a tap do
     * nothing.
     */
    inner class SimpleClickableSpan(act: Context, typeUrl: Int) : ClickableSpan() {
        val context: Context = act
        val type: Int = typeUrl
        override fun onClick(widget: View) {
            if (type == 1) {
                NavigationUtil.WebviewUserAgreementActivity(activity)
            }
            if (type == 2) {
                NavigationUtil.WebviewPrivacyActivity(activity)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Draws the link text in a fixed green with no underline, overriding the default link
            // style set by super.
            ds.color = Color.parseColor("#4DE2AA");
            ds.isUnderlineText = false
        }

    }

}
