/*
 * Builds the home screen as a Conductor controller around a pull-to-refresh layout whose refresh
 * handler starts independent background loads through HomePresenter: the carousel banner, a
 * two-row reading grid, an author strip, the search hint and a sell list. Each loader stores the
 * presenter's response in a field and then switches to the UI thread to bind an adapter. Click
 * handlers later look up items by index in those same fields, so each field must hold the list
 * that is currently shown. EventBus events for home refresh and network availability rerun some of
 * these loaders. Every loader runs inside runCatching, so a failing or malformed response leaves
 * the views with their earlier content.
 */
package com.jaldetec.ui.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.header.MaterialHeader
import com.jaldetec.R
import com.jaldetec.data.database.models.Follow
import com.jaldetec.data.database.models.HomeBanner
import com.jaldetec.data.database.models.HomeSearch
import com.jaldetec.data.database.models.LoadBanner
import com.jaldetec.data.database.models.SellList
import com.jaldetec.data.database.models.UserInfo
import com.jaldetec.databinding.HomeControllerBinding
import com.jaldetec.event.HomeRefreshEvent
import com.jaldetec.event.NetworkTypeEvent
import com.jaldetec.ui.details.ViewHolder
import com.jaldetec.ui.main.MainActivity
import com.jaldetec.ui.setClick
import com.jaldetec.util.RecyclerViewUtil
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.UserUtils
import com.jaldetec.util.buriedpoint.UmengPointUtil
import com.jaldetec.util.view.NavigationUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.zaltenor.ui.base.controller.NoAppBarElevationController
import org.zaltenor.ui.base.controller.RootController
import org.zaltenor.ui.base.controller.SearchableNucleusController
import org.zaltenor.ui.base.controller.TabbedController
import org.zaltenor.ui.webview.WebViewActivity
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.dpToPx
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.util.SmartUtil

