/*
 * Loads and shows a paged list of comments for the item given by id, inside a layout that supports
 * loading more rows, and lets a logged-in user like or unlike a comment. suggestSearchData asks
 * the presenter for one page on an IO coroutine, then switches to the UI thread. There it stops
 * the loading indicators, updates the comment count, and either builds a new adapter for page 1 or
 * adds the rows to the current adapter. The load-more listener raises page_index before each
 * fetch, and a failed fetch lowers it again, so page_index is the shared state every fetch reads.
 * Each row's like button calls back into commentLikes, which changes that item in place and
 * redraws its row.
 */
package com.jaldetec.ui.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.jaldetec.R
import com.jaldetec.data.database.BaseMessage
import com.jaldetec.data.database.models.CommentsProduct
import com.jaldetec.databinding.AboutmeDongtaiBinding
import com.jaldetec.util.StringUtil
import com.jaldetec.util.TimeCount
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.UserUtils
import com.jaldetec.util.buriedpoint.UmengPointUtil
import com.jaldetec.widget.IconTextView

import org.zaltenor.ui.base.controller.NucleusController
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import per.wsj.library.AndRatingBar

/**
 * 作品详情评论
 */
class WorksCommentController(val id: Int = 0) : NucleusController<AboutmeDongtaiBinding, WorksCommentPresenter>() {

    var adapter: DongtaiAdapter? = null
    /**
     * One-based page number sent to the presenter: 1 means rebuild the list, any larger value
     * means append to it.
     */
    var page_index = 1
    var page_size = 10
    /**
     * Holds only the most recently fetched page, and each fetch overwrites it.
     */
    var commentsProduct:CommentsProduct?=null

    /**
     * 上拉加载时触发
     */
    private fun loadNextPage(refreshlayout: RefreshLayout) {
        // Raised before the fetch so suggestSearchData requests the next page; its catch block
        // lowers it again if the request fails.
        page_index++
        suggestSearchData()

    }


