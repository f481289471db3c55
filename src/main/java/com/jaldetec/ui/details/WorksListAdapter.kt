/*
 * Shows AuthorDetail productions in a RecyclerView, one works_list_item row per entry with its
 * cover and name. onCreateViewHolder inflates the row, MyViewHolder looks up the image and title
 * views once, and onBindViewHolder fills them from the entry at that position, loading the cover
 * with Glide.
 */
package com.jaldetec.ui.details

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
import com.jaldetec.data.database.models.AuthorDetail

class WorksListAdapter(
    val context: Context,
    val itemList: List<AuthorDetail.Detail.Productions>)
    : RecyclerView.Adapter<WorksListAdapter.MyViewHolder>()
{

    override fun getItemCount(): Int = itemList.size


    /**
     * findViewById returns null when the inflated layout lacks an id, which is why these fields
     * are nullable and every bind checks them before use.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var listItemView: View
        var itemImage: ImageView? = null
        var tvtitle : TextView? = null
        init {
            listItemView = itemView
            itemImage = itemView.findViewById(R.id.fruit_hor_image)
            tvtitle  = itemView.findViewById(R.id.tvtitle)
        }

    }

// 设置四边外边距（px）
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        // Layout params of any other kind carry no margins, so the call then changes nothing;
        // requestLayout makes a newly set margin take effect.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    override fun onBindViewHolder(holder: WorksListAdapter.MyViewHolder, position: Int) {
        val obj: AuthorDetail.Detail.Productions? = itemList[position]
        if (holder.itemImage != null){
            // With DiskCacheStrategy.NONE, no cover is written to Glide's disk cache.
            Glide.with(context)
                .load(obj?.cover)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.itemImage!!)
        }
        if (holder.tvtitle!=null){
            holder.tvtitle!!.text = obj?.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val mItemView = LayoutInflater.from(parent.context).inflate(R.layout.works_list_item, parent, false)
        return MyViewHolder(mItemView)
    }

}
