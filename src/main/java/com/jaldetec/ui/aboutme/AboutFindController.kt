/*
 * Shows a paged list of FaceBeanV2.ListBean items in a Conductor controller, fetching each page
 * through FindPresenter on an IO coroutine and rendering it with an adapter built by
 * HomeFaceFragmentHelper. onViewCreated registers with EventBus, sets up the refresh layout for
 * load-more and requests the first page, and onDestroyView unregisters. page_index and list are
 * the shared state: page 1 replaces the list and rebuilds the adapter, and later pages append to
 * the list. A like click sends a recommend request, then updates that item's count and flag in
 * place and rebinds only its row.
 */
package com.jaldetec.ui.aboutme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.bluelinelabs.conductor.Controller
import com.fenrovia.xadapter.Xadapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.jaldetec.R
import com.jaldetec.data.database.models.FaceBeanV2
import com.jaldetec.databinding.AboutFindControllerBinding
import com.jaldetec.event.HomeRefreshEvent
import com.jaldetec.ui.find.FindPresenter
import com.jaldetec.ui.find.HomeFaceFragmentHelper
import com.jaldetec.ui.main.MainActivity
import com.jaldetec.ui.setClick
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.view.NavigationUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.zaltenor.ui.base.controller.NoAppBarElevationController
import org.zaltenor.ui.base.controller.RootController
import org.zaltenor.ui.base.controller.SearchableNucleusController
import org.zaltenor.ui.base.controller.TabbedController
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext

public class AboutFindController(bundle: Bundle? = null) : SearchableNucleusController<AboutFindControllerBinding, FindPresenter>(bundle),
        TabbedController, RootController, NoAppBarElevationController, View.OnClickListener, HomeFaceFragmentHelper.ItemClickListener {

    /**
     * One-based page counter: 1 makes showList replace the list, and any larger value makes it
     * append.
     */
    var page_index = 1
    var page_size = 10

    var list: ArrayList<FaceBeanV2.ListBean>? = ArrayList()
    private var adapter: Xadapter.XRecyclerAdapter<Any>? = null
    /**
     * Lazy, so activity is read only on first use, which comes from showList after it has already
     * returned early on a null activity.
     */
    private val fHelper: HomeFaceFragmentHelper by lazy {
        HomeFaceFragmentHelper(activity!!)
    }

    override fun createBinding(inflater: LayoutInflater): AboutFindControllerBinding = AboutFindControllerBinding.inflate(inflater)

    override fun createPresenter(): FindPresenter = FindPresenter()

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        EventBus.getDefault().register(this)
        // Keeps the view when the controller is detached, so the loaded rows and scroll position
        // survive instead of being inflated and fetched again.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
        (activity as? MainActivity)?.let {
            it.binding.toolbar.setVisibility(View.GONE)
        }
        setClickListener()
        refreshLayout()
        loadcategorySearchs()
    }

    fun refreshLayout() {
        // Pull-to-refresh is off, so page-1 reloads come from onViewCreated and
        // onHomeRefreshEvent, which set page_index to 1 themselves.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setDisableContentWhenLoading(false)
        binding.refreshLayout.setRefreshHeader(MaterialHeader(view?.context))
        // A zero finish duration hides the footer as soon as finishLoadMore is called.
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(view?.context).setFinishDuration(0))
        binding.refreshLayout.setOnRefreshListener { //刷新
            page_index = 1
            loadcategorySearchs()
        }
        binding.refreshLayout.setOnLoadMoreListener { //加载更多
            // The index is incremented before the request. A failed request rolls the index back,
            // so that page is requested again on the next load-more.
            page_index++
            loadcategorySearchs()
        }
    }

    fun setClickListener() {
        setClick(this)
    }


    private fun showList(mList: ArrayList<FaceBeanV2.ListBean>?) {
        val activity = activity ?: return
        if (page_index == 1) {
            list = mList
            adapter = fHelper.getAdapter(activity, binding.dataView, list!!, null, true)
            binding.dataView.setAdapter(adapter)
            binding.dataView.scrollToPosition(0)
        } else {
            // An empty or null later page leaves the list and adapter untouched.
            if (mList != null && mList.size > 0) {
                this.list?.addAll(mList)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    fun TopView(position: Int) {
        binding.refreshLayout.autoRefresh()
    }

    fun loadcategorySearchs() {
        launchIO {
            try {
                // page_index is read here when the request is sent, and showList reads it again on
                // the UI thread to choose replace or append.
                val result = presenter.freshList(page_size, page_index)
                withUIContext {
                    // The header and footer animations are finished before the null check on the
                    // result. They stop even when the response carries no list, and also when the
                    // request throws.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    result?.data?.list?.let { it1 -> showList(it1) }
                }
            } catch (e: Throwable) {
                // request failures stop the animations and roll back a load-more page
                withUIContext {
                    binding.refreshLayout.finishRefresh(false)
                    binding.refreshLayout.finishLoadMore(false)
                    // Example: a load-more moves the index from 2 to 3, the request fails and it
                    // goes back to 2, while a failed page-1 load stays at 1.
                    if (page_index > 1) page_index--
                }
            }
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Paired with the register call in onViewCreated; EventBus throws when the same subscriber
        // registers twice, so each created view must be destroyed before the next register.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery keeps page_index and the binding on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeRefreshEvent(event: HomeRefreshEvent) {
        // Only these two type strings reload from page 1; any other event is ignored.
        if (event.type.equals("collection") || event.type.equals("thread-wall")) {
            page_index = 1
            loadcategorySearchs()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_zuozhe -> {
                if (view?.context != null) {
                    // Skipped when the view is gone, because navigation needs its context.
                    NavigationUtil.CommonListActivity(view!!.context, "HOME", 6, "", "作者推荐")
                }
            }
        }
    }

    /**
     * Helper callback, forwarded without the layout view.
     */
    override fun onLikeClick(layout: View?, isRecommend: Boolean?, tid: String, position: Int) {
        onLikeClick(isRecommend, tid, position)
    }

    fun onLikeClick(isRecommend: Boolean?, tid: String, position: Int) {
        launchIO {
            try {
                // The value 2 is sent when the item is already recommended and 1 otherwise, which
                // toggles the current state.
                val result = presenter.recommend(tid, if (isRecommend == true) 2 else 1)
                withUIContext {
                    // Code 0 counts as success. The local item is then changed to match the
                    // toggled state without a reload, e.g. a recommended item with recommendAdd 5
                    // becomes 4 and is_recommend false.
                    if (result?.code == 0) {
                        ToastUtils.s(view?.context, result.msg)
                        if (isRecommend == true) {
                            list?.get(position)?.let { it.recommendAdd = it.recommendAdd - 1 }
                            list?.get(position)?.is_recommend = false
                        } else {
                            list?.get(position)?.let { it.recommendAdd = it.recommendAdd + 1 }
                            list?.get(position)?.is_recommend = true
                        }
                        // Only the changed row is rebound, so the rest of the list keeps its
                        // scroll and state.
                        adapter?.notifyItemChanged(position) //刷新指定item
                    } else {
                        // On any other code the server message is shown and the item stays as it
                        // was.
                        ToastUtils.s(view?.context, result?.msg)
                    }
                }
            } catch (e: Throwable) {
                // request failures are ignored
            }
        }
    }
}
