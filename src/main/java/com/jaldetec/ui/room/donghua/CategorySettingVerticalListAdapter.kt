/*
 * Shows a vertical list with one row per CategoryClassify.Aggregate and fills each row's inner
 * RecyclerView with a horizontal LevelAdapter over that aggregate's options. The adapter hands
 * itself to each LevelAdapter. A tap on an option therefore reaches whatever listener is in
 * mOnRecyclerViewItemClick, together with the row and option positions. Each row is inflated from
 * the layout id that is returned as its view type.
 */
package com.jaldetec.ui.room.donghua

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldetec.R
import com.jaldetec.data.database.models.CategoryClassify
import com.jaldetec.ui.home.SpaceItemDecoration
import org.zaltenor.util.system.dpToPx

class CategorySettingVerticalListAdapter(
    context: Context,
    itemList: List<CategoryClassify.Aggregate>?
) : RecyclerView.Adapter<CategorySettingVerticalListAdapter.ViewHolder>(),
    Parcelable {

    /**
     * Every LevelAdapter reads this on each tap, so it can be set or swapped after binding. While
     * it is null, a tap only moves the highlight.
     */
    var mOnRecyclerViewItemClick: OnRecyclerViewItemClick<String>? = null
    val itemList: List<CategoryClassify.Aggregate>? = itemList
    val context: Context = context

    constructor(parcel: Parcel) : this(
        TODO("context"),
        TODO("itemList")
    ) {
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
        var recyclerViewlevel: RecyclerView? = itemView.findViewById(R.id.recyclerViewlevel)
    }


    override fun getItemCount(): Int {
        // A null list shows no rows.
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val level = holder.recyclerViewlevel
        val item = itemList?.get(position)

        if (item != null) {
            // A new horizontal manager and a new LevelAdapter are made on every bind. A recycled
            // row therefore never keeps the previous aggregate's options, and its highlight starts
            // again at the first option.
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            val itemS: List<CategoryClassify.Aggregate.Item>? = item.options
            if (itemS != null && itemS.size > 0) {
                val adapter: LevelAdapter
                val itemDecoration = SpaceItemDecoration(
                    "LEFTRIGHT", 0, 0,
                    6.dpToPx, itemS.size
                )
                if (level != null) {
                    adapter = LevelAdapter(
                        level.context, itemS, itemList,
                        position, this, itemList?.get(position)?.name.toString()
                    )
                    level.layoutManager = layoutManager
                    level.adapter = adapter
                    level.itemAnimator = DefaultItemAnimator()
                }

                //addItemDecoration添加间隔
                if (level != null) {
                    // A recycled holder still carries the decoration from its last bind. Clearing
                    // all of them first leaves exactly one, so the spacing does not add up on each
                    // rebind.
                    while (level.itemDecorationCount > 0) level.removeItemDecorationAt(0)
                    level.addItemDecoration(itemDecoration)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType here is always R.layout.category_setting_level_item, because getItemViewType
        // returns it for every position. The home_item layout is used only for a view type of 0.
        val layoutId = if (viewType == 0) R.layout.home_item else viewType
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        // A layout id used as the view type lets onCreateViewHolder inflate it directly. Every row
        // shares this one type, so any holder can be reused for any row.
        return R.layout.category_setting_level_item
    }

    companion object CREATOR : Parcelable.Creator<CategorySettingVerticalListAdapter> {
        override fun createFromParcel(parcel: Parcel): CategorySettingVerticalListAdapter {
            return CategorySettingVerticalListAdapter(parcel)
        }

        override fun newArray(size: Int): Array<CategorySettingVerticalListAdapter?> {
            return arrayOfNulls(size)
        }
    }


}
