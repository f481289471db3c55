/*
 * Shows a membership recharge screen and opens the pay screen for the chosen price product.
 * initSellData loads member data through the presenter on an IO coroutine, then on the UI context
 * fills the header, the answer button and two horizontal lists. memberRechargeBean is the shared
 * state: initSellData replaces it, onLikeClick moves the check flag within its price list, and
 * onClick reads the checked product to build the pay request. The data reloads in onStart and on a
 * PayEvent of type "1", which arrives through the EventBus registration made in onCreate and
 * removed in onDestroy.
 */
package com.jaldetec.ui.pay

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fenrovia.xadapter.Xadapter
import com.jaeger.library.StatusBarUtil
import com.jaldetec.R
import com.jaldetec.data.database.models.MemberRechargeBean
import com.jaldetec.databinding.MemberRechargeActivityBinding
import com.jaldetec.event.PayEvent
import com.jaldetec.ui.find.HomeFaceFragmentHelper
import com.jaldetec.ui.home.SpaceItemDecoration
import com.jaldetec.util.StringUtil
import com.jaldetec.util.TimeCount
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.view.NavigationUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.dpToPx
import nucleus.factory.RequiresPresenter

/**
 * The annotation names the presenter class the base activity supplies as presenter, whose
 * loadSellData is called in initSellData.
 */
@RequiresPresenter(MemberRechargePresenter::class)
class MemberRechargeActivity:BaseRxActivity<MemberRechargeActivityBinding,MemberRechargePresenter>(),View.OnClickListener,HomeFaceFragmentHelper.ItemClickListener{
    /**
     * Last loaded response, null until the first load finishes; it is written only inside the UI
     * context, the same thread on which onClick and onLikeClick read it.
     */
    var memberRechargeBean: MemberRechargeBean? = null

    /**
     * Created on the first load that finds recyclerviewcartoon without an adapter, then reused
     * through setData on later loads.
     */
    private var cartoonAdapter: Xadapter.XRecyclerAdapter<Any>?=null

    /**
     * Built like cartoonAdapter but for the price list; onLikeClick redraws it after moving the
     * selection.
     */
    private var moneyAdapter: Xadapter.XRecyclerAdapter<Any>?=null

