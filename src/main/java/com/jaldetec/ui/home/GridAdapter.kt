/*
 * Displays home-screen items in a RecyclerView from one of two lists, banner entries or sale
 * items. The type string chooses both the row layout and how each row is filled. The row count
 * comes from the banner list whenever it is non-null, otherwise from the sale list.
 * getItemViewType returns a layout resource id, or 0 for combinations it does not recognise, and
 * onCreateViewHolder inflates that id. The holder looks up every possible child view, binding
 * fills whichever ones the inflated layout contains, and taps in "FORYOU" rows go to the
 * controller with the row position.
 */
package com.jaldetec.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jaldetec.R
import com.jaldetec.data.database.models.HomeBanner
import com.jaldetec.data.database.models.SellList
import com.jaldetec.util.StringUtil

import java.text.DecimalFormat

import org.zaltenor.widget.RoundRectLayout

import per.wsj.library.AndRatingBar

/**
 * 首页静态可视内容适配器
 */
class GridAdapter(val context: Context, val itemList: List<HomeBanner.Banner>?,
                  val type:String,val controller: HomeController?,
                  var sellList: List<SellList.SellItem>?):RecyclerView.Adapter<GridAdapter.ViewHolder>() {


    /**
     * The banner list wins even when it is empty: an empty non-null banner list gives 0 rows even
     * if the sale list has items.
     */
    override fun getItemCount(): Int {
        return if(itemList!=null){
            itemList?.size ?: 0
        }else{
            sellList?.size ?: 0
        }
    }


    /**
     * Returns a layout resource id rather than a small index, so onCreateViewHolder can inflate
     * viewType directly. With a banner list only "FORYOU" has its own layout; with the sale list
     * "banner", "5", "6" and "3" do. Any other combination yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if(itemList!=null){
            if(type=="FORYOU"){
                R.layout.home_yhtj_mh
            }else{
                0
            }
        }else{
            if(type=="banner"){
                R.layout.home_tj_item
            }else if(type=="5"){
                R.layout.home_bk_item
            }else if(type=="6"){
                R.layout.home_zz_item
            }else if(type=="3"){
                R.layout.home_gstj_item
            }else{
                0
            }
        }

    }

    /**
     * Branches on type alone, not on which list is set. Types "5", "6" and "3" read from the sale
     * list and "FORYOU" from the banner list, while "banner" and other types get a layout but no
     * binding. Views absent from the current layout are null and are skipped by the safe calls.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(type=="5") {
            val item = sellList?.get(position)
            val itemImage = holder.itemImage
            val tvtitle = holder.tvtitle
            val tvbar = holder.tvbar
            val bar:AndRatingBar? = holder.bar
            val ll_bar = holder.ll_bar
            val tvnobar = holder.tvnobar
            // Images load without disk caching, so each bind fetches the image again unless
            // Glide's memory cache still holds it.
            itemImage?.let {
                Glide.with(context)
                    .load(item?.image)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(it)
            }
            tvtitle?.text = item?.title
            item?.rating?.let {
                // A rating that converts to 0 hides the score row and shows the no-rating text
                // instead, as a null rating does.
                if (StringUtil.ratingChange(it.toString()) == 0f) {
                    ll_bar?.visibility = View.GONE
                    tvnobar?.visibility = View.VISIBLE
                } else {
                    ll_bar?.visibility = View.VISIBLE
                    tvnobar?.visibility = View.GONE
                    // The "#.0" pattern keeps exactly one decimal: a rating of 8.6 shows "8.6",
                    // and 8 shows "8.0".
                    val df = DecimalFormat("#.0")
                    tvbar?.text = df.format(it.toDouble())
                    if (bar != null) {
                        // The star bar shows half the rating, rounded to one decimal by formatting
                        // and parsing it back: 8.6 gives 4.3, and 7 gives 3.5.
                        val t = df.parse(df.format(it.toDouble() / 2)).toFloat()
                        bar.setRating(t)
                    }
                }
            } ?: run {
                // A null rating lands here and is shown the same way as a rating that converts to
                // zero.
                ll_bar?.visibility = View.GONE
                tvnobar?.visibility = View.VISIBLE
            }
        }else if(type=="6") {
            // Type "6" rows fill only the image and the title.
            val item = sellList?.get(position)
            val itemImage = holder.itemImage
            val tvtitle = holder.tvtitle
            val tvtag = holder.tvtag
            itemImage?.let {
                Glide.with(context)
                    .load(item?.image)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                    .into(it)
            }
            tvtitle?.text = item?.title

        }else if(type=="3") {
            val item = sellList?.get(position)
            val itemImage = holder.itemImage
            val tvtitle = holder.tvtitle
            val tvbar = holder.tvbar
            val bar = holder.bar
            val ll_bar = holder.ll_bar
            val tvnobar = holder.tvnobar
            val tvtag = holder.tvtag
            itemImage?.let {
                Glide.with(context)
                    .load(item?.image)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                    .into(it)
            }
            tvtitle?.text = item?.title
            // Among the sale-list types, only type "3" puts the item's message into the tag view.
            tvtag?.text = item?.message
            // Same rating rules as type "5": a zero or null rating hides the score row, otherwise
            // the score text and the half-scale bar are shown.
            item?.rating?.let {
                if (StringUtil.ratingChange(it.toString()) == 0f) {
                    ll_bar?.visibility = View.GONE
                    tvnobar?.visibility = View.VISIBLE
                } else {
                    ll_bar?.visibility = View.VISIBLE
                    tvnobar?.visibility = View.GONE
                    val df = DecimalFormat("#.0")
                    tvbar?.text = df.format(it.toDouble())
                    if (bar != null) {
                        val t = df.parse(df.format(it.toDouble() / 2)).toFloat()
                        bar.setRating(t)
                    }
                }
            } ?: run {
                ll_bar?.visibility = View.GONE
                tvnobar?.visibility = View.VISIBLE
            }
        }else if(type=="FORYOU") {
            // Banner items supply their image through the cover field rather than an image field.
            val item = itemList?.get(position)
            val itemImage = holder.itemImage
            val tvtitle = holder.tvtitle
            val tvbar = holder.tvbar
            val bar = holder.bar
            val ivfollow = holder.ivfollow//是否是已收藏加载对应的状态
            val layout = holder.layout
            val ll_bar = holder.ll_bar
            val tvnobar = holder.tvnobar
            itemImage?.let {
                Glide.with(context)
                    .load(item?.cover)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                    .into(it)
            }
            tvtitle?.text = item?.title
            item?.rating?.let {
                if (StringUtil.ratingChange(it.toString()) == 0f) {
                    ll_bar?.visibility = View.GONE
                    tvnobar?.visibility = View.VISIBLE
                } else {
                    ll_bar?.visibility = View.VISIBLE
                    tvnobar?.visibility = View.GONE
                    val df = DecimalFormat("#.0")
                    tvbar?.text = df.format(it.toDouble())
                    if (bar != null) {
                        val t = df.parse(df.format(it.toDouble() / 2)).toFloat()
                        bar.setRating(t)
                    }
                }
            } ?: run {
                ll_bar?.visibility = View.GONE
                tvnobar?.visibility = View.VISIBLE
            }
            // The icon is chosen from is_follow, and any value but true, including null, shows the
            // not-followed icon.
            ivfollow?.let {
                if(item?.is_follow == true){
                    Glide.with(context)
                        .load(R.mipmap.icon_yishoucang)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                        .into(it)
                }else{
                    Glide.with(context)
                        .load(R.mipmap.icon_weishoucang)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                        .into(it)
                }

                // Listeners are replaced on every bind and capture this bind's position, which is
                // what the controller receives.
                it.setOnClickListener {
                    controller?.loadFollow(position)
                }
                // This image click listener is attached only inside the follow-icon block, so a
                // layout without that icon also gets no image click.
                itemImage?.setOnClickListener {
                    controller?.initBannerReading(position)
                }
            }

        }
    }


    /**
     * For example, a type the adapter does not recognise gives viewType 0, so the default
     * home_item layout is inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var layout=viewType
        if(viewType==0)
            layout=R.layout.home_item
        val view = LayoutInflater.from(parent.context).inflate(layout,parent,false)
        return ViewHolder(view)
    }
    /**
     * Holds every view that any of the layouts may contain. findViewById returns null for ids
     * missing from the inflated layout, so each field is nullable and checked before use.
     */
    class ViewHolder(view:View):RecyclerView.ViewHolder(view){
        var rootView:View
        var itemImage: ImageView? = null
        var tvtitle: TextView? = null
        var tvbar: TextView? = null
        var bar: AndRatingBar? = null
        var tvtag: TextView?=null
        var ivfollow: ImageView?=null
        var layout:RoundRectLayout?=null
        var ll_bar:LinearLayout?=null
        var tvnobar:TextView?=null
        init {
            rootView=view
            itemImage= view.findViewById(R.id.fruit_hor_image)
            tvtitle= view.findViewById(R.id.tvtitle)
            tvbar= view.findViewById(R.id.tvbar)
            bar= view.findViewById(R.id.bar)
            tvtag= view.findViewById(R.id.tvtag)
            ivfollow= view.findViewById(R.id.ivfollow)
            layout= view.findViewById(R.id.layout)
            ll_bar= view.findViewById(R.id.ll_bar)
            tvnobar= view.findViewById(R.id.tvnobar)
        }
    }

    /**
     * Converts dp to pixels using the screen density, and adding 0.5 before truncating rounds
     * positive values to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale: Float = context.resources.getDisplayMetrics().density
        return (dpValue * scale + 0.5f).toInt()
    }

}
