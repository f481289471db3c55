/*
 * Shows a list of notices in a RecyclerView inside a refresh layout, plus a banner row that opens
 * the system notification settings. On view creation it wires clicks, builds the adapter and
 * layout, starts an IO load through the presenter, sets the banner's visibility from
 * NotificationManagerCompat, and asks for the notification permission through XXPermissions. A
 * loaded list replaces the adapter contents on the UI thread, while an empty list or a thrown
 * error shows the no-data placeholder. Banner visibility is checked again in onActivityResumed, so
 * it follows changes the user makes in settings.
 */
package com.jaldetec.ui.notice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.jaldetec.R
import com.jaldetec.data.database.NoticeList
import com.jaldetec.databinding.NoticeControllerBinding
import com.jaldetec.ui.setClick
import com.jaldetec.util.RecyclerViewUtil
import com.jaldetec.util.ToastUtils

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import org.zaltenor.ui.base.controller.NucleusController
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class NoticeController : NucleusController<NoticeControllerBinding, NoticePresenter>(),
    View.OnClickListener {
    /**
     * Set by refreshLayout and stays null if the view has no context at that moment; setData is
     * then reached through a safe call, so loaded data is not shown.
     */
    var rvAdapter: ListAdapter? = null

    /** 点击事件 */
    private fun setupClickListeners() {
        with(binding) {
            // Sends taps on the back icon and on the banner row to onClick in this controller.
            setClick(this@NoticeController , title.appTitleLeftIv,rlMessage)
        }
    }

    fun changeRouter() {
        router.handleBack()
    }

    /** 点击事件 */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.app_title_left_iv->{
                // 直接 finish 当前 Activity
                activity?.finish()

            }
            R.id.rl_message->{
                // One Intent is reused so the fallback branch can change its action and data after
                // the first start fails.
                val intent = Intent()
                try {
                    // The notification-settings action is tried first, with both the standard
                    // extras and the app_package/app_uid keys; if startActivity throws, the catch
                    // switches to the app-details action with a package: URI for this app.
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE,view?.context?.packageName)
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, view?.context?.applicationInfo?.uid)
                    intent.putExtra("app_package", view?.context?.packageName)
                    intent.putExtra("app_uid", view?.context?.applicationInfo?.uid)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.putExtra("package", view?.context?.packageName)
                    intent.data = Uri.fromParts("package", view?.context?.packageName, null)
                    startActivity(intent)
                }
            }

        }
    }
    fun loadcategorySearchs() {

        // Work runs on IO and views are touched only inside withUIContext; a null result or null
        // data changes nothing, with no placeholder shown and the list left as it was. For
        // example, 0 items shows the placeholder, while 3 items hides it and replaces the list
        // with those 3.
        launchIO {
            try {
                presenter.loadAboutmeNotices( )?.let {
                    withUIContext {
                        it.data?.let { data ->
                            if(data.size==0){
                                binding.nulldataview.show("",R.mipmap.icon_nodata) { view?.context }
                            }else{
                                binding.nulldataview.hide()
                                rvAdapter?.setData(data)
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                // 加载失败时显示空数据占位
                withUIContext {
                    // Any Throwable from the load lands here and shows the same placeholder as an
                    // empty result.
                    binding.nulldataview.show("",R.mipmap.icon_nodata) { view?.context }
                }
            }
        }
    }
    /**
     * 判断通知是否开启
     * @return true 表示开启 false 表示未开启，无法获取上下文时为 null
     */
    fun isNotificationEnabled(): Boolean? {
        // Returns null when the view is detached; callers compare with == true, so null is treated
        // as disabled and the banner is shown.
        val manager = view?.context?.let {
            NotificationManagerCompat.from(
                it
            )
        }
        return manager?.areNotificationsEnabled()
    }
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // The banner is hidden only when notifications are known to be enabled; disabled or
        // unknown shows it.
        if(isNotificationEnabled()==true){
            binding.rlMessage.setVisibility(View.GONE)
        }else{
            binding.rlMessage.setVisibility(View.VISIBLE)
        }

    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // refreshLayout runs before loadcategorySearchs so rvAdapter exists before the load is
        // started.
        setupClickListeners()
        refreshLayout()
        loadcategorySearchs()

        if(isNotificationEnabled()==true){
            binding.rlMessage.setVisibility(View.GONE)
        }else{
            binding.rlMessage.setVisibility(View.VISIBLE)
        }
        /**先判断是否有权限 */
        requestPermissions()


    }

    override fun createBinding(inflater: LayoutInflater): NoticeControllerBinding {
        return NoticeControllerBinding.inflate(inflater)
    }

    override fun createPresenter(): NoticePresenter {
        return NoticePresenter()
    }



    fun refreshLayout(){
        rvAdapter= view?.context?.let { ListAdapter(it) }
        val layoutManager = LinearLayoutManager(view?.context)
        layoutManager?.orientation = LinearLayoutManager.VERTICAL;//设置为垂直布局，这也是默认的

        binding.dataView.layoutManager=layoutManager
        binding.dataView.adapter=rvAdapter


        // Pull-to-refresh is turned off and only load-more is on; the content stays touchable
        // while the footer is loading.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setDisableContentWhenLoading(false)
        binding.refreshLayout.setRefreshHeader(MaterialHeader(view?.context))//设置 Header
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(view?.context))//设置 Footer
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
            }
        })
        binding.refreshLayout.setOnLoadMoreListener {refreshLayout->
            ignoreRefresh(refreshLayout)

        }
        // Item clicks reported by RecyclerViewUtil are passed on to onItemClick with their
        // position and view.
        RecyclerViewUtil(view?.context,binding.dataView).setOnItemClickListener { position, view ->
            onItemClick(position,view)
        }
    }
    fun ignoreRefresh(refreshlayout: RefreshLayout) {

    }


    fun onItemClick(position: Int, view: View) {

    }

    /**
     * Holds its own mutable copy of the notices: setData clears and refills it, addData appends to
     * it, and both call notifyDataSetChanged, so every visible row is rebound.
     */
    class ListAdapter(var context: Context) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        var itemList: MutableList<NoticeList.Notice> = mutableListOf()

        fun addData(list: List<NoticeList.Notice>) {
            itemList.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return itemList.size
        }

        fun setData(list: List<NoticeList.Notice>) {
            itemList.clear()
            itemList.addAll(list)
            notifyDataSetChanged()
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            var item = itemList[position]
            // 在此处绑定数据到布局上
            holder.dhCover?.let { }
            // Only the title is bound, taken from the notice's content; the cover and tags views
            // are not touched here.
            holder.dhTitle?.text = item.content
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.notice_item, parent, false)
            return ViewHolder(itemView)
        }

        /**
         * Views are looked up once per holder and are nullable, so a missing id in notice_item
         * gives null instead of a crash at bind time.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var dhCover: ImageView? = itemView.findViewById(R.id.fruit_hor_image)
            var dhTitle: TextView? = itemView.findViewById(R.id.dhTitle)
            var dhTags: TextView? = itemView.findViewById(R.id.dhTags)
        }
    }

    /**
     * Requests POST_NOTIFICATIONS by its string name on every view creation; the grant callback
     * does nothing, and the banner only updates on the next resume.
     */
    fun requestPermissions() {
        //动态申请通知权限
        XXPermissions.with(view?.context)
            .permission("android.permission.POST_NOTIFICATIONS")
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is true when the user has denied the permission permanently, so the
                    // toast tells them to grant it by hand instead of reporting a plain failure.
                    if (never) {
                        ToastUtils.s(view?.context,"被永久拒绝授权，请手动授予权限")
                    } else {
                        ToastUtils.s(view?.context,"权限申请失败")
                    }
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                }
            })
    }
}
