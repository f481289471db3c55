/*
 * Builds the RecyclerView adapters for the home face feed, member recharge products, member
 * comics, VIP comics, pay orders and the "about me" reading lists. Every method runs the same
 * Xadapter chain: a type selector maps each item to a layout, a binder for each type fills that
 * layout's views, a click listener handles navigation and analytics, and createAdapter produces
 * the result. The only state shared across adapters is the lazily computed twoWidth, which sizes
 * feed covers, and eventTag. Actions the host must handle, such as a like or a product selection,
 * go out through ItemClickListener.onLikeClick.
 */
package com.jaldetec.ui.find

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fenrovia.xadapter.Xadapter
import com.makeramen.roundedimageview.RoundedImageView
import com.jaldetec.R
import com.jaldetec.data.database.models.FaceBeanV2
import com.jaldetec.data.database.models.HomeSearch
import com.jaldetec.data.database.models.MemberRechargeBean
import com.jaldetec.data.database.models.PayOrderListBean
import com.jaldetec.data.database.models.VipCartoonListBean
import com.jaldetec.util.GlideUtils
import com.jaldetec.util.StringUtil
import com.jaldetec.util.TimeCount
import com.jaldetec.util.buriedpoint.UmengPointUtil
import com.jaldetec.ui.click
import com.jaldetec.ui.dp2px
import com.jaldetec.util.view.NavigationUtil
import com.jaldetec.widget.IconTextView

import screen.ScreenUtils

/**
 * The constructor's activity is used only to measure the screen for twoWidth, and only when
 * twoWidth is first read.
 */
class HomeFaceFragmentHelper(activity: Activity) {
    /**
     * The value is the time of first access, not of construction, and stays fixed for this helper
     * afterwards.
     */
    val eventTag by lazy { System.currentTimeMillis() }
    /**
     * Half the screen width left after 18dp margins on both sides; for example, a 1080px screen at
     * 3x density gives (1080 - 108) / 2 = 486.
     */
    private val twoWidth by lazy {
        (ScreenUtils.getScreenWidth(activity) - (activity dp2px (18f * 2))) / 2
    }


