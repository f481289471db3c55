/*
 * Shows one post's details screen. It loads the post by tid through the presenter, fills the image
 * banner, author row, text, hidden-info links and action icons, and pages a comment list below
 * them. Requests run inside launchIO blocks and return through withUIContext before touching
 * views, and detail, page_index and sortType are the state those callbacks share. onViewCreated
 * wires the listeners and starts both the detail load and the first comment page. Replies go
 * through an InputTextMsgDialog that is rebuilt for each reply target, and an EventBus
 * subscription reloads the post when a matching refresh event arrives.
 */
package com.jaldetec.ui.details

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.jaldetec.R
import com.jaldetec.data.database.models.BbsDetailBean
import com.jaldetec.data.database.models.LoadBanner
import com.jaldetec.data.database.models.ReplyList
import com.jaldetec.databinding.FridgeDetailsControllerBinding
import com.jaldetec.data.database.BaseMessage
import com.jaldetec.event.HomeRefreshEvent
import kotlin.jvm.internal.Ref
import com.jaldetec.util.GlideUtils
import com.jaldetec.util.SoftKeyBoardListener
import com.jaldetec.util.StringUtil
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.UserUtils
import com.jaldetec.util.link_builder.Link
import com.jaldetec.util.link_builder.LinkBuilder
import com.jaldetec.util.view.NavigationUtil
import com.jaldetec.widget.InputTextMsgDialog
import com.jaldetec.widget.xbanner.XBanner
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.zaltenor.ui.base.controller.NucleusController
import org.zaltenor.ui.base.controller.RootController
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * tid identifies the post in every request. isCopywriting only matters when the post is fresh and
 * has hidden info; true shows the copy panel instead of the hidden-info panel.
 */
