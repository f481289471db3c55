/*
 * Builds the main tab pager and keeps an optional bottom navigation bar in step with it.
 * onViewCreated creates the LocalSource and calls setTab, which installs an AboutAdapter that
 * gives each page position its own root controller. Page changes reach onPageSelected, which
 * checks the matching navigation item, while tabNav moves the pager from outside. The Find and
 * Room controllers are held in fields so the double-click methods can reach them.
 */
package com.jaldetec.ui.main

import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.google.android.material.navigation.NavigationBarView
import com.jaldetec.R
import com.jaldetec.databinding.ControllerHometagBinding
import com.jaldetec.ui.aboutme.AboutmeController
import com.jaldetec.ui.find.FindController
import com.jaldetec.ui.home.HomeController
import com.jaldetec.ui.room.RoomController
import org.zaltenor.source.LocalSource
import org.zaltenor.ui.base.controller.NucleusController
import org.zaltenor.ui.base.controller.RootController
import org.zaltenor.ui.library.LibraryController

/**
 * Home screen that hosts the main tabs in a ViewPager and keeps the
 * bottom navigation bar selection in sync with the current page.
 */
class HomeTabController(
    val navigationBar: NavigationBarView? = null
) : NucleusController<ControllerHometagBinding, HomePresenter>(),
    RootController,
    View.OnClickListener, ViewPager.OnPageChangeListener {

    var roomController: RoomController? = null

    var findController: FindController? = null
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var localSource: LocalSource

    fun changeRouter() {
        router.handleBack()
    }

    override fun createPresenter(): HomePresenter = HomePresenter()

    override fun createBinding(inflater: LayoutInflater) = ControllerHometagBinding.inflate(inflater)
    override fun onClick(v: View?) {
        when (v?.id) {

        }

    }

    /**
     * Its size sets the adapter's page count: four entries give positions 0 to 3.
     */
    val tabTitles: List<String> = listOf(
        "",
        "",
        "",
        ""
    )

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Maps the selected page to its navigation item; with no navigation bar the safe calls make
     * this a no-op, and unlisted positions change nothing.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                navigationBar?.menu?.findItem(R.id.nav_home)?.isChecked = true
            }
            1 -> {
                navigationBar?.menu?.findItem(R.id.nav_find)?.isChecked = true
            }
            2 -> {
                navigationBar?.menu?.findItem(R.id.nav_room)?.isChecked = true
            }
            3 -> {
                navigationBar?.menu?.findItem(R.id.nav_about_me)?.isChecked = true
            }
            4 -> {
                navigationBar?.menu?.findItem(R.id.nav_library)?.isChecked = true

            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // Keeps the view when the controller is detached, so coming back reuses the built pager
        // instead of running setTab again.
        retainViewMode = RetainViewMode.RETAIN_DETACH

        //初始化
        localSource = LocalSource(view.context)
        setTab()
    }

    fun setTab() {


        // Old page views and adapter are cleared before the new adapter goes in, so a repeat call
        // starts from an empty pager.
        binding.viewPager?.removeAllViews()
        binding.viewPager?.adapter = null


        val aboutAdapter = AboutAdapter()
        binding.viewPager?.adapter = aboutAdapter
        //预加载页面
        binding.viewPager?.offscreenPageLimit = 3
        binding.viewPager?.currentItem = 0
        // Registers this controller as the single listener set this way, replacing any earlier
        // one.
        binding.viewPager.setOnPageChangeListener(this@HomeTabController)


    }


    /**
     * Setting currentItem to a different page fires onPageSelected, which also updates the
     * navigation bar check.
     */
    fun tabNav(id: Int) {

        binding.viewPager.currentItem = id
    }

    /**
     * Does nothing until the adapter has created the Room page and stored it in roomController.
     */
    fun tabNavDoubleClick() {

        roomController?.TopView(-1)
    }

    fun tabNavDoubleClickFind() {

        findController?.TopView(-1)
    }

    inner class AboutAdapter : RouterPagerAdapter(this@HomeTabController) {

        override fun configureRouter(router: Router, position: Int) {
            // Routers that already have a root keep their controller; only empty routers get a new
            // page, and only then are the Find and Room fields assigned.
            if (!router.hasRootController()) {
                var page: Controller?
                when (position) {
                    0 -> {
                        page = HomeController()
                        router.setRoot(RouterTransaction.with(page))
                    }
                    1 -> {
                        findController = FindController()
                        page = findController!!
                        router.setRoot(RouterTransaction.with(page))
                    }
                    2 -> {
                        roomController = RoomController()
                        page = roomController!!
                        router.setRoot(RouterTransaction.with(page))
                    }
                    3 -> {
                        page = AboutmeController()
                        router.setRoot(RouterTransaction.with(page))
                    }
                    4 -> {
                        page = LibraryController()
                        router.setRoot(RouterTransaction.with(page))
                    }
                    else -> throw IllegalStateException("Wrong position $position")

                }


            }


        }

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

    }


}
