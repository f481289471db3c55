/*
 * Shows the introduction page for one product detail, built entirely from the `ProductDetailData`
 * passed to the constructor. When the view is created, `onViewCreated` fills the synopsis, theme
 * tags and company text. It then builds a horizontal staff list for categories 1 and 2, a
 * horizontal awards list, and a vertical list of linked products. Linked products are grouped by
 * category into a `LinkedTreeMap` that `SearchContentListAdapter` renders as one titled section
 * per category. Each section has its own nested `RecyclerView` and click handling that opens the
 * details screen and logs an analytics event.
 */
package com.jaldetec.ui.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.LinkedTreeMap
import com.jaldetec.R
import com.jaldetec.data.database.models.HomeBanner
import com.jaldetec.data.database.models.ListItem
import com.jaldetec.data.database.models.ProductDetail
import com.jaldetec.data.database.models.SearchContentList
import com.jaldetec.data.database.models.WorksACGList
import com.jaldetec.databinding.WorksIntroduceControllerBinding
import com.jaldetec.ui.home.SpaceItemDecoration
import com.jaldetec.ui.main.MainActivity
import com.jaldetec.util.RecyclerViewUtil
import com.jaldetec.util.StringUtil
import com.jaldetec.util.buriedpoint.UmengPointUtil
import com.jaldetec.util.view.NavigationUtil
import org.zaltenor.ui.base.controller.NoAppBarElevationController
import org.zaltenor.ui.base.controller.RootController
import org.zaltenor.ui.base.controller.SearchableNucleusController
import org.zaltenor.ui.base.controller.TabbedController
import org.zaltenor.util.system.dpToPx

/**
 * Every section reads from `data`, which defaults to null; with a null `data` each `?.` chain
 * yields null, so the optional titles are hidden and no lists get items.
 */
