/*
 * Renders a two-level comment thread with nested RecyclerView adapters: the outer adapter binds
 * top-level comments and, for each one with replies, builds a fresh inner adapter over that
 * comment's reply list. Clicks on a comment's like area, title row or content go to
 * OneCommentItemClickListener, and clicks inside replies go to the SecondCommentItemClickListener
 * handed down through the outer adapter. The inner adapter shows at most four replies while the
 * parent's isMore flag is false. Its "more" row flips that flag on the shared parent object and
 * redraws. Both adapters refresh everything on setList or addList.
 */
package com.jaldetec.ui.details

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.makeramen.roundedimageview.RoundedImageView
import com.jaldetec.R
import com.jaldetec.data.database.models.ReplyList
import com.jaldetec.util.StringUtil
import com.jaldetec.widget.IconTextView

class CommentItemAdapter(context: Context, secondCommentItemClickListener: SecondCommentItemClickListener, oneCommentItemClickListener: OneCommentItemClickListener) : RecyclerView.Adapter<CommentItemAdapter.ViewHolder>() {
    /**
     * Starts as an empty ArrayList so addList can cast it to MutableList; after setList swaps in a
     * caller's list, addList works only if that list is also mutable.
     */
    private var list: List<ReplyList.FatherReplyList>? = ArrayList()
    var context = context
    var oneCommentItemClickListener: OneCommentItemClickListener = oneCommentItemClickListener
    var secondCommentItemClickListener: SecondCommentItemClickListener = secondCommentItemClickListener

    /**
     * A null argument appends nothing, but the whole adapter is still redrawn.
     */
    fun addList(l: List<ReplyList.FatherReplyList>?) {
        if (l != null) {
            (list as MutableList<ReplyList.FatherReplyList>).addAll(l)
        }
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return list?.size?:0
    }

    /**
     * Keeps the caller's list by reference rather than copying it; null keeps the current list but
     * still triggers a full refresh.
     */
    fun setList(l: List<ReplyList.FatherReplyList>?) {
        if (l != null) {
            this.list = l
        }
        this.notifyDataSetChanged()
    }

