/*
 * Shows home banners as rows of a RecyclerView, each row with a cover image, a title and,
 * depending on the banner's region, a rating or a tag. The view type carries the row's layout
 * resource, onCreateViewHolder inflates that layout, and ViewHolder looks up its optional child
 * views once. onBindViewHolder then copies the banner at that position into whichever of those
 * views exist. The row count is the size of the list passed to the constructor.
 */
package com.jaldetec.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jaldetec.R
import com.jaldetec.data.database.models.HomeBanner
import com.jaldetec.util.StringUtil

import per.wsj.library.AndRatingBar

class RecommendAdapter(val context: Context, val itemList: List<HomeBanner.Banner>) : RecyclerView.Adapter<RecommendAdapter.ViewHolder>() {
    /**
     * Converts density-independent pixels to whole pixels; adding 0.5 before truncating rounds
     * positive values to the nearest pixel, e.g. 10 dp at density 2.0 gives 20.5 and then 20.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view type is the layout resource to inflate
        var layout: Int = viewType
        // A view type of 0 carries no layout id, so home_item is inflated instead.
        if (layout == 0) {
            layout = R.layout.home_item
        }

        val v = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        itemList[position].region

        // Every position reports the same layout, so all rows share one view type.
        return R.layout.recommend_item
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = itemList[position]
        // The region decides which views get filled; a region matching none of the four branches
        // binds nothing.
        when (banner.region) {
            "READING" -> {
                if (holder.itemImage != null) {
                    // DiskCacheStrategy.NONE keeps Glide from writing covers to its disk cache, so
                    // a cover not held in memory is fetched again.
                    Glide.with(context).load(banner.cover).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.itemImage!!)
                }
                if (holder.tvtitle != null) {
                    holder.tvtitle!!.text = banner.title
                }

                if (holder.tvbar != null) {
                    holder.tvbar!!.text = banner.rating
                }
                // toFloat throws NumberFormatException if the rating text is not a number.
                if (banner.rating != null) {
                    if (holder.bar != null) {
                        holder.bar!!.setRating(banner.rating!!.toFloat())
                    }
                }
            }

            "COMPANY" -> {
                if (holder.itemImage != null) {
                    Glide.with(context).load(banner.cover).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.itemImage!!)
                }
                if (holder.tvtitle != null) {
                    holder.tvtitle!!.text = banner.title
                }
            }

            "FORYOU" -> {
                if (holder.itemImage != null) {
                    Glide.with(context).load(banner.cover).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.itemImage!!)
                }
                if (holder.tvtitle != null) {
                    holder.tvtitle!!.text = banner.title
                }

                val rating = banner.rating
                if (rating != null) {
                    if (holder.bar != null) {
                        holder.bar!!.setRating(StringUtil.ratingChange(rating))
                    }
                    if (holder.tvbar != null) {
                        holder.tvbar!!.text = rating
                    }
                } else {
                    // Without a rating, the bar and text are reset so a recycled row does not keep
                    // the previous banner's rating.
                    holder.bar?.setRating(0f)
                    holder.tvbar?.text = ""
                }
            }

            "AUTHOR" -> {
                if (holder.itemImage != null) {
                    Glide.with(context).load(banner.cover).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.itemImage!!)
                }
                if (holder.tvtitle != null) {
                    holder.tvtitle!!.text = banner.title
                }

                // The tag is shown only when it is non-null and non-empty; otherwise GONE hides
                // the view and frees its space.
                if (banner.tag != null && banner.tag!!.length != 0) {
                    if (holder.tvtag != null) {
                        holder.tvtag!!.visibility = View.VISIBLE
                        holder.tvtag!!.text = banner.tag
                    }
                } else {
                    if (holder.tvtag != null) {
                        holder.tvtag!!.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * findViewById returns null for ids the inflated layout lacks, which is why every view field
     * is nullable and checked before use.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View? = itemView
        var itemImage: ImageView?
        var tvtitle: TextView?
        var tvbar: TextView?
        var bar: AndRatingBar?

        var tvtag: TextView?

        init {
            this.itemImage = itemView.findViewById<ImageView>(R.id.fruit_hor_image)
            this.tvtitle = itemView.findViewById<TextView>(R.id.tvtitle)
            this.tvbar = itemView.findViewById<TextView>(R.id.tvbar)
            this.bar = itemView.findViewById<AndRatingBar>(R.id.bar)
            this.tvtag = itemView.findViewById<TextView>(R.id.tvtag)
        }
    }
}
