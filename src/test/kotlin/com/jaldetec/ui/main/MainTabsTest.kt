/*
 * Drives MainActivity under Robolectric against the local test server and checks each bottom-bar
 * tab in turn: the home sections and banners, the find feed and its like toggle, the room filters
 * and paging, and the about-me switch from logged out to logged in. Every test builds the activity
 * through tabs(), which hands back the root HomeTabController. page() then pulls the controller
 * that lives in a given pager slot. Selecting a bottom-nav item must move that pager to the
 * matching index: find 1, room 2, about me 3. Data arrives asynchronously, so each check first
 * waits for its condition and only then asserts.
 */
package com.jaldetec.ui.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jaldetec.R
import com.jaldetec.ServerTest
import com.jaldetec.ui.find.FindController
import com.jaldetec.ui.details.WorksDetailsActivity
import com.jaldetec.ui.home.HomeController
import com.jaldetec.ui.aboutme.AboutFindController
import com.jaldetec.ui.aboutme.AboutmeController
import com.jaldetec.ui.aboutme.AboutmeDTController
import com.jaldetec.ui.room.RoomController
import com.jaldetec.event.LoginTypeEvent
import com.jaldetec.data.database.models.UserMessage
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.preference.PreferencesHelper
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's tabs, each on the server stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest : ServerTest() {

    /**
     * Builds and resumes MainActivity and returns it together with the first controller on its
     * router's backstack, which these tests expect to be the HomeTabController that hosts the tab
     * pager.
     */
    private fun tabs(): Pair<MainActivity, HomeTabController> {
        // The isSplashLanuch extra marks the launch as coming from the splash screen, the same
        // flag SplashActivity sets when it opens this screen.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("isSplashLanuch", true)).setup().get()
        return activity to activity.router.backstack.first().controller as HomeTabController
    }

    /**
     * Reads the controller at the root of the router that the tab pager's adapter keeps for a
     * position; the !! fails the test if that page's router has not been created.
     */
    private fun HomeTabController.page(position: Int) =
        (binding.viewPager.adapter as HomeTabController.AboutAdapter).getRouter(position)!!.backstack.first().controller

    @Test
    fun homeTabShowsTheServersBannersHintAndSections() {
        val (activity, tabs) = tabs()
        assertEquals(View.VISIBLE, activity.binding.bottomNav.visibility)
        val home = tabs.page(0) as HomeController
        // Waits for both the two sections and the search hint, since they are set separately and
        // asserting on either alone could race the other.
        waitFor { home.binding.recyclerView.adapter?.itemCount == 2 && home.binding.edtSearch.hint != null }
        assertEquals(2, home.binding.recyclerView.adapter?.itemCount)
        assertEquals("海边", home.binding.edtSearch.hint.toString())
        assertEquals(listOf("海边的书店", "夏日活动"), home.homeBanner?.data?.map { it.title })

        // 今日必看: its rows show the works' titles, and a cover opens the work.
        waitFor { home.binding.jrbkView.adapter?.itemCount == 2 }
        // The adapter's holder type is unknown here, so it is cast to take a plain ViewHolder;
        // bindViewHolder would not accept one on a star-projected adapter.
        @Suppress("UNCHECKED_CAST")
        val reading = home.binding.jrbkView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds row 0 by hand, so its views can be read without laying out the
        // RecyclerView.
        val row = reading.createViewHolder(home.binding.jrbkView, reading.getItemViewType(0)).also { reading.bindViewHolder(it, 0) }
        assertEquals("星夜列车", row.itemView.findViewById<TextView>(R.id.tvtitle).text.toString())
        row.itemView.findViewById<View>(R.id.fruit_hor_image).performClick()
        // Takes the intent that the cover click started, which must target the works details
        // screen.
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(WorksDetailsActivity::class.java.name, details.component!!.className)

        // Back at the root leaves the app on a second press within 2 s.
        activity.onBackPressed()
        // Lets 100 ms pass with a condition that never holds, well inside the 2 s window, so a
        // single press must leave the activity running.
        waitFor(100) { false }
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bottomBarSwitchesToFindWhichListsThePosts() {
        val (activity, tabs) = tabs()
        activity.binding.bottomNav.selectedItemId = R.id.nav_find
        // Choosing the find item must move the tab pager to page 1.
        assertEquals(1, tabs.binding.viewPager.currentItem)
        val find = tabs.page(1) as FindController
        waitFor { find.binding.dataView.adapter?.itemCount == 3 }
        assertEquals(listOf("今天读完了海边的书店", "星夜列车的结局", "求推荐治愈系作品"), find.list?.map { it.subject })
    }

    @Test
    fun likingAPostMovesItsCountOnScreenAndOnTheServer() {
        get("/UCenter/comicsv2/10001.json?uid=10001&dmzj_token=token-10001")
        val (activity, tabs) = tabs()
        activity.binding.bottomNav.selectedItemId = R.id.nav_find
        val find = tabs.page(1) as FindController
        waitFor { find.list?.size == 3 }
        // The second argument says whether the post is already liked, so false likes post 100 in
        // row 0; its count goes from 3 to 4, and true in the next call takes it back to 3.
        find.onLikeClick(null, false, "100", 0)
        waitFor { find.list!![0].is_recommend }
        assertEquals(4, find.list!![0].recommendAdd)
        // The server's own thread wall must now carry the raised count, not only the screen's
        // list.
        assert(get("/app_index/thread_wall?page=1&pagesize=20").contains("\"recommend_add\":\"4\""))
        find.onLikeClick(null, true, "100", 0)
        waitFor { !find.list!![0].is_recommend }
        assertEquals(3, find.list!![0].recommendAdd)
    }

    @Test
    fun roomTabFiltersAndPagesTheWorksOfAKind() {
        val (activity, tabs) = tabs()
        activity.binding.bottomNav.selectedItemId = R.id.nav_room
        val room = tabs.page(2) as RoomController
        // The first page holds 10 works.
        waitFor { room.c4?.rvAdapter?.itemList?.size == 10 }
        val animation = room.c4!!
        assertEquals(10, animation.rvAdapter!!.itemList.size)
        // Loading more adds a second page of one work, so the list grows from 10 to 11.
        animation.binding.refreshLayout.autoLoadMore()
        waitFor { animation.rvAdapter!!.itemList.size == 11 }
        assertEquals(11, animation.rvAdapter!!.itemList.size)

        // Inside the first row of the vertical filter list sits a horizontal list of options;
        // clicking the second option narrows the works to one, and the tag title shows that
        // option's name.
        val region = animation.binding.recyclerViewvertical.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerViewlevel)
        region.getChildAt(1).findViewById<View>(R.id.tv_name).performClick()
        waitFor { animation.rvAdapter!!.itemList.size == 1 }
        assertEquals(listOf("海边的书店 动画版"), animation.rvAdapter!!.itemList.map { it?.name })
        assertEquals("日本", animation.binding.tvTagTitle.text.toString())
        // After scrolling to the top, tapping the tab twice must leave the app bar at offset 0,
        // its fully expanded position.
        animation.binding.dataView.scrollToPosition(0)
        tabs.tabNavDoubleClick()
        assertEquals(0, (animation.binding.appbar.layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams).behavior.let { (it as com.google.android.material.appbar.AppBarLayout.Behavior).topAndBottomOffset })
    }

    @Test
    fun aboutMeAsksForALoginThenShowsTheProfileAndItsLists() {
        val (activity, tabs) = tabs()
        activity.binding.bottomNav.selectedItemId = R.id.nav_about_me
        val me = tabs.page(3) as AboutmeController
        // Logged out, the name field shows the login prompt once the screen has filled it.
        waitFor { me.binding.userName.text.isNotEmpty() }
        assertEquals("请登录", me.binding.userName.text.toString())

        get("/UCenter/comicsv2/10001.json?uid=10001&dmzj_token=token-10001")
        // Stores the login both in preferences and in the database, then posts the login event so
        // the screen reloads with the user's name.
        PreferencesHelper(app).setLoginUser("10001", "token-10001")
        Injekt.get<DatabaseHelper>().addLoginUser(UserMessage.User().apply { uid = "10001"; token = "token-10001" })
        EventBus.getDefault().post(LoginTypeEvent("login"))
        waitFor { me.binding.userName.text.toString() == "reader" }
        assertEquals("reader", me.binding.userName.text.toString())
        // Reads the root controller of the about-me screen's own inner pager at a position.
        fun sub(position: Int) = (me.binding.viewPager.adapter as RouterPagerAdapter).getRouter(position)!!.backstack.first().controller
        waitFor { (sub(0) as AboutFindController).list?.size == 1 }
        assertEquals(listOf("星夜列车的结局"), (sub(0) as AboutFindController).list?.map { it.subject })
        // Moves the inner pager to its second page before waiting for that page's trends.
        me.binding.viewPager.currentItem = 1
        waitFor { (sub(1) as AboutmeDTController).aboutmeTrends != null }
        assertEquals(listOf(1, 3), (sub(1) as AboutmeDTController).aboutmeTrends?.data?.map { it.prod_id })
    }
}