    /**
     * Built on first access, which happens inside initSellData when an adapter is first needed.
     */
    private val faceHelper: HomeFaceFragmentHelper by lazy {
        HomeFaceFragmentHelper(this)
    }
    /**
     * 获取会员信息
     */
    fun initSellData(){
        // The presenter call runs off the main thread, and all view changes are kept inside
        // withUIContext.
        launchIO {
            try {
                val loadedBean = presenter.loadSellData()
                withUIContext {
                    memberRechargeBean = loadedBean
                    if (null != memberRechargeBean && null != memberRechargeBean!!.data) {
                        if (null != memberRechargeBean!!.data && null != memberRechargeBean!!.data!!.data) {
                            val memberRechargeBeanData = memberRechargeBean!!.data!!.data
                            if(null != memberRechargeBeanData){
                                // m_cate picks the header style: 0 shows the "立即开通" layout and 1
                                // the "立即续费" layout; any other value, or a null userFeeInfo,
                                // leaves the header views as they were before.
                                if(memberRechargeBeanData.userFeeInfo?.m_cate==0){
                                    binding.ivHead.setBackgroundResource(R.mipmap.icon_member_headtitle)
                                    binding.tvname.visibility = View.VISIBLE
                                    binding.tvname.text = memberRechargeBeanData.nickname
                                    binding.rlTitleBg.setBackgroundResource(R.mipmap.icon_member_userbg)
                                    binding.tvOpenmeber.text="立即开通"
                                    // DiskCacheStrategy.NONE keeps the photo out of Glide's disk
                                    // cache, so a reload fetches the current image.
                                    Glide.with(this@MemberRechargeActivity).load(memberRechargeBeanData.photo)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(binding.fruitHorImage)

                                    // The exercises block is hidden for m_cate 0 and shown for
                                    // m_cate 1.
                                    binding.llExercises.visibility=View.GONE
                                }else if(memberRechargeBeanData.userFeeInfo?.m_cate==1){
                                    binding.tvOpenmeber.text="立即续费"
                                    binding.ivHead.setBackgroundResource(R.mipmap.icon_member_renewheadtitle)
                                    binding.tvname.visibility = View.VISIBLE
                                    binding.tvname.text = memberRechargeBeanData.nickname
                                    binding.rlTitleBg.setBackgroundResource(R.mipmap.icon_member_userybg)
                                    Glide.with(this@MemberRechargeActivity).load(memberRechargeBeanData.photo)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(binding.fruitHorImage)
                                    // m_period is taken as a timestamp and narrowed with toInt
                                    // before formatting. If m_period is null, the let yields null
                                    // and the label reads "VIP会员至 " with no date.
                                    binding.tvcontent.text="VIP会员至 "+(memberRechargeBeanData.userFeeInfo!!.m_period?.let { TimeCount.stampToDate(it.toInt()) } ?: "")
                                    binding.llExercises.visibility=View.VISIBLE
                                }

                                // Any userLevel other than 5, null included, gets "开始答题 !";
                                // onClick chooses its page by this text, so both labels must stay
                                // in step with the checks there.
                                if(memberRechargeBeanData.userLevel !=5){
                                    binding.tvAnswer.text="开始答题 !"
                                }else{
                                    binding.tvAnswer.text="试炼回顾"
                                }

                            }

                            if (null != memberRechargeBean!!.data!!.data!!.payProductsList) {
                                if (memberRechargeBean!!.data!!.data!!.payProductsList!!.size > 0) {
                                    // The first product is marked checked on each load, giving the
                                    // pay button a default selection before any tap.
                                    memberRechargeBean!!.data!!.data!!.payProductsList!![0].check=true
                                    val recommdations: List<MemberRechargeBean.PayProductsListData> = memberRechargeBean!!.data!!.data!!.payProductsList!!
                                    if(recommdations!=null){
                                        // Only the first load builds the layout manager,
                                        // decoration and adapter; later loads just swap data, so
                                        // the decoration is never added twice.
                                        if (binding.recyclerview.adapter == null) {
                                            // 9.dpToPx turns 9 dp into pixels for the item
                                            // spacing.
                                            val decoration = SpaceItemDecoration("LEFTRIGHT", 0, 0, 9.dpToPx, recommdations.size)
                                            val manager = LinearLayoutManager(this@MemberRechargeActivity)
                                            manager.orientation = RecyclerView.HORIZONTAL
                                            // The activity is passed as the click listener, so a
                                            // tap on a price item comes back to onLikeClick with
                                            // its position.
                                            moneyAdapter=this@MemberRechargeActivity.faceHelper.getAdapterMemberMoney(this@MemberRechargeActivity,binding.recyclerview, recommdations, this@MemberRechargeActivity)
                                            binding.recyclerview.adapter = moneyAdapter
                                            binding.recyclerview.layoutManager = manager
                                            binding.recyclerview.itemAnimator = DefaultItemAnimator()
                                            binding.recyclerview.run {
                                                addItemDecoration(decoration)
                                            }
                                        }else{
                                            moneyAdapter!!.setData(recommdations)
                                        }
                                    }

                                }else{
                                    // An empty list and a null list show the same toast.
                                    ToastUtils.s(this@MemberRechargeActivity,"暂无会员价格信息")
                                }
                            }else{
                                ToastUtils.s(this@MemberRechargeActivity,"暂无会员价格信息")
                            }

                            if (null != memberRechargeBean!!.data!!.data!!.payComicList) {
                                if (memberRechargeBean!!.data!!.data!!.payComicList!!.size > 0) {
                                    val comicList: List<MemberRechargeBean.PayComicListData> = memberRechargeBean!!.data!!.data!!.payComicList!!
                                    if(comicList!=null){
                                        if (binding.recyclerviewcartoon.adapter == null) {
                                            val decoration = SpaceItemDecoration("LEFTRIGHT", 0, 0, 9.dpToPx, comicList.size)
                                            val manager = LinearLayoutManager(this@MemberRechargeActivity)
                                            manager.orientation = RecyclerView.HORIZONTAL
                                            // The comic list gets null where the price list gets
                                            // this activity as listener.
                                            cartoonAdapter=this@MemberRechargeActivity.faceHelper.getAdapterMemberCartoon(this@MemberRechargeActivity,binding.recyclerviewcartoon, comicList, null)
                                            binding.recyclerviewcartoon.adapter = cartoonAdapter
                                            binding.recyclerviewcartoon.layoutManager = manager
                                            binding.recyclerviewcartoon.itemAnimator = DefaultItemAnimator()
                                            binding.recyclerviewcartoon.run {
                                                addItemDecoration(decoration)
                                            }
                                        }else{
                                            cartoonAdapter!!.setData(comicList)
                                        }
                                    }

                                }else{
                                    ToastUtils.s(this@MemberRechargeActivity,"暂无会员漫画")
                                }
                            }else{
                                ToastUtils.s(this@MemberRechargeActivity,"暂无会员漫画")
                            }

                        }
                    }
                }
            }catch (error:Throwable){
                // Load failures are ignored
            }
        }
    }