    /**
     * position is the adapter row, i_like is the state shown when the user tapped, and id is the
     * comment id; it sends 1 to like an unliked comment and 0 to unlike a liked one.
     */
    fun commentLikes(position: Int, i_like: Boolean, id: Int) {
        if (UserUtils().isLogin == false) {
            ToastUtils.s(view?.context, "请先登录")
            return
        }
        launchIO {

            try {
                val comments_like: BaseMessage? = presenter.commentLike(id, if (!i_like) 1 else 0)
                withUIContext {
                    // A code of 1 counts as success; any other response shows the server's msg
                    // text instead.
                    if (comments_like?.code == 1) {
                        adapter?.itemList?.get(position)?.i_like = !i_like
                        var integer: Int? = adapter?.itemList?.get(position)?.like_amount
                        if (integer != null) {
                            // The count moves opposite to the old state: a liked comment with 5
                            // likes becomes unliked with 4, and an unliked one with 5 becomes
                            // liked with 6.
                            if (i_like) {
                                adapter?.itemList?.get(position)?.like_amount = integer - 1
                            } else {
                                adapter?.itemList?.get(position)?.like_amount = integer + 1
                            }
                        }
                        // Rebinding the row also gives its click listener the new i_like value for
                        // the next tap.
                        adapter?.notifyItemChanged(position)
                    } else {

                        ToastUtils.s(view?.context,comments_like?.msg)

                    }
                }
            } catch (e: Throwable) {

            }
        }

    }
    /**
     * The layout listeners and footer are set up before the first page is requested.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        refreshLayout()
        suggestSearchData()
    }
    /**
     * 设置刷新参数
     */
    fun refreshLayout() {
        // Only loading more is enabled here, so the refresh listener below runs only if refresh is
        // turned on.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setDisableContentWhenLoading(false)
        binding.refreshLayout.setRefreshHeader(MaterialHeader(view?.context))
        // A finish duration of 0 hides the footer as soon as a load ends.
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(view?.context).setFinishDuration(0) as RefreshFooter)
        //设置刷新
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Resetting to 1 makes suggestSearchData rebuild the adapter rather than append.
                page_index = 1;
                suggestSearchData()

            }

        })
        binding.refreshLayout.setOnLoadMoreListener { refreshlayout -> loadNextPage(refreshlayout) }
    }

    fun suggestSearchData() {
        launchIO {
            try {
                // The request runs off the UI thread, and any exception it throws goes to the
                // catch block below.
                commentsProduct = presenter.loadAboutmeTrends(id,page_size,page_index)

                withUIContext {
                    // Both indicators are stopped on every result, so whichever gesture started
                    // the load is ended.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (commentsProduct!=null) {
                        // For example, a total of 37 shows as "37条评论".
                        binding.commentsnum.text=commentsProduct!!.total.toString()+"条评论"
                        if (page_index == 1) {
                            // If the view is detached or the page has no data, the adapter is null
                            // and the list shows nothing.
                            adapter = if (view?.context != null&&commentsProduct?.data!=null) DongtaiAdapter(view!!.context,commentsProduct?.data!!,this@WorksCommentController) else null;
                            val manager = LinearLayoutManager(view?.context)
                            manager.orientation = LinearLayoutManager.VERTICAL;//垂直布局
                            binding.listView.setLayoutManager(manager)
                            //设置适配器
                            binding.listView?.setAdapter(adapter);//将RecyclerView与适配器绑定

                            binding.listView.setItemAnimator((DefaultItemAnimator()))//设置增加或删除条目的动画
                            binding.listView.setNestedScrollingEnabled(false)
                            binding.listView.scrollToPosition(0)
                        } else {
                            // An empty page leaves the list and the adapter unchanged.
                            if (commentsProduct?.data?.size!! > 0) {
                                adapter?.addList(commentsProduct!!.data!!)
                            }

                        }
                    }
                }

            } catch (e: Throwable) {
                withUIContext {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // Undoes the increment from loadNextPage, so the next load-more asks for the
                    // same page again; page 1 is never lowered.
                    if (page_index > 1) {
                        page_index--
                    }
                    ToastUtils.s(view?.context, "加载失败")
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): AboutmeDongtaiBinding =AboutmeDongtaiBinding.inflate(inflater)

      /**
       * Each view is looked up by id in works_comment_item and may be null; binding uses safe
       * calls, so a missing view is skipped.
       */
      class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
          var dhCover: ImageView? =view.findViewById(R.id.fruit_hor_image)
          var tvContent: TextView? =view.findViewById(R.id.tv_content)
          var tvname: TextView? =itemView.findViewById(R.id.tvname)
          var barUser: AndRatingBar? = itemView.findViewById(R.id.bar_user)
        var  tvtime: TextView? = itemView.findViewById(R.id.tvtime)
        var  likeLayout: IconTextView? = itemView.findViewById(R.id.likeLayout)

         var  iv_vip:ImageView? = itemView.findViewById(R.id.iv_vip)

    }

    override fun createPresenter(): WorksCommentPresenter {
        return WorksCommentPresenter()
    }
    /**
     * The adapter is inner so it can reach the controller's activity for event logging; itemList
     * starts as page 1's data and grows through addList.
     */
    inner  class DongtaiAdapter(
            var context: Context,
            var itemList: ArrayList<CommentsProduct.Comments>,
        var controller:WorksCommentController): RecyclerView.Adapter<ViewHolder>() {
        override fun getItemCount(): Int {
            return itemList.size
        }
        fun addList(list: ArrayList<CommentsProduct.Comments>) {
            itemList.addAll(list);
            // Redraws every row rather than only the newly added range.
            notifyDataSetChanged();
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = itemList[position]
            val holder = holder

            // DiskCacheStrategy.NONE keeps avatars out of Glide's disk cache.
            holder.dhCover?.let {
                Glide.with(context)
                        .load(item.from_avatar)//加载图片
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(it)
            }
            holder.tvname?.setText("${item.from_name}")
            var ratingcomment = item.rating
            if (ratingcomment != null) {
                  // The rating is cut to a whole number and turned into a string before
                  // StringUtil.ratingChange converts it for the rating bar.
                  holder.barUser?.setRating(StringUtil.ratingChange(ratingcomment.toInt().toString()))
            }
            holder.tvContent?.setText(item.content)
            holder.tvtime?.setText(TimeCount.getStandardDate( item.create_time))
            // The liked and unliked states use different icons and colors, and both show the
            // current like count.
            if (item.i_like) {
                holder.likeLayout?.setIconText(R.mipmap.icon_zan, "${item.like_amount}", R.color.dmzj_bg)
            } else {
                holder.likeLayout?.setIconText(R.mipmap.icon_zanno, "${item.like_amount}", R.color.sort_tab_grey)

            }
            if (item.sender_is_fee_user) {
                holder.iv_vip?.visibility = View.VISIBLE
            } else {
                holder.iv_vip?.visibility = View.GONE
            }


            holder.likeLayout?.setOnClickListener {
                // position and item state are captured at bind time and stay current because a
                // successful like rebinds the row.
                this@DongtaiAdapter.controller.commentLikes(position,item.i_like,item.id)
                UmengPointUtil.event(this@WorksCommentController.activity,UmengPointUtil.library_detail_comment,UmengPointUtil.like,"")
            };
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.works_comment_item, parent, false))
        }


    }

}
