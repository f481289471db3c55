/*
 * Shows a pull-to-refresh, paged list of items for one category `cate`, narrowed by filter groups
 * loaded from the presenter. When the view is created the controller registers on the EventBus,
 * wires the results list and refresh layout, and starts initCategorySettingData, which builds the
 * filter list, seeds querySearch with default selections and asks for page 1. Filter clicks,
 * pull-to-refresh and bus events all reset querySearch.page_index to 1 and call
 * loadcategorySearchs, while load-more advances it. That method runs the request on an IO
 * coroutine and applies the result on the UI thread, and searchGeneration ties each response to
 * the query that started it so a reply to an older query is dropped. The bus registration made in
 * onViewCreated is undone in onDestroyView.
 */
package com.jaldetec.ui.room.donghua

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.jaldetec.R
import com.jaldetec.data.database.models.CategoryClassify
import com.jaldetec.data.database.models.HomeSearch
import com.jaldetec.databinding.RoomDhControllerBinding
import com.jaldetec.event.HomeRefreshEvent
import com.jaldetec.event.NetworkTypeEvent
import com.jaldetec.ui.home.SpaceItemDecoration
import com.jaldetec.util.RecyclerViewUtil
import com.jaldetec.util.buriedpoint.UmengPointUtil
import com.jaldetec.util.view.NavigationUtil

import navigator.PageNavigator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.zaltenor.ui.base.controller.NucleusController
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.dpToPx

import per.wsj.library.AndRatingBar

//动画
class DonghuaController(val cate: Int = 0) : NucleusController<RoomDhControllerBinding, DonghuaPresenter>(){

    val  fenButtons: MutableList<TextView> = mutableListOf()
    val  yearButtons: MutableList<TextView> = mutableListOf()

    /**
     * Filter groups returned by the presenter; the option click handler indexes into its data by
     * the clicked group and option positions, so it must stay the list the filter adapter was
     * built from.
     */
    var categorySetting: CategoryClassify ?= null

    /**
     * Mutable query state shared by every load: category, page index, page size, the selected
     * option id per group (idlist) and the selected option name per group (mapidlist).
     */
    var querySearch: InputCategorySearch = InputCategorySearch()
    /**
     * Last search result received; it is set before the generation check, so it can hold a reply
     * that was then discarded.
     */
    var hs: HomeSearch ?= null
    /**
     * Bumped by each page-1 load; a response whose captured generation no longer matches this
     * value is thrown away.
     */
    private var searchGeneration = 0
    /**
     * Adapter of the results list, created in refreshLayout; stays null if the view had no context
     * then.
     */
    var rvAdapter: ListAdapter?=null
    var stype: String?=null
        private set
    var svalue: String?=null
        private set

    override fun createBinding(inflater: LayoutInflater): RoomDhControllerBinding =
            RoomDhControllerBinding.inflate(inflater)

