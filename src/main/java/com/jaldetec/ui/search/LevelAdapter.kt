/*
 * RecyclerView adapter for one section of search results, built over a fixed list of SearchContent
 * items. Each item's cate chooses the layout: cate 3 uses the game layout and every other cate
 * uses the standard one. The layout id also serves as the view type. The first row shows a section
 * title made of tag plus a category label. Tapping the title opens the common list screen for that
 * category, and tapping an item opens its details, both through NavigationUtil in the companion
 * functions.
 */
package com.jaldetec.ui.search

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
import com.jaldetec.data.database.models.SearchContentList
import com.jaldetec.util.StringUtil
import com.jaldetec.util.view.NavigationUtil
import per.wsj.library.AndRatingBar

/**
 * itemlist cannot be changed after construction; tag prefixes the section title and is passed to
 * the list screen when the title is tapped.
 */
class LevelAdapter(
    var context: Context,
    val itemlist: List<SearchContentList.SearchContent>,
    var tag: String
) : RecyclerView.Adapter<LevelAdapter.ViewHolderLevel>(){
    var currentPosition = 0


    override fun getItemCount(): Int {
        return itemlist.size
    }
    /**
     * Returning a layout resource id lets onCreateViewHolder inflate the type directly, without a
     * lookup table.
     */
    override fun getItemViewType(position: Int): Int {
        val content = itemlist[position]

        if (content?.cate == 3) {
            return R.layout.search_content_game_item
        }

        return R.layout.search_content_item
    }
    override fun onBindViewHolder(holder: ViewHolderLevel, position: Int) {

        val content = itemlist[position]

        val dhCover = holder.dhCover
        val tvtitle = holder.tvtitle
        val tvname = holder.tvname
        val llscore = holder.llscore
        val bar = holder.bar
        val tvscore = holder.tvscore
        val tvtags = holder.tvtags
        val rltitle = holder.rltitle
        val llcontent = holder.llcontent
        val ll_bar = holder.ll_bar
        val tvnobar = holder.tvnobar

        // Only the first item shows the section title
        if (position == 0 ) {
            rltitle?.visibility = View.VISIBLE
        } else {
            rltitle?.visibility = View.GONE
        }

        // Covers skip the disk cache, as in the other list adapters.
        if (dhCover != null) {
            Glide.with(context)
                .load(content?.cover).placeholder(R.mipmap.icon_load2)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(dhCover)
        }

        // Labels are comic, novel, game, animation, character and author for cate 1 to 6. Any
        // other cate leaves the title text and score row as they were.
        if (content?.cate == 1) {
            tvtitle?.text = "$tag  漫画"
            llscore?.visibility = View.VISIBLE
        } else if (content?.cate == 2) {
            tvtitle?.text = "$tag  小说"
            llscore?.visibility = View.VISIBLE
        } else if (content?.cate == 3) {
            tvtitle?.text = "$tag  游戏"
            llscore?.visibility = View.VISIBLE
        } else if (content?.cate == 4) {
            tvtitle?.text = "$tag  动画"
            llscore?.visibility = View.VISIBLE
        } else if (content?.cate == 5) {
            tvtitle?.text = "$tag  人物"
            llscore?.visibility = View.VISIBLE
        } else if (content?.cate == 6) {
            tvtitle?.text = "$tag  作者"
            llscore?.visibility = View.VISIBLE
            // The second assignment wins, so author rows end with the score row hidden.
            llscore?.visibility = View.GONE
        }

        tvname?.text = content?.name
        tvtags?.text = content?.description

        // ll_bar and llscore look up the same view, so the visibility set here overrides the score
        // row choice made above, including the hidden state for authors.
        val rating = content?.rating
        if (rating != null) {
            val rate = StringUtil.ratingChange(rating.toString())
            if (rate == 0.0f) {
                ll_bar?.visibility = View.GONE
                tvnobar?.visibility = View.VISIBLE

            } else {
                ll_bar?.visibility = View.VISIBLE
                tvnobar?.visibility = View.GONE

                // The text shows the raw rating string, while the bar gets the value converted by
                // ratingChange.
                tvscore?.text = rating
                bar?.setRating(StringUtil.ratingChange(rating.toString()))
            }
        } else {
            ll_bar?.visibility = View.GONE
            tvnobar?.visibility = View.VISIBLE
        }

        // Listeners are set again on every bind so that they capture this row's content rather
        // than a recycled row's.
        if (rltitle != null) {
            rltitle.setOnClickListener {view->
                onTitleClick(
                    content,
                    this@LevelAdapter,
                    tvtitle,
                    view
                )
            }
        }

        if (llcontent != null) {
            llcontent.setOnClickListener {view-> onDetailsClick(content, view) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderLevel {

        // The view type is the layout resource id
        val id = if (viewType == 0) R.layout.home_item else viewType

        val view = LayoutInflater.from(parent.context).inflate(id, parent, false)

        return ViewHolderLevel(view)
    }

    /**
     * Fields are nullable because findViewById returns null for ids missing from whichever of the
     * two layouts was inflated.
     */
    class ViewHolderLevel(view: View) : RecyclerView.ViewHolder(view) {
        var dhCover: ImageView? = view.findViewById(R.id.dhCover)
        var tvtitle: TextView? = view.findViewById(R.id.tvtitle)
        var tvname: TextView? = view.findViewById(R.id.tvname)
        var llscore: LinearLayout? = view.findViewById(R.id.llscore)
        var bar: AndRatingBar? = view.findViewById(R.id.bar)
        var tvscore: TextView? = view.findViewById(R.id.tvscore)
        var tvtags: TextView? = view.findViewById(R.id.tvtags)
        var rltitle: RelativeLayout? = view.findViewById(R.id.rltitle)
        var llcontent: LinearLayout? = view.findViewById(R.id.ll_content)
        // The score row also serves as the rating bar container
        var ll_bar: LinearLayout? = itemView.findViewById(R.id.llscore)
        var tvnobar: TextView? = itemView.findViewById(R.id.tvnobar)
    }

    companion object{
        /**
         * Passes the item's id and cate through as nullable values; a null view gives a null
         * context.
         */
        fun onDetailsClick(content: SearchContentList.SearchContent?, view: View?) {
            NavigationUtil.detailsActivity(view?.context, content?.id, content?.cate)
        }

        /**
         * Does nothing without a context; otherwise it opens the list with an empty first
         * argument, the item's cate, the adapter's tag and the title text shown on screen.
         */
        fun onTitleClick(content: SearchContentList.SearchContent?, adapter: LevelAdapter, tvtitle: TextView?, view: View?) {
            val context = view?.context
            if (context != null) {
                NavigationUtil.CommonListActivity(context, "", content?.cate, adapter.tag,tvtitle?.text.toString())
            }
        }
    }


}
