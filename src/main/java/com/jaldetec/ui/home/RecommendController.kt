/*
 * Loads shop items for the given id and shows them in one RecyclerView, yhtjView, once the view is
 * created. Data is fetched through the presenter on an IO coroutine and then applied on the UI
 * context. There, style_cate picks a layout manager and spacing, and setupRecyclerView installs
 * the adapter. The fetched list is kept in sellMoreList so that item taps can look up the clicked
 * entry and open its details with cate.
 */
package com.jaldetec.ui.home

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jaldetec.data.database.models.HomeBanner
import com.jaldetec.data.database.models.SellList
import com.jaldetec.data.database.models.SellMoreList
import com.jaldetec.databinding.RecommendControllerBinding
import com.jaldetec.ui.main.MainActivity
import com.jaldetec.util.RecyclerViewUtil
import com.jaldetec.util.view.NavigationUtil
import org.zaltenor.ui.base.controller.NucleusController
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.dpToPx

/**
 * id is the key passed to loadSellData, cate is forwarded to the details screen, and style_cate
 * selects the list layout and is also handed to the adapter as its page tag.
 */
class RecommendController(val id :String="",
                          val cate :Int=0,
                          val style_cate :String="",/*样式*/
                          ) : NucleusController<RecommendControllerBinding, RecommendPresenter>(),

    View.OnClickListener {
    var searchContentAdapter: HomeController.SearchContentListAdapter? = null
    var homeBanner: HomeBanner? =null
    var todayReadingBanner: HomeBanner? =null
    var tbannerAuthor: HomeBanner? =null
    var bannerCompany: HomeBanner? =null
    var bannerReading: HomeBanner? =null/*今日阅读*/
    /**
     * Kept after loading because openSellItemDetails indexes into its data by adapter position.
     */
    var sellMoreList: SellMoreList? = null/*商店商品数据*/
    override fun createPresenter(): RecommendPresenter {
        return RecommendPresenter()
    }

    override fun createBinding(inflater: LayoutInflater): RecommendControllerBinding {
        return RecommendControllerBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        /*隐藏 APP标题栏*/
        (activity as? MainActivity)?.binding?.toolbar?.visibility=View.GONE
        initSellData()/*商品*/
    }
    fun initBannerReadingData() {
        launchIO {
            try{
                /*banner*/
                bannerReading =  presenter.loadTodayReading()
                // View and adapter changes must run on the main thread, so only the network call
                // stays on IO.
                withUIContext {
                    bannerReading.apply {
                            if (this != null) {
                                data?.let {Mydata->
                                    binding.yhtjView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                                    binding.yhtjView.adapter=view?.context?.let { it1 ->
                                        RecommendAdapter(
                                            it1,
                                            Mydata
                                        )
                                    }
                                    binding.yhtjView.itemAnimator = DefaultItemAnimator()
                                    // Uses a two-column staggered grid with a 9 dp gap converted
                                    // to pixels.
                                    binding.yhtjView.addItemDecoration(SpaceItemDecoration("STAGGERED",9.dpToPx, 2))
                                }
                            }
                        }
                }

            }catch (e:Throwable){
                Log.e("RecommendController", "Failed to load today reading", e)
            }
        }
    }
    /*商店商品列表信息*/
    fun initSellData() {
        launchIO {
            try{
                sellMoreList =  presenter.loadSellData(id)
                withUIContext {
                    sellMoreList.apply {
                        if (this != null) {
                            // A null data list throws at this non-null assertion; the outer catch
                            // then logs it as a failed load. An empty list skips setup entirely.
                            if(this.data!!.size>0){//有商品数据显示
                                var my_layoutManager: RecyclerView.LayoutManager? = null
                                var my_spaceItemDecoration: SpaceItemDecoration? = null
                                // Styles "3" and "6" give a vertical list whose LEFTRIGHT
                                // decoration is told the item count. Style "5" gives a two-column
                                // staggered grid with 9 dp spacing. Any other value leaves the
                                // layout manager null.
                                if(style_cate == "3"|| style_cate=="6"){
                                    my_layoutManager = LinearLayoutManager(view?.context).apply {
                                        orientation = LinearLayoutManager.VERTICAL
                                    }
                                    my_spaceItemDecoration=this.data?.size?.let { SpaceItemDecoration("LEFTRIGHT",0,0,10, it) }
                                } else if( style_cate == "5") {
                                    my_layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                                    my_spaceItemDecoration=SpaceItemDecoration("STAGGERED",9.dpToPx, 2)
                                }
                                // Without a layout manager the adapter is not installed, so the
                                // list stays empty for unrecognised styles.
                                if(my_layoutManager!=null){
                                    setupRecyclerView( binding.yhtjView, this.data, my_layoutManager, my_spaceItemDecoration, style_cate)
                                }
                                // The click listener is attached whenever data is non-empty,
                                // whatever the style.
                                RecyclerViewUtil(view?.context , binding.yhtjView)
                                    .setOnItemClickListener { i, view -> openSellItemDetails(i,view)}
                            }
                        }
                    }
                }

            }catch (e:Throwable){
                Log.e("RecommendController", "Failed to load sell list", e)
            }
        }
    }
    private fun openSellItemDetails(i: Int, view: View?) {
        // Position i is read from the cached sellMoreList, so it relies on the adapter showing
        // items in the same order as that list.
        NavigationUtil.detailsActivity(view?.context, sellMoreList?.data!![i].link?.toInt(),cate)
    }
    fun setupRecyclerView(
        recyclerView: RecyclerView,
        mlist: List<SellList.SellItem>?,
        mlayoutManager: RecyclerView.LayoutManager?,
        mspaceItemDecoration: RecyclerView.ItemDecoration?,
        mfromPage: String?
    ) {
        // mfromPage is passed as an empty string when null, so the adapter always receives a
        // non-null page tag.
        val mAdapter = GridMoreAdapter(recyclerView.context, null, mfromPage.orEmpty(),null,mlist)
        recyclerView.layoutManager = mlayoutManager
        recyclerView.adapter = mAdapter
        recyclerView.itemAnimator = DefaultItemAnimator()
        // The decoration is optional, and a null value simply adds no spacing.
        mspaceItemDecoration?.let {
            recyclerView.addItemDecoration(it)
        }

    }
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
    }
    override fun onClick(v: View?) {
        when(v?.id){

        }
    }


}
