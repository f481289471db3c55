/*
 * Shows a paged list that comes from presenter.loadBanner in a recycler view inside a
 * pull-to-refresh layout, and lets the user toggle a recommendation on each row. onViewCreated
 * registers on EventBus, hides the host toolbar, wires the refresh layout and loads the first
 * page; onDestroyView unregisters. Every load runs on an IO coroutine, then switches to the UI
 * thread to stop the refresh indicators and hand rows to updateList. The shared page_index decides
 * the result: 1 replaces the list, and higher pages append to it. Pull-down, TopView and a
 * "thread-wall" refresh event reset it to 1, and load-more raises it.
 */
package com.jaldetec.ui.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bluelinelabs.conductor.Controller
import com.fenrovia.xadapter.Xadapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.jaldetec.R
import com.jaldetec.data.database.models.FaceBeanV2
import com.jaldetec.databinding.FindControllerBinding
import com.jaldetec.event.HomeRefreshEvent
import com.jaldetec.event.NetworkTypeEvent
import com.jaldetec.ui.main.MainActivity
import com.jaldetec.ui.setClick
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.view.NavigationUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.base.controller.NoAppBarElevationController
import org.zaltenor.ui.base.controller.RootController
import org.zaltenor.ui.base.controller.SearchableNucleusController
import org.zaltenor.ui.base.controller.TabbedController
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

