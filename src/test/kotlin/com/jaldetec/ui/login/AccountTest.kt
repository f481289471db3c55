/*
 * Runs the account flows under Robolectric against the test server: SMS and password login,
 * registration, password reset and change, phone binding and replacement, settings, account
 * deletion and QR confirmation. Every SMS step goes through smsCode. It clicks the screen's
 * get-code button and solves the slide captcha that the host starts for a result. It then hands
 * SlideActivity's result back and returns the code the server recorded for that phone. Login state
 * is read from PreferencesHelper (loginUid, loginToken) and from the database's login user, and
 * password changes are proven by asking the server to confirm the new password.
 */
package com.jaldetec.ui.login

import android.app.Activity
import android.view.View
import com.bluelinelabs.conductor.Router
import com.jaldetec.R
import com.jaldetec.ServerTest
import com.jaldetec.data.database.models.CaptchaIndex
import com.jaldetec.latestToast
import com.jaldetec.ui.qrcode.QRcodeActivity
import com.jaldetec.ui.setting.AboutActivity
import com.jaldetec.ui.setting.CancellationActivity
import com.jaldetec.ui.setting.SettingListActivity
import com.jaldetec.ui.slide.SlideActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.preference.PreferencesHelper
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.io.ByteArrayInputStream
import java.util.Base64
import javax.imageio.ImageIO

