/*
 * Builds the profile ("about me") page as a Conductor controller. The header shows login and
 * member state, and below it sits a three-tab pager of child controllers. onViewCreated registers
 * with EventBus, asks the presenter for the stored login user and starts userInfo. userInfo loads
 * account data on an IO coroutine, then on the UI thread either clears a cancelled account or
 * saves member fields to preferences and rewrites the stored user. Login, network and pay events
 * rerun userInfo and setTab. The scan button checks login and camera permission, opens
 * CaptureActivity and passes the decoded text on through onActivityResult.
 */
package com.jaldetec.ui.aboutme

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.edit
import androidx.preference.PreferenceManager

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.header.MaterialHeader
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import com.jaldetec.R
import com.jaldetec.data.database.models.UserInfo
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.databinding.AboutmeControllerBinding
import com.jaldetec.event.LoginTypeEvent
import com.jaldetec.event.NetworkTypeEvent
import com.jaldetec.event.PayEvent
import com.jaldetec.ui.dialog.AccountCancellationDialogUtils
import com.jaldetec.ui.main.MainActivity
import com.jaldetec.util.TimeCount
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.WebViewCookieManager
import com.jaldetec.util.buriedpoint.UmengPointUtil
import com.jaldetec.util.view.NavigationUtil

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode
import org.zaltenor.ui.base.controller.NucleusController
import org.zaltenor.ui.base.controller.RootController
import org.zaltenor.ui.base.controller.getMainAppBarHeight
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * loggedIn gates the scan, login and VIP clicks; only onAfterLogin sets it. prefs is set in
 * onViewCreated and read by userInfo and onAfterLogin.
 */
class AboutmeController(bundle: Bundle? = null) : NucleusController<AboutmeControllerBinding, AboutmePresenter>(bundle), RootController, View.OnClickListener, TabLayout.OnTabSelectedListener{
    //扫码返回码
    private val REQUEST_CODE_SCAN = 111

    //相机权限申请code
    private val PERMISSIONCODE = 1010

    /**
     * Replaced with a fresh instance on every setTab call.
     */
    private var adapter : AboutAdapter? = null

    /**
     * The order must match the positions in AboutAdapter.configureRouter, and the size sets both
     * the page count and the custom tab loop.
     */
    private val tabTitles = listOf("保鲜","动态","ACGN")

    /**
     * 用户部分
     */
    var user : UserMessage.User? = null
    var mUserInfo: UserInfo? = null
    /**
     * Stays false until onAfterLogin receives a non-empty list; a later empty list sets it back to
     * false.
     */
    private var loggedIn = false
    var prefs: SharedPreferences? = null


    //根据等级显示的图标
    private var levelIcons: List<Int> = listOf(
        R.mipmap.normal_lv0,
        R.mipmap.normal_lv1,
        R.mipmap.normal_lv2,
        R.mipmap.normal_lv3,
        R.mipmap.normal_lv4,
        R.mipmap.normal_lv5
    )

    override fun createPresenter(): AboutmePresenter {
        return AboutmePresenter()
    }

    override fun createBinding(inflater: LayoutInflater): AboutmeControllerBinding {
        return AboutmeControllerBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // Paired with unregister in onDestroyView, so the event handlers only run while this view
        // exists.
        EventBus.getDefault().register(this)

        UmengPointUtil.event(view.context, UmengPointUtil.homepage_show, UmengPointUtil.show, "");//添加友盟自定义事件点

        // Must be set before userInfo runs: its membership write uses prefs?.edit and is skipped
        // if prefs is still null.
        prefs = PreferenceManager.getDefaultSharedPreferences(view.context)

        // RETAIN_DETACH keeps the view and binding when the controller is detached, so the header
        // and pager survive tab switches in the host.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)

        binding.areaLogin.setOnClickListener(this)
        binding.tabDonghuaImg.setOnClickListener(this)
        binding.tabDonghuaImg2.setOnClickListener(this)
        binding.tabDonghuaImg3.setOnClickListener(this)
        binding.userAgreement.setOnClickListener(this)
        binding.rlGotoVip.setOnClickListener(this)

        presenter.getLoginUser()
        // Runs as well as getLoginUser: this one refreshes from the server, while the stored user
        // drives the header.
        userInfo()

        refreshLayout()

        //初始化选项卡数据
        setTab()
    }