    /**
     * Changes nothing when the view's params are not MarginLayoutParams; requestLayout makes the
     * new margins take effect on the next layout pass.
     */
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    /**
     * Every bind sets all fields and listeners again, because holders are reused; each listener
     * captures this bind's item and position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dhCover = holder.dhCover
        val item = list?.get(position)
        val dhTitle = holder.tvname
        val tvContent = holder.tvContent
        val dhTime = holder.tvtime
        val recyclerView = holder.recyclerView
        val likeLayout = holder.likeLayout
        val rlTitle = holder.rl_title
        val ivVip = holder.iv_vip

        // 封面
        if (dhCover != null) {
            // DiskCacheStrategy.NONE keeps avatars out of Glide's disk cache, so they are not read
            // from disk on later binds.
            Glide.with(context).load(item?.cover).diskCacheStrategy(DiskCacheStrategy.NONE).into(dhCover)
        }

        // 名称
        dhTitle?.text = item?.author

        //内容
        tvContent?.text = item?.message

        // 时间
        dhTime?.text = item?.timeago

        // 喜欢
        val isZan = item?.thumbUpInfo?.isThumbUp == true
        // The liked branch shows the icon_zan icon with the count in the dmzj_bg colour; the grey
        // icon_zanno style below covers both unliked and missing thumb-up info.
        if (isZan) {
            likeLayout?.setIconText(R.mipmap.icon_zan, item?.thumbUpInfo?.thumbUpNum.toString(), R.color.dmzj_bg)
        } else {
            // A comment without thumbUpInfo shows an empty count here when it is not liked.
            likeLayout?.setIconText(R.mipmap.icon_zanno, item?.thumbUpInfo?.thumbUpNum?.toString() ?: "", R.color.sort_tab_grey)
        }

        // vip
        if (item?.authorInfo?.isFeeUser == true) {
            // Both branches set the visibility, so a recycled holder never keeps the badge from an
            // earlier fee-paying author; GONE also frees the badge's space.
            ivVip?.visibility = View.VISIBLE
        } else {
            ivVip?.visibility = View.GONE
        }

        // Forwards only when the item, its pid and its current thumb-up state are all known; the
        // state before the tap is passed as isRecommend.
        likeLayout?.setOnClickListener { view ->
            run {
                if (item != null) {
                    val pid = item.pid
                    if (pid != null) {
                        val isThumbUp = item.thumbUpInfo?.isThumbUp
                        if (isThumbUp != null) {
                            oneCommentItemClickListener.onOneLikeClick(view, item, position, pid, isThumbUp)
                        }
                    }
                }
            }
        }

        // The title row and the content text send the same onOneItemClick with the comment's own
        // pid.
        rlTitle?.setOnClickListener { view ->
            run {
                val pid = item?.pid
                if (item != null && pid != null) {
                    oneCommentItemClickListener.onOneItemClick(view, item, position, pid)
                }
            }
        }

        tvContent?.setOnClickListener { view ->
            run {
                val pid = item?.pid
                if (item != null && pid != null) {
                    oneCommentItemClickListener.onOneItemClick(view, item, position, pid)
                }
            }
        }

        // 初始化二级评论
        val replies = item?.replies
        // A new layout manager and inner adapter are built on every bind, so reply state is not
        // carried in the holder; an empty reply list leaves the old adapter attached but hidden
        // below.
        if (replies != null) {
            val layoutManager = LinearLayoutManager(this.context)
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            if (replies.size > 0 && recyclerView != null) {
                // The inner adapter gets the parent item, whose isMore flag controls how many
                // replies it shows.
                val adapter = CommentReplyItemAdapter(recyclerView.context, this, position, item)
                adapter.setOnCommentItemClickListener(secondCommentItemClickListener)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter
                recyclerView.itemAnimator = DefaultItemAnimator()
                // The list is set after the adapter is attached, so its notifyDataSetChanged
                // reaches this RecyclerView.
                adapter.setList(replies)
            }
        }
        // Visibility is decided on every bind, so a reused holder that showed replies hides them
        // when this comment has none.
        if (replies != null && replies.isNotEmpty()) {
            recyclerView?.visibility = View.VISIBLE
        } else {
            recyclerView?.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false applies the row's XML layout params without
        // adding the view yet.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fridge_comment_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Views are looked up once per holder; each field is nullable and bind skips any view the
     * layout does not have.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var dhCover: ImageView? = view.findViewById(R.id.fruit_hor_image) as ImageView?
        var tvContent: TextView? = view.findViewById(R.id.tv_content) as TextView?
        var tvname: TextView? = itemView.findViewById(R.id.tvname) as TextView?
        var tvtime: TextView? = itemView.findViewById(R.id.tvtime) as TextView?
        var recyclerView: RecyclerView? = itemView.findViewById(R.id.recyclerView) as RecyclerView?
        var likeLayout: IconTextView? = itemView.findViewById(R.id.likeLayout) as IconTextView?
        var rl_title: RelativeLayout? = itemView.findViewById(R.id.rl_title) as RelativeLayout?
        var iv_vip: ImageView? = itemView.findViewById(R.id.iv_vip) as ImageView?
    }

    /**
     * In both callbacks parent_id receives the top-level comment's own pid.
     */
    interface OneCommentItemClickListener {
        fun onOneLikeClick(layout: View?, bean: ReplyList.FatherReplyList?, position: Int, parent_id: String, isRecommend: Boolean)
        fun onOneItemClick(view: View?, bean: ReplyList.FatherReplyList?, position: Int, parent_id: String)
    }