/** The account screens against the server stand-in: captcha and SMS code, register, passwords, settings, deletion, QR login. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : ServerTest() {
    /**
     * This is a getter, so each use builds a new PreferencesHelper over the app.
     */
    private val prefs get() = PreferencesHelper(app)

    private fun login(): Pair<LoginActivity, Router> {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The login screen keeps its controllers in the activity's router, which the tests use to
        // reach the login, register and reset controllers.
        return activity to activity.router
    }

    /** Drags the piece of the slide captcha the host opened to [where] its gap is (1.0 = on it), and hands the result back. */
    private fun slide(host: Activity, where: Double = 1.0): SlideActivity {
        val opened = shadowOf(host).nextStartedActivityForResult
        val captcha = opened.intent.getSerializableExtra("captchaIndex") as CaptchaIndex
        // The text after the first comma of the captcha's img is Base64-decoded and read as an
        // image.
        val picture = ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(captcha.data.img.substringAfter(","))))
        // The row searched lies 25 pixels below the captcha's y.
        val row = captcha.data.y.toInt() + 25
        // The gap is the first column on that row whose RGB, with alpha masked off, equals
        // 0x1F3B57; first throws if none matches, failing the test.
        val gap = (0 until picture.width).first { picture.getRGB(it, row) and 0xFFFFFF == 0x1F3B57 }
        val slide = Robolectric.buildActivity(SlideActivity::class.java, opened.intent).setup().get()
        slide.binding.seekBar1.progress = 10000
        // moveX is read while the bar sits at progress 10000, and the target progress below scales
        // the gap by that reading.
        val room = slide.moveX
        // For a gap at x=120 and moveX 600, where 1.0 gives ceil(2000.0) = 2000 and where 0.5
        // gives 1000.
        slide.binding.seekBar1.progress = Math.ceil(gap * where * 10000.0 / room).toInt()
        // The toast count is taken before verifying, so any new toast after it marks a refused
        // drag.
        val toasts = org.robolectric.shadows.ShadowToast.shownToastCount()
        slide.VerifyCaptcha()
        // Either outcome ends the wait: the slide finishing means the captcha passed, and a new
        // toast means it was refused.
        waitFor { slide.isFinishing || org.robolectric.shadows.ShadowToast.shownToastCount() > toasts }
        // Only a finished slide has a result; passing it to the host lets the host act on the
        // passed captcha.
        if (slide.isFinishing) shadowOf(host).receiveResult(opened.intent, shadowOf(slide).resultCode, shadowOf(slide).resultIntent)
        return slide
    }

    /** Clicks "get code" on [host]'s screen, passes the slide captcha it opens, and gives the code the server sent to [phone]. */
    private fun smsCode(host: Activity, getVerify: View, phone: String): String {
        getVerify.performClick()
        // The captcha is started for a result after the click, not during it, so the helper waits
        // until one is queued.
        waitFor { shadowOf(host).peekNextStartedActivityForResult() != null }
        slide(host)
        // getValue throws if no code was recorded for the phone, so a failed captcha fails the
        // caller here.
        return server.smsCodes.getValue(phone)
    }

    @Test
    fun smsLoginPassesTheSlideCaptchaThenTakesTheSentCode() {
        val (activity, router) = login()
        val login = router.backstack.first().controller as LoginController
        login.binding.phoneLogin.phoneEt.setText("13800000001")
        login.binding.phoneLogin.getVerify.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Half way misses the gap, so the captcha is refused and no code is recorded for the
        // phone.
        val missed = slide(activity, 0.5)
        assertEquals("请重新拖动滑块", latestToast())
        assertEquals(null, server.smsCodes["13800000001"])
        // The refused slide is closed by hand before the next try.
        missed.finish()

        login.binding.phoneLogin.verifyEt.setText(smsCode(activity, login.binding.phoneLogin.getVerify, "13800000001"))
        login.binding.phoneLogin.verifyLoginBt.performClick()
        // Even with a valid code, login is refused until the privacy checkbox is ticked.
        assertEquals("请先阅读并同意隐私政策和用户协议", latestToast())
        login.binding.phoneLogin.verifyCheckBox.isChecked = true
        login.binding.phoneLogin.verifyLoginBt.performClick()
        waitFor { prefs.loginToken == "token-10001" }
        assertEquals("10001", prefs.loginUid)
    }

    @Test
    fun aNewPhoneRegistersSignsOutAndLogsInWithItsPassword() {
        val (activity, router) = login()
        (router.backstack.first().controller as LoginController).binding.llregister.performClick()
        // Register is pushed on the same router, so after this wait it is the last backstack
        // entry.
        waitFor(500) { false }
        val register = router.backstack.last().controller as RegisterController
        register.binding.phoneEt.setText("13900000009")
        register.binding.verifyEt.setText(smsCode(activity, register.binding.getVerify, "13900000009"))
        register.binding.passwordEt.setText("secret9")
        register.binding.verifyCheckBox.isChecked = true
        register.binding.verifyLoginBt.performClick()
        // The new account is stored as uid 10003.
        waitFor { prefs.loginUid == "10003" }
        assertEquals("10003", prefs.loginUid)

        val settings = Robolectric.buildActivity(SettingListActivity::class.java).setup().get()
        settings.binding.tvSignout.performClick()
        waitFor(500) { false }
        // Sign-out asks in a dialog fragment tagged signOut; confirming clears the stored uid and
        // removes the login user from the database.
        settings.supportFragmentManager.findFragmentByTag("signOut")!!.requireView().findViewById<View>(R.id.tv_signout).performClick()
        assertEquals("", prefs.loginUid)
        assertEquals(0, Injekt.get<DatabaseHelper>().getLoginUser().executeAsBlocking().size)

        val again = login().second.backstack.first().controller as LoginController
        // Switch from SMS to the password form and tick its agreement before submitting.
        again.binding.phoneLogin.accountLogin.performClick()
        again.binding.passwordLogin.checkBox.isChecked = true
        again.binding.passwordLogin.accountEt.setText("13900000009")
        again.binding.passwordLogin.passwordEt.setText("secret9")
        again.binding.passwordLogin.loginBt.performClick()
        waitFor { prefs.loginUid == "10003" }
        assertEquals("10003", prefs.loginUid)
    }

    @Test
    fun passwordIsResetBySmsThenChangedWithTheOldOne() {
        val (activity, router) = login()
        (router.backstack.first().controller as LoginController).binding.passwordLogin.forgotPassword.performClick()
        waitFor(500) { false }
        val reset = router.backstack.last().controller as PasswordRetrievalController
        reset.binding.phoneEt.setText("13800000001")
        reset.binding.passwordEt1.setText("newpass1")
        reset.binding.passwordEt2.setText("newpass2")
        reset.binding.getVerify.performClick()
        // Mismatched passwords are caught on the get-code click itself and shown in the tip line.
        assertEquals("两次密码不一致", reset.binding.tipsPassword.text.toString())
        reset.binding.passwordEt2.setText("newpass1")
        reset.binding.verifyEt.setText(smsCode(activity, reset.binding.getVerify, "13800000001"))
        reset.binding.verifyCheckBox.isChecked = true
        reset.binding.verifyLoginBt.performClick()
        // The reset is proven by asking the server to confirm the new password, with result 1 in
        // the reply.
        waitFor { get("/loginV2/m_confirm?nickname=reader&passwd=newpass1").contains("\"result\":1") }
        assertEquals(true, get("/loginV2/m_confirm?nickname=reader&passwd=newpass1").contains("\"result\":1"))

        logIn()
        val change = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        // The first field gets the current password newpass1 and the second the new one newpass2,
        // which the server then confirms.
        change.binding.phoneEt.setText("newpass1")
        change.binding.verifyEt.setText("newpass2")
        change.binding.verifyLoginBt.performClick()
        waitFor { change.isFinishing }
        assertEquals(true, get("/loginV2/m_confirm?nickname=reader&passwd=newpass2").contains("\"result\":1"))
    }

    @Test
    fun aLoginWithoutAPhoneBindsOneAndIsThenLoggedIn() {
        // The settings screen is built while logged out, so its sign-out row being visible at the
        // end shows it took up the later login.
        val settings = Robolectric.buildActivity(SettingListActivity::class.java).setup().get()
        val (activity, router) = login()
        val login = router.backstack.first().controller as LoginController
        login.binding.phoneLogin.accountLogin.performClick()
        login.binding.passwordLogin.checkBox.isChecked = true
        login.binding.passwordLogin.accountEt.setText("wanderer")
        login.binding.passwordLogin.passwordEt.setText("secret2")
        login.binding.passwordLogin.loginBt.performClick()
        // This account has no phone, so the login does not complete: a screen is started for a
        // result, and no uid is stored yet.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals("", prefs.loginUid)

        val bind = Robolectric.buildActivity(BindMobileActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        bind.binding.phoneEt.setText("13700000007")
        // Here the bind screen itself is the host that starts the captcha.
        bind.binding.verifyEt.setText(smsCode(bind, bind.binding.getVerify, "13700000007"))
        bind.binding.verifyLoginBt.performClick()
        waitFor { bind.isFinishing }
        // Binding the phone completes the login as uid 10002.
        assertEquals("10002", prefs.loginUid)
        assertEquals(View.VISIBLE, settings.binding!!.tvSignout.visibility)
    }

    @Test
    fun theBoundPhoneIsReplacedAndSetsANewPasswordBySms() {
        logIn()
        val replace = Robolectric.buildActivity(ReplaceMobileActivity::class.java).setup().get()
        replace.binding.phoneEt.setText("13700000008")
        replace.binding.verifyEt.setText(smsCode(replace, replace.binding.getVerify, "13700000008"))
        replace.binding.verifyLoginBt.performClick()
        waitFor { replace.isFinishing }
        // The new phone is written into the stored login user.
        assertEquals("13700000008", Injekt.get<DatabaseHelper>().getLoginUser().executeAsBlocking()[0].bind_phone)

        val set = Robolectric.buildActivity(SetPasswordActivity::class.java).setup().get()
        // The screen shows the bound phone only after loading it, so the code is requested once it
        // is there.
        waitFor { set.binding.tvphone.text.isNotEmpty() }
        set.binding.verifyEt.setText(smsCode(set, set.binding.getVerify, "13700000008"))
        set.binding.phoneEt.setText("newpass3")
        set.binding.verifyLoginBt.performClick()
        waitFor { set.isFinishing }
        // The new password is confirmed with the new phone as the account name.
        assertEquals(true, get("/loginV2/m_confirm?nickname=13700000008&passwd=newpass3").contains("\"result\":1"))
    }

    @Test
    fun settingsRowsNeedALoginAndOpenTheirScreens() {
        val loggedOut = Robolectric.buildActivity(SettingListActivity::class.java).setup().get()
        loggedOut.binding.rlZh.performClick()
        // Logged out, the account row only shows this toast.
        assertEquals("还未登录，请先登录", latestToast())

        logIn()
        val settings = Robolectric.buildActivity(SettingListActivity::class.java).setup().get()
        settings.binding.rlGy.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        settings.binding.rlZh.performClick()
        assertEquals("com.jaldetec.ui.setting.AccountsSecurityActivity", shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancellationAsksIsUnderReviewAndOnceUndoneCountsDown() {
        logIn()
        val page = Robolectric.buildActivity(CancellationActivity::class.java).setup().get()
        waitFor { page.binding.countCancleTitle.text.isNotEmpty() }
        assertEquals("账号注销有以下风险", page.binding.countCancleTitle.text.toString())
        page.binding.accountCancellation.performClick()
        // Confirming the dialog sends the deletion request, and the title then switches to the
        // under-review text.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_tv).performClick()
        waitFor { page.binding.countCancleTitle.text.toString() == "账号注销审核中" }
        assertEquals("账号注销审核中", page.binding.countCancleTitle.text.toString())

        page.binding.accountQuxiao.performClick()
        // Undoing the deletion shows the countdown and hides the delete button.
        waitFor { page.binding.accountTime.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.binding.accountTime.visibility)
        assertEquals(View.GONE, page.binding.accountCancellation.visibility)
    }

    @Test
    fun scannedQrContentIsConfirmedForTheLoggedInUser() {
        logIn()
        val qr = Robolectric.buildActivity(QRcodeActivity::class.java, QRcodeActivity.newIntent(app, "qr-login-1")).setup().get()
        (router(qr).backstack.first().controller as com.jaldetec.ui.qrcode.QRcodeController).binding.tvLogin.performClick()
        waitFor { qr.isFinishing }
        assertEquals("10001", server.confirmedScans["qr-login-1"])
    }
}
