/*
 * Shows the detail screen for one work, chosen by id, while cate picks the cover view and decides
 * whether a source button appears. onViewCreated wires the click listeners, asks the presenter for
 * the logged-in user and calls productDetail. productDetail fetches the detail on an IO coroutine,
 * stores it in mProductDetail, then fills the cover, score, score distribution, follow icon,
 * rating buttons and a two-page tab pager on the UI thread. Click handlers, loadFollow,
 * onAfterLogin and the introduction page all read mProductDetail, so they act on whatever the last
 * successful fetch stored. A result code of 1 or a PayEvent of type "1" runs productDetail again,
 * and each run rebuilds the tabs from scratch.
 */
package com.jaldetec.ui.details

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayout
import com.jaldetec.R
import com.jaldetec.data.database.models.Follow
import com.jaldetec.data.database.models.ProductDetail
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.databinding.WorksDetailsControllerBinding
import com.jaldetec.event.HomeRefreshEvent
import com.jaldetec.event.PayEvent
import com.jaldetec.ui.pay.PayFirstDialogFragment
import com.jaldetec.util.StringUtil
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.UserUtils
import com.jaldetec.util.buriedpoint.UmengPointUtil
import com.jaldetec.util.view.NavigationUtil
import java.text.DecimalFormat
import java.text.NumberFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.zaltenor.data.database.models.Manga
import org.zaltenor.ui.base.controller.NucleusController
import org.zaltenor.ui.base.controller.RootController
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext

/**
 * id is passed to every presenter call and to the comment page. cate is compared against 1 (the
 * value of ACG) for the source button and VIP banner, and against 3 for the game-style cover.
 */
