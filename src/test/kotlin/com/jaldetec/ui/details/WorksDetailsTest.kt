/*
 * Checks a work's details screen, the review screen, the reading gate and an author's page under
 * Robolectric against the test server. The details helper builds WorksDetailsActivity for a
 * product id and category and waits for the name field, so tests act only after the detail is
 * shown. Follow and review are checked twice: in the screen's own state (mProductDetail, toasts,
 * the comments page) and in the server's JSON fetched with get(). The reading test walks three
 * products whose server state leads to a purchase dialog, a disabled-source toast, and the reader,
 * with the manga saved to the database.
 */
package com.jaldetec.ui.details

import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.jaldetec.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.zaltenor.data.database.DatabaseHelper
import java.util.Locale
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** A work's details on the server stand-in's data: follow, review, the reading gate; an author's page. */
@RunWith(RobolectricTestRunner::class)
class WorksDetailsTest : ServerTest() {

    private fun details(id: Int, cate: Int): WorksDetailsController {
        val activity = Robolectric.buildActivity(WorksDetailsActivity::class.java, WorksDetailsActivity.newIntent(app, id, cate)).setup().get()
        // The name field is filled only once the detail has loaded, so waiting on it makes every
        // caller start from a shown detail.
        return (router(activity).backstack.first().controller as WorksDetailsController).also { d -> waitFor { d.binding.tvname.text.isNotEmpty() } }
    }

    @Test
    fun followNeedsALoginThenTogglesTheIconAndTheServersState() {
        // In a locale with a decimal comma the score shows as "9,1" and the stars still take half of it.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        // The locale is switched only while this screen is built and shown; try/finally restores
        // it even if building fails, so the logged-in pass below runs in the original locale.
        val loggedOut = try { details(1, 1) } finally { Locale.setDefault(locale) }
        assertEquals("海边的书店", loggedOut.binding.tvname.text.toString())
        assertEquals("9,1", loggedOut.binding.tvbar.text.toString())
        // Half of 9.1 is 4.55, which is over the 4 checked here.
        assertTrue(loggedOut.binding.bar.rating > 4f)
        loggedOut.binding.title.ivCollection.performClick()
        // Logged out, the follow click is answered at once with a toast, asserted with no wait.
        assertEquals("请先登录", com.jaldetec.latestToast())

        logIn()
        val work = details(1, 1)
        work.binding.title.ivCollection.performClick()
        // Each click flips is_follow in the loaded detail and in the server's copy; the second
        // click below turns both back to false.
        waitFor { work.mProductDetail!!.data!!.is_follow == true }
        assertEquals("关注成功", com.jaldetec.latestToast())
        assertTrue(get("/api/product/detail?product_id=1").contains("\"is_follow\":true"))
        work.binding.title.ivCollection.performClick()
        waitFor { work.mProductDetail!!.data!!.is_follow == false }
        assertTrue(get("/api/product/detail?product_id=1").contains("\"is_follow\":false"))
    }

    @Test
    fun reviewIsRefusedEmptyAndShowsInTheCommentsOnceSent() {
        logIn()
        // Product 3 is reviewed here and opened again below with category 2 to find the review.
        val review = Robolectric.buildActivity(CommentActivity::class.java, CommentActivity.newIntent(app, 3, "山城物语", -1)).setup().get()
        review.binding.title.tvSubmit.performClick()
        assertEquals("请填写有效信息", com.jaldetec.latestToast())
        review.binding.tvname.setText("四季都好看")
        // Four stars are given; the server reports the rating on a doubled scale, so 4f comes back
        // as my_rating 8 and as the comment's rating "8".
        review.binding.bar.rating = 4f
        review.binding.title.tvSubmit.performClick()
        waitFor { review.isFinishing }
        assertEquals("点评成功", com.jaldetec.latestToast())

        val work = details(3, 2)
        assertEquals(8, work.mProductDetail!!.data!!.my_rating)
        val comments = (work.binding.viewPager.adapter as RouterPagerAdapter).getRouter(1)?.backstack?.first()?.controller as? WorksCommentController
            ?: run { work.binding.viewPager.currentItem = 1; waitFor(1000) { false }; (work.binding.viewPager.adapter as RouterPagerAdapter).getRouter(1)!!.backstack.first().controller as WorksCommentController }
        waitFor { comments.commentsProduct != null }
        // Exactly one comment, the review just sent, pairs its content with its rating.
        assertEquals(listOf("四季都好看" to "8"), comments.commentsProduct!!.data!!.map { it.content to it.rating })
    }

    @Test
    fun readingIsGatedByMembershipAndSourceState() {
        logIn()
        val charged = details(2, 1)
        charged.binding.tvcollection2.performClick()
        waitFor(500) { false }
        // Product 2 is charged, so the read button opens a purchase dialog tagged "first" instead
        // of the reader.
        val firstPurchase = (charged.activity as WorksDetailsActivity).supportFragmentManager.findFragmentByTag("first")
        assertNotNull(firstPurchase)
        // Clicking the dialog's image starts the member recharge screen.
        firstPurchase!!.requireView().findViewById<android.view.View>(com.jaldetec.R.id.image).performClick()
        assertEquals("com.jaldetec.ui.pay.MemberRechargeActivity", shadowOf(charged.activity).nextStartedActivity.component!!.className)

        val disabled = details(4, 2)
        disabled.binding.tvcollection2.performClick()
        // Product 4's source is disabled, so reading stops at this toast.
        assertEquals("有书源但禁用", com.jaldetec.latestToast())

        val free = details(1, 1)
        free.binding.tvcollection2.performClick()
        val reader = shadowOf(free.activity).nextStartedActivity
        assertEquals(MangaActivity::class.java.name, reader.component!!.className)
        // Opening the reader also stores the manga in the database, where it is looked up by its
        // url and source id.
        assertEquals("海边的书店", Injekt.get<DatabaseHelper>().getManga("/v1/comic/comic_1.json?version=2.7.019", 2884190037559093788L).executeAsBlocking()?.title)
    }

    @Test
    fun authorPageShowsTheAuthorAndTheirWorks() {
        val author = Robolectric.buildActivity(AuthorDetailsActivity::class.java, AuthorDetailsActivity.newIntent(app, 9)).setup().get()
        waitFor { author.binding.tvname.text.isNotEmpty() }
        assertEquals("林小舟", author.binding.tvname.text.toString())
        assertEquals(listOf("海边的书店", "海边的书店 动画版"), author.authorDetailBean!!.data!!.productions!!.map { it.name })
    }
}
