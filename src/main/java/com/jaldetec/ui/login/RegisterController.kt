/*
 * Drives a phone-number registration screen: it validates the form, registers through the
 * presenter, stores the login result and closes the host activity on success. Tapping the avatar
 * opens a single-image gallery picker with cropping, and the chosen path is kept in fifePath and
 * sent along with the registration. Requesting a code first loads slide-captcha data through the
 * presenter and opens the slide screen. When that screen reports success in onActivityResult, the
 * countdown starts. setupViews, called from onViewCreated, must run before timeCount is used,
 * because onActivityResult and onDestroy dereference it with !!.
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
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.jaldetec.R
import com.jaldetec.databinding.RegisterControllerBinding
import com.jaldetec.event.LoginTypeEvent
import com.jaldetec.event.NetworkTypeEvent
import com.jaldetec.ui.aboutme.EditProfileActivity
import com.jaldetec.ui.setClick
import com.jaldetec.util.GlideEngine
import com.jaldetec.util.TimeCount
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.view.NavigationUtil

import com.luck.picture.lib.style.PictureSelectorStyle

import org.greenrobot.eventbus.EventBus

import org.zaltenor.ui.base.controller.NucleusController
import org.zaltenor.ui.base.controller.withFadeTransaction
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.toast

import com.luck.picture.lib.basic.PictureSelector

import com.luck.picture.lib.config.SelectMimeType

import com.luck.picture.lib.interfaces.OnResultCallbackListener

//注册
class RegisterController :
    NucleusController<RegisterControllerBinding, RegisterPresenter>(),
    TextWatcher, View.OnClickListener {
    // 验证码计时器
    var timeCount: TimeCount? = null
    /**
     * Local path of the chosen avatar, passed as the last argument of presenter.UserRegister; it
     * stays empty until a picker result arrives.
     */
    var fifePath: String = ""
    /**
     * Rebuilt on each picker launch and handed to setSelectorUIStyle.
     */
    var selectorStyle: PictureSelectorStyle? = null

    //头像选择
    private fun openImageSelector() {
        selectorStyle = PictureSelectorStyle()
        selectorStyle = PictureSelectorStyle()

        // 标题栏样式
        val titleBarStyle = TitleBarStyle()
        // The context is read once here and reused for every color lookup below.
        val context = view?.context
        // The picker styles are filled only when a view context exists. Otherwise the selector
        // opens with an unstyled PictureSelectorStyle.
        if (context != null) {
            titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_white))
            titleBarStyle.setTitleDrawableRightResource(R.mipmap.ic_orange_arrow_down)
            titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back)
            titleBarStyle.setTitleTextColor(ContextCompat.getColor(context, R.color.ps_color_black))
            titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e))
            titleBarStyle.setDisplayTitleBarLine(true)
            // 底部导航条样式
            val bottomNavBarStyle =
                BottomNavBarStyle()
            bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"))
            bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e))
            bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b))
            bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_fa632d))
            bottomNavBarStyle.setCompleteCountTips(false)
            bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e))
            bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e))
            val selectMainStyle =
                SelectMainStyle()
            selectMainStyle.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_white))
            selectMainStyle.setDarkStatusBarBlack(true)
            selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b))
            selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_fa632d))
            selectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_white_preview_selector)
            selectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector)
            // Supplies the text of the picker's select/done control.
            val str = view?.context?.getString(R.string.ps_done_front_num)
            selectMainStyle.setSelectText(str)
            selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_white))
            // The !! cannot fail here because selectorStyle was assigned at the top of this
            // method.
            selectorStyle!!.setTitleBarStyle(titleBarStyle)
            selectorStyle!!.setBottomBarStyle(bottomNavBarStyle)
            selectorStyle!!.setSelectMainStyle(selectMainStyle)
        }

        // 打开相册，选中的图片作为头像
        PictureSelector.create(view?.context)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .setCropEngine(EditProfileActivity.ImageFileCropEngine()) // 裁剪引擎
            .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
            .isDisplayCamera(true)
            .setMinSelectNum(0)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Only the first entry is read, which matches setMaxSelectNum(1); availablePath is
                // stored before the preview load, so the path is kept even when the activity is
                // finishing.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val localMedia = result?.get(0)
                    fifePath = localMedia?.availablePath.toString()
                    // The avatar preview is drawn only while the host activity is alive, so Glide
                    // never gets a finishing activity's context.
                    if (activity != null && !activity!!.isFinishing) {
                        view?.context?.let {
                            Glide.with(it)
                                .load(fifePath)
                                .placeholder(R.mipmap.icon_load1)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(binding.fruitHorImage)
                        }
                    }
                }

                // Cancelling leaves fifePath and the current avatar untouched.
                override fun onCancel() {

                }
            })
    }

    //注册
    fun UserRegister(code: String, passwd: String, phone: String) {
        // The request runs on an IO coroutine and all view work is switched back with
        // withUIContext; any exception from the presenter call is caught below and shown as the
        // same failure toast.
        launchIO {
            try {
                val RegisterMessage = presenter.UserRegister(
                    code,
                    passwd,
                    phone,
                    fifePath
                )
                withUIContext {
                        // Success requires result to be exactly 1; a null response, a null result
                        // or any other value such as 0 counts as failure.
                        if (RegisterMessage == null || RegisterMessage.result == null || RegisterMessage.result != 1) {
                            view?.context?.toast("注册失败")
                        } else {
                            // If the view has been detached, the preferences are null and the
                            // token and uid are not stored, but the user is still saved through
                            // the presenter, both events are posted and the page still closes.
                            val defaultSharedPreferences = view?.context?.let { context ->
                                PreferenceManager.getDefaultSharedPreferences(
                                    context
                                )
                            }
                            val save = defaultSharedPreferences?.edit()
                            // The token and uid are written under fixed keys and committed
                            // asynchronously by apply().
                            save?.putString("fridge_login_token", RegisterMessage.data?.token)
                            save?.putString("fridge_login_uid", RegisterMessage.data?.uid)
                            save?.apply()
                            RegisterMessage?.data?.let { presenter.saveLoginUser(it) }
                            view?.context?.toast("注册成功")
                            // The login-state and network-state events are posted before the
                            // activity finishes, so any subscribers hear about the new session
                            // first.
                            EventBus.getDefault()
                                .post(
                                    LoginTypeEvent(
                                        "login"
                                    )
                                )
                            EventBus.getDefault()
                                .post(NetworkTypeEvent("Internet"))
                            changeRouter()
                        }
                }
            } catch (e: Throwable) {
                // 请求异常时提示注册失败
                withUIContext {
                    view?.context?.toast("注册失败")
                }
            }
        }
    }

    //闭合键盘
    private fun flashKeyboard() {
        // Called at the start of every click. It first asks to show the soft input and then hides
        // it using the view's window token.
        val inputMethodManager = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.let {
            it.showSoftInput(view, 2)
            it.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    /**
     * Acts as the gate for registration; onClick checks it before any field validation.
     */
    private fun isAgreeChecked(): Boolean {
        return binding.verifyCheckBox.isChecked
    }

    /**
     * Shows a toast and shakes the agreement row so the user sees which control blocks
     * registration.
     */
    private fun showAgreementWarning(){
        // 显示提示Toast
        view?.context?.toast("请先阅读并同意隐私政策和用户协议")

        // 抖动动画
        val animation: Animation = TranslateAnimation(-10f, 10f, 0f, 0f).apply {
            // Moving from -10 to 10 px for 500 ms, with three reversing repeats, gives four
            // passes, about 2000 ms in all; fillAfter = false returns the row to its place
            // afterwards.
            duration = 500
            repeatCount = 3
            repeatMode = Animation.REVERSE
            fillAfter = false
        }
        binding.verifyAgreeLayout.startAnimation(animation)
    }

    /**
     * Registers this controller as the click listener for six views, builds the countdown and the
     * two agreement links, and attaches the text watchers.
     */
    private fun setupViews(){
        setClick(
            this,
            binding.fruitHorImage,
            binding.getVerify,
            binding.passwordHide,
            binding.title.appTitleLeftIv,
            binding.llregister,
            binding.verifyLoginBt
        )
        // Bound to the get-code view: 60 * 1000 = 60000 ms in total with a 1000 ms tick, so 60
        // ticks.
        timeCount = TimeCount(binding.getVerify, 60 * 1000.toLong(), 1000.toLong())
        val ss = SpannableString("注册即视为同意 《示例站隐私政策》《用户服务协议》")
        //设置点击超链接后的背景色
        binding.verifyAgreeTv.highlightColor = Color.TRANSPARENT
        // 设置超链接文本可点击
        binding.verifyAgreeTv.movementMethod = LinkMovementMethod.getInstance()
        // The first range gets type 2, which opens the privacy page, and the second gets type 1,
        // which opens the user agreement; see SimpleClickableSpan.onClick.
        ss.setSpan(
            activity?.let { SimpleClickableSpan(it, 2) },
            7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            activity?.let { SimpleClickableSpan(it, 1) },
            16, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The link spans respond to taps only because LinkMovementMethod was set on this TextView
        // above.
        binding.verifyAgreeTv.text = ss

        // All three fields share one watcher, so editing any of them hides the validation tip.
        binding.phoneEt.addTextChangedListener(this)
        binding.passwordEt.addTextChangedListener(this)
        binding.verifyEt.addTextChangedListener(this)

    }

    //关闭页面
    fun changeRouter() {
        // Closes the whole host activity rather than popping this controller, and does nothing
        // when there is no activity or it is already finishing.
        if (activity != null && !activity!!.isFinishing) {
            activity?.finish()
        }
    }

    /**
     * Receives the result of the slide-verification screen that slideVerification opened with this
     * controller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val type = data?.extras?.getString("type")
        val msg = data?.extras?.getString("msg")
        // Only resultCode 1 is handled. Type "0" also starts the countdown, and msg is toasted for
        // any type; other result codes are ignored.
        if (resultCode == 1) {
            if ("0" == type) {
                timeCount!!.start()
            }
            ToastUtils.s(view?.context, msg)
        }
    }

    /**
     * The keyboard is dismissed before any action is dispatched.
     */
    override fun onClick(v: View?) {
        flashKeyboard()
        when (v?.id) {
            // 图片选择
            R.id.fruit_hor_image -> {
                if (activity != null && !activity!!.isFinishing) {
                    openImageSelector()
                }
            }
            // 获取验证码
            R.id.get_verify -> {
                // Only emptiness is checked before fetching the captcha; the 11-digit check
                // applies only on register.
                if (binding.phoneEt.text.isNullOrEmpty()) {
                    ToastUtils.s(view?.context, "填写手机号")
                    return
                }
                slideVerification()
            }
            // 密码可见性切换
            R.id.password_hide -> {
                // Compares against the shared singleton instance. When the field is currently
                // masked, it switches to plain text and marks the toggle as selected, and the
                // reverse otherwise.
                if (binding.passwordEt.transformationMethod == PasswordTransformationMethod.getInstance()) {
                    binding.passwordHide.isSelected = true
                    binding.passwordEt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    binding.passwordHide.isSelected = false
                    binding.passwordEt.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                // Changing the transformation method resets the cursor, so it is moved back to the
                // end of the text.
                binding.passwordEt.setSelection(binding.passwordEt.length())
            }
            // 返回键
            R.id.app_title_left_iv -> {
                changeRouter()
            }
            // 跳转到登录
            R.id.llregister -> {
                // Pushes the login screen onto this router with a fade; the register screen stays
                // below it in the stack.
                router.pushController(LoginController().withFadeTransaction())
            }
            // 注册按钮
            R.id.verify_login_bt -> {
                // Checks run in order: agreement, phone length of exactly 11, and password length
                // of at most 20. The first failure stops the click. For example, a 10-digit phone
                // shows "手机号错误". The code field and an empty password are not checked here.
                if (!isAgreeChecked()) {
                    showAgreementWarning()
                    return
                }
                if(binding.phoneEt.text.length != 11){
                    binding.tipsPassword.visibility = View.VISIBLE
                    binding.tipsPassword.text = "手机号错误"
                    return
                }
                if(binding.passwordEt.text.length > 20){
                    binding.tipsPassword.visibility = View.VISIBLE
                    binding.tipsPassword.text = "密码不能大于20位"
                    return
                }
                UserRegister(
                    binding.verifyEt.text.toString(), binding.passwordEt.text
                        .toString(), binding.phoneEt.text.toString()
                )
            }
        }
    }

    /**
     * Stops the countdown so its ticks no longer touch the view; the !! assumes setupViews has
     * run.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeCount!!.cancel()
        timeCount = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * INVISIBLE hides the tip but keeps its layout space, so the form does not shift while typing.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.tipsPassword.visibility = View.INVISIBLE
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * An inner class, so onClick uses the enclosing controller's activity for navigation. typeUrl
     * 1 opens the user agreement and 2 opens the privacy page.
     */
    inner class SimpleClickableSpan(
        private val act: Context,
        private val typeUrl: Int
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            if (typeUrl == 1) {
                NavigationUtil.WebviewUserAgreementActivity(activity)
            }
            if (typeUrl == 2) {
                NavigationUtil.WebviewPrivacyActivity(activity)
            }
        }

        /**
         * Draws the link text in a fixed color without an underline, replacing the default link
         * style.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#4DE2AA") //设置文字颜色
            ds.isUnderlineText = false //去掉下划线
        }
    }

    /**
     * Binding is available here, so the views are set up first; ADJUST_PAN then makes the keyboard
     * pan the window instead of resizing the layout.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setupViews()
        if (activity != null) {
            activity!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    //滑块验证
    fun slideVerification() {
        // The captcha data is loaded off the main thread. A null response silently does nothing,
        // while a thrown exception shows a failure toast.
        launchIO {
            try {
                val msssage = presenter.loadCaptchaIndex()
                withUIContext {
                    if (msssage != null) {
                        // The typed phone number is attached to the captcha data so the slide
                        // screen can request the code for it.
                        msssage.data?.phone = binding.phoneEt.text.toString()
                        // Passing this controller lets the slide screen's result come back to
                        // onActivityResult above.
                        NavigationUtil.SlideActivity(
                            this@RegisterController,
                            activity,
                            msssage,
                            1,
                            1
                        )
                    }
                }
            } catch (e: Throwable) {
                // 请求异常时提示获取失败
                withUIContext {
                    view?.context?.toast("获取验证码失败")
                }
            }
        }
    }

    /**
     * Gives each controller instance its own presenter, used for the captcha, registration and
     * saving the user.
     */
    override fun createPresenter():RegisterPresenter{
        return RegisterPresenter()
    }

    /**
     * Inflates the binding that every binding.* reference in this controller reads.
     */
    override fun createBinding(inflater: LayoutInflater): RegisterControllerBinding{
        return RegisterControllerBinding.inflate(inflater)
    }
}