class FindController(
    bundle: Bundle? = null,
    val preferences: PreferencesHelper = Injekt.get()) :
        SearchableNucleusController<FindControllerBinding, FindPresenter>(bundle),
        TabbedController,
        RootController,
        NoAppBarElevationController,
        View.OnClickListener,
        HomeFaceFragmentHelper.ItemClickListener {

    var adapter: Xadapter.XRecyclerAdapter<Any>? = null
    /**
     * activity!! throws if the controller has no activity at first use; the only use is inside
     * activity?.let in updateList, so it is non-null there.
     */
    private val fHelper by lazy { HomeFaceFragmentHelper(activity!!) }
    /**
     * Requested page number: 1 makes updateList replace the rows, and any higher value makes it
     * append them.
     */
    var page_index =1
    var page_size =20
    /**
     * Later pages are added to this list in place, and the adapter is then told to redraw all
     * rows.
     */
    var list: ArrayList<FaceBeanV2.ListBean>? = ArrayList()

    fun updateList(mList: ArrayList<FaceBeanV2.ListBean>?) {
        activity?.let {
            // Example: page 1 with 20 rows replaces everything, while page 3 with 20 rows grows 40
            // rows to 60.
            if (page_index == 1){
                list=mList
                if (adapter == null){
                    // loadcategorySearchs passes only non-null lists, so list!! holds for that
                    // caller.
                    adapter = fHelper.getAdapter(it, binding.dataView,list!!,this,false)
                    binding.dataView.adapter = adapter
                } else {
                    adapter?.setData(mList!!)
                }
                binding.dataView.scrollToPosition(0)
            }else{
                // A null or empty later page leaves the rows unchanged, so reaching the end never
                // clears the list.
                if (mList != null && mList.size > 0){
                    list?.addAll(mList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun loadMore(refreshlayout: RefreshLayout) {
        // The page advances before the request, so after page 1 this asks for page 2; the failure
        // path in loadcategorySearchs steps it back.
        page_index++
        loadcategorySearchs()
    }

    private fun setClickListeners() {
        setClick(this)
    }

    fun TopView(position: Int) {
        // autoRefresh runs the refresh listener set in refreshLayout, which resets to page 1; the
        // position argument is ignored.
        binding.refreshLayout.autoRefresh()
    }
    fun loadcategorySearchs() {
        launchIO {
            // On failure the refresh indicators are finished and a failed load-more steps
            // page_index back, so the next load-more asks for the same page again.
            try {
                val categorySearchs = presenter.loadBanner(page_size,page_index)
                withUIContext {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // If the response has no list, the indicators still stop but the rows stay as
                    // they were.
                    categorySearchs?.data?.list?.let { newList ->
                        updateList(newList)
                    }
                }
            } catch (e: Throwable) {
                withUIContext {
                    binding.refreshLayout.finishRefresh(false)
                    binding.refreshLayout.finishLoadMore(false)
                    if (page_index > 1) page_index--
                }
            }
        }
    }

    override fun onClick(v: View?) {
            when (v?.id) {
                R.id.rl_zuozhe -> {
                    view?.context?.let {
                        // Opens a shared list screen with fixed arguments.
                        NavigationUtil.CommonListActivity(it, "HOME", 6, "", "作者推荐")
                    }
                }
            }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Pairs with the register call in onViewCreated; EventBus throws if the same subscriber
        // registers twice, so each view teardown must unregister.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeRefreshEvent(event: HomeRefreshEvent) {
        // Only the "thread-wall" type reloads, and it starts again from the first page.
        if (event.type.equals("thread-wall")) {
            page_index = 1
            loadcategorySearchs()
        }
    }

    override fun onLikeClick(layout: View?, isRecommend: Boolean?, tid: String, position: Int) {
        onLikeClick(isRecommend,tid,position)
    }

    fun onLikeClick(isRecommend: Boolean?,tid:String,position: Int) {
        launchIO {
            try {
                // Sends 2 when the row is already recommended and 1 otherwise, so a second tap
                // undoes the first.
                val recommend = presenter.recommend(tid,if (isRecommend == true) 2 else 1)
                withUIContext {
                    // The local row changes only when the response code is 0; otherwise only the
                    // message is shown.
                    if (recommend?.code == 0 && recommend != null){
                        ToastUtils.s(view?.context,recommend.msg)
                        if (isRecommend == true){
                            // Position comes from the adapter row; list.get throws if it is out of
                            // range, and that exception is reported by the catch below.
                            list?.get(position)?.let { it -> it.recommendAdd = it.recommendAdd-1 }
                            list?.get(position)?.is_recommend =false
                        } else {
                            list?.get(position)?.let { it -> it.recommendAdd = it.recommendAdd+1 }
                            list?.get(position)?.is_recommend =true
                        }
                        // Redraws only the tapped row with its new count and flag.
                        adapter?.notifyItemChanged(position)
                    } else {
                        ToastUtils.s(view?.context,recommend?.msg)
                    }
                }
            } catch (e: Throwable) {
                withUIContext {
                    ToastUtils.s(view?.context, e.message)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkTypeEvent(event: NetworkTypeEvent) {
        // Reloads at the current page_index without resetting it, so on page 3 this fetches page 3
        // again and appends it.
        if (event.type.equals("Internet")) {
            loadcategorySearchs()
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        EventBus.getDefault().register(this)
        // Keeps the view while the controller is detached, so the rows and scroll position survive
        // tab switches.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH)
        val activity = activity
        if (activity is MainActivity) {
            val binding = activity.binding
            if (binding != null){
                // Hides the host activity's toolbar while this screen is shown.
                binding.toolbar?.setVisibility(View.GONE);
            }
        }
        setClickListeners()
        refreshLayout()
        loadcategorySearchs()
    }

    /**
     * 设置下拉刷新与上拉加载
     */
    fun refreshLayout() {
        binding.refreshLayout.setEnableRefresh(true) //是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true) //是否启用上拉加载功能
        binding.refreshLayout.setDisableContentWhenLoading(false) //是否在加载的时候禁止列表的操作
        binding.refreshLayout.setRefreshHeader(MaterialHeader(view?.context))
        // A finish duration of 0 hides the footer as soon as a load-more ends.
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(view?.context).setFinishDuration(0))
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // A pull-down always reloads from the first page, so its result replaces the rows.
                page_index = 1
                loadcategorySearchs()
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(::loadMore)
    }

    override fun createBinding(inflater: LayoutInflater): FindControllerBinding =
        FindControllerBinding.inflate(inflater)

    override fun createPresenter(): FindPresenter {
        return FindPresenter()
    }
}
