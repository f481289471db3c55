/*
 * Shows HomeSearch.TodayReading entries in a RecyclerView, choosing the row layout from the
 * adapter-wide cate value and filling each row with the entry's cover, name, description and
 * rating. getItemViewType returns a layout resource id as the view type, and onCreateViewHolder
 * inflates that id directly, mapping 0 to home_item. ViewHolder looks up each child view once. A
 * view that is absent from the inflated layout comes back null, so binding touches the views only
 * through safe calls.
 */
package com.jaldetec.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jaldetec.R
import com.jaldetec.data.database.models.HomeSearch
import com.jaldetec.util.StringUtil

import per.wsj.library.AndRatingBar

class CommonAdapter(val context: Context, val itemList: List<HomeSearch.TodayReading>?, val cate: Int?) :
    RecyclerView.Adapter<CommonAdapter.ViewHolder>() {


    /**
     * The returned view type is itself a layout id. Cate 3 gives the game row, cate 1, 2, 4, 5 and
     * 6 give the plain search row, and any other value, null included, gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        var s = itemList?.get(position)
        val item_dm = R.layout.search_content_game_item

        val item = R.layout.search_content_item

        return (when (cate) {
            3 -> {
                item_dm
            }

            1, 2, 4, 5, 6 -> {
                item

            }

            else -> 0

        })

    }

    /**
     * A null list counts as empty, so no rows are created.
     */
    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view_type = viewType
        // 0 is not a valid layout id, so it is replaced by home_item before inflating.
        if (view_type == 0)
            view_type = R.layout.home_item
        val view = LayoutInflater.from(parent.context).inflate(view_type, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val todayReading = itemList?.get(position)
        // For any other cate, including null, the row is inflated but left unbound.
        if (cate != null && cate in 1..6) {
            val dhCover = holder.dhCover
            val tvtitle = holder.tvtitle
            val tvname = holder.tvname
            val llscore = holder.llscore
            val bar = holder.bar
            val tvscore = holder.tvscore
            val tvtags = holder.tvtags
            val rltitle = holder.rltitle
            val ll_bar = holder.ll_bar
            val tvnobar = holder.tvnobar

            rltitle?.visibility = View.GONE
            if (dhCover != null) {
                // Disk caching is off, so a cover is fetched again whenever it is not held in
                // memory.
                Glide.with(context)
                    .load(todayReading?.cover)
                    .diskCacheStrategy(
                        DiskCacheStrategy.NONE
                    )
                    .into(dhCover);
            }
            // The entry's own cate decides score visibility: 1 to 5 show it, while 6 or anything
            // else, null included, hides it.
            if (todayReading?.cate == 1) {
                llscore?.visibility = View.VISIBLE
            } else if (todayReading?.cate == 2) {
                llscore?.visibility = View.VISIBLE
            } else if (todayReading?.cate == 3) {
                llscore?.visibility = View.VISIBLE
            } else if (todayReading?.cate == 4) {
                llscore?.visibility = View.VISIBLE
            } else if (todayReading?.cate == 5) {
                llscore?.visibility = View.VISIBLE
            } else if (todayReading?.cate == 6) {
                llscore?.visibility = View.GONE
            } else {
                llscore?.visibility = View.GONE
            }
            tvname?.text = todayReading?.name
            tvtags?.text = todayReading?.description
            // A null rating shows as an unrated one, so a recycled holder keeps no old score.
            todayReading?.rating?.let { rating ->
                if (StringUtil.ratingChange(rating.toString()) == 0f) {
                    // ll_bar is looked up with the same id as llscore, so hiding it here also
                    // overrides the visibility set from the entry's cate.
                    ll_bar?.visibility = View.GONE
                    tvnobar?.visibility = View.VISIBLE
                } else {
                    tvnobar?.visibility = View.GONE
                    // The label shows the raw rating text, while the bar gets the converted float.
                    tvscore?.text = rating.toString()
                    bar?.rating = StringUtil.ratingChange(rating.toString())
                }

            } ?: run {
                ll_bar?.visibility = View.GONE
                tvnobar?.visibility = View.VISIBLE
            }


        }


    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var dhCover = view.findViewById<ImageView>(R.id.dhCover)
        var tvtitle = view.findViewById<TextView>(R.id.tvtitle)
        var tvname = view.findViewById<TextView>(R.id.tvname)
        var llscore = view.findViewById<LinearLayout>(R.id.llscore)
        var bar = view.findViewById<AndRatingBar>(R.id.bar)
        var tvscore = view.findViewById<TextView>(R.id.tvscore)
        var tvtags = view.findViewById<TextView>(R.id.tvtags)
        var rltitle = view.findViewById<RelativeLayout>(R.id.rltitle)
        /**
         * This uses the same id as llscore, so both fields hold one view.
         */
        var ll_bar = itemView.findViewById<LinearLayout>(R.id.llscore)
        var tvnobar = itemView.findViewById<TextView>(R.id.tvnobar)
    }
}