class HomeController (bundle: Bundle? = null) : SearchableNucleusController<HomeControllerBinding, HomePresenter>(bundle),
TabbedController, RootController, NoAppBarElevationController,
View.OnClickListener {

    /**
     * Last carousel response; the banner click and image-loading callbacks read its data by
     * position, so it must match what was passed to setBannerData.
     */
    var homeBanner: HomeBanner? = null
    /**
     * Response behind the today-reading grid; its item click handler indexes into this list.
     */
    var todayReadingBanner: HomeBanner? = null
    /**
     * Response behind the author strip in zztjView; initTbannerAuthor's click handler indexes into
     * it.
     */
    var tbannerAuthor: HomeBanner? = null
    var bannerCompany: HomeBanner? = null
    /**
     * Response behind the reading grid; loadFollow, followCallback and initBannerReading all index
     * into its data by adapter position.
     */
    var bannerReading: HomeBanner? = null
    var mUserInfo: UserInfo? = null
    var searchContentAdapter: SearchContentListAdapter? = null
    /**
     * Latest sell-list response; initSellData builds the vertical list from its data.
     */
    var sellList: SellList?=null
    var selldata: SellList? = null

    override fun createBinding(inflater: LayoutInflater) = HomeControllerBinding.inflate(inflater)

    override fun createPresenter() = HomePresenter()

    /**
     * Hides the tab strip; returning false reports that this controller adds no tabs.
     */
    override fun configureTabs(tabs: TabLayout): Boolean {
        with(tabs) {
            visibility = View.GONE
        }
        return false
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Registration here is paired with the unregister in onDestroyView, so the subscriber
        // methods below only run while the view exists.
        EventBus.getDefault().register(this)
        // RETAIN_DETACH keeps the view when the controller is detached, so the loaded lists
        // survive switching away and back.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
        (activity as? MainActivity)?.binding?.toolbar?.visibility = View.GONE
        bindClickListeners()
        // Must run before any loader, because it sets up the layout whose refresh handler triggers
        // most of the data loads.
        refreshLayout()
        // Only configures size and callbacks on the carousel; its images arrive later through
        // initBannerData.
        initBanner()
        initTbannerAuthor()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        EventBus.getDefault().unregister(this)
    }

    var listAdapter: GridAdapter? = null
    var suggestSearch: HomeSearch? = null


    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // User info is fetched again on each resume of the host activity, so avatar and nickname
        // reflect changes made on other screens.
        userInfo()
    }

    private fun bindClickListeners() {
        with(binding) {
            setClick(this@HomeController,rlJinri ,edtSearch, tvClose,rlZuozhe)
        }
    }

    override fun onClick(v: View?) {
        // Dispatches on view id; only the views registered in bindClickListeners reach this
        // method.
        when (v?.id) {
            R.id.rl_jinri -> {
                view?.context
            }
            R.id.edt_search -> {
                view?.context?.let {
                    NavigationUtil.SearchActivity(it,false,binding.edtSearch.hint.toString())
                }
            }
            R.id.tv_close -> {
                view?.context?.let {
                    val hintText = binding.edtSearch.hint.toString()
                    // The current hint is forwarded as the search text unless it equals the fixed
                    // text in the condition, in which case an empty string is passed.
                    NavigationUtil.SearchActivity(it,true, if (hintText != "打开冰箱找找看~") hintText else "")
                }
            }
            R.id.rl_zuozhe -> {
                view?.context?.let {
                    // The remaining arguments are fixed values that
                    // NavigationUtil.CommonListActivity receives for the author-recommendation
                    // list.
                    NavigationUtil.CommonListActivity(it,"HOME",6,"","作者推荐")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeRefreshEvent(event: HomeRefreshEvent) {
        // Events arrive on the main thread. "banner-reading" reloads only the reading grid, and
        // "aboutmetrends" also reloads the sell list; any other type is ignored.
        when(event.type){
            "banner-reading" -> initBannerReadingData()
            "aboutmetrends" -> {
                initSellData()
                initBannerReadingData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkTypeEvent(event: NetworkTypeEvent) {
        when(event.type){
            "Internet" -> {
                initBannerData()
                initBannerReadingData()
                suggestSearchData()
                initSellData()
            }
        }
    }

    fun refreshLayout() {
        binding.refreshLayout.run {
            // Starts a refresh as soon as the layout is configured, so the first load follows the
            // same path as a manual pull.
            autoRefresh()
            setEnableRefresh(true)
            // Load-more is disabled because every section is replaced whole on refresh and is
            // never paged.
            setEnableLoadMore(false)
            setDisableContentWhenLoading(false)
            setRefreshHeader(MaterialHeader(this@HomeController.view?.context))
            setOnRefreshListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    initBannerData()
                    initBannerReadingData()
                    initTbannerAuthorData()
                    suggestSearchData()
                    initSellData()
                    // The refresh indicator closes after a fixed 1000 ms delay whether or not the
                    // background loads have finished, because none of them reports back here.
                    binding.refreshLayout.finishRefresh(1000)
                }
            })
        }
    }

    /**
     * Adapter for the vertical sell list. Each row shows a title and a nested horizontal list of
     * that row's ads.
     */
    class SearchContentListAdapter(var context: Context, adapterlist: List<SellList.SellData>, tag: String) : RecyclerView.Adapter<ViewHolder>() {
        var itemList: List<SellList.SellData> = adapterlist
        var tag: String = tag

        override fun getItemCount(): Int {
            return itemList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val recyclerViewlevel = holder.recyclerViewlevel
            val tvtitle = holder.tvtitle
            val rlcontent = holder.rlcontent

            tvtitle?.text = itemList[position].name
            // A tap on the row opens the recommendation screen with the row's id, cate and
            // style_cate.
            rlcontent?.setOnClickListener { NavigationUtil.RecommendActivity(context, itemList[position].id.toString(), itemList[position].cate, itemList[position].style_cate.toString()) }
            val ads = itemList[position].ads
            // Rows whose ads list is null, or whose layout has no nested list, show only the
            // title.
            if (ads != null && recyclerViewlevel != null) {
                // The spacing decoration is built from the number of ads in this row.
                val spaceItemDecoration = SpaceItemDecoration("LEFTRIGHT", 0, 0, 9.dpToPx, ads.size)
                val lm = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                bindGridList(recyclerViewlevel, ads, lm, spaceItemDecoration, itemList[position].style_cate.toString())
                // A new click helper is attached on every bind, and onAdClick receives the row
                // position captured here together with the tapped ad index.
                val recyclerItemClickListener = RecyclerViewUtil(context, recyclerViewlevel)
                recyclerItemClickListener.setOnItemClickListener{ i: Int, v: View? ->
                    onAdClick(position, i, v)
                }
            }
        }

        //点击广告跳转详情
        private fun onAdClick(position: Int, adPosition: Int, v: View?) {
            // The ad link is read as text and converted with toInt() before it is passed as the
            // details id.
            val link = itemList[position].ads!![adPosition].link
            NavigationUtil.detailsActivity(v?.context, link?.toInt(), itemList[position].cate)
        }

        fun bindGridList(view: RecyclerView, list: List<SellList.SellItem>, lm: RecyclerView.LayoutManager?, spaceItemDecoration: RecyclerView.ItemDecoration?, tag: String) {
            // The ads go in the last GridAdapter argument, and the banner list and controller
            // arguments are null because this list is not a banner.
            val adapter = GridAdapter(view.context, null, tag, null, list)
            with(view) {
                layoutManager = lm
                setAdapter(adapter)
                itemAnimator = DefaultItemAnimator()
                // Clears decorations left by an earlier bind of this recycled row so the spacing
                // does not accumulate.
                while (itemDecorationCount > 0) removeItemDecorationAt(0)
                spaceItemDecoration?.let { addItemDecoration(it) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sell_item, parent, false)
            return ViewHolder(view)
        }
    }

    /**
     * Writes both dimensions back through layoutParams, which requires the view to already have
     * layout params.
     */
    fun setWH(view: View, width: Int, height: Int) {
        val params = view.layoutParams
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    fun setupGridList(view: RecyclerView, mList: List<HomeBanner.Banner>?, lm: RecyclerView.LayoutManager?, itemDecoration: RecyclerView.ItemDecoration?, type: String) {
        // Unlike bindGridList, this version passes the controller to GridAdapter and fills the
        // banner-list slot instead of the ads slot.
        val adapter = GridAdapter(view.context, mList, type, this, null)
        with(view) {
            layoutManager = lm
            setAdapter(adapter)
            itemAnimator = DefaultItemAnimator()
            while (itemDecorationCount > 0) removeItemDecorationAt(0)
            itemDecoration?.let { addItemDecoration(it) }
        }
    }

    fun initBanner() {
        val widthPixels: Int
        val dm = DisplayMetrics()
        // Reads the display metrics, so widthPixels below is based on the display width and not on
        // the width of the parent view.
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Banner width is the screen width minus 50 px minus SmartUtil.dp2px(30f). The 50 matches the right
        // clip margin set below. For example, on a 1080 px wide screen where SmartUtil.dp2px(30f) gives 90,
        // the width is 1080 - 50 - 90 = 940.
        widthPixels = dm.widthPixels - 50 - SmartUtil.dp2px(30f)

        // Clip-children mode with a 50 px right margin lets the next page show past the current
        // one, and the 50 is also subtracted from the width above.
        binding.xbanner.setClipChildrenLeftRightMargin(0, 50)
        binding.xbanner.setIsClipChildrenMode(true)
        // The height keeps a 1.875:1 ratio, so a width of 940 gives 940 / 1.875 = 501.33, which is
        // truncated to 501.
        setWH(binding.xbanner, widthPixels, (widthPixels / 1.875).toInt())
        binding.xbanner.setOnItemClickListener { banner, model: Any, _: View, position: Int ->
            UmengPointUtil.event(activity, UmengPointUtil.library_banner, UmengPointUtil.banner, (position + 1).toString())
            // Only the link types "WEB" and "APP" are handled; a tap on a banner with any other
            // type does nothing.
            if (homeBanner?.data?.get(position)?.link_type == "WEB") {
                homeBanner?.data?.get(position)?.link?.let {
                    val intent = view?.context?.let { context ->
                        WebViewActivity.newIntent(context, it, 0, homeBanner?.data?.get(position)?.title.toString())
                    }
                    view?.context?.startActivity(intent)
                }
            } else if (homeBanner?.data?.get(position)?.link_type == "APP") {
                NavigationUtil.detailsActivity(view?.context,homeBanner?.data?.get(position)?.link_id,homeBanner?.data?.get(position)?.cate)
            }
        }
        binding.xbanner.loadImage { banner, model: Any, view: View, position: Int ->
            Glide.with(view.context).load(homeBanner?.data?.get(position)?.cover).into(view as ImageView) }

    }

    fun initBannerData() {
        launchIO {
            kotlin.runCatching {
                // The field is assigned before the list is converted, so when data is null the
                // field changes, the !! below throws inside runCatching, and the carousel keeps
                // its old slides.
                homeBanner = presenter.loadBanner()
                val bannerList = ArrayList<LoadBanner>()
                for (banner in homeBanner?.data!!) {
                    val homeBanner = LoadBanner()
                    homeBanner.url = banner.cover
                    homeBanner.title = banner.title
                    bannerList.add(homeBanner)
                }
                withUIContext {
                    binding.xbanner.setBannerData(R.layout.layout_fresco_imageview, bannerList)
                    // Jumps back to the first slide after each reload.
                    binding.xbanner.setBannerCurrentItem(0, true)
                }
            }
        }
    }

    fun initBannerCompany() {
    }

    fun initTodayReading() {
        //列表点击事件
        RecyclerViewUtil(view?.context, binding.jrbkView).let {
            // Clicks read todayReadingBanner by index, so they only line up while jrbkView shows
            // that list.
            it.setOnItemClickListener { i: Int, view1: View? ->
                NavigationUtil.detailsActivity(view1?.context,todayReadingBanner?.data?.get(i)?.link_id, todayReadingBanner?.data?.get(i)?.cate)
            }
        }
    }

    fun initTodayReadingData() {
        launchIO {
            kotlin.runCatching {
                todayReadingBanner = presenter.loadTodayReading()
                withUIContext {
                    //设置适配器
                    todayReadingBanner?.data?.let{
                        val manager = GridLayoutManager(view?.context,2)
                        manager.orientation = GridLayoutManager.HORIZONTAL
                        // Binds to jrbkView, the same view that initBannerReadingData uses, so the
                        // loader that finishes last decides which list is shown there.
                        val adapter = GridAdapter(view!!.context, it, "HOME-Today-Reading", null, null)
                        binding.jrbkView.setLayoutManager(manager)
                        binding.jrbkView.setAdapter(adapter)
                    }
                }
            }
        }
    }

    //跳转到指定位置的详情
    fun initBannerReading(position: Int) {
        // Opens the details screen for the reading-grid item at this index, using its link_id and
        // cate.
        NavigationUtil.detailsActivity(view?.context, bannerReading?.data?.get(position)?.link_id, bannerReading?.data?.get(position)?.cate)
    }

    fun initBannerReadingData() {
        launchIO {
            kotlin.runCatching {
                bannerReading = presenter.loadBannerReading()
                withUIContext {
                    //设置适配器
                    bannerReading?.data?.let{
                        val manager = GridLayoutManager(view?.context,2)
                        manager.orientation = GridLayoutManager.HORIZONTAL
                        // Passing the controller lets the adapter reach controller methods such as
                        // loadFollow and initBannerReading.
                        val adapter = GridAdapter(view!!.context, it, "FORYOU", this@HomeController, null)
                        binding.jrbkView.setLayoutManager(manager)
                        binding.jrbkView.setAdapter(adapter)
                    }
                }
            }
        }
    }

    fun initTbannerAuthor() {
        //列表点击事件
        RecyclerViewUtil(view?.context, binding.zztjView).let {
            it.setOnItemClickListener { i: Int, view1: View? ->
                NavigationUtil.detailsActivity(view1?.context, tbannerAuthor?.data?.get(i)?.link_id, tbannerAuthor?.data?.get(i)?.cate)
            }
        }
    }

    fun initTbannerAuthorData() {
        launchIO {
            kotlin.runCatching {
                tbannerAuthor = presenter.loadTbannerAuthor()
                withUIContext {
                    //设置Tbanner适配器
                    tbannerAuthor?.let {
                        // Only the adapter is set here; zztjView is expected to already have a
                        // layout manager.
                        val tbannerAdapter = TbannerAdapter(view!!.context, it.data)
                        binding.zztjView.setAdapter(tbannerAdapter)
                    }
                }
            }
        }
    }

    fun userInfo() {
        launchIO {
            kotlin.runCatching {
                mUserInfo = presenter.loadUserInfo()
                withUIContext {
                    //设置用户信息
                    val coilImageRequest = CoilImageRequest(view!!.context)
                    mUserInfo?.cover?.let {
                        coilImageRequest.displayHeaderCircle(binding.imgHead, it) }
                    binding.tvNick.text = mUserInfo?.nickname
                }
            }
        }
    }

    //根据收藏状态取消或添加收藏
    fun loadFollow(h: Int) {
        // Only an explicit false counts as logged out, and in that case the method returns before
        // any network call.
        if (UserUtils().isLogin == false) {
            ToastUtils.s(view?.context,"请先登录")
            return
        }
        launchIO {
            kotlin.runCatching {
                //获取收藏数据
                val data = bannerReading?.data
                data?.let {
                    // A null is_follow matches neither branch, so nothing is sent or changed for
                    // that item.
                    if (it[h].is_follow == true) {
                        // The link_id is converted with toInt(); when link_id is null, follow
                        // stays null and the callback shows the failure toast.
                        val follow = it[h].link_id?.let { it1 -> presenter.deleteFollow(it1.toInt(), it[h].cate) }
                        withUIContext {
                            followCallback(follow, it, h, true)
                        }

                    } else if (it[h].is_follow == false) {
                        val follow = it[h].link_id?.let { it1 -> presenter.addFollow(it1.toInt(), it[h].cate) }
                        withUIContext {
                            followCallback(follow, it, h, false)
                        }
                    }
                }
                // This event is recorded after either branch, and also when data is null and no
                // request was made.
                UmengPointUtil.event(activity, UmengPointUtil.library_Feed, UmengPointUtil.collect,"")
            }.onFailure {
            withUIContext {
                ToastUtils.s(view?.context, "收藏失败")
            }
        }

        }
    }

    //收藏
    private fun followCallback(follow: Follow?, it: List<HomeBanner.Banner>, h: Int, b: Boolean) {
        if (follow != null) {
            // A non-null response flips the flag to the opposite of the old state. For example, an
            // item with is_follow true that is unfollowed (b = true) ends with is_follow = false.
            it[h].is_follow = !b
            // Refreshes only row h of jrbkView, which assumes that view still shows the
            // bannerReading list the index came from.
            binding.jrbkView.adapter?.notifyItemChanged(h)
        } else {
            ToastUtils.s(view?.context, "收藏失败")
        }
    }

    fun initBannerCompanyData() {
        launchIO {
            kotlin.runCatching {
                bannerCompany = presenter.loadBannerCompany()
                withUIContext {
                    // Only the first item's cover is shown; an empty list makes get(0) throw,
                    // which runCatching swallows.
                    Glide.with(binding.livCompany).load(bannerCompany?.data?.get(0)?.cover).into(binding.livCompany)
                }
            }
        }
    }

    fun suggestSearchData() {
        launchIO {
            kotlin.runCatching {
                suggestSearch= presenter.loadsuggestSearch()
                withUIContext {
                    // The first suggestion becomes the hint, and an empty list throws inside
                    // runCatching, so the old hint stays.
                    suggestSearch?.data?.get(0)?.run {
                        // The hint is only replaced while the search field is shown on screen.
                        if (binding.edtSearch?.isShown == true){
                            binding.edtSearch.hint = name
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置WebView的cookie信息
     */
    fun setCookies(params: String) {
        // Turns cookies on, removes every existing cookie, writes the same params string to each
        // of the five domains and then calls flush to write the cookie store to storage.
        val cookieManager = CookieManager.getInstance()
        val COOKIE_DOMAIN = ".host-one.example"
        val COOKIE_DOMAIN2 = ".host-two.example"
        val COOKIE_DOMAIN3 = ".host-three.example"
        val COOKIE_DOMAIN4 = ".host-four.example"
        val COOKIE_DOMAIN5 = ".host-five.example"
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookie()
        cookieManager.removeAllCookie()
        cookieManager.setCookie(COOKIE_DOMAIN, params)
        cookieManager.setCookie(COOKIE_DOMAIN2, params)
        cookieManager.setCookie(COOKIE_DOMAIN3, params)
        cookieManager.setCookie(COOKIE_DOMAIN4, params)
        cookieManager.setCookie(COOKIE_DOMAIN5, params)
        CookieManager.getInstance().flush()
    }

    fun initSellData() {
        launchIO {
            kotlin.runCatching {
                sellList = presenter.loadSellData()
                withUIContext {
                    sellList?.data?.run {
                        // The adapter is rebuilt from scratch on each load, with no diffing
                        // against the previous list.
                        searchContentAdapter = SearchContentListAdapter(view!!.context, this as List<SellList.SellData>, "sellList")
                        val lm = LinearLayoutManager(view?.context).apply {
                            orientation = LinearLayoutManager.VERTICAL
                        }
                        // The spacing decoration is built from the list size minus one, so a list
                        // of 5 rows gives a count of 4.
                        val spaceItemDecoration = SpaceItemDecoration("NONE", 0, 0, 9.dpToPx, this.size-1)
                        binding.recyclerView.run {
                            layoutManager = lm
                            adapter = searchContentAdapter
                            itemAnimator = DefaultItemAnimator()
                            // The earlier decoration is removed first, so a reload does not
                            // stack the spacing.
                            while (itemDecorationCount > 0) removeItemDecorationAt(0)
                            addItemDecoration(spaceItemDecoration)
                        }
                    }

                }
            }
        }

    }

}
