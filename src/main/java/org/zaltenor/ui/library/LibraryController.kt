/*
 * Shows the favourite manga as one pager page per category. onViewCreated shows a blocking read at
 * once and then follows the favourites observable. show groups the manga by category, rebuilds the
 * pager adapter and links the host's tab bar. The tab bar can arrive before or after the view, so
 * configureTabs and show both link it, and cleanupTabs unlinks it.
 */
package org.zaltenor.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.tabs.TabLayout
import com.jaldetec.databinding.LibraryCategoryBinding
import com.jaldetec.databinding.LibraryControllerBinding
import com.jaldetec.databinding.LibraryListRecyclerBinding
import com.jaldetec.util.view.NavigationUtil
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.library.UpdateDingYueService
import org.zaltenor.data.database.models.Category
import org.zaltenor.data.database.models.Manga
import org.zaltenor.ui.base.controller.RootController
import org.zaltenor.ui.base.controller.RxController
import org.zaltenor.ui.base.controller.TabbedController
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import uy.kohesive.injekt.injectLazy

/** The manga in the library (the favourites of the database), one page per category. */
class LibraryController(bundle: Bundle? = null) : RxController<LibraryControllerBinding>(bundle),
    RootController, TabbedController {

    private val db: DatabaseHelper by injectLazy()

    /** Each category with its manga; the default category holds those in no other. */
    var pages: List<Pair<Category, List<Manga>>> = emptyList()
        /**
         * Only this controller replaces the pages, and the pager adapter and configureTabs read
         * them.
         */
        private set

    override fun createBinding(inflater: LayoutInflater) = LibraryControllerBinding.inflate(inflater)

    /** The favourites as the database changes them (the subscription sync adds some). */
    private var favourites: Subscription? = null

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        show(db.getFavoriteMangas().executeAsBlocking())
        // skip(1) drops the observable's first emission, and each later one rebuilds the pages on
        // the main thread.
        favourites = db.getFavoriteMangas().asRxObservable().skip(1)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { show(it) }
    }

    override fun onDestroyView(view: View) {
        // Unsubscribed with the view, so changes stop reaching show once the view is gone.
        favourites?.unsubscribe()
        super.onDestroyView(view)
    }

    private fun show(mangas: List<Manga>) {
        // Runs one blocking category query per manga.
        val categoryIds = mangas.associateWith { m -> db.getCategoriesForManga(m).executeAsBlocking().map { it.id } }
        val categories = listOf(Category.createDefault()) + db.getCategories().executeAsBlocking()
        pages = categories.map { category ->
            category to mangas.filter { m ->
                val ids = categoryIds.getValue(m)
                // Worked example: with categories 0, 2, 5 and 7, manga A in 2 and 5, and B in
                // none, page 0 gets B and pages 2 and 5 get A. Page 7 is empty and is dropped
                // below, while page 0 stays even when empty.
                if (category.id == 0) ids.isEmpty() else category.id in ids
            }
        }.filter { it.first.id == 0 || it.second.isNotEmpty() }

        if (mangas.isEmpty()) {
            binding.emptyView.show("书架是空的")
        } else {
            binding.emptyView.hide()
        }
        // A new adapter is made on each show, so every page is rebuilt from pages.
        binding.libraryPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            override fun getPageTitle(position: Int) = pages[position].first.name

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = LibraryCategoryBinding.inflate(LayoutInflater.from(container.context), container, false)
                val list = LibraryListRecyclerBinding.inflate(LayoutInflater.from(container.context), page.swipeRefresh, true).root
                list.layoutManager = LinearLayoutManager(container.context)
                list.adapter = LibraryMangaAdapter(pages[position].second) { NavigationUtil.MangaActivity(activity, it) }
                // A pull starts the subscription sync; the list follows the favourites it saves.
                page.swipeRefresh.setOnRefreshListener {
                    UpdateDingYueService.start(container.context)
                    // The spinner stops at once, and new favourites reach the list through the
                    // subscription.
                    page.swipeRefresh.isRefreshing = false
                }
                container.addView(page.root)
                return page.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        // Relinks the tabs when the bar was handed over before this view existed or before this
        // rebuild.
        tabs?.setupWithViewPager(binding.libraryPager)
    }

    private var tabs: TabLayout? = null

    /** The host's tab bar shows the categories; the view may come after the bar is handed over. */
    override fun configureTabs(tabs: TabLayout): Boolean {
        this.tabs = tabs
        view?.let { tabs.setupWithViewPager(binding.libraryPager) }
        // Tabs are asked for only when there is more than one page. Before the first show, pages
        // is empty, so this is false.
        return pages.size > 1
    }

    override fun cleanupTabs(tabs: TabLayout) {
        tabs.setupWithViewPager(null)
        this.tabs = null
    }
}