    /**
     *
     * @param act Activity
     * @param rv RecyclerView
     */
    fun getAdapter(
        act: Activity, rv: RecyclerView, mList: ArrayList<FaceBeanV2.ListBean>,
        itemClickListener: ItemClickListener?, isCopywriting: Boolean
    ) = Xadapter(act).withData(
            mList
        ).itemStyleBuilder().setTypeSelector {
            (it as FaceBeanV2.ListBean).type
        }.addTypeLayout(
            1 to R.layout.item_rv_face_view
        ).addTypeLayout(
            2 to R.layout.item_rv_default
        ).build().putBinder(
            1
        ) { c, vh, _, data, p ->
            data as FaceBeanV2.ListBean
            // The layout casts are unchecked, so a layout without these ids fails here, except
            // where the cast is to a nullable type.
            val imageView = vh.findView<View>(R.id.iv1) as ImageView
            val img2 = vh.findView<View>(R.id.iv2) as ImageView
            // Casting to ImageView? lets a layout without iv_vip bind with a null badge instead of
            // throwing.
            val viewImgVip = vh.findView<View>(R.id.iv_vip) as ImageView?
            val viewLikeLayout = vh.findView<View>(R.id.likeLayout) as IconTextView
            // On first bind the XML height of iv1 is cached in a tag keyed by R.id.iv1. Later
            // binds of a recycled holder replace the layout params, and this cached value is the
            // only way to restore the original height.
            val layoutH = (imageView.getTag(R.id.iv1) as Int?)
                ?: imageView.layoutParams.height.also { imageView.setTag(R.id.iv1, it) }
            val list = data.imagepath
            // A null image list takes the same path as an empty one.
            if (list?.isNotEmpty() == true) {
                // Returns a positive pixel height only when the cover info has usable dimensions;
                // otherwise it returns -1.
                val calcH = calcCoverHeight(data.image_cover_info)
                // Only a positive height replaces the layout params; -1 restores the layout's own
                // height.
                if (calcH > 0) {
                    // Width -1 is MATCH_PARENT; these params assume that iv1 sits directly inside
                    // a FrameLayout.
                    imageView.layoutParams = FrameLayout.LayoutParams(
                        -1, calcH
                    )
                } else {
                    // Reassigning the same params object after changing its height makes the view
                    // lay out again at the cached height.
                    imageView.layoutParams = imageView.layoutParams.also { it.height = layoutH }
                }
                // Only the first image path is shown, with a 10% thumbnail loaded first.
                GlideUtils.load(c, list[0]).apply(
                        GlideUtils.centerCropOptions4()).thumbnail(
                        0.1f).into(imageView)
            } else {
                // With no images the cover gets a fixed 300px height and the default icon; a later
                // bind with images replaces this height again.
                imageView.layoutParams = FrameLayout.LayoutParams(
                    -1, 300
                )
                Glide.with(c).load(R.mipmap.icon_head).apply(
                        GlideUtils.centerFitOptions()
                    ).into(imageView)
            }
            // The separate cover view always gets a rounded-corner load, whatever the image list
            // holds.
            GlideUtils.load(c, data.cover).apply(
                    GlideUtils.centerCropOptionsRound(15.5f)).into(img2)
            vh.setText2(R.id.subject, data.getSubjectStr())
            vh.setText2(R.id.author, data.author ?: "")
            vh.setText2(R.id.num, data.imagepath?.size.toString())
            // The recommend count is shown only when it is non-zero; for example, 0 gives an empty
            // label and 12 gives "12".
            val str =
                if (data.getRecommendAdd() != 0) "${data.getRecommendAdd()}" else ""
            // The recommended state picks both the icon and its colour, so both are reset on every
            // bind of a recycled holder.
            if (data.is_recommend) {
                viewLikeLayout.setIconText(R.mipmap.icon_zan, str, R.color.dmzj_bg)
            } else {
                viewLikeLayout.setIconText(R.mipmap.icon_zanno, str, R.color.sort_tab_grey)
            }
            // Both branches go through a safe call because the badge view may be missing from the
            // layout.
            if (data.authorInfo.isFeeUser) {
                viewImgVip?.visibility = View.VISIBLE
            } else {
                viewImgVip?.visibility = View.GONE
            }
            // The current recommended flag, the tid as a string and the position go to the
            // listener, which must toggle the state and refresh the row itself.
            viewLikeLayout click {
                itemClickListener?.onLikeClick(viewLikeLayout, data.is_recommend, data.tid.toString(),p)
            }
        }.putBinder(2) { c, vh, _, data, _ ->
        }.setClickListener { c, v, _, data, p ->
            data as FaceBeanV2.ListBean
            // Only type 1 items open the details screen and log the event; clicks on type 2 items
            // do nothing.
            if (data.type == 1) {
                UmengPointUtil.event(
                    c,
                    UmengPointUtil.homepage_fresh,
                    UmengPointUtil.in_post,
                    ""
                )
                NavigationUtil.detailsFridgeActivity(act, data.tid, isCopywriting)
            }
        }.createAdapter()
    /**
     * With twoWidth 486, a 600x900 cover has ratio 1.5 and gets 729px. A 400x1200 cover has ratio
     * 3, capped to 2, and gets 972px. Missing info or a zero dimension gives -1.
     */
    private fun calcCoverHeight(info: FaceBeanV2.ImageCoverInfo?) =
        if (info != null && twoWidth > 0 && info.width > 0 && info.height > 0)
        // 双列宽度乘以图片高宽比，比值最大取 2
            (twoWidth * (info.height.toFloat() / info.width).coerceAtMost(2f)).toInt()
        else -1

