/*
 * Shows a paged, three-column staggered grid of VIP comic entries, where the user can only load
 * more by scrolling to the end. onCreate wires the refresh layout and loads page 1. Each load-more
 * raises page_index, and loadcategorySearchs asks the presenter for that page on an IO coroutine.
 * It then stops the footer's loading state on the UI thread and passes the items to updateList,
 * which replaces or appends them. page_index is shared state: it is raised before each request and
 * lowered again if the request fails.
 */
package com.jaldetec.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fenrovia.xadapter.Xadapter
import com.jaeger.library.StatusBarUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.jaldetec.R
import com.jaldetec.data.database.models.VipCartoonListBean
import com.jaldetec.databinding.ActivityVipcartoonBinding
import com.jaldetec.ui.find.HomeFaceFragmentHelper
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.hasDisplayCutout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import nucleus.factory.RequiresPresenter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import uy.kohesive.injekt.injectLazy

@RequiresPresenter(VipCartoonPresenter::class)
class VipCartoonListActivity:BaseRxActivity<ActivityVipcartoonBinding, VipCartoonPresenter>(), View.OnClickListener {
    var viewer: BaseViewer? = null
    var id: String? =null
    var style_cate: String? = null
    var cate = 0
    private var adapter: Xadapter.XRecyclerAdapter<Any>?=null
    private val preferences: PreferencesHelper by injectLazy()
    val hasCutout: Boolean by lazy { hasDisplayCutout() }
    /**
     * Page numbers start at 1, and page 1 is the one that resets the list.
     */
    var page_index: Int = 1
    /**
     * Used both as the request size and as the threshold for detecting the last page.
     */
    var page_size: Int = 18
    private val helperLazy = lazy { HomeFaceFragmentHelper(this) }
    private val helper by helperLazy
    var list: MutableList<VipCartoonListBean.ComicListData>? = ArrayList()
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, VipCartoonListActivity::class.java)
        }
    }
    // The first page replaces the list, later pages are appended to it
    fun updateList(mList: MutableList<VipCartoonListBean.ComicListData>?) {
        // loadcategorySearchs only calls this with a non-null list, so the non-null assertions
        // below hold there.
        if (page_index == 1) {
            list = mList
            if (adapter == null) {
                // The adapter and layout manager are built only on the first successful load;
                // later page-1 loads reuse them through setData.
                adapter = helper.getAdapterVipCartoon(
                    this,
                    binding.dataView,
                    list!!,
                    null
                )
                // Three columns, stacked vertically.
                val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                binding.dataView.layoutManager=manager
                binding.dataView.adapter=adapter
                binding.dataView.itemAnimator = DefaultItemAnimator()
            } else {
                adapter?.setData(mList!!)
            }
            binding.dataView.scrollToPosition(0)
        } else {
            // A null or empty later page leaves the list unchanged.
            if (mList!=null&&mList.size>0) {
                list?.addAll(mList)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    fun loadcategorySearchs() {
        launchIO {
            // Any failure in the request or parsing skips the UI block below; the failure handler
            // then finishes the refresh and load more and steps the page index back.
            kotlin.runCatching {
                // May return null, for example when parsing fails; a thrown network error goes to
                // onFailure instead.
                var bean= presenter.loadBanner(page_size,page_index)
                withUIContext {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (bean!=null&&bean.data!=null&&bean.data!!.comicList!=null) {
                        // A short page means there is nothing more to load
                        if (bean.data!!.comicList!!.size < page_size)
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        updateList(bean.data!!.comicList)
                    }
                }
            }.onFailure {
                withUIContext {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // Stepping back means the next load-more asks for the same page again; page 1
                    // is never lowered.
                    if (page_index > 1) page_index--
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipcartoonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTranslucent()
        binding.ivBack.setOnClickListener(this)
        refreshLayout()
        // Reset before the first request so it goes through updateList's replace path.
        page_index=1
        loadcategorySearchs()
    }

    fun refreshLayout() {
        // Pull-to-refresh is off, so in practice only the load-more listener fires.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        // Blocks interaction with the grid while a page is loading.
        binding.refreshLayout.setDisableContentWhenLoading(true)
        // A finish duration of 0 hides the footer's finished state at once.
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this).setFinishDuration(0) as RefreshFooter)
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                page_index=1
                loadcategorySearchs()
            }
        })
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(this@VipCartoonListActivity, it)
        }
    }
    private fun onLoadMore(
        activity: VipCartoonListActivity,
        refreshlayout: RefreshLayout
    ) {
        // Raised before the request, because loadcategorySearchs reads page_index to choose the
        // page.
        activity.page_index++
        activity.loadcategorySearchs()
    }


    fun setStatusBarTranslucent() {
        StatusBarUtil.setTranslucentForImageView(this@VipCartoonListActivity, 0, null)
        StatusBarUtil.setLightMode(this@VipCartoonListActivity)
    }
}