class WorksDetailsController(val id: Int = 0, val cate: Int? = 0) : NucleusController<WorksDetailsControllerBinding,
    WorksDetailsPresenter>(), RootController, View.OnClickListener, TabLayout.OnTabSelectedListener {

    private val fixedCode1010 = 1010

    private val fixedCode111 = 111

    /**
     * The size of this list drives the tab loop in setTab and getCount in AboutAdapter. A third
     * title would need a matching branch in configureRouter, which throws for any other position.
     */
    private val tabTitles = listOf("详情", "评论")

    /**
     * Read only for the "usercate" integer. Where prefs is null, sourceButton and onAfterLogin
     * hide the VIP banner and onClick skips the first-subscription dialog.
     */
    var prefs: SharedPreferences? = null

    /**
     * Set to true only by onAfterLogin, and never reset in this class. The VIP banner and the
     * source button read it, while the rating button and loadFollow check UserUtils instead.
     */
    private var loggedIn: Boolean = false

    private var aboutAdapter: AboutAdapter? = null

    /**
     * Replaced on each successful fetch in productDetail and read later by the click handlers,
     * loadFollow, onAfterLogin and the introduction page.
     */
    var mProductDetail: ProductDetail? = null

    companion object {

        /**
         * Of these constants only ACG is compared in this class, against cate in onAfterLogin.
         */
        const val DONGTAI = 0
        const val ACG = 1
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Paired with the unregister in onDestroyView, so onPayEvent arrives only while the view
        // exists. EventBus rejects a second registration of the same subscriber, so this pairing
        // must stay balanced.
        EventBus.getDefault().register(this)
        prefs = view.context?.run { PreferenceManager.getDefaultSharedPreferences(this) }!!
        binding.title.appTitle.text = "作品详情"
        binding.title.ivCollection.visibility = View.VISIBLE
        binding.title.shareIv.visibility = View.VISIBLE
        binding.title.appTitleLeftIv.setOnClickListener(this)
        binding.title.ivCollection.setOnClickListener(this)
        binding.title.shareIv.setOnClickListener(this)
        binding.tvcollection.setOnClickListener(this)
        binding.tvcollection2.setOnClickListener(this)
        binding.imVipbg.setOnClickListener(this)
        // cate 3 shows the game cover view. Every other value, including null, shows the standard
        // one, and productDetail repeats the same check when it loads the image.
        if (cate != null && cate == 3) {
            binding.fruitHorImageGame.visibility = View.VISIBLE
            binding.fruitHorImage.visibility = View.GONE
        } else {
            binding.fruitHorImageGame.visibility = View.GONE
            binding.fruitHorImage.visibility = View.VISIBLE
        }
        presenter.getLoginUser()
        // productDetail returns at once and fills the views later from its coroutine.
        productDetail()
    }

    /**
     * 加载作品详情并刷新界面
     */
    @SuppressLint("CheckResult")
    fun productDetail() {
        // The presenter call runs on the IO dispatcher and all view work moves back with
        // withUIContext. Checking view?.context skips the binding step entirely once the view is
        // gone.
        launchIO {
            try {
                val objectRef = presenter.productDetail(id)
                // Stored before the UI block, so the click handlers see the new data even if the
                // view was destroyed meanwhile.
                mProductDetail = objectRef
                withUIContext {
                    view?.context?.let {
                        mProductDetail?.data?.let { data ->
                            if (cate != null && cate == 3) {
                                binding.fruitHorImageGame.visibility = View.VISIBLE
                                Glide.with(it).load(data.cover)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(binding.fruitHorImageGame)
                            } else {
                                binding.fruitHorImage.visibility = View.VISIBLE
                                Glide.with(it).load(data.cover)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(binding.fruitHorImage)
                            }
                            binding.tvname.text = data.name
                            binding.tvcontent.text = data.alias_name
                            //更新&&设置星星
                            data.rating?.let { rating ->
                                if (StringUtil.ratingChange(rating.toString()) == 0f) {
                                    binding.bar?.visibility = View.GONE
                                    binding.tvbar?.visibility = View.GONE
                                    binding.scoreTvbar?.visibility = View.GONE
                                    binding.tvnobar?.visibility = View.VISIBLE
                                } else {
                                    binding.bar?.visibility = View.VISIBLE
                                    binding.tvbar?.visibility = View.VISIBLE
                                    binding.scoreTvbar?.visibility = View.VISIBLE
                                    binding.tvnobar?.visibility = View.GONE
                                    // The score text keeps one decimal, and the star bar gets half
                                    // the score rounded the same way. For example, rating 8.6
                                    // shows "8.6" with 4.3 stars, and rating 7 shows "7.0" with
                                    // 3.5 stars.
                                    val format: NumberFormat = DecimalFormat("#.0")
                                    binding.tvbar.text = format.format(rating.toDouble())
                                    binding.bar.rating = format.parse(format.format(rating.toDouble() / 2)).toFloat()
                                }
                            }
                            //更新&&设置喜欢不喜欢图标
                            if (data.is_follow == true) {
                                // Only is_follow == true shows the followed icon. false and null
                                // both show the not-followed icon.
                                Glide.with(view?.context!!).load(R.mipmap.icon_works_yishoucang)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.title.ivCollection)
                            } else {
                                Glide.with(view?.context!!).load(R.mipmap.icon_works_weishoucang)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.title.ivCollection)
                            }
                            binding.title.ivCollection.visibility = View.VISIBLE
                            // Each stats entry goes into a star bucket by Math.round of
                            // StringUtil.ratingChange of its rating. Its fraction becomes a whole
                            // percentage by multiplying by 100 and truncating: a converted rating
                            // of 4.6 with stats 0.456 rounds to 5 and adds 45 to five. Several
                            // entries in one bucket add up, and entries that round outside 1..5
                            // are ignored.
                            data.rating_stats?.let { ratingstats ->
                                var five = 0
                                var four = 0
                                var three = 0
                                var two = 0
                                var one = 0
                                for (items in ratingstats) {
                                    val score = Math.round(StringUtil.ratingChange(items.rating.toString())).toString()
                                    if (score == "5") {
                                        five += (items.stats?.toDouble()!! * 100).toInt()
                                    } else if (score == "4") {
                                        four += (items.stats?.toDouble()!! * 100).toInt()
                                    } else if (score == "3") {
                                        three += (items.stats?.toDouble()!! * 100).toInt()
                                    } else if (score == "2") {
                                        two += (items.stats?.toDouble()!! * 100).toInt()
                                    } else if (score == "1") {
                                        one += (items.stats?.toDouble()!! * 100).toInt()
                                    }
                                }
                                binding.progesss5.progress = five
                                binding.tvprogress5.text = "$five%"
                                binding.progesss4.progress = four
                                binding.tvprogress4.text = "$four%"
                                binding.progesss3.progress = three
                                binding.tvprogress3.text = "$three%"
                                binding.progesss2.progress = two
                                binding.tvprogress2.text = "$two%"
                                binding.progesss1.progress = one
                                binding.tvprogress1.text = "$one%"

                            }
                            // tvcollection2 is hidden first so that it stays hidden unless
                            // my_rating is present and cate is 1, in which case sourceButton shows
                            // it. A null my_rating skips the whole block below.
                            binding.LinearLayout1.visibility = View.VISIBLE
                            binding.tvcollection2.visibility = View.GONE
                            data.my_rating?.let {
                                // A my_rating of 0 or less shows the rate button. A positive one
                                // hides that button and shows the user's own stars in barmy.
                                if (it <= 0) {
                                    binding.tvcollection.visibility = View.VISIBLE
                                    binding.tvcollection3.visibility = View.GONE
                                    if (cate != null && cate == 1) {
                                        data.let {
                                            sourceButton(it.source_status, it.charge)
                                        }
                                    } else {
                                        binding.tvcollection2.visibility = View.GONE

                                    }
                                } else {
                                    binding.tvcollection.visibility = View.GONE
                                    binding.tvcollection3.visibility = View.VISIBLE
                                    binding.barmy.rating = StringUtil.ratingChange(data.my_rating.toString())

                                    if (cate != null && cate == 1) {
                                        data.let {
                                            sourceButton(it.source_status, it.charge)
                                        }
                                    } else {
                                        binding.tvcollection2.visibility = View.GONE
                                    }
                                }
                            }
                            // publish_time is applied only when it is non-empty; rltime is never
                            // hidden in this class.
                            data.publish_time.let {
                                if (!StringUtil.isEmpty(it)) {
                                    binding.rltime.visibility = View.VISIBLE
                                    binding.tvpublishtime.text = it
                                }
                            }

                            // The review count text and reviewer avatars appear only when
                            // rating_users is present. When avatars is null, rvcomment gets a null
                            // adapter.
                            data.rating_users?.let {
                                binding.rlRatingUsers.visibility = View.VISIBLE
                                binding.tvcommentnum.text = "${it.count}人已点评"
                                binding.rvcomment.layoutManager = LinearLayoutManager(view!!.context, 0, true).apply {
                                    stackFromEnd = true
                                }
                                val list = mutableListOf<String>()
                                list.add("https://m.zhaokaobao.com.cn/uploads/202007/fd4222c22333217927dfc9c68146f0f0.jpg")
                                list.add("https://m.zhaokaobao.com.cn/uploads/202007/ce07d7461bf4c33e795c46f2e51b76fc.jpg")
                                list.add("https://m.zhaokaobao.com.cn/uploads/202007/ce07d7461bf4c33e795c46f2e51b76fc.jpg")
                                list.add("https://m.zhaokaobao.com.cn/uploads/202007/ce07d7461bf4c33e795c46f2e51b76fc.jpg")
                                list.add("https://m.zhaokaobao.com.cn/uploads/202007/ce07d7461bf4c33e795c46f2e51b76fc.jpg")
                                // This layout manager replaces the one set above and is the one in
                                // effect. It is horizontal (0), not reversed, and stacks items
                                // from the end.
                                binding.rvcomment.layoutManager = LinearLayoutManager(view!!.context, 0, false).apply {
                                    stackFromEnd = true
                                }
                                binding.rvcomment.adapter = it.avatars?.let { it1 ->
                                    SameItemImageAdapter(view!!.context, it1)
                                }
                            }
                            // Runs after every successful load, so the introduction page is
                            // recreated with the new data.
                            setTab()
                        }
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Tears down the previous tabs and adapter before installing a fresh AboutAdapter, because
     * productDetail can run several times. The selection listener stays detached until every tab
     * has its custom view from genTabbarView, since onTabSelected and onTabUnselected cast that
     * view's title. Tab 0 gets its selected style from genTabbarView rather than from a callback.
     */
    fun setTab() {
        binding.viewPager.removeAllViews()
        binding.tabbar.removeAllTabs()
        binding.tabbar.setOnTabSelectedListener(null)
        binding.viewPager.adapter = null
        aboutAdapter = AboutAdapter()
        binding.viewPager.adapter = aboutAdapter
        binding.tabbar.setupWithViewPager(binding.viewPager)
        for (i in 0 until tabTitles.size) {
            binding.tabbar.getTabAt(i)?.customView = genTabbarView(i)
        }
        binding.viewPager.currentItem = 0
        binding.tabbar.setOnTabSelectedListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_vipbg -> {
                // Uses the loggedIn flag from onAfterLogin. Logged-out users get a toast and the
                // login screen; everyone else gets the member recharge screen.
                if (!loggedIn) {
                    ToastUtils.s(view?.context, "请先登录")
                    NavigationUtil.LoginActivity(this.activity)
                } else {
                    //VIP界面
                    NavigationUtil.MemberRechargeActivity(this.activity)
                }
            }
            R.id.tvcollection, -> {
                // Login here is read from UserUtils, not from loggedIn.
                if (UserUtils().isLogin == false) {
                    ToastUtils.s(view?.context, "请先登录")
                } else {
                    // A positive existing score is passed to the comment screen as it is, and
                    // anything at or below 0 becomes -1. For example, my_rating 0 sends -1.
                    val rating = if (mProductDetail?.data?.my_rating!! > 0) {
                        mProductDetail?.data?.my_rating!!
                    } else {
                        -1
                    }
                    NavigationUtil.CommentActivity(
                        this@WorksDetailsController, activity, mProductDetail?.data?.id,
                        mProductDetail?.data?.name, rating
                    )
                    // Records the rating click with the work id as a string, only on the logged-in
                    // path.
                    UmengPointUtil.event(activity, UmengPointUtil.library_detail, UmengPointUtil.yelp, id.toString() + "")
                }
            }
            R.id.app_title_left_iv -> {
                activity?.finish()
            }
            R.id.iv_collection -> {    //关注
                loadFollow()
            }
            R.id.tvcollection2 -> {
                // 书源
                val sourceStatus = mProductDetail?.data?.source_status
                val charge = mProductDetail?.data?.charge
                // Login is demanded only when the charge has a charge_mode other than 2. A work
                // with no charge, or with charge_mode 2, goes on without login.
                if (charge?.charge_mode != null && !loggedIn && (charge == null || charge.charge_mode != 2)) {
                    ToastUtils.s(view?.context, "请先登录")
                    NavigationUtil.LoginActivity(this.activity)
                } else {
                    // When "usercate" is 0 or absent and a charge exists whose mode is not 2, the
                    // first-subscription dialog appears in place of the source. The handler then
                    // returns before the tracking event.
                    if (prefs != null && prefs!!.getInt("usercate", 0) == 0 && charge != null
                        && (charge.charge_mode == null || charge.charge_mode != 2)) {
                        // 跳到首次订阅界面，弹出框
                        val dialog = PayFirstDialogFragment.newInstance(false)
                        // A true flag opens the member recharge screen; a false flag does nothing
                        // here.
                        dialog.setOnClickListener { flag, _ ->
                            if (flag!!) {
                                // 去购买
                                NavigationUtil.MemberRechargeActivity(activity)
                            }
                        }
                        (activity as? WorksDetailsActivity)?.let {
                            // The dialog is shown only when the host is WorksDetailsActivity.
                            // Under any other activity nothing appears, but the handler still
                            // returns.
                            it.supportFragmentManager?.let { fm ->
                                dialog.show(fm, "first")
                            }
                        }
                        return
                    }
                    // Status 300, 400 and 500 only show a toast, and 200 or 100 opens the reader.
                    // Any other value, including null, does nothing except the tracking event
                    // below.
                    if (sourceStatus.equals("300")) {
                        ToastUtils.s(view?.context, "有书源等级不足")
                    } else if (sourceStatus.equals("400")) {
                        ToastUtils.s(view?.context, "有书源但禁用")
                    } else if (sourceStatus.equals("500")) {
                        ToastUtils.s(view?.context, "书源存在异常")
                    } else if (sourceStatus.equals("200") || sourceStatus.equals("100")) {
                        // Builds a Manga from the detail's description, cover and name, with url
                        // assembled from its link. It is saved through the presenter and then
                        // passed to the manga screen.
                        val manga = Manga.create("/comic/comic_29973.json?version=2.7.019", "再见龙生你好人生", 2884190037559093788)
                        manga.artist = null
                        manga.author = null
                        manga.chapter_flags = 0
                        manga.cover_last_modified = 0
                        manga.date_added = 0
                        manga.description = mProductDetail?.data?.description
                        manga.favorite = false
                        manga.genre = null
                        manga.initialized = false
                        manga.last_update = 0
                        manga.source = 2884190037559093788
                        manga.status = 1
                        manga.thumbnail_url = mProductDetail?.data?.cover
                        manga.title = mProductDetail?.data?.name.toString()
                        manga.url = "/v1" + "/comic/comic_" + mProductDetail?.data?.link + ".json?version=2.7.019"
                        manga.viewer_flags = 0

                        presenter.insertManga(manga)
                        NavigationUtil.MangaActivity(view?.context, manga)
                    }
                    // Reached on every path that passes the login check and skips the dialog,
                    // whatever the source status.
                    UmengPointUtil.event(activity, UmengPointUtil.library_detail, UmengPointUtil.source, id.toString() + "")
                }
            }
            R.id.shareIv -> {
                // Shares the work's share_url, name and description along with the id. Nothing
                // opens when the view has no context.
                view?.context?.let {
                    NavigationUtil.ShareActivity(
                        it, mProductDetail?.data?.share_url, mProductDetail?.data?.name, mProductDetail?.data?.description,
                        id.toString() + "", false
                    )
                }
            }
        }
    }


    /**
     * 按书源状态和收费模式设置书源按钮
     */
    fun sourceButton(sourceStatus: String?, charge: ProductDetail.ProductDetailData.Charge?) {
        // Called only when cate is 1. Status "0" shows a grey, unselected no-source button and
        // stops. Any other status, including null, gives a selected source button, restyled for
        // VIP when a charge exists whose mode is not 2.
        binding.tvcollection2.visibility = View.VISIBLE
        if (sourceStatus.equals("0")) {
            binding.tvcollection2.text = "暂无书源"
            binding.tvcollection2.isSelected = false
            resources?.getColor(R.color.sort_tab_grey)?.let { binding.tvcollection2.setTextColor(it) }
            binding.tvcollection2.setBackgroundResource(R.drawable.source_background)
            return
        }
        binding.tvcollection2.text = "书源"
        binding.tvcollection2.isSelected = true
        resources?.getColor(R.color.dmzj_bg)?.let { binding.tvcollection2.setTextColor(it) }
        binding.tvcollection2.setBackgroundResource(R.drawable.source_background)
        if (charge == null) {
            binding.tvcollection2.setBackgroundResource(R.drawable.source_background)
        } else if (charge.charge_mode != 2) {
            binding.tvcollection2.setBackgroundResource(R.mipmap.icon_vipshuyuan)
            resources?.getColor(R.color.md_black_1000)?.let { binding.tvcollection2.setTextColor(it) }
            // In the VIP case the imVipbg banner shows for a "usercate" of 0 and hides otherwise.
            // For no charge or charge_mode 2 the banner is left as it was.
            if (prefs != null && prefs!!.getInt("usercate", 0) == 0) {
                binding.imVipbg.setVisibility(View.VISIBLE)
            } else {
                binding.imVipbg.setVisibility(View.GONE)
            }
        } else {
            binding.tvcollection2.setBackgroundResource(R.drawable.source_background)
        }

    }


    /**
     * Toggles following by is_follow: true calls deleteFollow, false calls addFollow, and null
     * calls neither. Only response code 1 flips the cached flag and swaps the title icon; other
     * codes show the server message. Nothing happens before a detail is loaded, and any exception
     * ends in a failure toast on the UI thread.
     */
    fun loadFollow() {
        //判断是否登录
        if (UserUtils().isLogin == false) {
            ToastUtils.s(view?.context, "请先登录")
            return
        }
        launchIO {
            try {
                mProductDetail?.data?.let { data ->
                    var follow: Follow? = null
                    if (data.is_follow == true) {
                        follow = presenter.deleteFollow(id, data.cate)
                        withUIContext {
                            follow?.let {
                                if (it.code == 1) {
                                    // Updating the cached flag lets the next click take the
                                    // opposite branch without a refetch.
                                    data.is_follow = false
                                    view?.context?.let { view ->
                                        Glide.with(view)
                                            .load(R.mipmap.icon_works_weishoucang)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(binding.title.ivCollection)
                                    }
                                    ToastUtils.s(view?.context, "取消成功")
                                } else {
                                    ToastUtils.s(view?.context, follow?.msg)
                                }
                            }
                            // After a delete the home refresh event is posted whatever the
                            // response code was. After an add it is posted only on success.
                            EventBus.getDefault().post(HomeRefreshEvent("banner-reading"))
                        }
                    } else if (data.is_follow == false) {
                        follow = presenter.addFollow(id, data.cate)
                        withUIContext {
                            if (follow?.code == 1) {
                                follow?.code?.let {
                                    if (it == 1) {
                                        data.is_follow = true
                                        view?.context?.let { view ->
                                            Glide.with(view)
                                                .load(R.mipmap.icon_works_yishoucang)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .into(binding.title.ivCollection)
                                        }
                                        ToastUtils.s(view?.context, "关注成功")
                                    }
                                }
                                EventBus.getDefault().post(HomeRefreshEvent("banner-reading"))
                            } else {
                                ToastUtils.s(view?.context, follow?.msg)
                            }
                        }
                    }
                    // Recorded from the IO coroutine after either branch, and also when is_follow
                    // is null.
                    UmengPointUtil.event(view?.context, UmengPointUtil.library_detail, UmengPointUtil.collect, id.toString() + "")
                }
            } catch (e: Throwable) {
                withUIContext {
                    ToastUtils.s(view?.context, "操作失败")
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request that returns result code 1 reloads the detail, which redraws ratings and
        // rebuilds the tabs.
        if (resultCode == 1) {
            productDetail()
        }
    }

    /**
     * A non-empty list marks the controller logged in, and an empty one changes nothing. If a
     * detail is loaded, cate is ACG and charge_mode is not 2, the VIP banner shows for a
     * "usercate" of 0 and hides otherwise. With no detail yet, only loggedIn is recorded.
     */
    @SuppressLint("WrongConstant")
    fun onAfterLogin(users: List<UserMessage.User>) {
        if (!users.isEmpty()) {
            val user = users[0]
            loggedIn = true
            mProductDetail?.data?.let { data ->
                cate?.let {
                    if (it == ACG) {
                        if (data.charge?.charge_mode == 2) {
                            return
                        }
                        if (prefs != null && prefs!!.getInt("usercate", 0) == 0) {
                            binding.imVipbg.visibility = View.VISIBLE
                        } else {
                            binding.imVipbg.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }


    override fun createBinding(inflater: LayoutInflater) = WorksDetailsControllerBinding.inflate(inflater)

    override fun createPresenter() = WorksDetailsPresenter()

    /**
     * Inflates a tab item with no parent and sets its title from tabTitles. Tab 0 starts bold and
     * black to match onTabSelected. Other tabs keep the layout's own style until a selection
     * change restyles them.
     */
    fun genTabbarView(i: Int): View {
        val view = LayoutInflater.from(view?.context).inflate(R.layout.room_tabbar_item, null)
        view.findViewById<TextView>(R.id.title).apply {
            text = tabTitles[i]
            if (i == 0) {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                view.context?.resources?.getColor(R.color.md_black_1000)?.let { setTextColor(it) }
            }
        }
        return view
    }


    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Needs every tab to carry the custom view from genTabbarView; a tab without one would make
     * the cast fail.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView?.findViewById<View>(R.id.title) as TextView).apply {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            this@WorksDetailsController.view?.context?.resources?.getColor(R.color.md_black_1000)?.let { setTextColor(it) }
        }
    }

    /**
     * The reverse of onTabSelected: normal weight and grey text.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView?.findViewById<View>(R.id.title) as TextView).apply {
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            this@WorksDetailsController.view?.context?.resources?.getColor(R.color.sort_tab_grey)?.let { setTextColor(it) }
        }
    }

    /**
     * Delivered on the main thread. Only type "1" reloads the detail, so charge state and buttons
     * are redrawn from fresh data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        if (event.type.equals("1")) {
            productDetail()
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Lets a later onViewCreated register again, and keeps PayEvent from reaching a controller
        // that has no view.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Gives each page its own child router through RouterPagerAdapter, with position 0 as the
     * introduction and 1 as the comments.
     */
    inner class AboutAdapter() : RouterPagerAdapter(this@WorksDetailsController) {


        override fun configureRouter(router: Router, position: Int) {
            // A router that already has a root keeps its controller, so each router gets a page
            // created only once.
            if (!router.hasRootController()) {
                val controller: NucleusController<*, *> = when (position) {
                    // Receives the data as it is at this moment; that is null when no detail has
                    // been loaded.
                    0 -> WorksIntroduceController(mProductDetail?.data)
                    1 -> WorksCommentController(id)
                    else -> throw IllegalStateException("Wrong position $position")
                }
                router.setRoot(RouterTransaction.with(controller))
            }
        }

        override fun getCount(): Int{
            return tabTitles.size
        }

        /**
         * position must be below tabTitles.size, otherwise the list lookup throws.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }
    }
}
