/*
 * Drives the screens reached from About-me under Robolectric against the test server that
 * ServerTest sets up. Each test builds an activity, acts through its view binding, then uses
 * waitFor to wait for the asynchronous reply before asserting on views, toasts or the server's own
 * records. Tests that need a user call logIn() first. The scan test reaches AboutmeController
 * through MainActivity's router and the home tabs' pager router at index 3, then checks the
 * activities it starts through Robolectric's shadow.
 */
package com.jaldetec.ui.aboutme

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.jaldetec.R
import com.jaldetec.ServerTest
import com.jaldetec.ui.main.HomeTabController
import com.jaldetec.ui.main.MainActivity
import com.jaldetec.ui.notice.NoticeActivity
import com.jaldetec.ui.notice.NoticeController
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screens About-me opens: notices, edit profile, feedback and the scanner. */
@RunWith(RobolectricTestRunner::class)
class AboutMeScreensTest : ServerTest() {

    @Test
    fun noticesListTheServersNotices() {
        val activity = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        // The notice list is the root controller of the activity's router, so it is the first
        // backstack entry.
        val notices = router(activity).backstack.first().controller as NoticeController
        // The adapter is filled only after the request returns, so the count is asserted once it
        // reaches the server's single notice.
        waitFor { notices.rvAdapter?.itemCount == 1 }
        assertEquals(1, notices.rvAdapter?.itemCount)
    }

    @Test
    fun editProfileSendsTheNewNicknameWhichComesBackFromTheServer() {
        logIn()
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java, EditProfileActivity.newIntent(app, "14")).setup().get()
        // The name field must first show the nickname loaded from the server; otherwise the text
        // set below could be overwritten by the loaded value.
        waitFor { activity.binding.tvname.text.toString() == "reader" }
        // A refused nickname leaves the screen open with the server's word.
        activity.binding.tvname.setText("")
        activity.binding.title.tvSubmit.performClick()
        waitFor { com.jaldetec.latestToast() == "昵称不能为空" }
        assertEquals("昵称不能为空", com.jaldetec.latestToast())
        assertFalse(activity.isFinishing)
        activity.binding.tvname.setText("reader2")
        activity.binding.title.tvSubmit.performClick()
        // The activity finishing is the only sign of success on screen, so the server's profile
        // JSON is fetched to prove the new nickname was stored.
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertTrue(get("/UCenter/comicsv2/10001.json?uid=10001&dmzj_token=token-10001").contains("\"nickname\":\"reader2\""))
    }

    @Test
    fun feedbackRefusesAnEmptyFormAndSendsAFilledOne() {
        logIn()
        val activity = Robolectric.buildActivity(IdeaActivity::class.java).setup().get()
        activity.binding.title.tvSubmit.performClick()
        // The toast is asserted right after the click with no wait, so the empty form is turned
        // down on the click itself, and no report reaches the server.
        assertEquals("请填写有效信息", com.jaldetec.latestToast())
        assertEquals(0, server.reports.size)

        activity.binding.tvname.setText("翻页太慢")
        activity.binding.tvautograph.setText("12345")
        activity.binding.title.tvSubmit.performClick()
        waitFor { activity.isFinishing }
        // single() also fails if more than one report exists, so this shows the earlier refused
        // click sent nothing.
        assertEquals("翻页太慢", server.reports.single()["content"])
    }

    @Test
    fun scanNeedsALoginThenHandsTheScannedTextToTheQrLoginScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("isSplashLanuch", true)).setup().get()
        main.binding.bottomNav.selectedItemId = R.id.nav_about_me
        val tabs = main.router.backstack.first().controller as HomeTabController
        // Selecting the About-me tab lets the pager create the page whose router, index 3, holds
        // AboutmeController.
        val me = (tabs.binding.viewPager.adapter as RouterPagerAdapter).getRouter(3)!!.backstack.first().controller as AboutmeController
        // The name field is filled even when logged out; waiting for it makes sure the controller
        // has bound its data before the click.
        waitFor { me.binding.userName.text.isNotEmpty() }
        me.binding.tabDonghuaImg2.performClick()
        // Without a login the scan icon only shows this toast, asserted with no wait.
        assertEquals("还未登录，请先登录", com.jaldetec.latestToast())

        logIn()
        waitFor { me.binding.userName.text.toString() == "reader" }
        // The camera permission is granted first so the click can start the scanner for a result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        me.binding.tabDonghuaImg2.performClick()
        val scanner = shadowOf(main).nextStartedActivityForResult
        assertEquals("com.yzq.zxinglibrary.android.CaptureActivity", scanner.intent.component!!.className)
        // The scanner's result is handed back with the scanned text under the codedContent extra.
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("codedContent", "qr-login-1"))
        // This condition is never true, so it only gives the result handling time to start the
        // next screen.
        waitFor { false }
        val qr = shadowOf(main).nextStartedActivity
        assertEquals("com.jaldetec.ui.qrcode.QRcodeActivity", qr.component!!.className)
    }
}
