/*
 * Shows banners in a recycler view. Each item binds a cover loaded by Glide, plus the title and
 * tag of the banner at that position.
 */
package com.jaldetec.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jaldetec.data.database.models.HomeBanner
import com.jaldetec.databinding.HomeZzItemBinding

/** The recommended authors: picture, name and tag. */
class TbannerAdapter(val context: Context, val itemList: List<HomeBanner.Banner>?) :
    RecyclerView.Adapter<TbannerAdapter.Holder>() {

    class Holder(val binding: HomeZzItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(HomeZzItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * This guards against a null list, in which case the holder is left unchanged.
         */
        val item = itemList?.get(position) ?: return
        Glide.with(context).load(item.cover).into(holder.binding.fruitHorImage)
        holder.binding.tvtitle.text = item.title
        holder.binding.tvtag.text = item.tag
    }

    /**
     * A null list counts as empty, so no item is ever bound.
     */
    override fun getItemCount() = itemList?.size ?: 0
}