class FridgeDetailsController(
    val tid: String = "",
    val isCopywriting: Boolean = false
) : NucleusController<FridgeDetailsControllerBinding, FridgeDetailsPresenter>(), RootController,
    View.OnClickListener, TabLayout.OnTabSelectedListener, CommentItemAdapter.SecondCommentItemClickListener, CommentItemAdapter.OneCommentItemClickListener {


    override fun createBinding(inflater: LayoutInflater): FridgeDetailsControllerBinding =
        FridgeDetailsControllerBinding.inflate(inflater)

    override fun createPresenter(): FridgeDetailsPresenter {
        return FridgeDetailsPresenter()
    }


    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Registered here and unregistered in onDestroyView, so events reach only a controller
        // whose view exists.
        EventBus.getDefault().register(this)
        binding.appTitleLeftIv.setOnClickListener(this)
        binding.shareIv.setOnClickListener(this)
        binding.tvGocomment.setOnClickListener(this)
        binding.itDz.setOnClickListener(this)
        binding.itBx.setOnClickListener(this)
        // A long press hands the hidden text of the loaded detail to the copy screen. Before the
        // detail arrives, that text is null.
        binding.tvHideInfo.setOnLongClickListener {
            view.context?.let { context ->
                NavigationUtil.HideCopyboxActivity(context, detail?.hide_info?.con)
            }
            // Returning true consumes the long press, so no ordinary click is delivered after it.
            true
        }

        initFridgeDetailData()

        // Hiding the soft keyboard closes and discards the reply dialog, so the dialog cannot stay
        // open without its keyboard.
        softKeyBoardListener = SoftKeyBoardListener(view.context as Activity,object :SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardShow(height: Int) {
            }

            override fun keyBoardHide(height: Int) {
                dismissReplyDialog()
            }

        })
        // The adapter must exist before the first comment page arrives, so the list is set up
        // before the request is issued.
        refreshLayout()
        commentListInterface(sortType, page_index, tid)
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard callback captures this controller, so it is cleared and the reference is
        // dropped when the controller is destroyed.
        softKeyBoardListener?.let {
            it.setOnSoftKeyBoardChangeListener(null)
            softKeyBoardListener = null
        }
    }

    /**
     * Stays null until the first detail load succeeds. Click handlers read it with ?., so before
     * then they pass nulls along.
     */
    var detail: BbsDetailBean.FaceItemData? =null
    //起始标志位
    var sortType=0  //0楼层  1热门

    //评论列表adapter
    var rvAdapter: CommentItemAdapter?=null

    //回复弹框--------------
    private var replyDialog: InputTextMsgDialog? = null
    /**
     * Holds the top of the row being replied to, so closing the dialog can scroll the list back by
     * the same distance.
     */
    private var scrollOffset: Int = 0
    private var softKeyBoardListener: SoftKeyBoardListener? = null
    var replyList: ReplyList? = null
    /**
     * One-based comment page. Any value of 1 makes the next result replace the list instead of
     * appending to it.
     */
    var page_index=1

    /**
     *   初始化评论列表listview
     */
    fun refreshLayout() {
        // The adapter receives this controller as both its first-level and second-level comment
        // click listener. No adapter is made while the view has no context.
        rvAdapter = view?.context?.let { CommentItemAdapter(it,this,this) }
        val layoutManager = LinearLayoutManager(view?.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter=rvAdapter
        // Pull-to-refresh is turned off, so only load-more produces new requests. The refresh
        // listener below fires only if refresh is enabled again.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        // Keeps the list scrollable and clickable while the footer is loading.
        binding.refreshLayout.setDisableContentWhenLoading(false)
        binding.refreshLayout.setRefreshHeader(MaterialHeader(view?.context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(view?.context))
        //刷新的时候
        binding.refreshLayout.setOnRefreshListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                page_index=1
                commentListInterface(sortType, page_index, tid)
            }
        })
        binding.refreshLayout.setOnLoadMoreListener {
            // page_index is incremented before the request. A failed request steps it back, so the
            // next load-more asks for the same page again.
            page_index++
            commentListInterface(sortType, page_index, tid)
        }
    }


    fun onCollectionClick(tid: String?, fid: String?) {
        launchIO {
            try {
                val r = presenter.onCollection(tid, fid)
                withUIContext {
                    // Only a non-null result is passed on. Any thrown error ends the call without
                    // a message.
                    if (r != null) CollectionClickCoroutine(Ref.ObjectRef<BaseMessage>().apply { element = r }, this@FridgeDetailsController).invokeSuspend()
                }
            } catch (e: Throwable) {
            }
        }
    }
    fun onRemoveCollectionClick(tid: String?, fid: String?) {
        launchIO {
            try {
                val r = presenter.onRemoveCollection(tid, fid)
                withUIContext {
                    // As with collecting, a null result or a thrown error leaves the screen
                    // unchanged.
                    if (r != null) onRemoveCollectionResult(r)
                }
            } catch (e: Throwable) {
            }
        }
    }
    /**
     * position is not forwarded. The request runs in a background coroutine.
     */
    fun onLikeSubsetClick( isRecommend: Boolean?,pid: String, position: Int){
        launchIO { onLikeSubsetClick(isRecommend,pid) }
    }
    fun onLikeClick( isRecommend: Boolean?,tid: String?){
        launchIO { LikeClickCoroutine(isRecommend, this@FridgeDetailsController, tid.orEmpty()).invokeSuspend() }
    }

    //热门  楼层
    fun commentListInterface(
        order: Int?, page: Int, tid: String?
    ) {
        launchIO {
            try {
                // Requests 20 items per page in the given order, 0 for floor and 1 for hot, and
                // keeps the response in replyList.
                replyList = presenter.commentListInterface(order, "20", page, tid)
                withUIContext {
                    // Always stops the footer spinner, even when replyList is null and nothing
                    // else changes.
                    binding.refreshLayout.finishLoadMore()
                    replyList?.let { r ->
                        if ((r.data?.list?.size ?: 0) == 0) {
                            // Only an empty first page means there are no replies; an empty later
                            // page leaves the rows listed and the notice as it was.
                            if (page_index == 1) binding.nodataCommnet.visibility=View.VISIBLE
                        } else
                            binding.nodataCommnet.visibility=View.GONE
                        // Reads the page_index field, not the page argument, to choose between
                        // replacing and appending. Callers keep the two equal.
                        if(page_index==1){
                            rvAdapter?.setList(r.data?.list)
                        }else{
                            rvAdapter?.addList(r.data?.list)
                        }
                    }
                }
            } catch (e: Throwable) {
                withUIContext {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // Never goes below 1. For example, after a failed page 3 the field is 2, so
                    // the next load-more asks for 3 again.
                    if (page_index > 1) page_index--
                    ToastUtils.s(view?.context, "加载失败")
                }
            }
        }
    }

    //帖子详情
    fun initFridgeDetailData() {
        launchIO {
            try {
                val r = presenter.fridgeDetail(tid)
                // detail is set even when the response is null, which clears it. The views are
                // redrawn afterwards either way.
                detail = r?.data
                withUIContext {
                    showDetailsUi()

                }
            } catch (e: Throwable) {
            }
        }
    }

    //回复接口
    fun replyInterface(tid: String?, message: String?,parent_id: String?, reply_to: String?) {
        launchIO {
            try { val r = presenter.replyInterface(tid, message,parent_id, reply_to)
                withUIContext { //重新请求刷新界面
                    if (r != null) {
                        ToastUtils.s(view?.context, "评论成功")
                        tid?.let {
                            // Reloads the post so counts such as replies are fetched again, then
                            // passes the reply result on along with the post id.
                            initFridgeDetailData()
                            onReplyResult(r, it)
                        }
                        binding.tvReplys.text=detail?.replies
                    }
                }
            } catch (e: Throwable) {
                // Any thrown error shows the failure toast. The dialog is not reopened.
                withUIContext { ToastUtils.s(view?.context, "评论失败") }
            }
        }
    }


    //监听数据刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeRefreshEvent(event: HomeRefreshEvent) {
        // Only events whose type equals "thread-wall-detail" reload the post. Other types are
        // ignored.
        if (event.type.equals("thread-wall-detail")){
            initFridgeDetailData()
        }
    }

    fun showDetailsUi() {
        detail?.let {
            val list = ArrayList<LoadBanner>()
            // Each image path becomes a banner entry with an empty title. The entry count sets the
            // banner's page count.
            for (path in it.imagepath!!) {
                val banner = LoadBanner()
                banner.url = path
                banner.title = ""
                list.add(banner)
            }
            //绑定图片
            binding.xbanner.loadImage { banner: XBanner?, model: Any?, view: View, position: Int ->
                Glide.with(view.context).load(it.imagepath!![position]).into(view as ImageView)
            }
            //设置点击事件
            binding.xbanner.setOnItemClickListener { banner, model, view, position ->
                this@FridgeDetailsController.view?.context?.let { it1 -> NavigationUtil.FridgeDetailsBigImgActivity(it1,tid,position,it) }
            }
            //设置是否允许自动轮播
            binding.xbanner.setAutoPlayAble(false)
            // Banner data is set after the loader and click listener, so the first pages render
            // with the loader already in place.
            binding.xbanner.setBannerData(list)
            //加载作者头像
            val authorinfo = it.authorInfo
            authorinfo?.let {
                view?.context?.let { it1 ->
                    GlideUtils.load(it1, it.photo)
                        .apply(GlideUtils.centerCropOptionsRound(15f).dontAnimate())
                        .into(binding.authorImgHead)
                }

                binding.authorName.text = it.nickname
            }
            binding.authorTime.text = " · " + it.timeago
            binding.ep.setContent(it.subject)
            binding.typename.text = it.typename
            binding.tvAuthorLook.text = it.views.toString() + "人浏览"
            // Android's WEB_URL pattern also matches addresses without a scheme. Only matches
            // containing "http" are rewritten below.
            val pattern = Patterns.WEB_URL
            //判断字符是否为空
            if (!StringUtil.isEmpty(it.hide_info.con)) {
                val m = pattern.matcher(it.hide_info.con)
                var index = 0
                var sb = StringBuilder(it.hide_info.con)
                val linkList = ArrayList<Link>()
                while (m.find()) {
                    val url = m.group()
                    if (url.contains("http")) {
                        // 每次替换都会多出"#IMG# "的6个字符，需要偏移
                        sb = sb.replace(
                            m.start() + index * 6,
                            m.end() + index * 6, "#IMG# $url"
                        )
                        // The link text equals the rewritten span, so LinkBuilder styles exactly
                        // the inserted "#IMG# url" text. A tap opens the bare url.
                        val link = Link(
                            "#IMG# $url"
                        )
                            .setTextColor(Color.parseColor("#6DE6EF"))
                            .setHighlightAlpha(0f)
                            .setUnderlined(false)
                            .setBold(true)
                            .setOnClickListener { openUrl(url) }
                        linkList.add(link)

                        // Advances only when a rewrite happened. Skipped matches add no characters
                        // and need no extra offset.
                        index++
                    }
                }
                binding.tvHideInfo.text = sb.toString()
                LinkBuilder.on(binding.tvHideInfo)
                    .addLinks(linkList)
                    .build()

            }
            binding.itPl?.setIconText(R.mipmap.icon_pinglun, it.replies, R.color.md_black_1000)

            // A count of 0 shows no number next to the icon. Any other count shows its digits.
            val recommendAdd = if (detail?.recommendAdd == 0) "" else detail?.recommendAdd.toString()
            if (it.is_recommend)
                binding.itDz.setIconText(R.mipmap.icon_zan, recommendAdd, R.color.md_black_1000)
            else
                binding.itDz.setIconText(R.mipmap.icon_zanno, recommendAdd, R.color.sort_tab_grey)

            // A count of 0 shows a label instead of "0".
            val freshnum = if (it.fresh_num == 0) "保鲜" else it.fresh_num.toString()
            // The panels follow one rule: with no hidden info, both are hidden. Otherwise the copy
            // panel appears only when the post is fresh and isCopywriting is true, and the
            // hidden-info panel appears in every other case.
            if (it.is_fresh == 0) {
                binding.itBx?.setIconText(R.mipmap.baoxian,freshnum, R.color.sort_tab_grey)
                if (it.have_hide_info==0){
                    binding.rlShowcopy.visibility=View.GONE
                    binding.rlHidecopy.visibility=View.GONE
                }else{
                    binding.rlShowcopy.visibility=View.GONE
                    binding.rlHidecopy.visibility=View.VISIBLE
                }
            }
            else {
                binding.itBx?.setIconText(R.mipmap.icon_vector, freshnum, R.color.md_black_1000)
                if (it.have_hide_info==0){
                    binding.rlShowcopy.visibility=View.GONE
                    binding.rlHidecopy.visibility=View.GONE
                }else{
                    if (isCopywriting){
                        binding.rlShowcopy.visibility=View.VISIBLE
                        binding.rlHidecopy.visibility=View.GONE
                    }else{
                        binding.rlShowcopy.visibility=View.GONE
                        binding.rlHidecopy.visibility=View.VISIBLE
                    }
                }
            }
            binding.itLc?.setIconText(R.mipmap.zhuanhuan02, "楼层", R.color.sort_tab_grey)
            // The sort toggle gets its listener only here, so it does nothing until a detail has
            // loaded.
            binding.itLc.setOnClickListener(this)

            //会员显示
            if (it.authorInfo.isFeeUser)
                binding.ivVip.visibility = View.VISIBLE
            else
                binding.ivVip.visibility = View.GONE
        }
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val content_url = Uri.parse(url)
        intent.data = content_url
        // Hands the link to whatever app handles ACTION_VIEW for that URI.
        startActivity(intent)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_showcopy -> {
            }
            R.id.app_title_left_iv -> {
                activity?.finish()
            }
            R.id.shareIv -> {
                view?.context?.let {
                    NavigationUtil.ShareActivity(
                        it
                        , detail?.share_url, detail?.subject, detail?.typename,tid,true)
                }

            }
            R.id.it_dz -> {
                //点赞 isRecommend
                if (UserUtils().isLogin == false) {
                    ToastUtils.s(view?.context, "请先登录")
                    return
                }
                onLikeClick(detail?.is_recommend, detail?.tid)
            }
            R.id.tv_gocomment -> {
                // A top-level comment passes an empty name and content, a prefix length of 0,
                // parent "-1", no reply target and no row view, so the list does not scroll.
                showReplyDialog(null, false, "","", -1, "-1","")
            }
            R.id.it_lc -> {
                // Flips between 0 and 1: 0 becomes 1 and 1 becomes 0. The label follows sortType.
                sortType = (sortType + 1) % 2
                when(sortType){
                    0->binding.itLc.setIconText(R.mipmap.zhuanhuan02, "楼层", R.color.sort_tab_grey)
                    1->binding.itLc.setIconText(R.mipmap.zhuanhuan02, "热门", R.color.sort_tab_grey)
                }
                // Resets to page 1 so the newly sorted results replace the list instead of being
                // appended.
                page_index=1
                commentListInterface(sortType, page_index, tid)
            }
            R.id.it_bx -> {
                //点击保鲜 根据是否已保鲜调接口
                if (UserUtils().isLogin == false) {
                    ToastUtils.s(view?.context, "请先登录")
                    return
                }
                // is_fresh decides the request: 0 adds the fresh mark and any other value removes
                // it.
                if (detail?.is_fresh==0)
                    onCollectionClick(detail?.tid, detail?.fid)
                else
                    onRemoveCollectionClick(detail?.tid, detail?.fid)
            }
        }
    }


    //展示输入弹框
    private fun showReplyInput() {
        replyDialog?.show()
    }


    private fun showReplyDialog(v: View?, isReply: Boolean, toname: String,tocontent:String?, position: Int, parent_id: String, reply_to: String) {
        // Discarding any open dialog first means replyDialog is null below whenever a context
        // exists. Each call therefore builds a fresh dialog whose send listener captures this
        // call's parent_id and reply_to.
        dismissReplyDialog()
        v?.let {
            // Scrolls the list by the row's top offset. The dialog's dismiss callback scrolls by
            // the negative of the same value.
            scrollOffset = v.top
            scrollLocation(scrollOffset)
        }
        if (replyDialog == null) {
            if (view?.context != null) {
                replyDialog = InputTextMsgDialog(view!!.context)
                // The prefilled reply is the name followed by the quoted content. The second
                // argument gives the name's length, so the dialog can tell the prefix apart.
                replyDialog!!.setReply(toname+tocontent,toname.length)
                replyDialog?.setmOnTextSendListener(object : InputTextMsgDialog.OnTextSendListener {
                    override fun onTextSend(msg: String) {
                        replyInterface(tid,msg,parent_id, reply_to)
                    }
                    override fun dismiss() {
                        scrollLocation(-scrollOffset)
                    }
                })
            }
        }
        showReplyInput()
    }

    /**
     * 回复弹框消失
     */
    fun dismissReplyDialog() {
        if (replyDialog != null) {
            // dismiss runs only while the dialog is showing. cancel and clearing the reference
            // always follow, so the next showReplyDialog starts from null.
            if (replyDialog!!.isShowing) {
                replyDialog?.dismiss()
            }
            replyDialog?.cancel()
            replyDialog = null
        }
    }

    /**
     * 评论列表滑动指定距离
     */
    fun scrollLocation(offsetY: Int) {
        try {
            // Any exception from scrolling is printed and ignored, so a failed scroll never
            // interrupts opening or closing the dialog.
            binding.recyclerView.smoothScrollBy(0,offsetY)
        } catch (e: Exception) {
           e.printStackTrace()
        }
    }


    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Assumes each tab uses a custom view holding a TextView with id title. The unselected tab
        // reverts to normal weight and grey.
        val text = tab?.customView?.findViewById<TextView>(R.id.title)!!
        text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        view?.context?.resources?.let { text.setTextColor(it.getColor(R.color.sort_tab_grey)) }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The selected tab's title becomes bold and black, the reverse of onTabUnselected.
        val text = tab?.customView?.findViewById<TextView>(R.id.title)!!
        text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        view?.context?.resources?.let { text.setTextColor(it.getColor(R.color.md_black_1000)) }
    }

    //点击子评论
    override fun onSecondItemClick(view: View?, bean: ReplyList.SonReplyList?, position: Int, parent_id: String, reply_to: String) {
        if (UserUtils().isLogin == false) {
            ToastUtils.s(view?.context, "请先登录")
            return
        }
        // Uses the clicked view's parent as the row, so the scroll offset comes from the row's
        // top. reply_to is passed on so the reply targets that person.
        bean?.let { showReplyDialog(view?.parent as View,false,
            it.author+"：",it.message,position,parent_id, reply_to) }
    }

    //子评论点赞
    override fun onSecondLikeClick(layout: View?, bean: ReplyList.SonReplyList?, position: Int, parent_id: String, isRecommend: Boolean) {
        if (UserUtils().isLogin == false) {
            ToastUtils.s(view?.context, "请先登录")
            return
        }
        // Sends the parent comment id and the current liked state. Logged-out users get a toast
        // and no request.
        onLikeSubsetClick(isRecommend,parent_id,position)
    }

    //点击父评论
    override fun onOneItemClick(view: View?, bean: ReplyList.FatherReplyList?, position: Int, parent_id: String) {
        if (UserUtils().isLogin == false) {
            ToastUtils.s(view?.context, "请先登录")
            return
        }
        // Same as the second-level click, except that reply_to is empty, so the reply goes to the
        // parent comment itself.
        bean?.let { showReplyDialog(view?.parent as View,false,
            it.author+"：",it.message,position,parent_id,"") }
    }
    //父评论点赞
    override fun onOneLikeClick(layout: View?, bean: ReplyList.FatherReplyList?, position: Int, parent_id: String, isRecommend: Boolean) {
        if (UserUtils().isLogin == false) {
            ToastUtils.s(view?.context, "请先登录")
            return
        }
        // Same request path as the second-level like, keyed by this comment's parent_id.
        onLikeSubsetClick(isRecommend,parent_id,position)
    }
}