    /**
     * For onSecondLikeClick parent_id is the reply's pid; for onSecondItemClick parent_id is the
     * parent comment's pid and reply_to is the reply's pid.
     */
    interface SecondCommentItemClickListener {
        fun onSecondLikeClick(layout: View?, bean: ReplyList.SonReplyList?, position: Int, parent_id: String, isRecommend: Boolean)
        fun onSecondItemClick(view: View?, bean: ReplyList.SonReplyList?, position: Int, parent_id: String, reply_to: String)
    }

    /**
     * itemFirst is the parent comment; its isMore flag is both read and toggled here, so expansion
     * state lives on the data object and survives the outer adapter building a new inner adapter.
     */
    class CommentReplyItemAdapter(context: Context, commentItemAdapter: CommentItemAdapter, parentPosition: Int, itemFirst: ReplyList.FatherReplyList?) : RecyclerView.Adapter<CommentReplyItemAdapter.ViewHolder>() {
        private var list: List<ReplyList.SonReplyList>? = ArrayList()
        var context: Context = context
        var commentItemAdapter: CommentItemAdapter = commentItemAdapter
        var parentPosition: Int = parentPosition
        val itemFirst = itemFirst
        private var secondListener: SecondCommentItemClickListener? = null

        /**
         * Unlike the outer addList there is no null check, and the same mutable-list rule applies.
         */
        fun addList(l: List<ReplyList.SonReplyList>) {
            (list as MutableList<ReplyList.SonReplyList>).addAll(l)
            this.notifyDataSetChanged()
        }

        /**
         * Collapsed, lists of five or more show four rows: 7 replies give 4, 3 replies give 3;
         * expanded, 7 replies give 7.
         */
        override fun getItemCount(): Int {
            val size = list?.size ?: 0
            return if (itemFirst?.isMore == true) {
                size
            } else {
                if (size<5){
                    size
                } else {
                    4
                }
            }
        }

        /**
         * Replaces the list by reference and redraws.
         */
        fun setList(l: List<ReplyList.SonReplyList>) {
            this.list = l
            this.notifyDataSetChanged()
        }

        fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
            if (v.layoutParams is ViewGroup.MarginLayoutParams) {
                val p = v.layoutParams as ViewGroup.MarginLayoutParams
                p.setMargins(l, t, r, b)
                v.requestLayout()
            }
        }

