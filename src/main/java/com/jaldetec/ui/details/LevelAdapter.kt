/*
 * Binds a mutable list of WorksACGContent entries to a RecyclerView, using one of two row layouts
 * per entry. getItemViewType picks the layout from each entry's cate, and onCreateViewHolder
 * inflates that layout id directly. ViewHolderLevel then looks up every child view either layout
 * might contain. onBindViewHolder fills only the views present in the inflated layout, so the same
 * cate test drives both the layout choice and the binding.
 */
package com.jaldetec.ui.details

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
import com.jaldetec.data.database.models.WorksACGList.WorksACGContent
import com.jaldetec.util.StringUtil

import per.wsj.library.AndRatingBar

class LevelAdapter(
    var context: Context, val itemlist: MutableList<WorksACGContent>, var tag: String):
    RecyclerView.Adapter<LevelAdapter.ViewHolderLevel>() {
    /**
     * Each lookup returns null when the inflated layout lacks that id, which is why every field is
     * nullable and binding checks or safe-calls them.
     */
    class ViewHolderLevel(view: View) :
        RecyclerView.ViewHolder(view) {
        var dhCover: ImageView? = view.findViewById(R.id.fruit_hor_image)
        var tvtitle:TextView? = view.findViewById(R.id.tvtitle)
        var tvclassify: TextView? = view.findViewById(R.id.tvclassify)
        var bar:AndRatingBar? = view.findViewById(R.id.bar)
        var tvbar:TextView? = view.findViewById(R.id.tvbar)
        var llscore:LinearLayout? = view.findViewById(R.id.llscore)
        var tvtags:TextView? = view.findViewById(R.id.tvtags)
        var rltitle:RelativeLayout? = view.findViewById(R.id.rltitle)
    }

    var currentPosition = 0
    override fun getItemCount(): Int {
        return itemlist.size
    }

    override fun getItemViewType(position: Int): Int {
        val contentmh = itemlist[position]

        // the view type is the layout resource to inflate
        if ( contentmh.cate?.toInt() == 3 ) {
            return R.layout.works_agg_item
        }
        return R.layout.works_cartoon_mh
    }


    /**
     * Text or rating is only written for the matching cate branch; a null rating clears the bar
     * and its text.
     */
    override fun onBindViewHolder(holder: ViewHolderLevel, position: Int) {
        var worksACGContent: WorksACGContent = itemlist[position]
        if (holder.dhCover != null) {
            // Disk caching is turned off, so no disk copy of the cover is used; each bind loads it
            // without one.
            Glide.with(context)
                .load(worksACGContent.cover)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.dhCover!!)

        }
        if (holder.tvtitle != null) {
            holder.tvtitle!!.setText(worksACGContent.name)
        }

        // Repeats the test in getItemViewType, so description is written only into the aggregate
        // layout and ratings only into the cartoon layout.
        if(worksACGContent.cate?.toInt() ==3){
            holder.tvclassify?.setText(worksACGContent.description)
        }else{
            var rating = worksACGContent.rating
            if (rating != null) {
                holder.bar?.setRating(StringUtil.ratingChange(rating))
                holder.tvbar?.setText(rating.toString())
            } else {
                holder.bar?.setRating(0f)
                holder.tvbar?.setText("")
            }
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderLevel {
        // Because getItemViewType returns a layout id, the view type is inflated as-is, and rows
        // that share a layout also share recycled holders.
        var layout = viewType
        if (viewType == 0) {
            layout = R.layout.home_item
        }
        return ViewHolderLevel(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }
}
