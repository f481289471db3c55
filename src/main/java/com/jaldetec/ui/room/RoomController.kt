/*
 * Hosts a pager of four pages, each a DonghuaController built with its own number, under a custom
 * tab bar of title and icon views. The adapter creates the page controllers and stores them in
 * c1–c4, and TopView later reaches into their bindings. Tab styling is driven by the TabLayout
 * listener callbacks: the selected tab gets bold black text and a visible icon, and the others get
 * normal grey text and a hidden icon. Tapping the already selected tab twice within one second
 * calls TopView for that page, which expands its app bar and scrolls its list to the first item.
 */
package com.jaldetec.ui.room

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jaldetec.R
import com.jaldetec.databinding.RoomControllerBinding
import com.jaldetec.ui.room.donghua.DonghuaController
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.database.models.Manga
import org.zaltenor.ui.base.controller.NoAppBarElevationController
import org.zaltenor.ui.base.controller.RootController
import org.zaltenor.ui.base.controller.RxController
import org.zaltenor.ui.base.controller.TabbedController
import org.zaltenor.ui.base.controller.withFadeTransaction
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

class RoomController : RxController<RoomControllerBinding>(), RootController,
    TabbedController, NoAppBarElevationController, TabLayout.OnTabSelectedListener {
    var c1: DonghuaController? = null
    var c2: DonghuaController? = null
    val database: DatabaseHelper = Injekt.get()

    var c3: DonghuaController? = null
    var c4: DonghuaController? = null
    /**
     * Hides the tab layout handed in from outside, because this controller draws its own tab bar
     * in binding.tabbars.
     */
    override fun configureTabs(tabs: TabLayout): Boolean {
        tabs.visibility = View.GONE
        return false
    }

    override fun createBinding(inflater: LayoutInflater)
        = RoomControllerBinding.inflate(inflater)

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // setupWithViewPager builds the tabs from the adapter's page titles, so custom views must
        // be attached after it runs or they would be replaced.
        binding.pager.adapter = RoomAdapter(tabTitles)
        binding.tabbars.setupWithViewPager(binding.pager)
        // The listener is added after the tabs exist, so the initial selection of tab 0 does not
        // trigger onTabSelected. genTabbarView styles that tab as selected itself.
        tabTitles.indices.forEach { binding.tabbars.getTabAt(it)?.customView = genTabbarView(it) }
        binding.tabbars.addOnTabSelectedListener(this)
    }

    /**
     * Time of the last reselect tap. It is updated only in onTabReselected.
     */
    private var lastTabSelectTimeMs: Long = 0
    private val tabReselectIntervalMs: Long = 1000
    inner class RoomAdapter(val tabs: List<String>) : RouterPagerAdapter(this@RoomController) {
        /**
         * Called once per page's router. Positions follow the companion constants, so position 0
         * yields DonghuaController(4) stored in c4, and positions 1–3 map to c1–c3. getCount is
         * tabs.size, which is 4, so only positions 0–3 are requested.
         */
        override fun configureRouter(router: Router, position: Int) {
            if (position == DH_CONTROLLER){
                c4 = DonghuaController(4)
                c4?.let { router.setRoot(it.withFadeTransaction()) }
            } else if (position == MH_CONTROLLER) {
                c1 = DonghuaController(1)
                c1?.let { router.setRoot(it.withFadeTransaction()) }
            } else if (position == XS_CONTROLLER) {
                c2 = DonghuaController(2)
                c2?.let { router.setRoot(it.withFadeTransaction()) }
            } else if (position == YX_CONTROLLER) {
                c3 = DonghuaController(3)
                c3?.let { router.setRoot(it.withFadeTransaction()) }
            } else {
                error("Wrong position $position")
            }
        }

        override fun getCount() = tabs.size

        override fun getPageTitle(position: Int): CharSequence {
            return tabs[position]
        }
    }
    /**
     * Passing -1 means the pager's current page. Ids 0–3 use the same page-to-field mapping as
     * RoomAdapter. Setting the AppBarLayout behaviour offset to 0 fully expands the app bar before
     * the list is scrolled to position 0. Any other id does nothing.
     */
    fun TopView(id: Int) {
        var id = id
        if (id == -1) {
            id = binding!!.pager.currentItem
        }
        val lp: ViewGroup.LayoutParams?
        if (id == 0) {
            lp = c4?.binding?.appbar?.layoutParams
            (lp as CoordinatorLayout.LayoutParams).behavior?.let { (it as AppBarLayout.Behavior).setTopAndBottomOffset(0) }
            c4?.binding?.dataView?.scrollToPosition(0)
        } else if (id == 1) {
            lp = c1?.binding?.appbar?.layoutParams
            (lp as CoordinatorLayout.LayoutParams).behavior?.let { (it as AppBarLayout.Behavior).setTopAndBottomOffset(0) }
            c1?.binding?.dataView?.scrollToPosition(0)
        } else if (id == 2) {
            lp = c2?.binding?.appbar?.layoutParams
            (lp as CoordinatorLayout.LayoutParams).behavior?.let { (it as AppBarLayout.Behavior).setTopAndBottomOffset(0) }
            c2?.binding?.dataView?.scrollToPosition(0)
        } else if (id == 3) {
            lp = c3?.binding?.appbar?.layoutParams
            (lp as CoordinatorLayout.LayoutParams).behavior?.let { (it as AppBarLayout.Behavior).setTopAndBottomOffset(0) }
            c3?.binding?.dataView?.scrollToPosition(0)
        }
    }

    /**
     * Order must match the companion position constants and tabIcons, because both lists are
     * indexed by tab position.
     */
    private val tabTitles = listOf(
        "动画",
        "漫画",
        "小说",
        "游戏"
    )
    val tabIcons = listOf(
        R.mipmap.icon_donghua,
        R.mipmap.icon_manhua,
        R.mipmap.icon_xiaoshuo,
        R.mipmap.icon_youxi
    )

    /**
     * Inflated without a parent. Only the DH_CONTROLLER tab is given the selected styling here,
     * because it is the pager's starting page. The others keep the layout's defaults until a
     * listener callback restyles them.
     */
    fun genTabbarView(i: Int): View {
        val tab_view: View =
            LayoutInflater.from(view?.context).inflate(R.layout.room_tabbar_item, null)
        val title = tab_view.findViewById<TextView>(R.id.title)
        title.text = tabTitles[i]
        val tab_icon = tab_view.findViewById<ImageButton>(R.id.icon)
        tab_icon.setImageResource(tabIcons[i])
        if (i == DH_CONTROLLER) {
            title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            if (tab_view.getContext() != null) {
                title.setTextColor(
                    tab_view.getContext().getResources().getColor(R.color.md_black_1000)
                )
            }
            tab_icon.setVisibility(View.VISIBLE)
        }
        return tab_view
    }

    /**
     * Example: a reselect at 5000 ms stores 5000. The next one at 5600 ms is 600 ms later, under
     * 1000, so TopView runs. A third at 6800 ms is 1200 ms after the stored 5600, so it only
     * updates the time.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        val currentTime: Long = System.currentTimeMillis();
        if (currentTime - lastTabSelectTimeMs < tabReselectIntervalMs){
            if (tab != null) {
                TopView(tab.position)
            }
        }
        lastTabSelectTimeMs = currentTime
    }

    /**
     * Mirrors the selected styling from genTabbarView. The text colour is set only while the
     * controller has a view to read resources from.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tab_view = tab!!.customView
        val title = tab_view!!.findViewById<TextView>(R.id.title)
        val tab_icon = tab_view.findViewById<ImageButton>(R.id.icon)
        title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        if (view != null) {
            title.setTextColor(view!!.context.resources.getColor(R.color.md_black_1000))
        }

        tab_icon.setVisibility(View.VISIBLE)
    }

    /**
     * Reverses onTabSelected's styling: normal weight, grey text and a hidden icon.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tab_view = tab!!.customView
        val title = tab_view!!.findViewById<TextView>(R.id.title)
        val tab_icon = tab_view.findViewById<ImageButton>(R.id.icon)
        title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        if (view != null) {
            title.setTextColor(view!!.context.resources.getColor(R.color.sort_tab_grey))
        }

        tab_icon.setVisibility(View.GONE)
    }

    /**
     * Pager positions of the four pages, shared by RoomAdapter, genTabbarView and the tab lists.
     */
    companion object {
        const val DH_CONTROLLER = 0
        const val MH_CONTROLLER = 1
        const val XS_CONTROLLER = 2
        const val YX_CONTROLLER = 3
    }

}
