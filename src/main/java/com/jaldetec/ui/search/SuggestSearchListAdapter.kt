/*
 * Displays a list of HomeSearch.TodayReading entries in a RecyclerView, each row showing the
 * entry's name and, for the first ten positions only, one of ten mipmap icons. getItemViewType
 * returns a layout resource id, and onCreateViewHolder inflates that id directly. The nested
 * ViewHolder looks up the title and image views once per inflated row, and onBindViewHolder fills
 * them on every bind.
 */
package com.jaldetec.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jaldetec.R
import com.jaldetec.data.database.models.HomeSearch

class SuggestSearchListAdapter(
    val context: Context,
    val itemList: MutableList<HomeSearch.TodayReading>,
) : RecyclerView.Adapter<SuggestSearchListAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemList?.size ?: 0

    override fun onBindViewHolder(holder: SuggestSearchListAdapter.ViewHolder, position: Int) {
        val data = itemList?.get(position)
        holder.tvtitle?.text = data?.name
        // The icon is chosen by position, not by data: position 0 gives icon_rec_01 and position 9
        // gives icon_rec_10, while position 10 and above give null.
        val imageId = when (position) {
            0 -> R.mipmap.icon_rec_01
            1 -> R.mipmap.icon_rec_02
            2 -> R.mipmap.icon_rec_03
            3 -> R.mipmap.icon_rec_04
            4 -> R.mipmap.icon_rec_05
            5 -> R.mipmap.icon_rec_06
            6 -> R.mipmap.icon_rec_07
            7 -> R.mipmap.icon_rec_08
            8 -> R.mipmap.icon_rec_09
            9 -> R.mipmap.icon_rec_10
            else -> null
        }
        holder.ivSearch?.let { ivSearch ->
            if (imageId != null) {
                Glide.with(context).load(imageId).into(ivSearch)
            } else {
                // A recycled row may still carry an icon or a pending load from an earlier
                // position, so both are cleared for positions with no icon.
                Glide.with(context).clear(ivSearch)
                ivSearch.setImageDrawable(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestSearchListAdapter.ViewHolder {

        // The view type carries a layout resource id, which is inflated as it is, and 0 maps to
        // home_item.
        val layoutId = if (viewType == 0) R.layout.home_item else viewType
        val v =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(v)
    }

    /**
     * The returned layout id also serves as the view type that onCreateViewHolder inflates.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.suggest_search_list_item
    }

    /**
     * The fields stay null if the inflated layout lacks tvtitle or iv_search, and the safe calls
     * in onBindViewHolder then skip them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View? = itemView
        var tvtitle: TextView? = null
        var ivSearch: ImageView? = null

        init {
            tvtitle = itemView.findViewById(R.id.tvtitle)

            ivSearch = itemView.findViewById(R.id.iv_search)
        }
    }
}