    /**
     * Builds the recharge product grid, which has a single layout.
     */
    fun getAdapterMemberMoney(
        act: Activity,
        rv: RecyclerView,
        mList: List<MemberRechargeBean.PayProductsListData>,
        itemClickListener: ItemClickListener?
    ) = Xadapter(act).withData(
        mList
    ).itemStyleBuilder().setTypeSelector {
        // Every item maps to type 0.
        0
    }.addTypeLayout(
        0 to R.layout.member_money_item
    ).build().putBinder(
        0
    ) { c, vh, _, data, p ->
        data as MemberRechargeBean.PayProductsListData
        val ll_content = vh.findView<View>(R.id.ll_content) as LinearLayout
        val tv_title = vh.findView<View>(R.id.tv_title) as TextView
        val tv_unit = vh.findView<View>(R.id.tv_unit) as TextView?
        val tv_money = vh.findView<View>(R.id.tv_money) as TextView
        val tv_alias = vh.findView<View>(R.id.tv_alias) as TextView
        val iv_member_tj = vh.findView<View>(R.id.iv_member_tj) as ImageView
        val iv_member_tj_no = vh.findView<View>(R.id.iv_member_tj_no) as ImageView
        // A null check flag counts as unselected. The selected state is pushed to the container
        // and to every text view so that their state-based resources switch together.
        if(data.check==true){
            ll_content.isSelected=true
            tv_title.isSelected=true
            tv_unit?.isSelected=true
            tv_money.isSelected=true
            tv_alias.isSelected=true
            // A recommended item shows iv_member_tj when selected and iv_member_tj_no when not; a
            // non-recommended item hides both badges.
            if(data.is_recommend==1){
                iv_member_tj.visibility = View.VISIBLE
                iv_member_tj_no.visibility = View.GONE
            }else{
                iv_member_tj.visibility = View.GONE
                iv_member_tj_no.visibility = View.GONE
            }
        }else{
            ll_content.isSelected=false
            tv_title.isSelected=false
            tv_unit?.isSelected=false
            tv_money.isSelected=false
            tv_alias.isSelected=false
            if(data.is_recommend==1){
                iv_member_tj.visibility = View.GONE
                iv_member_tj_no.visibility = View.VISIBLE
            }else{
                iv_member_tj.visibility = View.GONE
                iv_member_tj_no.visibility = View.GONE
            }
        }
        tv_title.text=data.title
        // The amount is divided by 100f before formatting; for example, 1800 becomes "18.0" before
        // StringUtil.rvZeroAndDot is applied.
        tv_money.text=StringUtil.rvZeroAndDot((data.amount?.div(100f)).toString())
        tv_alias.text=data.con

        // Selection reuses onLikeClick with false and an empty tid, so only the view and the
        // position carry meaning here. The host must update the check flags and refresh the list.
        ll_content click {
            itemClickListener?.onLikeClick(ll_content, false, "",p)
        }
    }.createAdapter()

    /**
     * Builds the member comic list: each item shows its cover and name and opens the comic's
     * details.
     */
    fun getAdapterMemberCartoon(
        act: Activity,
        rv: RecyclerView,
        mList: List<MemberRechargeBean.PayComicListData>,
        itemClickListener: ItemClickListener?
    ) = Xadapter(act).withData(
        mList
    ).itemStyleBuilder().setTypeSelector {
        0
    }.addTypeLayout(
        0 to R.layout.member_cartoon_item
    ).build().putBinder(
        0
    ) { c, vh, _, data, _ ->
        data as MemberRechargeBean.PayComicListData
        val image = vh.findView<View>(R.id.image) as ImageView
        val tvtitle = vh.findView<View>(R.id.tvtitle) as TextView
        tvtitle.text=data.name
        // The cover skips the disk cache, so it is fetched again after leaving the memory cache.
        Glide.with(c).load(data.cover).diskCacheStrategy(DiskCacheStrategy.NONE).into(image)
    }.setClickListener { c, v, _, data, _ ->
        data as MemberRechargeBean.PayComicListData
        // The id is converted to Int through a safe call, so a null id reaches detailsActivity as
        // null, with 1 as the third argument.
        NavigationUtil.detailsActivity(act,data.id?.toInt(),1)
    }.createAdapter()

    /**
     * Builds the VIP comic list; it differs from the member list by a fee badge and an author
     * line.
     */
    fun getAdapterVipCartoon(
        act: Activity,
        rv: RecyclerView,
        mList: List<VipCartoonListBean.ComicListData>,
        itemClickListener: ItemClickListener?
    ) = Xadapter(act).withData(
        mList
    ).itemStyleBuilder().setTypeSelector {
        0
    }.addTypeLayout(
        0 to R.layout.vip_cartoon_item
    ).build().putBinder(
        0
    ) { c, vh, _, data, _ ->
        data as VipCartoonListBean.ComicListData
        val image = vh.findView<View>(R.id.image) as ImageView
        val iv_type = vh.findView<View>(R.id.iv_type) as ImageView
        val tvtitle = vh.findView<View>(R.id.tvtitle) as TextView
        val tvauthor = vh.findView<View>(R.id.tvauthor) as TextView
        // A feeType of 1 gets the VIP background; any other value, null included, gets the other
        // background.
        if (data.feeType==1){
            iv_type.setBackgroundResource(R.mipmap.icon_item_vipbg)
        }else{
            iv_type.setBackgroundResource(R.mipmap.icon_item_avoidbg)
        }
        tvtitle.text=data.name
        // The author is prefixed with a label, and a null author is appended as text.
        tvauthor.text="作者："+data.author
        Glide.with(c).load(data.cover).diskCacheStrategy(DiskCacheStrategy.NONE).into(image)
    }.setClickListener { c, v, _, data, _ ->
        data as VipCartoonListBean.ComicListData
        NavigationUtil.detailsActivity(act,data.id?.toInt(),1)
    }.createAdapter()