        /**
         * While no listener is set, reply clicks are dropped by the safe calls below.
         */
        fun setOnCommentItemClickListener(listener: SecondCommentItemClickListener?) {
            this.secondListener = listener
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list?.get(position)
            val dhCover = holder.dhCover
            val authorName = holder.authorName
            val authorTime = holder.authorTime
            val tv_content = holder.tv_content
            val likeLayout = holder.likeLayout
            val rlmore = holder.rlmore
            val llcontent = holder.llcontent
            val tvmore = holder.tvmore
            val ivVip = holder.iv_vip

            // 封面
            if (dhCover != null) {
                Glide.with(context).load(item?.cover).diskCacheStrategy(DiskCacheStrategy.NONE).into(dhCover)
            }

            // 名称
            authorName?.text = item?.author

            // 时间
            authorTime?.text = " · " + item?.timeago

            // 内容
            if (StringUtil.isEmpty(item?.reply_nickname)) {
                tv_content?.text = "" + item?.message
            } else {
                // With nickname "Ann" this builds "回复 Ann: hi"; the prefix "回复 " is three
                // characters, so the span from 3 to name.length (6) colours just "Ann".
                var s = "回复 " + item?.reply_nickname + ": " + item?.message
                val name = "回复 " + item?.reply_nickname
                val stringSpan = SpannableString(s)
                stringSpan.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.md_black_1000)), 3, name.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                tv_content?.text = stringSpan
            }

            if (item?.authorInfo?.isFeeUser == true) {
                ivVip?.visibility = View.VISIBLE
            } else {
                ivVip?.visibility = View.GONE
            }

            //喜欢
            val isZan = item?.thumbUpInfo?.isThumbUp == true
            if (isZan) {
                // A reply without thumbUpInfo shows an empty count on both branches.
                likeLayout?.setIconText(R.mipmap.icon_zan, item?.thumbUpInfo?.thumbUpNum?.toString() ?: "", R.color.dmzj_bg)
            } else {
                likeLayout?.setIconText(R.mipmap.icon_zanno, item?.thumbUpInfo?.thumbUpNum?.toString() ?: "", R.color.sort_tab_grey)
            }

            // Passes the reply's own pid as parent_id, unlike the content click below.
            likeLayout?.setOnClickListener { view ->
                run {
                    if (item != null) {
                        val pid = item.pid
                        if (pid != null) {
                            val isThumbUp = item.thumbUpInfo?.isThumbUp
                            if (isThumbUp != null) {
                                secondListener?.onSecondLikeClick(view, item, position, pid, isThumbUp)
                            }
                        }
                    }
                }
            }

            // Needs both the parent's pid and the reply's pid; if either is missing the tap does
            // nothing.
            llcontent?.setOnClickListener { view ->
                run {
                    val parentPid = itemFirst?.pid
                    if (parentPid != null && item != null) {
                        val pid = item.pid
                        if (pid != null) {
                            secondListener?.onSecondItemClick(view, item, position, parentPid, pid)
                        }
                    }
                }
            }

            // Uses the full reply count, not the visible count from getItemCount.
            val size = list!!.size
            // Expanded, the collapse row sits under the last reply whatever the count; collapsed
            // with five or more replies, the expand row sits under position 3, the fourth and last
            // visible row (7 replies: rows 0 to 3, row 3 shows it). Collapsed with fewer than
            // five, it is hidden on every row.
            if (itemFirst?.isMore == true) {
                tvmore?.text = "收起更多评论"
                if (size - 1 == position) {
                    rlmore?.visibility = View.VISIBLE
                } else {
                    rlmore?.visibility = View.GONE
                }
            } else {
                tvmore?.text = "展开更多评论"
                if (size < 5) {
                    if (size - 1 == position) {
                        rlmore?.visibility = View.GONE
                    } else {
                        rlmore?.visibility = View.GONE
                    }
                } else {
                    if (3 == position) {
                        rlmore?.visibility = View.VISIBLE
                    } else {
                        rlmore?.visibility = View.GONE
                    }
                }
            }

            // Flipping isMore changes what getItemCount returns, and the full redraw shows or
            // hides the extra replies; with no parent item only the redraw happens.
            rlmore?.setOnClickListener { view ->
                run {
                    // 更多和收起
                    itemFirst?.isMore = itemFirst?.isMore != true
                    notifyDataSetChanged()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflating with a null root drops the row root's XML layout params, so RecyclerView
            // gives the row default params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.fridge_reply_comment_item, null)
            return ViewHolder(view)
        }

        /**
         * Same nullable lookup scheme as the outer holder, over the reply row layout.
         */
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var dhCover: RoundedImageView? = view.findViewById(R.id.authorImgHead) as RoundedImageView?
            var authorName: TextView? = view.findViewById(R.id.authorName) as TextView?
            var authorTime: TextView? = itemView.findViewById(R.id.authorTime) as TextView?
            var tv_content: TextView? = itemView.findViewById(R.id.tv_content) as TextView?
            var likeLayout: IconTextView? = itemView.findViewById(R.id.likeLayout) as IconTextView?
            var rlmore: RelativeLayout? = itemView.findViewById(R.id.rl_more) as RelativeLayout?
            var llcontent: LinearLayout? = itemView.findViewById(R.id.ll_content) as LinearLayout?
            var tvmore: TextView? = itemView.findViewById(R.id.tvmore) as TextView?
            var iv_vip: ImageView? = itemView.findViewById(R.id.iv_vip) as ImageView?
        }
    }
}