class WorksIntroduceController(val data: ProductDetail.ProductDetailData?=null)
    : SearchableNucleusController<WorksIntroduceControllerBinding, WorksIntroducePresenter>(),
        TabbedController, RootController, NoAppBarElevationController {
    var homeBanner: HomeBanner? = null
    var todayReadingBanner: HomeBanner? = null
    var tbannerAuthor: HomeBanner? = null
    var bannerCompany :HomeBanner? = null
    var bannerReading: HomeBanner? = null

    var valueList: ArrayList<List<WorksACGList.WorksACGContent>>? = null
    var searchContent: SearchContentList? = null
    /**
     * Assigned only inside `loadSearchContent`; it stays null when there are no linked products or
     * the view has no context.
     */
    var searchContentAdapter : SearchContentListAdapter? = null

    override fun createPresenter(): WorksIntroducePresenter {
        return WorksIntroducePresenter()
    }

    override fun createBinding(inflater: LayoutInflater): WorksIntroduceControllerBinding {
        return  WorksIntroduceControllerBinding.inflate(inflater)
    }

    override fun cleanupTabs(tabs: TabLayout) {
       super.cleanupTabs(tabs)
    }

    /**
     * Hides the shared tab strip and returns false, so this screen shows no tabs.
     */
    override fun configureTabs(tabs: TabLayout): Boolean {
        tabs.visibility=View.GONE;
        return false
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
    }

    /**
     * Order matters only in that every binding is filled after `super.onViewCreated`, so `binding`
     * and `view` are available to the helpers below.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        var activity = activity
        if (activity is MainActivity) {
            activity.binding?.toolbar?.visibility = View.GONE;
        }

        // `StringUtil.isEmpty` decides whether the synopsis heading is shown; the text is set only
        // when it is visible.
        if (StringUtil.isEmpty(data?.description)){
            binding.tvsynopsistitle.visibility = View.GONE;
        }else{
            binding.tvsynopsistitle.visibility = View.VISIBLE;
            binding.tvsynopsis.setText(data?.description);
        }

        // Collects non-null theme names, so themes named "A", null and "B" become the tags ["A",
        // "B"]; when the list is null or empty, `setTags` is never called.
        val userlist = ArrayList<String>()
        data?.themes?.let {  list->
            if (list.size>0) {
                list.forEach {
                    val theme = it?.name
                    if (theme!=null) {
                        userlist.add(theme)
                    }
                }

                binding
                    .taggroup.setTags(userlist)

            }
        }

        if (StringUtil.isEmpty(data?.company_desc)) {
            binding.tvcompanyDesctitle.visibility = View.GONE
            binding.tvcompanyDesc.visibility = View.GONE
        }else {
            binding.tvcompanyDesctitle.visibility = View.VISIBLE
            binding.tvcompanyDesc.visibility = View.VISIBLE
            binding.tvcompanyDesc.setText(data?.company_desc);
        }

        // Categories 1 and 2 both get the staff list; any other value, including a null `data` or
        // `cate`, hides the `jinribikan` and `liststaff` views instead.
        if (data?.cate == 1){
            initStaff()
            initStaffData();
        }
        else if(data?.cate == 2){
            initStaff()
            initStaffData();
        }else{
            binding.jinribikan.visibility = View.GONE
            binding.liststaff.visibility = View.GONE
        }
        // Awards and linked products are set up for every category, unlike staff.
        initAward()
        initAwardData();
        initAGG()
    }

    /**
     * Registers the item click handler on the staff list; `RecyclerViewUtil` reports the tapped
     * adapter position to `onStaffClick`.
     */
    fun initStaff(){
        RecyclerViewUtil(view?.context, binding.liststaff)
            .setOnItemClickListener { position: Int, view: View? -> onStaffClick(this, position, view) }
    }

    /**
     * Turns each non-null actor into a `ListItem` of kind "staff"; because `toString()` is applied
     * to nullable fields, a missing name, alias or avatar becomes the text "null".
     */
    fun initStaffData(){
        val actors: List<ProductDetail.ProductDetailData.Actors?>? = data?.actors
        val listItems = ArrayList<ListItem>()
        // With no actors, only the staff title is hidden and `liststaff` gets no adapter or layout
        // manager.
        if (actors != null&&actors.size>0){
            actors!!.forEach{a ->
                if (a!=null){
                    listItems.add((ListItem.create(a.name.toString(), "staff", a.alias.toString(), a.avatar.toString())))
                }
            }
            //设置布局横向
            val layoutManager: LinearLayoutManager =  LinearLayoutManager(view?.context)
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)

            //添加分割线
            //设置布局横向间距
            val space=9.dpToPx
            // Horizontal spacing of 9dp, converted to pixels by `dpToPx`; the item count is passed
            // along with it.
            val spaceItemDecoration = SpaceItemDecoration("LEFTRIGHT", 0, 0, space, listItems.size)
            setupRecyclerView(binding.liststaff, listItems, layoutManager, spaceItemDecoration)
        }else{
            binding.liststafftitle.visibility = View.GONE
        }

    }

    /**
     * The position is used as an index into the non-null entries of data.actors. The value 6 passed to
     * detailsActivity is kept unchanged.
     */
    private fun onStaffClick(worksIntroduceController: WorksIntroduceController, position: Int, view: View?) {
        val actors: List<ProductDetail.ProductDetailData.Actors?>? = data?.actors?.filterNotNull()
        NavigationUtil.detailsActivity(view?.context, actors?.get(position)?.id, 6);
        // Logs the tapped actor's name under `library_detail` / `cast`; a null lookup turns into
        // the string "null" via `toString()`.
        UmengPointUtil.event(activity, UmengPointUtil.library_detail, UmengPointUtil.cast, (actors?.get(position)?.name).toString());
    }

    fun initAward(){
        RecyclerViewUtil(view?.context, binding.listaward)
            .setOnItemClickListener { position: Int, view: View? -> onAwardClick(this, position, view) }
    }

    /**
     * Awards become `ListItem`s of kind "award" with title, prize and cover.
     */
    fun initAwardData(){
        val awards: List<ProductDetail.ProductDetailData.Awards?>? = data?.awards
        val listItems = ArrayList<ListItem>()
        if (awards != null&&awards.size>0){
            awards!!.forEach{a ->
                if (a!=null){
                    listItems.add((ListItem.create(a.title.toString(), "award",
                        a.prize.toString(), a.cover)))
                }
            }
            // Unlike staff, the adapter and layout below are installed even when there are no
            // awards, so the list is set up empty and only its title is hidden.
            binding.listawardtitle.visibility = View.VISIBLE;
        }else{
            binding.listawardtitle.visibility = View.GONE;
        }
        //设置布局横向
        val layoutManager: LinearLayoutManager =  LinearLayoutManager(view?.context)
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)

        //添加分割线
        //设置布局横向间距
        val space=9.dpToPx
        val spaceItemDecoration = SpaceItemDecoration("LEFTRIGHT", 0, 0, space, listItems.size)
        setupRecyclerView(binding.listaward, listItems, layoutManager, spaceItemDecoration)

    }

    private fun onAwardClick(worksIntroduceController: WorksIntroduceController, position: Int, view: View?){
        val awards: List<ProductDetail.ProductDetailData.Awards?>? = data?.awards

    }

    fun initAGG(){
        loadSearchContent();
    }

    /**
     * Groups linked products by their string `cate` "1" to "6" into six lists; any other value is
     * dropped. For example, cates ["3", "1", "3", "9"] give the map {"1": [p2], "3": [p1, p3]},
     * and the adapter shows two sections.
     */
    fun loadSearchContent(){
        val linkProducts = data?.link_products

        if (linkProducts != null&&linkProducts.size>0){
            binding.listaggtitle.visibility =View.VISIBLE
            val workList = WorksACGList()
            workList.data = LinkedTreeMap()
            val list1 = ArrayList<WorksACGList.WorksACGContent>()
            val list2 = ArrayList<WorksACGList.WorksACGContent>()
            val list3 = ArrayList<WorksACGList.WorksACGContent>()
            val list4 = ArrayList<WorksACGList.WorksACGContent>()
            val list5 = ArrayList<WorksACGList.WorksACGContent>()
            val list6 = ArrayList<WorksACGList.WorksACGContent>()
            // Only used as the outer instance that the inner class `WorksACGContent` needs for
            // construction.
            val workACG = WorksACGList()
           linkProducts.forEach {lp->
                var workACGContent = workACG.WorksACGContent()
                val cate = lp?.cate
                // A null `cate` or `rating` becomes the string "null" here, and `classify` is
                // stored as the item's description.
                workACGContent.cate = cate.toString()
               workACGContent.cover = lp?.cover;
               workACGContent.id = lp?.id;
               workACGContent.name = lp?.name;
               workACGContent.rating = lp?.rating.toString();
               workACGContent.description = lp?.classify;

                if (lp?.cate=="1"){//漫画
                    list1.add(workACGContent)
                }else if(lp?.cate=="2"){//小说
                    list2.add(workACGContent)
                }else if(lp?.cate=="3"){//游戏
                    list3.add(workACGContent)
                }else if(lp?.cate=="4"){//动画
                    list4.add(workACGContent)
                }else if(lp?.cate=="5"){//人物
                    list5.add(workACGContent)
                }else if(lp?.cate=="6"){//作者
                    list6.add(workACGContent)
                }

            }
            // Keys are inserted in the fixed order 1 to 6 and only for non-empty lists;
            // `LinkedTreeMap` keeps insertion order, so sections always appear in category order
            // whatever order the products arrived in.
            if (!list1.isEmpty()) {
                workList.data!!.put("1", list1)
            }
            if (!list2.isEmpty()) {
                workList.data!!.put("2", list2)
            }
            if (!list3.isEmpty()) {
                workList.data!!.put("3", list3)
            }
            if (!list4.isEmpty()) {
                workList.data!!.put("4", list4)
            }
            if (!list5.isEmpty()) {
                workList.data!!.put("5", list5)
            }
            if (!list6.isEmpty()) {
                workList.data!!.put("6", list6)
            }
            val mapx = workList.data
            if (mapx != null) {
                // When the view or its context is null, the adapter is null and `listagg` is given
                // no items.
                searchContentAdapter = view?.context?.let { SearchContentListAdapter(it, mapx, "测试") }
                //设置布局垂直
                val layoutManager: LinearLayoutManager =  LinearLayoutManager(view?.context)
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
                binding.listagg.setLayoutManager(layoutManager)
                binding.listagg.setAdapter(searchContentAdapter)
            }
      }else{
          binding.listaggtitle.visibility = View.GONE;
        }
    }

    /**
     * Builds a fresh `WorksStaffAdapter` for the given items, then installs the layout manager,
     * adapter, default animator and optional decoration on the given list.
     */
    fun setupRecyclerView(
        view: RecyclerView,
        mList: List<ListItem>,
        layoutManager: RecyclerView.LayoutManager?,
        itemDecoration: RecyclerView.ItemDecoration?
    ) {
        val adapter: WorksStaffAdapter = WorksStaffAdapter(
            view.getContext(),
            mList
        )
        view.setLayoutManager(layoutManager)
        view.setAdapter(adapter)
        view.setItemAnimator(DefaultItemAnimator())
        if (itemDecoration != null) {
            view.addItemDecoration(itemDecoration)
        }
    }

    /**
     * One row per map entry. `getItemCount` is the number of categories present, not the number of
     * products; each row holds a nested list of that category's items.
     */
    class SearchContentListAdapter(var context: Context, var itemList: LinkedTreeMap<String, MutableList<WorksACGList.WorksACGContent>>, var tag: String) : RecyclerView.Adapter<ViewHolder>() {

        override fun getItemCount(): Int {
            if (itemList != null) {
                return itemList.size
            }
            return 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.work_level_item, parent, false)
            val viewHolder = ViewHolder(view)

            return viewHolder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val recyclerViewlevel = holder.recyclerViewlevel;
            val tvtitle= holder.tvtitle;
            var rlcontent=holder.rlcontent;

            // Keys and values are copied to lists on every bind; both follow the map's insertion
            // order, so `position` picks the matching key and list.
            val strings = itemList.keys
                .toList()

            val tag1 = strings[position]
            val levelServers = itemList.values
                .toList()

            val levelServerList = levelServers[position]
            // An empty category list hides the whole row content instead of showing an empty
            // section.
            if (levelServerList!!.size > 0) {
                rlcontent?.visibility =View.VISIBLE
                if (recyclerViewlevel != null) {
                    // The section title comes from the first item's `cate`; lists built by
                    // `loadSearchContent` share one category, so the first item stands for the
                    // whole row. A cate outside 1 to 6 leaves the previous title text unchanged.
                    val cate = levelServerList[0].cate?.toInt()
                    if(cate == 1){//"漫画"
                        tvtitle?.setText("漫画")
                    }else if(cate == 2){
                        tvtitle?.setText("小说")
                    }else if(cate == 3){
                        tvtitle?.setText("游戏")
                    }else if(cate == 4){
                        tvtitle?.setText("动画")
                    }else if(cate == 5){
                        tvtitle?.setText("人物")
                    }else if(cate == 6){
                        tvtitle?.setText("作者")
                    }

                    val levelAdapter =  LevelAdapter(recyclerViewlevel.context, levelServerList!!, this.tag)
                    // Rows are recycled, so old spacing decorations are removed first; otherwise
                    // each rebind would stack another decoration on the nested list.
                    while (recyclerViewlevel.itemDecorationCount > 0) recyclerViewlevel.removeItemDecorationAt(0)
                    // Category 3 is laid out as a single horizontal row with 9dp spacing; all
                    // other categories use a three-column vertical staggered grid with 5dp
                    // spacing.
                    if (levelServerList[0].cate?.toInt() == 3) {
                        val layoutManager: LinearLayoutManager =  LinearLayoutManager(context)
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)

                        //添加分割线
                        //设置布局横向间距
                        val space=9.dpToPx
                        val spaceItemDecoration = SpaceItemDecoration("LEFTRIGHT", 0, 0, space, levelServerList.size)
                        recyclerViewlevel.setLayoutManager(layoutManager)
                        recyclerViewlevel.setAdapter(levelAdapter)
                        recyclerViewlevel.setItemAnimator(DefaultItemAnimator())
                        recyclerViewlevel.addItemDecoration(spaceItemDecoration)
                    } else {
                        val layoutManager: StaggeredGridLayoutManager =  StaggeredGridLayoutManager(
                            3,
                            StaggeredGridLayoutManager.VERTICAL
                        )
                        val space=5.dpToPx
                        val i = SpaceItemDecoration("LEFTBOTTOM", space, 3)
                        recyclerViewlevel.setLayoutManager(layoutManager)
                        recyclerViewlevel.setAdapter(levelAdapter)
                        recyclerViewlevel.setItemAnimator(DefaultItemAnimator())
                        recyclerViewlevel.addItemDecoration(i)
                    }

                    //点击内容
                    RecyclerViewUtil(context!!, recyclerViewlevel)
                        .setOnItemClickListener { position1: Int, view: View? ->  onContentClick(levelServerList, tvtitle, position1, view) }
                }
            } else {
                rlcontent?.visibility = View.GONE
            }
        }

        /**
         * Opens the details screen with the tapped item's id and its `cate` as an Int. It then
         * maps `cate` "1" to "6" to the labels "comic", "novel", "game", "animation", "cast" and
         * "author", with an empty string otherwise, and logs that label with the section's current
         * title. For example, a tap on an item with cate "3" logs "game" under
         * `library_detail_recommend`.
         */
        private fun onContentClick(
            levelServerList: List<WorksACGList.WorksACGContent>,
            tvtitle: TextView?,
            position: Int,
            view: View?){
            val s = levelServerList!![position as Int]
            NavigationUtil.detailsActivity(view?.context, s?.id, s?.cate?.toInt());
           var  cateStr : String? = null;
           if (s?.cate=="1"){//漫画
                cateStr = "comic";
            }else if(s?.cate=="2"){//小说
                cateStr = "novel";
            }else if(s?.cate=="3"){//游戏
                cateStr = "game";
            }else if(s?.cate=="4"){//动画
                cateStr = "animation";
            }else if(s?.cate=="5"){//人物
                cateStr = "cast";
            }else if(s?.cate=="6"){//作者
                cateStr = "author";
            }else{
               cateStr = "";
           }
            UmengPointUtil.event(view!!.context, UmengPointUtil.library_detail_recommend, cateStr, tvtitle?.getText().toString());
        }

    }

}
