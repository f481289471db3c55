/*
 * Shows a mixed list of ListItem rows in a RecyclerView, choosing each row's layout from its
 * resType. getItemViewType returns a layout resource id, which onCreateViewHolder inflates
 * directly, so the view type and the layout are the same number. ViewHolder looks up every view
 * any of these layouts might hold and leaves the missing ones null. onBindViewHolder then loads
 * the cover with Glide and fills the title and tag text for staff, video and award rows.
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
import com.jaldetec.data.database.models.ListItem
import com.jaldetec.util.StringUtil

import per.wsj.library.AndRatingBar

class WorksStaffAdapter(
    val context: Context,
    val itemList: List<ListItem>)
    : RecyclerView.Adapter<WorksStaffAdapter.ViewHolder>()
{

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int {
        val resType = itemList[position].resType
        // Staff and video rows share works_staff_item; a resType this does not map, or a null one,
        // gives 0, e.g. "book" returns 0 and is turned into home_item by onCreateViewHolder.
        return when (resType) {
            "agg" -> R.layout.works_agg_item
            "award" -> R.layout.works_award_item
            "staff" -> R.layout.works_staff_item
            "video" -> R.layout.works_staff_item
            "cartoon" -> R.layout.works_cartoon_mh
            else -> 0
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View? = null
        var itemImage: ImageView? = null
        var tvtitle: TextView? = null
        var tvtag: TextView? = null
        var tvbar: TextView? = null
        var bar : AndRatingBar? = null
        init {
            rootView = itemView
            // Each lookup is null when the chosen layout lacks that id, so binding checks a view
            // before touching it.
            itemImage = itemView.findViewById(R.id.fruit_hor_image)
            tvtitle  = itemView.findViewById(R.id.tvtitle)
            tvtag   = itemView.findViewById(R.id.tvtag)
            tvbar   = itemView.findViewById(R.id.tvbar)
            bar     =itemView.findViewById(R.id.bar)
        }


    }

    override fun onBindViewHolder(holder: WorksStaffAdapter.ViewHolder, position: Int) {
        val obj: ListItem? = itemList[position]
        val rt = obj?.resType
        // A null cover also passes the != "" test and goes to Glide; only an empty string takes
        // the clearing branch.
        if (holder.itemImage != null && obj?.cover!="") {
            Glide.with(context)
                .load(obj?.cover)
                .placeholder(R.mipmap.icon_load1)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.itemImage!!)
        } else if (holder.itemImage != null) {
            // Clearing both the pending request and the drawable keeps a recycled row from showing
            // a cover loaded for an earlier position.
            Glide.with(context).clear(holder.itemImage!!)
            holder.itemImage!!.setImageDrawable(null)
        }

        // Only staff, video and award rows set text; other types keep whatever the recycled view
        // already shows.
        if (rt=="staff" || rt=="video") {
            // Empty name or column clears the text, so a reused holder shows no stale values.
            if (!StringUtil.isEmpty(obj!!.name) && holder.tvtitle != null) {
                holder.tvtitle!!.text = obj.name
            } else {
                holder.tvtitle?.text = ""
            }
            if (!StringUtil.isEmpty(obj.column) && holder.tvtag != null) {
                holder.tvtag?.text = obj.column
            } else {
                holder.tvtag?.text = ""
            }
        }else if (rt=="award") {
            // Award rows fill the same title and tag views from name and column as staff rows do.
            if (!StringUtil.isEmpty(obj!!.name) && holder.tvtitle != null) {
                holder.tvtitle!!.text = obj.name
            } else {
                holder.tvtitle?.text = ""
            }
            if (!StringUtil.isEmpty(obj.column) && holder.tvtag != null) {
                holder.tvtag?.text = obj.column
            } else {
                holder.tvtag?.text = ""
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var vt = viewType
        // Zero is what getItemViewType returns for unmapped resTypes, and it is not a layout that
        // can be inflated, so home_item is used instead.
        if (vt==0){
            vt=R.layout.home_item
        }
        val mItemView = LayoutInflater.from(parent.context).inflate(vt, parent, false)
        return ViewHolder(mItemView)
    }


}
