/*
 * RecyclerView adapter that shows a list of HomeSearch.TodayReading entries in
 * DonghuaController.ViewHolder rows, inflated from room_dh_item. Callers either replace the list
 * with setData or extend it with addData, and both redraw every row. Each bind picks the cover
 * view from cate, joins the tags with slashes, and shows either a star bar with a one-decimal
 * score or the no-rating label.
 */
package com.jaldetec.ui.room.donghua

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jaldetec.R
import com.jaldetec.data.database.models.HomeSearch
import com.jaldetec.util.StringUtil
import java.text.DecimalFormat

/**
 * cate is fixed for the whole adapter, so every row uses the same cover view.
 */
class ListAdapter(var context: Context, var cate: Int) :
        RecyclerView.Adapter<DonghuaController.ViewHolder>() {
    /**
     * Entries may be null through setData; binding then loads a null cover and hides the tags and
     * rating.
     */
    var itemList: MutableList<HomeSearch.TodayReading?> = ArrayList()

    /**
     * notifyDataSetChanged rebinds all rows, not only the appended range.
     */
    fun addData(list: List<HomeSearch.TodayReading>) {
        itemList.addAll(list)

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setData(list: List<HomeSearch.TodayReading?>) {
        itemList.clear()
        itemList.addAll(list)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DonghuaController.ViewHolder, position: Int) {
        val content = itemList[position]

        val dhCover = holder.dhCover
        val dhName = holder.dhTitle
        val dhTags = holder.dhTags
        val bar = holder.bar
        val barnum = holder.barnum
        val ll_bar = holder.ll_bar
        val tvnobar = holder.tvnobar
        val dhCovergame = holder.dhCovergame
        // Category 3 (games) uses its own cover view
        if (cate == 3) {
            dhCovergame?.visibility = View.VISIBLE
            dhCover?.visibility = View.GONE

            // Glide loads only when the layout has this view; DiskCacheStrategy.NONE keeps covers
            // out of the disk cache.
            if (dhCovergame != null) {
                Glide.with(context)
                        .load(content?.cover).placeholder(R.mipmap.icon_load2)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(dhCovergame)
            }
        } else {
            dhCover?.visibility = View.VISIBLE
            dhCovergame?.visibility = View.GONE

            if (dhCover != null) {
                Glide.with(context)
                        .load(content?.cover).placeholder(R.mipmap.icon_load2)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(dhCover)
            }
        }

        // An empty or null name leaves the title view's current text as it is.
        if (!StringUtil.isEmpty(content?.name) && dhName != null) {
            dhName.text = content?.name
        }

        val tags = content?.tags

        if (tags != null && tags.size > 0) {
            val strBuilder = StringBuilder()
            // Slashes go only between tags: ["a","b","c"] gives "a/b/c", and a single tag gives
            // just "a".
            for (i in 0..tags.size - 1) {
                if (tags.size == i + 1) {
                    strBuilder.append(tags[i])
                } else {
                    strBuilder.append(tags[i] + "/")
                }
            }

            dhTags?.visibility = View.VISIBLE
            dhTags?.text = strBuilder.toString()
        } else {
            // INVISIBLE rather than GONE keeps the row height the same when there are no tags.
            dhTags?.visibility = View.INVISIBLE
        }

        val rating = content?.rating
        if (rating != null) {
            val check = StringUtil.ratingChange(rating.toString())
            // A rating that ratingChange turns into 0 counts as unrated and shows the no-rating
            // label.
            if (check == 0.0f) {
                ll_bar?.visibility = View.GONE
                tvnobar?.visibility = View.VISIBLE
            } else {
                ll_bar?.visibility = View.VISIBLE
                tvnobar?.visibility = View.GONE

                // "#.0" always prints one decimal and drops a leading zero, e.g. 7 gives "7.0" and
                // 0.5 gives ".5".
                val decimalFormat = DecimalFormat("#.0")
                barnum?.text = decimalFormat.format(rating.toDouble())
                if (bar != null) {
                    // Ratings are out of 10, the bar shows 5 stars
                    val star = decimalFormat.parse(decimalFormat.format(rating.toDouble() / 2)).toFloat()
                    bar.rating = star
                }
            }
        } else {
            ll_bar?.visibility = View.GONE
            tvnobar?.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonghuaController.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.room_dh_item, parent, false)
        return DonghuaController.ViewHolder(view)
    }
}
