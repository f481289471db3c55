/*
 * Binds each ListItem to a row inflated from the layout id passed in as viewRid. onBindViewHolder
 * sets the row container's margins by position and loads the item's cover with Glide, with disk
 * caching turned off. onCreateViewHolder only inflates a row and wraps it in MyViewHolder.
 */
package com.jaldetec.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jaldetec.R
import com.jaldetec.data.database.models.ListItem

class ListAdapter(
    val context: Context,
    val viewRid: Int,
    val itemList: List<ListItem>
) : RecyclerView.Adapter<ListAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var listItemView: View = itemView
        var itemImage: ImageView? = null
        var itemName: TextView? = null
        var layout: RelativeLayout? = null

        /**
         * The view lookups run once per holder, so a recycled row reuses them and does not search
         * the tree on every bind.
         */
        init {
            layout = itemView.findViewById(R.id.home_layout)
            itemImage = itemView.findViewById(R.id.fruit_hor_image)
        }
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val listItem = itemList[position]
        val image = holder.itemImage
        val layout = holder.layout
        val params = layout?.layoutParams as ViewGroup.MarginLayoutParams
        // Only the first row gets a 15dp leading margin. Every other row gets a 9dp trailing gap,
        // and the last row gets 15dp instead. A single-item list gets 15dp on both sides.
        val start = if (position > 0) 0 else dip2px(context, 15f)
        val end =
            if (position != itemCount - 1) dip2px(context, 9f) else dip2px(context, 15f)
        params.setMargins(start, 0, end, 0)
        layout?.layoutParams = params
        if (null != image) {
            // DiskCacheStrategy.NONE stops Glide from keeping the cover on disk, so a bind can
            // load it again.
            Glide.with(context)
                .load(listItem.cover)
                .diskCacheStrategy(
                    DiskCacheStrategy.NONE
                )
                .into(image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(viewRid, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // The 0.5 rounds the result to the nearest pixel. For example, 9dp at density 2.0 gives
        // 18.5, which becomes 18.
        return (dpValue * scale + 0.5f).toInt()
    }
}