    /**
     * Builds the pay order list; its click listener takes no action.
     */
    fun getAdapterOrder(
        act: Activity,
        rv: RecyclerView,
        mList: List<PayOrderListBean.PayOrderData>,
        itemClickListener: ItemClickListener?
    ) = Xadapter(act).withData(
        mList
    ).itemStyleBuilder().setTypeSelector {
        0
    }.addTypeLayout(
        0 to R.layout.pay_order_item
    ).build().putBinder(
        0
    ) { c, vh, _, data, _ ->
        data as PayOrderListBean.PayOrderData
        val tv_title = vh.findView<View>(R.id.tv_title) as TextView
        val tv_sx = vh.findView<View>(R.id.tv_sx) as TextView
        val tv_dq = vh.findView<View>(R.id.tv_dq) as TextView
        val tv_paytype = vh.findView<View>(R.id.tv_paytype) as TextView
        val tv_num = vh.findView<View>(R.id.tv_num) as TextView
        tv_title.text=data.title
        // The start and end stamps are converted to Int and formatted; a null stamp leaves the
        // TextView text null, which shows as empty.
        tv_sx.text=data.s_time?.toInt()?.let { TimeCount.stampToDateinute(it) }
        tv_dq.text=data.e_time?.toInt()?.let { TimeCount.stampToDateinute(it) }
        // Pay types 1, 2 and 3 map to labels for WeChat, Alipay and iOS payment; any other value
        // yields null and an empty label.
        val str=when (data.pay_type) {
            1 -> {
                "微信"
            }
            2 -> {
               "支付宝"
            }
            3 -> {
                "IOS支付"
            }
            else -> {
                null
            }
        }
        tv_paytype.text=str
        tv_num.text=data.sn
    }.setClickListener { c, v, _, data, _ ->
        data as PayOrderListBean.PayOrderData

    }.createAdapter()
    /***
     * 业务侧加载相关界面。
     */
    fun loadAboutmeMyAcg(
        act: Activity,
        rv: RecyclerView,
        itemList: List<HomeSearch.TodayReading>,
        tagNum: Int,
        tag:String,
        itemClickListener: ItemClickListener?
    ): Xadapter.XRecyclerAdapter<Any> {

        // Builds the reading list for one category, in which the first item acts as an "add" tile
        // and the rest are real entries.
        return Xadapter(act).withData(
            itemList
        ).itemStyleBuilder().setTypeSelector {
            // The selector ignores the item and returns tagNum, so the whole list uses one layout:
            // 1 picks the dh layout and 2 picks the g layout.
            tagNum
        }.addTypeLayout(
            1 to R.layout.aboutme_acg_item_dh
        ).addTypeLayout(
            2 to R.layout.aboutme_acg_item_g
        ).build().putBinder(1) {
            // Position 0 is the "add" tile, so the binder keys on the position rather than on the
            // item's data.
            c, vh, _, data, position ->
            data as HomeSearch.TodayReading
            val cover: RoundedImageView? =
                vh.findView<View>(R.id.cover) as RoundedImageView?
            val tv_title: TextView? = vh.findView<View>(R.id.tv_title) as TextView?
            val rlscore: RelativeLayout? = vh.findView<View>(R.id.rlscore) as RelativeLayout?
            val tv_score: TextView? = vh.findView<View>(R.id.tv_score) as TextView?
            val tv_add: TextView? = vh.findView<View>(R.id.tv_add) as TextView?

            if (position == 0) {
                val tv_score = vh.findView<View>(R.id.tv_score) as TextView?
                val tv_add = vh.findView<View>(R.id.tv_add) as TextView?
                tv_add?.setVisibility(View.VISIBLE)
                // The add tile hides the score and leaves the title INVISIBLE, keeping its space,
                // and fills the cover with a flat colour drawable.
                tv_score?.setVisibility(View.GONE)
                rlscore?.setVisibility(View.GONE)
                tv_title?.setVisibility(View.INVISIBLE)
                cover?.let {
                    Glide.with(it.context ?: return@putBinder).load(ColorDrawable(Color.parseColor("#E4FBFF")))
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(it)
                }
            } else {
                // Other positions undo the add-tile state, because a recycled holder may have
                // shown the add tile before.
                tv_score?.setVisibility(View.VISIBLE)
                rlscore?.setVisibility(View.VISIBLE)
                tv_add?.setVisibility(View.GONE)
                tv_title?.setVisibility(View.VISIBLE)
                cover?.let {
                    // The placeholder uses the same colour as the add tile, so an image that is
                    // still loading looks like an empty tile.
                    Glide.with(it.context).load(data.cover)
                        .placeholder(ColorDrawable(Color.parseColor("#E4FBFF")))
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(it)
                }
                tv_score?.setVisibility(View.VISIBLE)
                rlscore?.setVisibility(View.VISIBLE)
                tv_score?.setText(data.rating.toString())
                tv_title?.setText(data.name)
            }
        }.putBinder(2) { c, vh, _, data, position ->
        data as HomeSearch.TodayReading

            println("dev=a5==" + tagNum)
            // Binds layout 2 in the same way as layout 1, except for how the score is shown.
            val cover = vh.findView<View>(R.id.cover) as RoundedImageView?
            val tv_title: TextView? = vh.findView<View>(R.id.tv_title) as TextView?
            val rlscore: RelativeLayout? = vh.findView<View>(R.id.rlscore) as RelativeLayout?
            val tv_score: TextView? = vh.findView<View>(R.id.tv_score) as TextView?
            val tv_add: TextView? = vh.findView<View>(R.id.tv_add) as TextView?

            if (position == 0) {
                val tv_score = vh.findView<View>(R.id.tv_score) as TextView?
                val tv_add = vh.findView<View>(R.id.tv_add) as TextView?
                tv_add?.setVisibility(View.VISIBLE)
                tv_score?.setVisibility(View.GONE)
                rlscore?.setVisibility(View.GONE)
                tv_title?.setVisibility(View.INVISIBLE)
                cover?.let {
                    Glide.with(it.context ?: return@putBinder)
                        .load(ColorDrawable(Color.parseColor("#E4FBFF")))
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(it)
                }
            } else {
                tv_score?.setVisibility(View.VISIBLE)
                rlscore?.setVisibility(View.VISIBLE)
                tv_add?.setVisibility(View.GONE)
                tv_title?.setVisibility(View.VISIBLE)
                cover?.let {
                    Glide.with(it.context).load(data.cover)
                        .placeholder(ColorDrawable(Color.parseColor("#E4FBFF")))
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(it)
                }
                // In this layout the score views are hidden again after being shown, so the rating
                // text is set but never visible.
                tv_score?.setVisibility(View.GONE)
                rlscore?.setVisibility(View.GONE)
                tv_score?.setText(data.rating.toString())
                tv_title?.setText(data.name)
            }

        }.setClickListener { c, v, _, data, p ->
            data as HomeSearch.TodayReading
            // A click on position 0 logs a collect event with a type taken from the tag, then
            // closes the screen with onBackPressed. A tag not listed logs an empty type.
            if (p == 0) {
                var type = ""
                if (tag.equals("DONGHUA")) {
                    type = "animation"
                } else if (tag.equals("MANHUA")) {
                    type = "comic"
                } else if (tag.equals("XIAOSHUO")) {
                    type = "novel"
                } else if (tag.equals("YOUXI")) {
                    type = "game"
                } else if (tag.equals("RENWU")) {
                    type = "cast"
                }
                UmengPointUtil.event(
                    c,
                    UmengPointUtil.homepage_collect,
                    type,
                    ""
                )
                act!!.onBackPressed()
            } else {
                // Entries in the RENWU category open details with type 6; all others pass the
                // item's own cate.
                if (tag.equals("RENWU")) {
                    NavigationUtil.detailsActivity(c, data.id, 6)
                } else {
                    NavigationUtil.detailsActivity(c, data.id, data.cate)
                }
            }
        }.createAdapter()
    }

    /**
     * The single callback used both for feed likes and for recharge product selection; in the
     * selection case isRecommend is always false and tid is empty.
     */
    interface ItemClickListener {
        fun onLikeClick(layout:View?,isRecommend: Boolean?, tid: String,position: Int)
    }
}
