package com.jaldetec.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import com.jaldetec.R
import com.jaldetec.ui.find.FindController
import com.jaldetec.ui.home.HomeController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/** The main screen's tabs, each on the server stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private lateinit var server: LocalServer

    @Before
    fun start() {
        server = LocalServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun waitFor(millis: Long = 5000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun tabs(): Pair<MainActivity, HomeTabController> {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("isSplashLanuch", true)).setup().get()
        return activity to activity.router.backstack.first().controller as HomeTabController
    }

    private fun HomeTabController.page(position: Int) =
        (binding.viewPager.adapter as HomeTabController.AboutAdapter).getRouter(position)!!.backstack.first().controller

    @Test
    fun homeTabShowsTheServersBannersHintAndSections() {
        val (activity, tabs) = tabs()
        assertEquals(View.VISIBLE, activity.binding.bottomNav.visibility)
        val home = tabs.page(0) as HomeController
        waitFor { home.binding.recyclerView.adapter?.itemCount == 2 }
        assertEquals(2, home.binding.recyclerView.adapter?.itemCount)
        assertEquals("海边", home.binding.edtSearch.hint.toString())
        assertEquals(listOf("海边的书店", "夏日活动"), home.homeBanner?.data?.map { it.title })
    }

    @Test
    fun bottomBarSwitchesToFindWhichListsThePosts() {
        val (activity, tabs) = tabs()
        activity.binding.bottomNav.selectedItemId = R.id.nav_find
        assertEquals(1, tabs.binding.viewPager.currentItem)
        val find = tabs.page(1) as FindController
        waitFor { find.binding.dataView.adapter?.itemCount == 3 }
        assertEquals(listOf("今天读完了海边的书店", "星夜列车的结局", "求推荐治愈系作品"), find.list?.map { it.subject })
    }
}
