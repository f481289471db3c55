/*
 * Fills a list or grid with reading items, using a layout chosen by a category tag. getView reuses
 * recycled views. Position 0 becomes an add tile with no title, score or cover, and every other
 * position shows the item's cover, name and rating. Because views are recycled, each branch resets
 * every visibility it relies on.
 */
package com.jaldetec.ui.aboutme

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.makeramen.roundedimageview.RoundedImageView
import com.jaldetec.R
import com.jaldetec.data.database.models.HomeSearch

/**
 * The tag picks the row layout and decides whether scores are shown. Both constructor values are
 * stored in the init block below and are never reassigned.
 */
class AcgAdapter(tag: String, itemList: List<HomeSearch.TodayReading>) : BaseAdapter() {
    val tag: String
    val itemList: List<HomeSearch.TodayReading>
    override fun getCount(): Int {
        return itemList.size
    }

    override fun getItem(position: Int): Any {
        return itemList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ResourceType")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val item = itemList[position]
        if (convertView == null) {
            // Only YOUXI inflates aboutme_acg_item_g. DONGHUA, MANHUA, XIAOSHUO, RENWU and any
            // unknown tag all inflate aboutme_acg_item_dh. Inflating with a null root means the
            // layout's own root layout_ attributes are not applied.
            if (tag == "DONGHUA") convertView =
                LayoutInflater.from(parent?.context).inflate(R.layout.aboutme_acg_item_dh, null) else if (tag == "MANHUA") convertView =
                LayoutInflater.from(parent?.context).inflate(R.layout.aboutme_acg_item_dh, null) else if (tag == "XIAOSHUO") convertView =
                LayoutInflater.from(parent?.context).inflate(R.layout.aboutme_acg_item_dh, null) else if (tag == "RENWU") convertView =
                LayoutInflater.from(parent?.context).inflate(R.layout.aboutme_acg_item_dh, null) else if (tag == "YOUXI") convertView =
                LayoutInflater.from(parent?.context).inflate(R.layout.aboutme_acg_item_g, null) else convertView =
                LayoutInflater.from(parent?.context).inflate(R.layout.aboutme_acg_item_dh, null)
        }
        val image = convertView?.findViewById<RoundedImageView>(R.id.cover)
        val name = convertView?.findViewById<TextView>(R.id.tv_title)
        val score = convertView?.findViewById<TextView>(R.id.tv_score)
        val scorered = convertView?.findViewById<RelativeLayout>(R.id.rlscore)
        // Position 0 is the add tile and never displays the item at index 0. For example, a list
        // of 5 items shows the add tile plus 4 real entries.
        if (position == 0) {
            val add = convertView?.findViewById<TextView>(R.id.tv_add)
            add?.visibility = View.VISIBLE
            score?.visibility = View.GONE
            scorered?.visibility = View.GONE
            name?.visibility = View.GONE
            image?.setBackgroundColor(Color.parseColor("#E4FBFF"))
            if (image != null) {
                // Clearing cancels any cover load still pending for a recycled view, so that load
                // cannot later draw over the add tile.
                Glide.with(image.context).clear(image)
                image.setImageDrawable(null)
            }
        } else {
            val add = convertView?.findViewById<TextView>(R.id.tv_add)
            score?.visibility = View.VISIBLE
            scorered?.visibility = View.VISIBLE
            add?.visibility = View.GONE
            name?.visibility = View.VISIBLE
            if (image != null) {
                // Disk caching is off, so covers are not saved to disk and may be downloaded again
                // on later binds.
                Glide.with(image.context)
                    .load(item.cover)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(image)
            }
            // RENWU rows hide the score even though its text is still set below. For example,
            // position 3 with tag RENWU shows only the cover and the name.
            if (tag == "RENWU") {
                score?.visibility = View.GONE
                scorered?.visibility = View.GONE
            } else {
                score?.visibility = View.VISIBLE
                scorered?.visibility = View.VISIBLE
            }
            score?.text = item.rating.toString()
            name?.text = item.name
        }
        return convertView as View
    }

    init {
        this.tag = tag
        this.itemList = itemList
    }
}