    /**
     * Dispatches on the view id; every id handled here is registered in onCreate.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_openmeber -> //开通会员
                if (memberRechargeBean?.data != null && memberRechargeBean?.data?.data != null) {
                    // When payProductsList is null even though data.data is present, the handler
                    // returns without opening the pay screen.
                    val payProductsList: List<MemberRechargeBean.PayProductsListData> = memberRechargeBean?.data?.data?.payProductsList ?: return
                    // These stay null when no product is checked, and PayActivity is then still
                    // called with null values.
                    var product_id: String? = null
                    var amount: Float? = null
                    var price: String? = null
                    var payTypeList: ArrayList<Int>? = null
                    for (payProductsListBean in payProductsList) {
                        if (payProductsListBean.check == true) {
                            product_id = payProductsListBean.id
                            // The amount is divided by 100 to give the displayed price, for
                            // example 1800 becomes 18.0. rvZeroAndDot is then given the text
                            // "18.0". If amount is null, price stays null.
                            amount = payProductsListBean.amount?.let { it / 100f }
                            price = amount?.let { StringUtil.rvZeroAndDot(it.toString() + "") }
                            payTypeList = payProductsListBean.pay_type_list
                            break
                        }
                    }
                    // Opens the pay screen with the checked product's id, formatted price and its
                    // pay type list.
                    NavigationUtil.PayActivity(this, product_id, price, payTypeList)
                }
            R.id.rl_cartoon -> //跳转 会员漫画
                NavigationUtil.VipCartoonListActivity(this)

            R.id.iv_back -> finish()
            // Each agreement id opens a fixed page in the web view activity.
            R.id.tv_agreemen_user -> NavigationUtil.WebviewActivity(this, "https://zt.comics.example/yinsicelue/fridge_agreement.html")
            R.id.tv_agreemen_vip -> NavigationUtil.WebviewActivity(this, "https://zt.comics.example/yinsicelue/pay_agreement.html")
            R.id.tv_agreemen_renew -> NavigationUtil.WebviewActivity(this, "https://zt.comics.example/yinsicelue/autopay_agreement.html")
            R.id.rl_statement_renew -> NavigationUtil.WebviewActivity(this, "https://zt.comics.example/yinsicelue/sign_pay_agreement.html")
            R.id.iv_order_record -> //跳转支付订单
                NavigationUtil.PayOrderActivity(this)

            // The choice rests on the label written by initSellData; a text containing neither
            // label does nothing.
            R.id.tv_answer -> if (binding.tvAnswer.text.contains("试炼回顾")) {
                //试炼回顾
                NavigationUtil.WebviewActivity(this, "https://m.comics.example/user_level/question/#/pages/review/review")
            } else if (binding.tvAnswer.text.contains("开始答题")) {
                //开始答题
                NavigationUtil.WebviewActivity(this, "https://m.comics.example/user_level/question/#/")
            }
        }
    }

    /**
     * The binding is inflated before setContentView so the listeners below attach to the shown
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MemberRechargeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration lets onPayEvent receive events; EventBus requires the class to have a
        // @Subscribe method, which onPayEvent provides.
        EventBus.getDefault().register(this)
        setStatusBarTranslucent()
        binding.tvOpenmeber.setOnClickListener(this)
        binding.rlCartoon.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvAgreemenUser.setOnClickListener(this)
        binding.tvAgreemenRenew.setOnClickListener(this)
        binding.tvAgreemenVip.setOnClickListener(this)
        binding.rlStatementRenew.setOnClickListener(this)
        binding.ivOrderRecord.setOnClickListener(this)
        binding.tvAnswer.setOnClickListener(this)
    }

    /**
     * Unregistering pairs with the register call in onCreate so the bus no longer delivers to this
     * activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Keeps a single selection: all check flags are cleared, then the tapped one is set; tapping
     * position 2 of three items leaves false, false, true. isRecommend and tid are unused. It
     * needs a loaded, non-null list and a position inside it, or the !! and the index access
     * throw.
     */
    override fun onLikeClick(layout: View?, isRecommend: Boolean?, tid: String, position: Int) {
        memberRechargeBean?.data?.data?.payProductsList!!.forEach {
            it.check=false
        }
        memberRechargeBean?.data?.data?.payProductsList!![position].check=true
        // A full refresh rebinds every item so the old and new selection both redraw.
        moneyAdapter?.notifyDataSetChanged()
    }

    /**
     * MAIN mode delivers on the main thread; only type "1" triggers a reload and other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        if (event.type == "1") {
           initSellData()
        }
    }

    /**
     * Reloading on each start refreshes membership state when the user comes back, for example
     * from the pay screen.
     */
    override fun onStart() {
        super.onStart()
        initSellData()
    }


    /**
     * Alpha 0 and no offset view let the layout draw under a fully transparent status bar, and
     * light mode gives dark status bar icons for the light header.
     */
    fun setStatusBarTranslucent() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)
    }
}
