/*
 * Shows one author's profile and lets the user follow or unfollow that author. onCreate reads the
 * author id from the launching intent and calls loadAuthorDetail. That method fetches the record
 * through the presenter on an IO coroutine, stores it in authorDetailBean, then fills the header,
 * the synopsis and a horizontal works list on the UI thread. Taps on the title's collection icon
 * go through onClick to loadFollow, which reads and flips the is_follow flag on that same stored
 * record, so it does nothing useful until the first load has filled it in.
 */
package com.jaldetec.ui.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jaldetec.R
import com.jaldetec.data.database.models.AuthorDetail
import com.jaldetec.data.database.models.HomeBanner
import com.jaldetec.databinding.AuthorDetailsActivityBinding
import com.jaldetec.event.HomeRefreshEvent
import com.jaldetec.ui.home.SpaceItemDecoration
import com.jaldetec.util.RecyclerViewUtil
import com.jaldetec.util.StringUtil
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.UserUtils
import com.jaldetec.util.buriedpoint.UmengPointUtil
import com.jaldetec.util.view.NavigationUtil
import org.greenrobot.eventbus.EventBus
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.dpToPx
import org.zaltenor.util.system.hasDisplayCutout
import nucleus.factory.RequiresPresenter
import uy.kohesive.injekt.injectLazy

