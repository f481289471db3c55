/*
 * Exercises a post's detail page and the share sheet under Robolectric against the test server,
 * logged in before every test by the @Before hook. The post helper builds FridgeDetailsActivity
 * for a thread id and returns only when the controller holds both the detail and the reply list.
 * Every test therefore starts from loaded data. Actions are clicks on the binding, and results are
 * read from the controller's fields, from toasts, or from the server's thread JSON fetched with
 * get(). The share test opens a report form from the share tiles and checks the report the server
 * recorded.
 */
package com.jaldetec.ui.details

import android.view.View
import android.widget.EditText
import com.jaldetec.R
import com.jaldetec.ServerTest
import com.jaldetec.latestToast
import com.jaldetec.ui.share.ShareActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A post's page on the server stand-in's data: its replies, like, keep fresh, reply, images, share and report. */
@RunWith(RobolectricTestRunner::class)
class PostDetailsTest : ServerTest() {

    @Before
    fun start() {
        logIn()
    }

    private fun post(tid: String): FridgeDetailsController {
        val activity = Robolectric.buildActivity(FridgeDetailsActivity::class.java, FridgeDetailsActivity.newIntent(app, tid, false)).setup().get()
        // Both detail and replyList are read with !! by the tests, so the helper waits until
        // neither is null.
        return (router(activity).backstack.first().controller as FridgeDetailsController).also { p -> waitFor { p.detail != null && p.replyList != null } }
    }

    @Test
    fun postShowsItsRepliesAndTakesALikeAndKeepFresh() {
        val post = post("100")
        assertEquals("今天读完了海边的书店", post.detail!!.subject)
        // The detail is kept on the IO thread and shown on the main thread after.
        waitFor { post.binding.authorTime.text.isNotEmpty() }
        // The author line ends in a relative age such as " · 3天前"; the regex checks only its
        // shape, so the test does not depend on today's date.
        assertTrue(post.binding.authorTime.text.matches(Regex(" · \\d+天前")))
        assertEquals(listOf("我也很喜欢"), post.replyList!!.data!!.list!!.map { it.message })
        post.binding.itDz.performClick()
        // The like is checked in the server's own copy of thread 100: is_recommend turns true and
        // recommend_add reads 4.
        waitFor { get("/thread/detail?tid=100").contains("\"is_recommend\":true") }
        assertTrue(get("/thread/detail?tid=100").contains("\"recommend_add\":\"4\""))
        post.binding.itBx.performClick()
        waitFor { get("/thread/detail?tid=100").contains("\"is_fresh\":1") }
        // Keep-fresh sets is_fresh to 1 and puts thread 100 on the first page of the fresh list.
        assertTrue(get("/thread/fresh_list?page=1&pagesize=10").contains("\"tid\":\"100\""))
    }

    @Test
    fun aReplyPostedShowsInTheReplies() {
        val post = post("100")
        post.binding.tvGocomment.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_input_message).setText("同感")
        // The reply dialog is the latest one shown; confirming it sends the text, and the list
        // grows from one reply to two with the new one last.
        dialog.findViewById<View>(R.id.iv_confirm).performClick()
        waitFor { post.replyList!!.data!!.list!!.size == 2 }
        assertEquals(listOf("我也很喜欢", "同感"), post.replyList!!.data!!.list!!.map { it.message })
    }

    @Test
    fun pullingUpSettlesTheFooterAndAReplyThatCannotBeSentSaysSo() {
        val post = post("100")
        // autoLoadMore(0) starts a load-more with no delay; the wait needs page_index to reach 2
        // and the footer to return to None, so the load has fully settled.
        post.binding.refreshLayout.autoLoadMore(0)
        waitFor { post.page_index == 2 && post.binding.refreshLayout.state == RefreshState.None }
        assertEquals(RefreshState.None, post.binding.refreshLayout.state)
        assertEquals(View.GONE, post.binding.nodataCommnet.visibility)

        // With the server stopped the reply request fails, and the page must say so with a toast.
        server.stop()
        post.binding.tvGocomment.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_input_message).setText("同感")
        dialog.findViewById<View>(R.id.iv_confirm).performClick()
        waitFor { latestToast() == "评论失败" }
        assertEquals("评论失败", latestToast())
    }

    @Test
    fun imagesOpenFullScreen() {
        val post = post("100")
        // The condition never holds, so this waits the full second before the banner's first page
        // is clicked.
        waitFor(1000) { false }
        ((post.binding.xbanner.getChildAt(0) as androidx.viewpager.widget.ViewPager).getChildAt(0)).performClick()
        val images = shadowOf(post.activity).nextStartedActivity
        assertEquals(FridgeDetailsBigImgActivity::class.java.name, images.component!!.className)
        // The started intent is reused to build the image pager, which must hold the post's 2
        // images.
        val pager = Robolectric.buildActivity(FridgeDetailsBigImgActivity::class.java, images).setup().get()
        assertEquals(2, pager.binding.vp.adapter!!.count)
    }

    @Test
    fun shareSheetSendsAReport() {
        val share = Robolectric.buildActivity(ShareActivity::class.java, ShareActivity.newIntent(app, "https://m.comics.example/thread/100", "帖子", "", "100", true)).setup().get()
        val tiles = share.binding.rv
        // A RecyclerView that has had no layout pass has no view holders, so the tiles are
        // measured and laid out at 1000x1000 by hand; without this the lookup below returns null.
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        tiles.measure(exactly, exactly); tiles.layout(0, 0, 1000, 1000)
        // Position 7 is the tile that opens the report form, which is then found by its fragment
        // tag "first".
        tiles.findViewHolderForAdapterPosition(7)!!.itemView.findViewById<View>(R.id.item_layout).performClick()
        waitFor(500) { false }
        val report = share.supportFragmentManager.findFragmentByTag("first")!!.requireView()
        report.findViewById<EditText>(R.id.tvcontent).setText("广告")
        report.findViewById<View>(R.id.verify_login_bt).performClick()
        waitFor { latestToast() == "举报成功" }
        assertEquals("举报成功", latestToast())
        // The report carries the thread id 100 passed to newIntent, and single() proves only one
        // report was sent.
        assertEquals("100", server.reports.single()["tid"])
    }
}
