/*
 * Confirms a scanned login request, showing a login button, a cancel button and an agreement line
 * with two clickable links. Tapping login runs checkLogin off the main thread. It looks up the
 * current user through the presenter, sends the scanned data with that user's uid, and then
 * switches back to the UI thread to toast the reply. A status of 200 also closes the hosting
 * activity. Cancel logs an analytics event and closes the activity without calling the presenter.
 */
package com.jaldetec.ui.qrcode

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import com.jaldetec.R
import com.jaldetec.data.database.models.ScanLogin
import com.jaldetec.databinding.QrcodeControllerBinding
import com.jaldetec.ui.setClick
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.buriedpoint.UmengPointUtil
import com.jaldetec.util.view.NavigationUtil
import org.zaltenor.ui.base.controller.NucleusController
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext

/**
 * 扫码登录
 *
 */
class QRcodeController(val data: String? = null) :
    NucleusController<QrcodeControllerBinding, QRcodePresenter>(), View.OnClickListener {

    var loginData: ScanLogin? = null


    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setupAgreementText()
    }

    private fun setupAgreementText() {
        setClick(this, binding.tvLogin, binding.tvCancel)
        val sb = SpannableString("阅读并同意《青木堂隐私协议》《用户服务协议》")
        // A transparent highlight keeps a tapped link from showing a colored background, and
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        binding.tvAgree.highlightColor = Color.TRANSPARENT
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        // Ranges 5–14 and 14–22 cover the two bracketed titles, and 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Type 2 opens the privacy page and type 1 the user
        // agreement, and a null activity leaves that range without a link.
        sb.setSpan(activity?.let { SimpleClickableSpan(it, 2) }, 5, 14, 33)
        sb.setSpan(activity?.let { SimpleClickableSpan(it, 1) }, 14, 22, 33)
        binding.tvAgree.text = sb

    }

    fun changeRouter() {
        router.handleBack()
    }

    fun checkLogin() {
        launchIO {
            try {
                val user = presenter.findLoginUser()
                // When data is null, Login is skipped and loginData keeps its previous value,
                // which then decides the toast below.
                data?.let {
                    loginData = presenter.Login(it, user.uid.toString())
                }
                withUIContext {
                    when {
                        loginData != null && loginData!!.status == 200 -> {
                            ToastUtils.s(view?.context, loginData?.msg.toString())
                            activity?.finish()
                        }
                        else -> {
                            ToastUtils.s(view?.context, loginData?.msg.toString())
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // Failures from the user lookup or the login call are printed and shown as a toast;
                // the screen stays open.
                withUIContext {
                    throwable.message?.let { println("dev+$throwable") }
                    ToastUtils.s(view?.context, throwable.message ?: throwable.toString())
                }
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_login -> {
                checkLogin()
                // launchIO returns at once, so this event is logged before the login reply
                // arrives.
                UmengPointUtil.event(view?.context, UmengPointUtil.scan, UmengPointUtil.`in`, "")
            }

            R.id.tv_cancel -> {
                UmengPointUtil.event(view?.context, UmengPointUtil.scan, UmengPointUtil.out, "")
                activity?.finish()
            }
        }
    }

    inner class SimpleClickableSpan constructor(
        private val context: Context,
        private val type: Int
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            if (type == 1) {
                NavigationUtil.WebviewUserAgreementActivity(activity)
            }
            if (type == 2) {
                NavigationUtil.WebviewPrivacyActivity(activity)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Both links are drawn in one fixed green with no underline.
            ds.color = Color.parseColor("#4DE2AA")
            ds.isUnderlineText = false
        }
    }

    override fun createBinding(inflater: LayoutInflater): QrcodeControllerBinding {
        return QrcodeControllerBinding.inflate(inflater)
    }

    override fun createPresenter(): QRcodePresenter {
        return QRcodePresenter()
    }

}