    /**
     * Sets up pull-to-refresh only; load-more is turned off.
     */
    private fun refreshLayout() {
        //刷新控件设置
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setDisableContentWhenLoading(false)
        binding.refreshLayout.setRefreshHeader(MaterialHeader(view?.context))

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                userInfo()
                //初始化选项卡数据
                setTab()
                // Ends the header animation after a 1000 ms delay, whether or not userInfo's
                // coroutine has finished.
                binding.refreshLayout.finishRefresh(1000)
            }
        })
    }

    /**
     * The tab at position 0 is styled bold and black here because setTab attaches the selection
     * listener only after tab 0 is already selected, so onTabSelected never styles it.
     */
    private fun genTabbarView(i: Int): View {
        val view: View = LayoutInflater.from(view?.context).inflate(R.layout.room_tabbar_item, null)
        val title = view.findViewById<TextView>(R.id.title)
        title.setText(tabTitles[i])
        if (i == 0) {
            title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            if (view.context?.resources != null)
            title.setTextColor(view.context?.resources!!.getColor(R.color.md_black_1000))
        }
        return view
    }

    /**
     * The listener is detached before the tabs are torn down and attached again only once every
     * tab has a custom view. onTabSelected and onTabUnselected cast the custom title with a
     * non-null as TextView, which throws if the custom view is missing.
     */
    private fun setTab() {
        binding.viewPager.removeAllViews()
        binding.tabbar.removeAllTabs()
        binding.tabbar.setOnTabSelectedListener(null)
        binding.viewPager.adapter = null
        adapter = AboutAdapter()
        binding.viewPager.adapter = adapter
        binding.tabbar.setupWithViewPager(binding.viewPager)
        // getTabAt returns null past the tab count, so the safe call skips any missing tab.
        for (i in tabTitles.indices) {
            val tab = binding.tabbar.getTabAt(i)
            tab?.setCustomView(genTabbarView(i))
        }
        binding.viewPager.setCurrentItem(0)
        binding.tabbar.setOnTabSelectedListener(this)
        binding.tabbar.setSelectedTabIndicatorHeight(0)
        // Each setTab call adds one more offset listener; none is removed.
        binding.barLay.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            onAppBarOffsetChanged(appBarLayout, i)
        })
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Depends on genTabbarView having set a custom view containing R.id.title; the cast throws
        // otherwise.
        val title = tab?.customView?.findViewById<View>(R.id.title) as TextView
        title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        view?.context?.resources?.let {
            title.setTextColor(it.getColor(R.color.md_black_1000))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Reverses onTabSelected: normal weight and grey text.
        val title = tab?.customView?.findViewById<View>(R.id.title) as TextView
        title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        view?.context?.resources?.let {
            title.setTextColor(it.getColor(R.color.sort_tab_grey))
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // Reloads account data each time the host activity resumes, for example after returning
        // from login, editing or recharge screens.
        userInfo()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        EventBus.getDefault().unregister(this)
    }

    /**
     * RouterPagerAdapter gives each page its own Router. The root is set only when the router is
     * empty, so a router restored with a stack keeps it.
     */
    inner class AboutAdapter : RouterPagerAdapter(this@AboutmeController){

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun configureRouter(router: Router, position: Int) {
            if (!router.hasRootController()) {
                val page = when (position) {
                    0 -> AboutFindController()
                    1 -> AboutmeDTController()
                    2 -> AboutmeACGController()
                    else -> error("Wrong position $position")
                }
                router.setRoot(RouterTransaction.with(page))
            }
        }

    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val appBarHeight = getMainAppBarHeight()
        val layoutHeight = appBarLayout.height
    }

    override fun onClick(v: View?) {
        // Branch order matters: a logged-out tap on area_login opens login here, while a logged-in
        // tap falls through to the later area_login branch, which opens EditProfileActivity with
        // "14".
        if (v?.id == R.id.area_login && !loggedIn) {
            binding.userName.setText("请登录");
            binding.userVip.setVisibility(View.GONE);//用户VIP
            binding.userLevel.setVisibility(View.GONE);//用户等级
            binding.userProfile.setText("登录前请先阅读");
            binding.userAgreement.setVisibility(View.VISIBLE)
            NavigationUtil.LoginActivity(activity)
        } else if (v?.id == R.id.tab_donghua_img2) {
            // Scanning needs a login; a logged-out tap only shows a toast.
            if (!loggedIn) {
                Toast.makeText(activity, "还未登录，请先登录", Toast.LENGTH_SHORT).show();
                return;
            }
            // If the camera is already granted, the scanner opens straight away; otherwise
            // applyPermission opens it from its granted callback.
            if (XXPermissions.isGranted(view?.context, Manifest.permission.CAMERA)) {
                openScanView();
            } else {
                applyPermission();
            }
        } else if (v?.id == R.id.tab_donghua_img3) {
            NavigationUtil.SettingListActivity(activity)
        } else if (v?.id == R.id.tab_donghua_img) {
            view?.context?.let { NavigationUtil.NoticeActivity(it) }
        } else if (v?.id == R.id.area_login) {
            view?.context?.let { startActivity(EditProfileActivity.newIntent(it, "14")) }
        } else if (v?.id == R.id.user_agreement) {
            NavigationUtil.WebviewPrivacyActivity(activity)
        } else if (v?.id == R.id.rl_goto_vip) {
            // The recharge screen needs a login; a logged-out tap goes to login instead.
            if (!loggedIn) {
                NavigationUtil.LoginActivity(activity)
                return;
            }
            NavigationUtil.MemberRechargeActivity(activity)
        }
    }

    // 请求扫码
    private fun openScanView() {
        // The scanner result returns to onActivityResult under REQUEST_CODE_SCAN.
        val intent = Intent(activity as? MainActivity, CaptureActivity::class.java)
        val config = ZxingConfig()
        config.isPlayBeep = true//是否播放扫描声音
        config.isShake = true//是否震动
        // QR codes only; barcodes are not decoded.
        config.isDecodeBarCode = false//是否扫描条形码
        config.reactColor = R.color.colorAccent//设置扫描框四个角的颜色
        config.frameLineColor = R.color.colorAccent//设置扫描框边框颜色
        config.scanLineColor = R.color.colorAccent//设置扫描线的颜色
        config.isFullScreenScan = false//是否全屏扫描
        // CaptureActivity reads its settings from the "zxingConfig" extra.
        intent.putExtra("zxingConfig", config)
        startActivityForResult(intent, REQUEST_CODE_SCAN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * 处理二维码扫秒的结果
         */
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // If the extra is absent, getStringExtra returns null and toString() turns it into
                // the four-letter text "null", which is then passed on.
                val content = data.getStringExtra("codedContent").toString()
                view?.context?.let { NavigationUtil.QRcodeActivity(it, content) }
            }
        }
    }

    //申请权限
    fun applyPermission() {
        // Requests the camera permission at runtime; both denial cases show the same toast.
        XXPermissions.with(view?.context).permission(
            Manifest.permission.CAMERA
        ).request(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                if (never) {
                    ToastUtils.s(view?.context, "权限申请失败")
                } else {
                    ToastUtils.s(view?.context, "权限申请失败")
                }
            }

            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // Opens the scanner only when every requested permission, here just CAMERA, was
                // granted.
                if (all) {
                    openScanView()
                    ToastUtils.s(view?.context, "权限申请成功")
                }
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as when the request is interrupted, does nothing; otherwise every
        // entry must be PERMISSION_GRANTED.
        if (requestCode == PERMISSIONCODE && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            openScanView()
        }
    }

    /**
     * MAIN mode runs this on the UI thread. Only the type "login" triggers a full reload of
     * account data and tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginTypeEventt(loginTypeEvent: LoginTypeEvent) {
        if (loginTypeEvent.type.equals("login")) {
            userInfo()
            setTab()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkTypeEvent(networkTypeEvent: NetworkTypeEvent) {
        // Only the type "Internet" triggers the reload.
        if (networkTypeEvent.type.equals("Internet")) {
            userInfo()
            setTab()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(payEvent: PayEvent) {
        // Only the pay type "1" triggers the reload, so the member banner reflects the new
        // purchase.
        if (payEvent.type.equals("1")) {
            userInfo()
            setTab()
        }
    }

    private fun userInfo() {

        // presenter.loadUserInfo runs off the main thread. Any Throwable, whether from the load or
        // from the UI block, lands in the catch and shows the retry toast.
        launchIO {
            try {
                    mUserInfo = presenter.loadUserInfo();
                    withUIContext {
                        if (mUserInfo != null) {
                            //处理账号注销数据
                            if ((mUserInfo?.user_del_info?.logout_id ?: 0) > 0 && mUserInfo?.user_del_info != null && mUserInfo?.user_del_info?.status != null && mUserInfo?.user_del_info?.status == 1) {
                                // This local prefs hides the field of the same name. Token and uid
                                // are overwritten with empty strings rather than removed.
                                val prefs = view?.context?.let { PreferenceManager.getDefaultSharedPreferences(it) }
                                if (prefs != null) {
                                    prefs.edit {
                                        putString("fridge_login_token", "")
                                        putString("fridge_login_uid", "")
                                    }
                                }
                                presenter.deleteLoginUser()
                                WebViewCookieManager(view?.context).clearCookie()
                                // Both events are delivered back to this controller's own
                                // subscribers, which call userInfo and setTab again.
                                EventBus.getDefault().post(LoginTypeEvent("login"))
                                EventBus.getDefault().post(NetworkTypeEvent("Internet"))
                                //注销账号提示框
                                AccountCancellationDialogUtils().cancellationDialog(view?.context, false) {}
                                // Tears down the pager the same way as the first half of setTab,
                                // leaving no adapter and no listener.
                                binding.viewPager.removeAllViews()
                                binding.tabbar.removeAllTabs()
                                binding.tabbar.setOnTabSelectedListener(null)
                                binding.viewPager.adapter = null
                            } else {
                                //更新用户信息
                                val user = presenter.findLoginUser()
                                prefs?.edit {
                                    //处理会员信息
                                    if (mUserInfo!!.userFeeInfo != null) {
                                        if (mUserInfo!!.userFeeInfo?.m_period != null) {
                                            putInt("userperiod", mUserInfo!!.userFeeInfo?.m_period!!.toInt()) //保存到期时间
                                        }
                                        if (mUserInfo!!.userFeeInfo?.m_cate != null) {
                                            putInt("usercate", mUserInfo!!.userFeeInfo?.m_cate!!.toInt()) //保存vip类别
                                        }
                                    }
                                }
                                // Copies the server avatar, nickname and phone onto the stored
                                // user, then replaces the stored row by deleting it and saving
                                // again.
                                user.photo = mUserInfo?.cover
                                user.nickname = mUserInfo?.nickname
                                user.bind_phone = mUserInfo?.bind_phone
                                presenter.deleteLoginUser()
                                presenter.saveLoginUser(user);//更新用户信息
                            }
                        }
                    }

            } catch (e: Throwable) {
                withUIContext {
                    view?.context?.let { ToastUtils.s(it, "用户信息加载失败，请下拉刷新重试") }
                }
            }
        }
    }

    /**
     * Only the first user in the list is shown. Level and VIP badges are hidden first, and the VIP
     * badge comes back only for a member category.
     */
    fun onAfterLogin(users: List<UserMessage.User>) {
        if (users.isNotEmpty()) {
            user = users[0]
            loggedIn = true
            //处理个人中心框框布局
            binding.userName.setText(user?.nickname)
            binding.userName.setCompoundDrawables(null, null, null, null)
            binding.userLevel.setVisibility(View.GONE);
            binding.userVip.setVisibility(View.GONE);
            binding.userAgreement.setVisibility(View.GONE)
            //设置头像
            Glide.with(view!!.context)
                .load(user?.photo)
                .placeholder(R.mipmap.icon_head)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.userPhoto)
            binding.rlGotoVip.setVisibility(View.VISIBLE)
            // A category of 0, or no saved category (the default is 0), shows the join-member
            // banner. Any other value shows the expiry formatted from "userperiod" by
            // TimeCount.stampToDate.
            val usercate = prefs?.getInt("usercate", 0)
            if (usercate == 0) {
                binding.ivOpenvip.setBackgroundResource(R.mipmap.icon_member_center_bg_renew)
                binding.vipTitle.setText("开通会员享折扣，开一个！")
                binding.userVip.setVisibility(View.GONE)
            } else {
                binding.ivOpenvip.setBackgroundResource(R.mipmap.icon_member_center_bg_gotu)
                binding.vipTitle.setText("VIP会员至 " + prefs?.let { TimeCount.stampToDate(it.getInt("userperiod", 0)) })
                binding.userVip.setVisibility(View.VISIBLE)
            }
        } else {
            // An empty list resets the header to the logged-out state. The default avatar is
            // loaded with no disk caching.
            loggedIn = false
            binding.userName.setText("请登录");
            binding.userVip.setVisibility(View.GONE);
            binding.userLevel.setVisibility(View.GONE);
            binding.userProfile.setText("登录前请先阅读");
            binding.userAgreement.setVisibility(View.VISIBLE)
            binding.rlGotoVip.setVisibility(View.VISIBLE)
            binding.ivOpenvip.setBackgroundResource(R.mipmap.icon_member_center_bg_renew)
            binding.vipTitle.setText("开通会员享折扣，开一个！")
            //设置头像
            Glide.with(view!!.context)
                .load(R.mipmap.icon_head)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.userPhoto)
        }
    }
}
