/*
 * Shows one aggregate's options as a horizontal row of text items with a single highlighted
 * choice. A tap moves the highlight, redraws the row and forwards the tap through the parent
 * adapter's listener, with the row position and the tapped option position.
 */
package com.jaldetec.ui.room.donghua

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldetec.R
import com.jaldetec.data.database.models.CategoryClassify

class LevelAdapter(
    var context: Context, val sonList: List<CategoryClassify.Aggregate.Item>,
    val fatherList: List<CategoryClassify.Aggregate>?, var fatherPosition: Int,
    val fatherAdapter: CategorySettingVerticalListAdapter,
    val title: String
) : RecyclerView.Adapter<LevelAdapter.ViewHolderLevel>() {
    /**
     * Starts at 0, so the first option is highlighted until one is tapped.
     */
    var currentPosition = 0
    override fun getItemCount(): Int {
        return sonList.size
    }

    override fun onBindViewHolder(holder: ViewHolderLevel, position: Int) {
        val homeItem = sonList[position]
        holder.tvname?.text = homeItem.name
        //根据currentPosition设置选中状态和字体
        if (currentPosition == position) {
            holder.tvname?.isSelected = true
            // Selected state and typeface are set in both branches because holders are reused.
            // Leaving one branch out would let an old highlight carry over to another option.
            holder.tvname?.setTypeface(null, Typeface.BOLD)
        } else {
            holder.tvname?.isSelected = false
            holder.tvname?.setTypeface(null, Typeface.NORMAL)
        }
        holder.tvname?.setOnClickListener({
            // Rebinding every option clears the old highlight and sets the new one before the
            // listener runs.
            currentPosition = position
            notifyDataSetChanged()
            if (fatherAdapter.mOnRecyclerViewItemClick != null) {
                // Sends an empty string as the payload, then fatherPosition for the row and
                // position for the option.
                fatherAdapter.mOnRecyclerViewItemClick!!.OnItemClick(
                    holder.tvname, "",
                    fatherPosition, position
                )
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderLevel {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.category_setting_level_adapter_item,
            parent, false
        )
        return ViewHolderLevel(view)
    }

    class ViewHolderLevel(view: View) : RecyclerView.ViewHolder(view) {
        var tvname: TextView? = null
        var tvtitle: TextView? = null

        init {
            tvname = view.findViewById(R.id.tv_name)
            tvtitle = view.findViewById(R.id.tv_title)
        }
    }
}
