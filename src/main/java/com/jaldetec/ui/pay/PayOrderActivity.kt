/*
 * Shows the user's pay records as a paged list that grows as the user loads more. onCreate
 * configures the refresh layout and then requests the first page. loadcategorySearchs fetches a
 * page through the presenter off the main thread, then on the UI thread ends the loading indicator
 * and passes the rows to showOrders. showOrders replaces the list for page one and appends for
 * later pages. page_index is shared state: the load-more listener advances it before each request,
 * and a failed request steps it back.
 */
package com.jaldetec.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fenrovia.xadapter.Xadapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.jaldetec.R
import com.jaldetec.data.database.models.PayOrderListBean
import com.jaldetec.databinding.ActivityPayorderBinding
import com.jaldetec.ui.find.HomeFaceFragmentHelper
import com.jaldetec.util.RecyclerViewUtil
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.hasDisplayCutout
import nucleus.factory.RequiresPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RequiresPresenter(PayOrderActivityPresenter::class)
class PayOrderActivity : BaseRxActivity<ActivityPayorderBinding, PayOrderActivityPresenter>(),
    View.OnClickListener {


    companion object {
        /**
         * Builds an explicit intent that opens this screen.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, PayOrderActivity::class.java)
        }


    }

    var viewer: BaseViewer? = null
        private set
    private var adapter: Xadapter.XRecyclerAdapter<Any>? = null

    /**
     * Page numbers start at 1, and page 1 is treated as a fresh load that replaces the list;
     * page_size is the row count asked of the server per request.
     */
    var page_index = 1
    var page_size = 18
    private val preferencesLazy: Lazy<PreferencesHelper> = lazy { Injekt.get<PreferencesHelper>() }
    fun getHasCutout() = hasCutoutLazy.value

    /**
     * The cutout check runs once, on the first getHasCutout call, and the result is cached.
     */
    private val hasCutoutLazy = lazy { this@PayOrderActivity.hasDisplayCutout() }
    /**
     * The helper is built on first use, when showOrders creates the adapter.
     */
    private val faceHelperLazy = lazy { HomeFaceFragmentHelper(this@PayOrderActivity) }
    private val faceHelper: HomeFaceFragmentHelper by faceHelperLazy
    /**
     * Holds every row shown so far; the adapter is built over this list, and later pages are
     * appended to it.
     */
    var list: MutableList<PayOrderListBean.PayOrderData>? = ArrayList()

    fun loadcategorySearchs() {
        launchIO {
            try {
                val dataInfo = presenter.loadOrder(page_size, page_index)
                withUIContext {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // A short page means the server has no more rows. For example, with page_size
                    // 18 a reply of 7 rows disables load-more. A null reply or null list counts as
                    // a full page here.
                    if ((dataInfo?.data?.list?.size ?: page_size) < page_size) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    if (null != dataInfo) {
                        if (dataInfo.errno == 0) {
                            // 只有当请求成功,才加载数据!
                            showOrders(dataInfo.data?.list)
                        } else {
                            // A server error on the first page shows the empty placeholder; on
                            // later pages the rows already shown stay as they are.
                            if (page_index == 1) {
                                binding.nulldataview.show("", R.mipmap.icon_nodata) { }

                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                // A failed request ends the loading state and steps back the page index.
                withUIContext {
                    binding.refreshLayout.finishRefresh(false)
                    binding.refreshLayout.finishLoadMore(false)
                    // Stepping back keeps the next load-more retrying the same page; on the first
                    // page there is nothing to show, so the placeholder appears.
                    if (page_index > 1) {
                        page_index -= 1
                    } else {
                        binding.nulldataview.show("", R.mipmap.icon_nodata) { }
                    }
                }
            }
        }
    }

    fun showOrders(mList: MutableList<PayOrderListBean.PayOrderData>?) {
        if (page_index == 1) {
            // 先检查数据，再定义数据.
            if (mList.isNullOrEmpty()) {
                // The empty or null result is stored before returning, so any later append works
                // against it.
                list = mList
                binding.nulldataview.show("", R.mipmap.icon_nodata) { }
                return
            }
            binding.nulldataview.hide()
            list = mList
        } else {
            // A later page only appends and notifies the adapter, so the scroll position is kept;
            // an empty page changes nothing.
            if (mList != null && mList.size > 0) {
                list?.addAll(mList)
                adapter?.notifyDataSetChanged()
                return
            }
            return
        }

        // The adapter and layout manager are set up once, on the first non-empty page one; later
        // page-one loads only swap in the new list.
        if (adapter == null) {
            // list is non-null here because it was just set from a non-empty mList.
            adapter = faceHelper.getAdapterOrder(
                this@PayOrderActivity, binding.dataView, list!!, null
            )
            binding.dataView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            binding.dataView.adapter = adapter
            binding.dataView.itemAnimator = DefaultItemAnimator()
        } else {
            adapter?.setData(list!!)
        }
        // Only page-one loads reach this line, so the view jumps to the top after a fresh load.
        binding.dataView.scrollToPosition(0)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // The back arrow in the title bar closes the screen.
            R.id.app_title_left_iv -> {
                finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before refreshLayout and the loader use it.
        binding = ActivityPayorderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.appTitle.text = "交易记录"
        binding.title.appTitleLeftIv.setOnClickListener(this)
        binding.title.appTitleLeftIv.setBackgroundDrawable(
            this.resources.getDrawable(R.mipmap.icon_title_payfanhui)
        )
        // The listeners are attached before the first request, so the loader's finish calls act on
        // a configured layout.
        refreshLayout()
        // 此处加载网络
        loadcategorySearchs()
    }

    /**
     * Pull-down refresh is turned off and load-more is turned on. The list stays usable while more
     * rows are loading.
     */
    fun refreshLayout() {
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setDisableContentWhenLoading(false)
        binding.refreshLayout.setRefreshHeader(MaterialHeader(this@PayOrderActivity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this@PayOrderActivity))
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                page_index = 1
                loadcategorySearchs()
            }
        })
        // The page is advanced before the request; if the request throws, the catch block in
        // loadcategorySearchs undoes this step.
        binding.refreshLayout.setOnLoadMoreListener {
            page_index += 1
            loadcategorySearchs()
        }


        RecyclerViewUtil(this@PayOrderActivity, binding.dataView)
            .setOnItemClickListener { i, view -> }


    }
}
