/*
 * Runs a screen where a user resets a password with a phone number, two matching new passwords and
 * an SMS-style verification code. Clicks on the code button and the submit button go through the
 * same field checks. The code path then fetches a captcha from the presenter and opens a slide
 * check. Its result comes back through onActivityResult, which starts the countdown. The submit
 * path also needs the agreement checkbox, then sends the reset request and returns to the previous
 * screen on success. The shared timeCount must be created in setupViews before onActivityResult or
 * onDestroy touch it.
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

import com.jaldetec.R
import com.jaldetec.databinding.PasswordRetrievalControllerBinding
import com.jaldetec.ui.setClick
import com.jaldetec.util.TimeCount
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.view.NavigationUtil

import org.zaltenor.ui.base.controller.NucleusController
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.toast

class PasswordRetrievalController :
    NucleusController<PasswordRetrievalControllerBinding, PasswordRetrievalPresenter>(),
    View.OnClickListener, TextWatcher {
    /**
     * Created in setupViews and only started from onActivityResult; onDestroy relies on it being
     * non-null.
     */
    var timeCount: TimeCount? = null
    override fun createPresenter(): PasswordRetrievalPresenter {
        return PasswordRetrievalPresenter()
    }

    override fun createBinding(inflater: LayoutInflater): PasswordRetrievalControllerBinding {
        return PasswordRetrievalControllerBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setupViews()
    }

    /**
     * Asks the input method to show the keyboard and then hides it from this view's window in the
     * same call, so the net request is a hide; nothing happens when the view or service is
     * missing.
     */
    private fun toggleKeyboard() {
        val context = view?.context
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    private fun setupViews() {
        // One listener, this controller, serves all five views, and onClick tells them apart by
        // id.
        setClick(
            binding.getVerify,
            binding.passwordHide1,
            binding.passwordHide2,
            binding.title.appTitleLeftIv,
            binding.verifyLoginBt
        )
        // The countdown is bound to the code button itself, so the button is not usable before
        // setupViews has run.
        timeCount = TimeCount(binding.getVerify, 60000, 1000)

//        隐私政策文本
        val sp2 = SpannableString("确认即视为同意 《再漫画隐私政策》《用户服务协议》")
        // The transparent highlight stops a tinted box flashing over a link when it is tapped, and
        // LinkMovementMethod is what makes the spans below clickable.
        binding.verifyAgreeTv.highlightColor = Color.TRANSPARENT
        binding.verifyAgreeTv.movementMethod = LinkMovementMethod.getInstance()
        // Offsets 7 until 16 cover the space, the opening bracket and the privacy title; offsets
        // 16 until 24 cover the closing and opening brackets and the agreement title, leaving the
        // final bracket at 24 plain. If activity is null, the span is null.
        sp2.setSpan(activity?.let { SimpleClickableSpan(it, 2) }, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 文彩变色 隐私政策
        sp2.setSpan(activity?.let { SimpleClickableSpan(it, 1) }, 16, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 文彩变色 用户服务协议
        binding.verifyAgreeTv.text = sp2

        // All four inputs share one watcher, so typing in any of them clears the current error
        // tip.
        binding.phoneEt.addTextChangedListener(this)
        binding.passwordEt1.addTextChangedListener(this)
        binding.passwordEt2.addTextChangedListener(this)
        binding.verifyEt.addTextChangedListener(this)
    }

    fun changeRouter() {
        router.handleBack()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Hides the tip as soon as the user edits a field, so a stale message such as a password
     * mismatch does not stay on screen.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.tipsPassword.visibility = View.INVISIBLE
    }

    override fun afterTextChanged(s: Editable?) {

    }

//    隐私政策 跳转控制
    inner class SimpleClickableSpan(private val act: Context, private val typeUrl: Int) :
        ClickableSpan() {
        /**
         * typeUrl 1 opens the user agreement page and 2 the privacy page, matching the values
         * passed in setupViews; any other value does nothing.
         */
        override fun onClick(view: View) {
//            隐私政策跳转
            if (typeUrl == 1) {
                NavigationUtil.WebviewUserAgreementActivity(activity)
            }

            if (typeUrl == 2) {
                NavigationUtil.WebviewPrivacyActivity(activity)
            }
        }

        /**
         * Keeps the default link styling, then overrides the colour and removes the underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            //给文字设置颜色
            ds.color = Color.parseColor("#4DE2AA")
            //去掉下划线
            ds.isUnderlineText = false
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val type = data?.extras?.getString("type")
        val msg = data?.extras?.getString("msg")
        // Only result code 1 is handled, and its message is shown whatever the type; type "0" also
        // starts the countdown on the code button.
        when (resultCode) {
            1 -> {
                if (type == "0") {
//                    获取验证码 滑块返回
                    timeCount!!.start()
                }
                ToastUtils.s(view?.context, msg)
            }
        }
    }

    override fun onClick(v: View?) {
        // Runs on every click, including the password toggles and back button; the code branch
        // calls it a second time.
        toggleKeyboard()
        when (v?.id) {
//            获取验证码
            R.id.get_verify -> {
                toggleKeyboard()
                // Requires exactly 11 characters, with no digit check. For example, "1380013800"
                // has 10 characters and shows the phone error.
                if (binding.phoneEt.text.length != 11) {
                    binding.tipsPassword.visibility = View.VISIBLE
                    binding.tipsPassword.text = "手机号错误"
                    return
                }
                // Checks run in a fixed order and stop at the first failure, so only one tip is
                // shown. For example, "abc" and "abd" pass the empty and 20-character checks and
                // stop at the mismatch.
                if (binding.passwordEt1.text.isEmpty() || binding.passwordEt2.text.isEmpty()) {
                    binding.tipsPassword.visibility = View.VISIBLE
                    binding.tipsPassword.text = "密码不能为空"
                    return
                }
                if (binding.passwordEt1.text.length > 20) {
                    binding.tipsPassword.visibility = View.VISIBLE
                    binding.tipsPassword.text = "密码不能大于20位"
                    return
                }
                if (binding.passwordEt2.text.length > 20) {
                    binding.tipsPassword.visibility = View.VISIBLE
                    binding.tipsPassword.text = "密码不能大于20位"
                    return
                }
                val possword2 = binding.passwordEt2.text.toString()
                if (possword2 != binding.passwordEt1.text.toString()) {
                    binding.tipsPassword.visibility = View.VISIBLE
                    binding.tipsPassword.text = "两次密码不一致"
                    return
                }
                // The code is requested only when the passwords are valid; the verification field
                // and checkbox are not needed yet.
                slideVerification()
            }
//            登录
            R.id.verify_login_bt -> {
                // Repeats the checks from the code branch, then adds the verification code and the
                // agreement checkbox.
                if (binding.phoneEt.text.length != 11) {
                    binding.tipsPassword.visibility = View.VISIBLE
                    binding.tipsPassword.text = "手机号错误"
                    return
                }
                if (binding.passwordEt1.text.isEmpty() || binding.passwordEt2.text.isEmpty()) {
                    binding.tipsPassword.visibility = View.VISIBLE
                    binding.tipsPassword.text = "密码不能为空"
                    return
                }
                if (binding.passwordEt1.text.length > 20) {
                    binding.tipsPassword.visibility = View.VISIBLE
                    binding.tipsPassword.text = "密码不能大于20位"
                    return
                }
                if (binding.passwordEt2.text.length > 20) {
                    binding.tipsPassword.visibility = View.VISIBLE
                    binding.tipsPassword.text = "密码不能大于20位"
                    return
                }
                val possword2 = binding.passwordEt2.text.toString()
                if (possword2 != binding.passwordEt1.text.toString()) {
                    binding.tipsPassword.visibility = View.VISIBLE
                    binding.tipsPassword.text = "两次密码不一致"
                    return
                }
                if (binding.verifyEt.text.isEmpty()) {
                    binding.tipsPassword.visibility = View.VISIBLE
                    binding.tipsPassword.text = "请填写验证码"
                    return
                }
                // The checkbox is checked last, so a field error always wins over the agreement
                // warning.
                if (!isVerifyChecked()) {
//                    未勾选隐私政策
                    showAgreementWarning()
                    return
                }
                // Only passwordEt1 is sent, which is safe here because the equality check above
                // has passed.
                regainedpwdbytel()
            }
//            隐藏密码
            R.id.password_hide_1 -> {
                // Compares by identity with the shared instance. A field that starts with another
                // method or none goes to the else branch and becomes masked on the first tap. The
                // selected state of the toggle icon tracks whether the text is visible.
                if (binding.passwordEt1.transformationMethod == PasswordTransformationMethod.getInstance()) {
                    binding.passwordHide1.isSelected = true
                    binding.passwordEt1.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    binding.passwordHide1.isSelected = false
                    binding.passwordEt1.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Moves the caret to the end after the display changes, so further typing appends.
                binding.passwordEt1.setSelection(binding.passwordEt1.length())
            }
//            隐藏密码
            R.id.password_hide_2 -> {
                if (binding.passwordEt2.transformationMethod == PasswordTransformationMethod.getInstance()) {
                    binding.passwordHide2.isSelected = true
                    binding.passwordEt2.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    binding.passwordHide2.isSelected = false
                    binding.passwordEt2.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                binding.passwordEt2.setSelection(binding.passwordEt2.length())
            }
            R.id.app_title_left_iv -> {
                changeRouter()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The `!!` throws if setupViews never created the countdown.
        timeCount!!.cancel()
        timeCount = null
    }

    fun slideVerification() {
        // The network call runs on the IO dispatcher, and every view access is switched back to
        // the UI context.
        launchIO {
            try {
                val loadCaptchaIndex = presenter.loadCaptchaIndex()
                withUIContext {
                    // A null captcha result opens nothing and shows no message; the failure toast
                    // only appears when the call throws.
                    loadCaptchaIndex?.let {
                        // The phone number typed now is stored on the captcha data before it is
                        // handed to the slide screen.
                        it.data?.setPhone(
                            binding.phoneEt.text.toString()
                        )
                        NavigationUtil.SlideActivity(
                            this@PasswordRetrievalController,
                            activity,
                            it,
                            1,
                            2
                        )
                    }
                }
            } catch (e: Throwable) {
                withUIContext {
                    view?.context?.toast("获取验证码失败")
                }
            }
        }
    }

//    通过手机号找回密码
    fun regainedpwdbytel() {
        // The field texts are read when the coroutine builds the request, not when the button was
        // tapped.
        launchIO {
            try {
                val loadRegainedpwdbytel = presenter.loadRegainedpwdbytel(
                    binding.passwordEt1.text.toString(),
                    binding.phoneEt.text.toString(),
                    binding.verifyEt.text.toString()
                )
                withUIContext {
                    // Code 0 is treated as success: its message is shown and the screen pops via
                    // changeRouter. Any other code, or a null response, shows the message but
                    // stays on the screen.
                    if (loadRegainedpwdbytel?.code == 0) {
                        ToastUtils.s(view?.context, loadRegainedpwdbytel.msg)
                        changeRouter()
                    } else {
                        ToastUtils.s(view?.context, loadRegainedpwdbytel?.msg)
                    }
                }
            } catch (e: Throwable) {
                // Any throwable from the request, network or parsing, ends in the same generic
                // failure toast.
                withUIContext {
                    view?.context?.toast("找回密码失败")
                }
            }
        }
    }

    private fun isVerifyChecked(): Boolean {
        return binding.verifyCheckBox.isChecked
    }

    private fun showAgreementWarning() {
        view?.context?.toast("请先阅读并同意隐私政策和用户协议")
        // Shakes the agreement row horizontally from -10 to 10 pixels. With repeatCount 3 and
        // REVERSE there are four 500 ms passes, about 2 seconds in total. Because fillAfter is
        // false, the row ends at its original position.
        val animation: Animation = TranslateAnimation(-10f, 10f, 0f, 0f).apply {
            duration = 500
            repeatCount = 3
            repeatMode = Animation.REVERSE
            fillAfter = false
        }
        binding.verifyAgreeLayout.startAnimation(animation)
    }

}