    override fun createPresenter(): DonghuaPresenter = DonghuaPresenter()

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        EventBus.getDefault().register(this)
        refreshLayout()
        // Toggles the tag row according to how far the app bar has collapsed.
        binding.appbar.addOnOffsetChangedListener(object :AppBarLayout.OnOffsetChangedListener{
            var misAppbarExpand = false
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val totalScrollRange:Int=appBarLayout.totalScrollRange
                // Ratio of how far the app bar is open: offset 0 gives 1.0 and offset
                // -totalScrollRange gives 0. For example a range of 300 and an offset of -280
                // gives 20/300 ≈ 0.067.
                val tv:Double = ((verticalOffset + totalScrollRange) * 1.0f / totalScrollRange).toDouble()
                // Near fully collapsed: show the tag row and grow the title back. The gap between
                // 0.1 and 0.8 together with the misAppbarExpand flag makes each branch run once
                // per crossing rather than on every scroll frame.
                if (tv < 0.1 && misAppbarExpand){
                    misAppbarExpand = false
                    binding.llTag.visibility=View.VISIBLE
                    binding.tvTagTitle.animate().scaleX(1f).scaleY(1f)
                }
                // Mostly expanded: hide the tag row and shrink the title. The flag starts false,
                // so the first layout at full expansion runs this branch.
                if (tv > 0.8 && !misAppbarExpand){
                    misAppbarExpand = true
                    binding.llTag.visibility=View.GONE
                    binding.tvTagTitle.animate().scaleX(0f).scaleY(0f)
                }
            }
        })
        // Runs after refreshLayout so rvAdapter already exists when the first search result
        // arrives.
        initCategorySettingData(cate)
    }
    // 选中变色
    fun highlightTags(content:String,chars:String){
        // Null only for an empty content string, in which case the title is left unchanged.
        val p  = indexesOf(content,chars)
        val builder  = SpannableStringBuilder(content)
        if(p != null){
            for (index in p ){
                // Colours the character at each separator position red.
                if (index != content.length){
                    builder.setSpan(ForegroundColorSpan(0xffff0000.toInt()),
                            index, index+1,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }else{
                    builder.setSpan(ForegroundColorSpan(0xffff0000.toInt()),
                            index, content.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }
            // With "全部" and "·" there are no matches, so the plain text is shown without spans.
            binding.tvTagTitle.setText(builder)
        }
    }
    /**
     * Collects every start position of chars in content, case-sensitively, searching again from
     * one past each hit. A null content gives an empty list and an empty content gives null.
     * Example: "A·B·C" with "·" gives [1, 3].
     */
    fun indexesOf(content: String?, chars: String):List<Int> ? {
        var p:MutableList<Int> =ArrayList()
        if(content != null && content.length > 0){
            var index  = content.indexOf(chars, 0,false)
            while (index != -1  ){
                p.add(index)
                index = content.indexOf(chars, index + 1, false)
            }
        }else if(content != null && content.length==0){
            return null
        }
        return p
    }
    fun refreshLayout(){
        // Built only when the view has a context; every later use of rvAdapter goes through a safe
        // call.
        rvAdapter = view?.context?.let { ListAdapter(it,cate) }
        val manager = LinearLayoutManager(view?.context)
        manager.orientation=LinearLayoutManager.VERTICAL
        binding.dataView.layoutManager = manager
        binding.dataView.adapter = rvAdapter

        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setDisableContentWhenLoading(false)
        binding.refreshLayout.setRefreshHeader(MaterialHeader(view?.context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(view?.context))
        // Pull-to-refresh restarts the query from the first page, which also starts a new search
        // generation.
        binding.refreshLayout.setOnRefreshListener {
            querySearch.page_index=1
            loadcategorySearchs()
        }
        binding.refreshLayout.setOnLoadMoreListener { refreshlayout: RefreshLayout ->
            onLoadMore(refreshlayout)
        }

        // Row clicks are routed by position into rvAdapter.itemList.
        RecyclerViewUtil(view?.context, binding.dataView).setOnItemClickListener { position,  v -> onReadingItemClick(position, v) }
    }
    //加载更多
    private fun onLoadMore(refreshlayout: RefreshLayout) {
        // The page is advanced before the request is made. A failed request steps the index back,
        // so the next load-more asks for the same page again.
        querySearch.page_index=(querySearch.page_index+1)
        loadcategorySearchs()
    }
    private fun onReadingItemClick(position: Int, v: View?) {
        // Opens the details page with the id and category of the clicked row.
        NavigationUtil.detailsActivity(v?.context, rvAdapter?.itemList?.get(position)?.id, rvAdapter?.itemList?.get(position)?.cate)
        // Logs the click with a category name: 1 to 6 map to comic, novel, game, animation, cast
        // and author, and any other value, null included, logs an empty string.
        UmengPointUtil.event(v!!.context,UmengPointUtil.classify_in,
                when(rvAdapter?.itemList?.get(position)?.cate){
                    1->"comic"
                    2->"novel"
                    3->"game"
                    4->"animation"
                    5->"cast"
                    6->"author"
                    else->""
                }
                ,rvAdapter?.itemList?.get(position)?.id.toString())
    }

    /**
     * Opened from the empty-state view that is shown when page 1 returns no items.
     */
    private fun onEmptyViewClick(v:View) {
        view?.context?.let { PageNavigator.open(it, "11", 1) }
    }
    // 加载分类设置
     fun initCategorySettingData(ca:Int) {
         // The settings load runs on an IO coroutine and all view work below is moved to the UI
         // context. Any exception from the load or the setup falls into the empty catch, and then
         // no search is started.
         launchIO {
             try {
                 categorySetting=presenter.loadCategorySetting(ca)
                 withUIContext {
                     var lManager = StaggeredGridLayoutManager(1,
                         StaggeredGridLayoutManager.VERTICAL
                     )
                     // This local shadows the rvAdapter field: it is the filter-group adapter, and
                     // the click listener set at the end belongs to it, not to the results list.
                     val rvAdapter = view?.let { view ->
                         view.context?.let { context ->
                             CategorySettingVerticalListAdapter(context, categorySetting?.data)
                         }
                     }
                     binding.recyclerViewvertical.layoutManager = lManager
                     binding.recyclerViewvertical.adapter = rvAdapter
                     binding.recyclerViewvertical.itemAnimator = DefaultItemAnimator()
                     var spaceItemDecoration: SpaceItemDecoration ? =null
                     if(categorySetting?.data !=null){
                         categorySetting?.data?.let {
                             spaceItemDecoration=SpaceItemDecoration("null",
                                     0,
                                     0,
                                     9.dpToPx,
                                     it.size)
                         }
                         spaceItemDecoration?.let {
                             // All existing decorations are removed first so repeated calls, such
                             // as from the network event, do not stack spacing.
                             while (binding.recyclerViewvertical.itemDecorationCount > 0) binding.recyclerViewvertical.removeItemDecorationAt(0)
                             binding.recyclerViewvertical.addItemDecoration(it)
                         }
                     }

                     querySearch.cate=cate
                     querySearch.page_index=1
                     querySearch.page_size=10
                     // Default selection for every group: option id 0 in idlist and the first
                     // option's name in mapidlist. The !! throws when data is null, which ends in
                     // the catch.
                     categorySetting?.data!!.forEach {
                         if (it.id != null) {
                             querySearch.idlist.put(it.id!!.toInt(), 0)
                             it.options?.get(0)?.let { it1 ->
                                 if (it1.name != null) {
                                     querySearch.mapidlist.put(it.id!!.toInt(), it1.name!!)
                                 }
                             }
                         };
                         }
                     // The title starts as "全部" before any filter is chosen.
                     highlightTags("全部", "·")
                     querySearch.page_index=1
                     loadcategorySearchs()
                     // Set after the first search is started; only taps on an option's tv_name
                     // view change the query.
                     rvAdapter?.mOnRecyclerViewItemClick = object :OnRecyclerViewItemClick<String>{
                         override fun OnItemClick(v: View?, content: String?, fatherPosition: Int, sonPosition: Int) {
                             when (v?.id) {
                                 R.id.tv_name -> {
                                     val id= categorySetting?.data?.get(fatherPosition)?.id
                                     val sonid=categorySetting?.data?.get(fatherPosition)?.options?.get(sonPosition)?.id
                                     val name=categorySetting?.data?.get(fatherPosition)?.options?.get(sonPosition)?.name
                                     var mapidlist=StringBuffer()
                                     // The selection is recorded only when group id, option id and
                                     // option name are all present; otherwise the previous
                                     // selection stays, yet the title and search are still redone.
                                     if(id != null && sonid!= null && name !=null){
                                         querySearch.idlist.put(id,sonid)
                                         querySearch.mapidlist.put(id,name)
                                     }
                                     var formDfuelt =true
                                     // Joins every selected name other than "全部", each followed by
                                     // "·". Selections Action, 全部 and Drama give "Action·Drama·".
                                     for((key,value) in querySearch.mapidlist){
                                          if(value!="全部"){
                                              formDfuelt=false
                                              mapidlist.append(value+"·")
                                          }
                                      }
                                     // When every group is at "全部", the title is just "全部".
                                     if(formDfuelt){
                                         highlightTags("全部","·")
                                     }else{
                                         // Drops the trailing "·", so "Action·Drama·" becomes
                                         // "Action·Drama" and the separator at index 6 is
                                         // coloured.
                                         mapidlist = StringBuffer(mapidlist.toString().replaceFirst(Regex(".$"),""))
                                         highlightTags(mapidlist.toString(), "·")
                                     }
                                     // A changed filter always restarts from page 1, replacing the
                                     // list.
                                     querySearch.page_index=1
                                     loadcategorySearchs()
                                 }
                             }
                         }

                     }

                 }
             }catch (e: Throwable) {
             }

         }
    }
    // 加载分类搜索结果
    fun loadcategorySearchs() {
        // The page is captured before launching so later changes to page_index by other loads do
        // not alter this request or how its reply is handled.
        val page = querySearch.page_index
        // Only a first-page load starts a new generation, so a refresh or filter change makes
        // every older in-flight request stale, while load-more requests share the current
        // generation.
        if (page == 1) searchGeneration++
        val generation = searchGeneration
        launchIO {
            try {
                val result=presenter.categorySearchs(querySearch.cate,querySearch.idlist,page,querySearch.page_size)
                hs=result
                if(result !=null){
                    withUIContext {
                        // Stale reply, e.g. a load-more from generation 3 returning after a
                        // refresh moved to 4: it is discarded, a pending load-more is closed as
                        // failed, and a stale page 1 is left for the newer request to finish.
                        if (generation != searchGeneration) {
                            if (page != 1) binding.refreshLayout.finishLoadMore(false)
                            return@withUIContext
                        }
                        result.let {hs ->
                            hs.data?.let { it->
                            if(page==1){
                                // Page 1 replaces the list, or clears it and shows the empty view
                                // when no items came back.
                                if(it.size>0 ){
                                    binding.nulldataview.hide()
                                    rvAdapter?.setData(it)
                                }else{
                                    rvAdapter?.itemList?.clear()
                                    rvAdapter?.notifyDataSetChanged()
                                    binding.nulldataview.show("",R.mipmap.icon_nodata){onEmptyViewClick(it)}
                                }
                                binding.refreshLayout.finishRefresh(true);
                            }else{
                               // Later pages are appended to the existing items.
                               rvAdapter?.addData(it)
                               binding.refreshLayout.finishLoadMore(true);
                            }
                        }
                        }
                    }
                }
            }catch (e: Throwable) {
                withUIContext {
                    // A failure closes whichever indicator this request opened.
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                        // The page is stepped back only if no newer page-1 load has reset
                        // page_index meanwhile; otherwise that reset would be undone.
                        if (generation == searchGeneration) querySearch.page_index = page - 1
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so it touches searchGeneration and the views on the same
     * thread as the result handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeRefreshEvent(homerefreshevegt: HomeRefreshEvent) {
        // Only the "aboutmetrends" type triggers a reload from page 1.
        if (homerefreshevegt.type.equals("aboutmetrends")){
            querySearch.page_index=1
            loadcategorySearchs()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkTypeEvent(networktypeEvent: NetworkTypeEvent) {
        // When the "Internet" event arrives, the filter settings are rebuilt from scratch. Each
        // rebuild replaces the item decoration on the vertical list and writes over the saved
        // selections.
        if (networktypeEvent.type.equals("Internet")){
            initCategorySettingData(cate)
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Pairs with the registration in onViewCreated; without it the bus would keep this
        // controller and deliver events to it after its view is gone.
        EventBus.getDefault().unregister(this)
    }
    /**
     * Looks up each view of a result row once when the holder is built; itemView and view are the
     * same view here.
     */
    class ViewHolder(view:View):RecyclerView.ViewHolder(view) {
        var dhCover = view.findViewById<ImageView>(R.id.dhCover)
        var dhTitle = view.findViewById<TextView>(R.id.dhTitle)
        var dhTags = view.findViewById<TextView>(R.id.dhTags)

        var bar= view.findViewById<AndRatingBar>(R.id.bar)
        var barnum = view.findViewById<TextView>(R.id.barnum)
        var ll_bar=view.findViewById<LinearLayout>(R.id.ll_bar)
        var tvnobar=itemView.findViewById<TextView>(R.id.tvnobar)

        var dhCovergame = itemView.findViewById<ImageView>(R.id.dhCovergame)
    }

}
