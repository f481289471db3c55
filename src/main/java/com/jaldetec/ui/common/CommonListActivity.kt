/*
 * Shows one vertical list of reading items, filled either from banner data or from a search query,
 * depending on the launch extras. onCreate reads the extras, sets the toolbar title, and then
 * calls one of two loaders. Each loader asks the presenter for data inside launchIO, stores the
 * result in a field, and then switches to the UI context. There it builds the same kind of list
 * and click handling through setupRecyclerView and RecyclerViewUtil. Banner rows open details by
 * link_id, while search rows open details by their parsed link.
 */
package com.jaldetec.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldetec.R
import com.jaldetec.data.database.models.HomeBanner
import com.jaldetec.data.database.models.HomeSearch
import com.jaldetec.databinding.CommonListActivityBinding
import com.jaldetec.ui.home.SpaceItemDecoration
import com.jaldetec.util.RecyclerViewUtil
import com.jaldetec.util.view.NavigationUtil
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.hasDisplayCutout
import nucleus.factory.RequiresPresenter
import uy.kohesive.injekt.injectLazy

/**
 * 通用 - 列表显示 包括 tbanner - author和作品检索结果列表
 */
@RequiresPresenter(CommonListPresenter::class)
class CommonListActivity : BaseRxActivity<CommonListActivityBinding, CommonListPresenter>(), View.OnClickListener {

    var viewer: BaseViewer? = null
        private set

    /**
     * Only the exact value "HOME" picks the banner loader; any other value, or null, runs the
     * search loader.
     */
    var type:String? = null
    /**
     * Passed both to the adapter and to the search request.
     */
    var cate: Int = 0
    var search: String? = null
    var title:String? = null
    /**
     * Holds the last banner load, written on the IO side before the UI step reads its data.
     */
    var tbannerAuthor:HomeBanner?= null
    var hs:HomeSearch? = null

    /**
     * Preferences helper.
     */
    private val preferences: PreferencesHelper by injectLazy()

    /**
     * Whether the display has a cutout.
     */
    val hasCutout by lazy { hasDisplayCutout() }

    companion object {
        /**
         * cate is nullable here, but onCreate reads it with getIntExtra and a default of 0.
         */
        fun newIntent(context: Context, type: String,cate:Int?,search: String, title: String): Intent {
            val i = Intent(context, CommonListActivity::class.java)
            i.putExtra("type", type)
            i.putExtra("cate", cate)
            i.putExtra("search", search)
            i.putExtra("title",title)
            return i
        }
    }


    /**
     * Attaches a new CommonAdapter each call, together with the given layout manager and optional
     * decoration.
     */
    fun setupRecyclerView(
        view: RecyclerView,
        mList: List<HomeSearch.TodayReading>,
        layoutManager: RecyclerView.LayoutManager,
        itemDecoration: RecyclerView.ItemDecoration?,
    ) {
        // The adapter receives the activity-wide cate alongside the rows, not a per-row value.
        var adapter = CommonAdapter(view.context, mList,cate)
        view.layoutManager = layoutManager
        view.adapter = adapter
        view.itemAnimator = DefaultItemAnimator()
        itemDecoration?.let {
            view.addItemDecoration(it)
        }
    }


    fun initTbannerAuthorData() {
        launchIO {
            val activity = this@CommonListActivity
            // Load and display failures are ignored.
            try {
                // The presenter call runs on the IO context; building the views waits for
                // withUIContext.
                activity.tbannerAuthor = activity.presenter.loadTbannerAuthor()
                withUIContext {
                    val mList = activity.tbannerAuthor?.data
                    // When the banner has no data, the list is left empty.
                    if (mList!= null) {
                        val results = HomeSearch()
                        results.data = ArrayList()
                        for (ban in mList) {
                            // TodayReading is an inner class, so each row is built from a fresh
                            // HomeSearch instance.
                            val data = HomeSearch().TodayReading()
                            data.cover = ban.cover
                            // Every banner row gets cate 6, which openReadingItem later forwards
                            // to detailsActivity.
                            data.cate = 6
                            data.name = ban.title
                            // The banner has no separate description, so the title fills both text
                            // fields.
                            data.description = ban.title
                            data.link_id = ban.link_id
                            results.data?.add(data)
                        }
                        val mWorksLayoutManager = LinearLayoutManager(activity)
                        mWorksLayoutManager.orientation = LinearLayoutManager.VERTICAL
                        val mSpaceItemDecoration =
                            SpaceItemDecoration("LEFTRIGHT", 0, 0, 0, mList.size)
                        results.data?.let { list ->
                            activity.setupRecyclerView(activity.binding.workslist,list,mWorksLayoutManager,mSpaceItemDecoration)
                            // Click positions index the same list that was handed to the adapter.
                            RecyclerViewUtil(activity, activity.binding.workslist).setOnItemClickListener{ position, view ->
                                openReadingItem(list, position, view)
                            }
                        }
                    }
                }
            }catch (e:Throwable) {
            }
        }
    }

    fun loadAuthorDetail() {
        launchIO {
            val activity = this@CommonListActivity
            // Load and display failures are ignored.
            try {
                // When search is null, the presenter is never called, hs becomes null, and nothing
                // is shown.
                activity.hs = activity.search?.let { it1 -> activity.presenter.loadHomeSearch(it1,activity.cate) }
                withUIContext {
                    activity.hs?.data?.let { list ->
                        val mSpaceItemDecoration = SpaceItemDecoration("LEFTRIGHT", 0, 0, 0, list.size)
                        val mWorksLayoutManager = LinearLayoutManager(activity)
                        mWorksLayoutManager.orientation = LinearLayoutManager.VERTICAL
                        activity.setupRecyclerView(activity.binding.workslist,list,mWorksLayoutManager,mSpaceItemDecoration)
                        RecyclerViewUtil(activity, activity.binding.workslist).setOnItemClickListener{ position, view ->
                            openDetailItem(list, position, view)
                        }
                    }
                }
            } catch (e: Throwable) {

            }
        }
    }


    /**
     * Opens the details of the clicked item by its link id.
     */
    private fun openReadingItem(homeSearch: List<HomeSearch.TodayReading>, position: Int, view: View?) {
        // position comes from RecyclerViewUtil and matches the adapter's order.
        val weekingReading = homeSearch[position]
        val context = view?.context
        NavigationUtil.detailsActivity(context,
            weekingReading.link_id?: null,
            weekingReading.cate
        )
    }

    /**
     * Opens the details of the clicked item by its numeric link.
     */
    private fun openDetailItem(homeSearch: List<HomeSearch.TodayReading>, position: Int, view: View?) {
        val weekingReading = homeSearch[position]
        val context = view?.context
        // link is a string parsed with toInt, so it is expected to hold digits.
        NavigationUtil.detailsActivity(context,
            weekingReading.link?.toInt(),
            weekingReading.cate,
        )
    }


    override fun onClick(view: View?) {
        // Only the toolbar's left icon is handled; clicks on other views do nothing.
        when (view?.id) {
            R.id.app_title_left_iv -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be set before either loader runs, because both read binding.workslist.
        binding = CommonListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        type = intent.getStringExtra("type")
        // getIntExtra falls back to 0 when cate was not supplied.
        cate=intent.getIntExtra("cate",0)
        search=intent.getStringExtra("search")
        title=intent.getStringExtra("title")
        binding.title.appTitle.text = title

        // The activity itself is the click listener, and onClick routes by view id.
        binding.title.appTitleLeftIv.setOnClickListener(this)
        if (type.equals("HOME")) {
            initTbannerAuthorData()
        } else {
            loadAuthorDetail()
        }
    }

}
