/*
 * Shows a list of image URLs as overlapping thumbnails in a RecyclerView. Each row inflates
 * comment_head_item and loads its URL with Glide without disk caching. Every row except the last
 * gets a negative right margin so the next image overlaps it, while the last row keeps zero
 * margins.
 */
package com.jaldetec.ui.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jaldetec.R

class SameItemImageAdapter(val context: Context, val itemList: List<String>) : RecyclerView.Adapter<SameItemImageAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }
    /**
     * Only views whose layout params support margins are changed; requestLayout makes the new
     * margins take effect.
     */
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.layoutParams is MarginLayoutParams) {
            val p = v.layoutParams as MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var listItemView: View = itemView
        var mRelayout: RelativeLayout? = itemView.findViewById(R.id.relayout)
        var itemImage: ImageView? = itemView.findViewById(R.id.fruit_hor_image)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var imageUrl: String = itemList[position]
        //设置资源
        val itemImage   = holder.itemImage
        val mRelayout   = holder.mRelayout
        if (itemImage != null) {
            Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(itemImage)
        }
        if (mRelayout != null) {
            // Holders are recycled, so margins are set on both branches; without the reset, a
            // former middle row reused as the last row would keep -12. Margins are in pixels, so
            // -12 overlaps the next image by 12 pixels.
            if (position == itemList.size - 1) {
                setMargins(mRelayout, 0, 0, 0, 0)
            } else {
                setMargins(mRelayout, 0, 0, -12, 0)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layPoint = LayoutInflater.from(parent.context).inflate(R.layout.comment_head_item, parent, false)
        return MyViewHolder(layPoint)
    }
}