@RequiresPresenter(AuthorDetailsPresenter::class)
class AuthorDetailsActivity : BaseRxActivity<AuthorDetailsActivityBinding,AuthorDetailsPresenter>(), View.OnClickListener {
    /**
     * Set in onCreate from the intent extra, which defaults to 0 when the extra is absent.
     * loadFollow reuses it for the follow calls.
     */
    var id: Int?= 0
    var viewer: BaseViewer? = null
        private set
    var todayReadingBanner: HomeBanner? = null
    /**
     * Latest loaded record. loadFollow reads data.is_follow from it to choose between unfollow and
     * follow, and writes the new state back after a success.
     */
    var authorDetailBean: AuthorDetail?= null
    /**
     * Gives the RecyclerView its adapter, layout manager and animator in one place. The decoration
     * is optional and is added only when non-null.
     */
    private fun setupWorksList(view: RecyclerView, mList: List<AuthorDetail.Detail.Productions>,layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager,space: RecyclerView.ItemDecoration?) {
        val worksListAdapter = WorksListAdapter(view.context, mList)
        view.layoutManager = layoutManager
        view.adapter = worksListAdapter
        view.itemAnimator = DefaultItemAnimator()
        space?.let {  view.addItemDecoration(it) }
    }
    companion object {
        /**
         * Builds the launch intent. The "id" extra is read back in onCreate, and a transition flag
         * is always set to true.
         */
        fun newIntent(context: Context,id: Int?): Intent {
            return Intent(context, AuthorDetailsActivity::class.java).apply {
                putExtra("id",id)
                putExtra("com.jaldetec.READER_IS_TRANSITION", true)
            }
        }
    }
    private val preferences: PreferencesHelper by injectLazy()
    /**
     * Computed once, on first access, and cached after that.
     */
    val hasCutout by lazy { hasDisplayCutout() }
    /**
     * 事件分发 优先交给 viewer 处理
     */
    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        // Returns true as soon as the viewer reports it handled the event. Otherwise, including
        // when no viewer is set, the event goes to the default dispatch.
        return viewer?.handleGenericMotionEvent(event) == true || super.dispatchGenericMotionEvent(event)
    }
    fun loadAuthorDetail(id: Int){
       // The network call runs off the main thread, and every view change is wrapped in
       // withUIContext so that it runs on the UI thread.
       launchIO{
           try{
               authorDetailBean = presenter.loadAuthorDetail(id)
               withUIContext{
                   authorDetailBean?.let {  bean->
                       if(bean.code == 0){
                           ToastUtils.s(this@AuthorDetailsActivity,bean.msg)
                       }else{
                           bean.data?.let {  data->
                               binding.apply {
                                   // Disk caching is off, so the cover is fetched again from its
                                   // source on each load.
                                   Glide.with(this@AuthorDetailsActivity)
                                       .load(data.cover)
                                       .diskCacheStrategy(DiskCacheStrategy.NONE)
                                       .into(fruitHorImage)
                                   tvname.text = data.name ?:""
                                   // Optional fields hide their whole row when empty instead of
                                   // showing a blank line. For example, an empty description hides
                                   // llSynopsis.
                                   if(StringUtil.isEmpty(data.alias_name)){
                                       tvcontent.visibility = View.GONE
                                   }else{
                                       tvcontent.visibility = View.VISIBLE
                                       tvcontent.text = data.alias_name
                                   }
                                   if(StringUtil.isEmpty(data.description)){
                                       llSynopsis.visibility = View.GONE
                                   }else{
                                       llSynopsis.visibility = View.VISIBLE
                                       tvsynopsis.text = data.description
                                   }
                                   // A null is_follow counts as not followed and shows the
                                   // not-collected icon.
                                   if(data.is_follow == true){
                                       Glide.with(this@AuthorDetailsActivity)
                                           .load(R.mipmap.icon_works_yishoucang)
                                           .diskCacheStrategy(DiskCacheStrategy.NONE)
                                           .into(title.ivCollection)
                                   }else{
                                       Glide.with(this@AuthorDetailsActivity)
                                           .load(R.mipmap.icon_works_weishoucang)
                                           .diskCacheStrategy(DiskCacheStrategy.NONE)
                                           .into(title.ivCollection)
                                   }
                                   title.ivCollection.visibility = View.VISIBLE
                                   //作品
                                   val list = data.productions
                                   // The list section is shown only when the author has at least
                                   // one production. With none, llList is hidden and no adapter is
                                   // set.
                                   if(list != null && list.size>0){
                                       llList.visibility = View.VISIBLE
                                       // The spacing is 9 dp converted to pixels, and the item
                                       // count is passed to the decoration along with it.
                                       val spaceItemDecoration =  SpaceItemDecoration("LEFTRIGHT", 0, 0, 9.dpToPx,list.size)
                                       val linearLayoutManager = LinearLayoutManager(this@AuthorDetailsActivity)
                                       linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                                       setupWorksList(workslist,list,linearLayoutManager,spaceItemDecoration)
                                       //添加点击事件
                                       val onItemClickListener = RecyclerViewUtil(this@AuthorDetailsActivity, workslist)
                                       // The click position indexes back into data.productions, so
                                       // it must match the order the adapter was given.
                                       onItemClickListener.setOnItemClickListener { position, v ->
                                           onProductionClick(data,position,v)
                                       }
                                   }else{
                                       llList.visibility = View.GONE
                                   }
                               }
                           }
                       }
                   }
               }
           }catch (exception: Throwable) {
               // 加载失败时提示
               withUIContext {
                   ToastUtils.s(this@AuthorDetailsActivity, "加载失败")
               }
           }
        }
    }
    fun loadFollow(){
        // A user who is not logged in gets a toast and nothing is sent.
        if(UserUtils().isLogin == false){
            ToastUtils.s(this, "请先登录")
        }else{
            launchIO {
                try {
                    // If no detail has loaded yet, this block is skipped. The analytics event
                    // below still fires.
                    authorDetailBean?.data?.let {  data->
                        if(data.is_follow == true){//取消收藏
                            // When id is null, no request is sent, followbean stays null, and the
                            // icon is left unchanged.
                            val followbean = id?.let { id-> presenter.deleteFollow(id, data.cate) }
                            withUIContext {
                                // In the unfollow branch the state changes only on code 1. Any
                                // other result is silent, with no message toast.
                                if(followbean!=null){
                                    if (followbean.code == 1) {
                                        ToastUtils.s(this@AuthorDetailsActivity, "取消成功")
                                        data.is_follow = false
                                        Glide.with(this@AuthorDetailsActivity)
                                            .load(R.mipmap.icon_works_weishoucang)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(binding.title.ivCollection)
                                    }
                                }
                                // The home refresh event is posted after every unfollow attempt,
                                // whether it succeeded or not.
                                EventBus.getDefault().post(HomeRefreshEvent("banner-reading"))
                            }
                        }else{
                            // Follow mirrors unfollow, but here the refresh event is posted only
                            // on success.
                            val followbean =  id?.let { id-> presenter.addFollow(id, data.cate) }
                            withUIContext {
                                if (followbean != null && followbean.code == 1) {
                                    ToastUtils.s(this@AuthorDetailsActivity, "收藏成功")
                                    // Flipping the flag locally means the next tap takes the
                                    // opposite branch without reloading the detail.
                                    data.is_follow = true
                                    Glide.with(this@AuthorDetailsActivity)
                                        .load(R.mipmap.icon_works_yishoucang)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(binding.title.ivCollection)
                                    EventBus.getDefault().post(HomeRefreshEvent("banner-reading"))
                                } else {
                                    // On failure the server's message is shown, which may be null
                                    // when no request was made.
                                    ToastUtils.s(this@AuthorDetailsActivity, followbean?.msg)
                                }
                            }
                        }
                    }
                    //******************************************友盟埋点start******************************************//
                    UmengPointUtil.event(
                        this@AuthorDetailsActivity,
                        UmengPointUtil.library_detail,
                        UmengPointUtil.collect, id.toString()
                    )
                    //******************************************友盟埋点end******************************************//
                }catch (exception: Throwable) {
                    // An exception anywhere in the follow flow, including the analytics call, ends
                    // in a single failure toast.
                    withUIContext {
                        ToastUtils.s(this@AuthorDetailsActivity, "操作失败")
                    }
                }
            }
        }
    }
    /**
     * 点击作品列表跳转到对应的详情页
     */
    private fun onProductionClick(data: AuthorDetail.Detail,position: Int, v: View?) {
            // Opens the details screen for the tapped production, using its id and cate taken from
            // the list at that position.
            NavigationUtil.detailsActivity(v?.context, data.productions?.get(position)?.id, data.productions?.get(position)?.cate)
    }

    /**
     * Only the back arrow and the collection icon are registered in onCreate. Any other view id
     * falls through and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.app_title_left_iv -> { finish() }
            R.id.iv_collection -> { loadFollow() }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become 0 here, so the id is never null after this line.
        id = intent.getIntExtra("id",0)

        // The binding must be inflated and set as the content view before the title views are
        // touched or loadAuthorDetail binds data.
        binding = AuthorDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //设置标题
        binding.title.appTitle.text = "作者详情"
        binding.title.shareIv.visibility = View.GONE
        // The collection icon is shown straight away, before the follow state has loaded. Its
        // image is set later in loadAuthorDetail.
        binding.title.ivCollection.visibility = View.VISIBLE
        binding.title.ivCollection.setOnClickListener(this)
        binding.title.appTitleLeftIv.setOnClickListener(this)
        // Starts the first load. Until it finishes, loadFollow has no record to act on.
        id?.let { loadAuthorDetail(it) }

    }


}
