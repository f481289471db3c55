/*
 * Shows home-screen items in a RecyclerView, using either a banner list or a sell list and one of
 * several item layouts picked by the type string. getItemCount and getItemViewType choose the list
 * by whether itemList is non-null. The view type is itself a layout resource id, which
 * onCreateViewHolder inflates directly, so both methods must agree on those ids. onBindViewHolder
 * branches on type again to fill the image, title, tag and rating views, and in the "FORYOU" case
 * sends follow and reading clicks to the controller by position. Each ViewHolder looks up every
 * view once, and views missing from the inflated layout stay null.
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

import org.zaltenor.widget.RoundRectLayout

import per.wsj.library.AndRatingBar

class GridMoreAdapter(
    val context: Context,
    val itemList: List<HomeBanner.Banner>?,
    val type: String,
    val controller: HomeController?,
    var sellList: List<SellList.SellItem>?
) : RecyclerView.Adapter<GridMoreAdapter.ViewHolder>() {

    /**
     * Multiplies by screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel; for example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * itemList takes priority whenever it is non-null, even when it is empty; sellList is counted
     * only when itemList is null, and the count is 0 when both are null.
     */
    override fun getItemCount(): Int {
        return if (itemList != null) {
            itemList?.size ?: 0
        } else {
            sellList?.size ?: 0
        }
    }

    /**
     * The returned value is a layout resource id, not an index, so onCreateViewHolder can inflate
     * it as is; 0 marks any type that has no layout for the list in use.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemList != null) {
            when (type) {
                "FORYOU" -> R.layout.home_yhtj_mh
                else -> 0
            }
        } else {
            when (type) {
                "banner" -> R.layout.home_tj_item
                "5" -> R.layout.recommend_item
                "6" -> R.layout.home_zz_moreitem
                "3" -> R.layout.home_gstj_moreitem
                else -> 0
            }
        }
    }

    /**
     * Binding branches on type alone and not on which list is set: "5", "6" and "3" read sellList,
     * "FORYOU" reads itemList, and any other type, such as "banner", fills no views.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (type == "5") {
            val item = sellList?.get(position)
            val itemImage = holder.itemImage
            val tvtitle = holder.tvtitle
            val tvbar = holder.tvbar
            val bar = holder.bar
            val llBar = holder.ll_bar
            val tvnobar = holder.tvnobar

            if (itemImage != null) {
                // DiskCacheStrategy.NONE keeps this image out of Glide's disk cache, so a later
                // bind may load it again from its source.
                Glide.with(context).load(item?.image).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(itemImage)
            }
            tvtitle?.text = item?.title

            val rating = item?.rating
            // A null rating is shown the same way as an unrated item: bar hidden, no-rating text
            // shown.
            if (rating != null) {
                // Any rating that StringUtil.ratingChange maps to 0 is shown the same way as a
                // missing one.
                if (StringUtil.ratingChange(rating.toString()) == 0F) {
                    llBar?.visibility = View.GONE
                    tvnobar?.visibility = View.VISIBLE
                } else {
                    llBar?.visibility = View.VISIBLE
                    tvnobar?.visibility = View.GONE
                    // The text shows the rating string as received, while the bar gets the value
                    // converted by ratingChange.
                    tvbar?.text = rating.toString()
                    bar?.setRating(StringUtil.ratingChange(rating.toString()))
                }
            } else {
                llBar?.visibility = View.GONE
                tvnobar?.visibility = View.VISIBLE
            }
        } else if (type == "6") {
            // Same image and title binding as type "5", but this branch sets no rating views.
            val item = sellList?.get(position)
            val itemImage = holder.itemImage
            val tvtitle = holder.tvtitle
            val tvtag = holder.tvtag

            if (itemImage != null) {
                Glide.with(context).load(item?.image).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(itemImage)
            }
            tvtitle?.text = item?.title
        } else if (type == "3") {
            val item = sellList?.get(position)
            val itemImage = holder.itemImage
            val tvtitle = holder.tvtitle
            val tvbar = holder.tvbar
            val bar = holder.bar
            val llBar = holder.ll_bar
            val tvnobar = holder.tvnobar
            val tvtag = holder.tvtag

            if (itemImage != null) {
                Glide.with(context).load(item?.image).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(itemImage)
            }
            tvtitle?.text = item?.title
            // Only this layout fills the tag line, and it uses the item's message.
            tvtag?.text = item?.message

            val rating = item?.rating
            if (rating != null) {
                if (StringUtil.ratingChange(rating.toString()) == 0F) {
                    llBar?.visibility = View.GONE
                    tvnobar?.visibility = View.VISIBLE
                } else {
                    llBar?.visibility = View.VISIBLE
                    tvnobar?.visibility = View.GONE
                    tvbar?.text = rating.toString()
                    bar?.setRating(StringUtil.ratingChange(rating.toString()))
                }
            } else {
                llBar?.visibility = View.GONE
                tvnobar?.visibility = View.VISIBLE
            }
        } else if (type == "FORYOU") {
            // あなたへのおすすめ
            val banner = itemList?.get(position)
            val itemImage = holder.itemImage
            val tvtitle = holder.tvtitle
            val tvbar = holder.tvbar
            val bar = holder.bar
            val ivCollect = holder.ivfollow
            val layout = holder.layout
            val llBar = holder.ll_bar
            val tvnobar = holder.tvnobar

            if (itemImage != null) {
                Glide.with(context).load(banner?.cover).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(itemImage)
            }
            tvtitle?.text = banner?.title

            val rating = banner?.rating
            if (rating != null) {
                if (StringUtil.ratingChange(rating.toString()) == 0F) {
                    llBar?.visibility = View.GONE
                    tvnobar?.visibility = View.VISIBLE
                } else {
                    llBar?.visibility = View.VISIBLE
                    tvnobar?.visibility = View.GONE
                    tvbar?.text = rating
                    bar?.setRating(StringUtil.ratingChange(rating.toString()))
                }
            } else {
                llBar?.visibility = View.GONE
                tvnobar?.visibility = View.VISIBLE
            }


            // フォロー状態のアイコン
            if(ivCollect != null) {
                // The icon is loaded through Glide from a local mipmap resource, and any is_follow
                // value other than true shows the not-followed icon.
                if (banner?.is_follow == true) {
                    Glide.with(context).load(R.mipmap.icon_yishoucang)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ivCollect)
                } else {
                    Glide.with(context).load(R.mipmap.icon_weishoucang)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ivCollect)
                }

                // フォロー切替と作品を開く
                ivCollect.setOnClickListener {
                    // The click handler keeps the position from bind time, and the controller
                    // looks up the item by that index.
                    controller?.loadFollow(position)
                }

                // This listener is set only inside the ivCollect check, so the image opens the
                // work only in layouts that also have a follow icon.
                itemImage?.setOnClickListener {
                    controller?.initBannerReading(position)
                }
            }
            
        }
    }

    /**
     * viewType arrives from getItemViewType as a layout id; 0 falls back to the default home_item
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var layoutId = viewType
        if (viewType == 0) {
            // デフォルトのレイアウト
            layoutId = R.layout.home_item
        }

        // Passing attachToRoot false lets the inflater apply the parent's layout params while
        // leaving RecyclerView to attach the view itself.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)

        return ViewHolder(view)
    }

    /**
     * Every field is looked up once when the holder is created, whatever the layout. An id that
     * the inflated layout lacks leaves its field null, which is why the bind code uses safe calls
     * throughout.
     */
    class ViewHolder(var rootView: View) :
        RecyclerView.ViewHolder(rootView) {

        /**
         *  一般
         */
        // 画像
        var itemImage: ImageView? = rootView.findViewById(R.id.fruit_hor_image)
        // タイトル
        var tvtitle: TextView? = rootView.findViewById(R.id.tvtitle)
        // 評価値
        var tvbar: TextView? = rootView.findViewById(R.id.tvbar)
        // 評価バー
        var bar: AndRatingBar? = rootView.findViewById(R.id.bar)


        // タグ
        var tvtag: TextView? = rootView.findViewById(R.id.tvtag)

        /**
         *  コレクション
         */
        // お気に入りアイコン
        var ivfollow: ImageView? = rootView.findViewById(R.id.ivfollow)

        // 内容部分のレイアウト
        var layout: RoundRectLayout?= rootView.findViewById(R.id.layout)

        // 評価表示部分
        var ll_bar: LinearLayout? = rootView.findViewById(R.id.ll_bar)
        // 評価なし表示
        var tvnobar: TextView? = rootView.findViewById(R.id.tvnobar)
    }

}
