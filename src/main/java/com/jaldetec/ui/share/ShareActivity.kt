/*
 * Shows a sheet of share targets for a link passed in through launch extras. onCreate fills two
 * parallel lists of icons and labels and gives them to a RecyclerView adapter. Each row stores its
 * position as a tag and sends clicks back to the activity. onClick turns that position into a
 * Umeng share platform, a clipboard copy, opening the link in a web view, or a report dialog whose
 * confirmation calls the presenter on an IO coroutine. The order of entries in both lists must
 * match the position branches in onClick.
 */
package com.jaldetec.ui.share

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.jaldetec.R
import com.jaldetec.databinding.ActivityShareBinding
import com.jaldetec.ui.dialog.ReportDialogFragment
import com.jaldetec.util.StringUtil
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.view.NavigationUtil
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.ui.base.activity.BaseRxActivity
import org.zaltenor.ui.reader.viewer.BaseViewer
import org.zaltenor.util.lang.launchIO
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.hasDisplayCutout
import nucleus.factory.RequiresPresenter
import uy.kohesive.injekt.injectLazy

@RequiresPresenter(ShareActivityPresenter::class)
class ShareActivity : BaseRxActivity<ActivityShareBinding, ShareActivityPresenter>(), View.OnClickListener {

    /*======================================================================================*
     *                                   fields

     *======================================================================================*/
    private val preferences: PreferencesHelper by injectLazy()
    val hasCutout by lazy { hasDisplayCutout() }
    var viewer: BaseViewer? = null

    /**
     * resList and tList are parallel: index i of each describes the same row, and getItemCount
     * reads only resList, so tList must be at least as long.
     */
    var resList: MutableList<Int> = mutableListOf<Int>()
    val tList : MutableList<String> = mutableListOf<String>()

    var tid: String? = null
    var url: String? = null
    var title: String? = null
    var description: String? = null
    /**
     * Nullable in type, but onCreate always assigns it from the extra with a false default.
     */
    var isDisplayReport: Boolean? = null
    /**
     * Holds the open report dialog; both branches of its callback reset it to null.
     */
    var dialogFragment: ReportDialogFragment? = null

    private var progressDialog: ProgressDialog? = null
    companion object {
        /**
         * The extra keys here must match the ones onCreate reads back.
         */
        fun newIntent(context : Context, url : String?, title : String?, description : String?, tid : String?, isDisplayReport : Boolean) : Intent {
            return Intent(context, ShareActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
                putExtra("description", description)
                putExtra("tid", tid)
                putExtra("isDisplayReport", isDisplayReport)
            }
        }
    }

    /**
     * Passed to every ShareAction; all callbacks are empty, so the share outcome shows no feedback
     * here.
     */
    val shareListener = object : UMShareListener {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        override fun onStart(platform: SHARE_MEDIA) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        override fun onResult(platform: SHARE_MEDIA) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        override fun onCancel(platform: SHARE_MEDIA) {

        }
    }

    /** RecyclerView适配器 **/
    class ShareAdapter(private val listener : View.OnClickListener, private val resList : MutableList<Int>, private val tList : MutableList<String>) : RecyclerView.Adapter<XHolder>() {
        /**
         * Inflating with the parent but not attaching applies the parent's layout params and
         * leaves attaching to RecyclerView.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rv_share_view, parent, false)
            return XHolder(view)
        }

        override fun getItemCount(): Int {
            return resList.size
        }

        override fun onBindViewHolder(holder: XHolder, position: Int) {
            // The position stored under R.id.shareItemId is what onClick reads to pick the action;
            // the listener is the activity itself.
            holder.itemLayout.setTag(R.id.shareItemId, position)
            holder.itemLayout.setOnClickListener(listener)
            holder.tv.text = tList[position]
            holder.iv.setImageResource(resList[position])
        }
    }

    /** RecyclerView适配器的ViewHolder **/
    class XHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemLayout: View = itemView.findViewById(R.id.item_layout)
        var tv: TextView = itemView.findViewById(R.id.tv)
        var iv: ImageView = itemView.findViewById(R.id.iv)
    }

    fun initAdapter() {
        binding.rv.adapter = ShareAdapter(this, resList, tList)
    }


    /**
     * Copies url as plain text through the legacy text ClipboardManager, then shows a toast
     * confirming the copy.
     */
    fun copyUrl() {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(url)
        ToastUtils.s(this, "已复制到剪切板")
    }

    /**
     * Stops with a toast when StringUtil judges url empty; otherwise builds a web card with title,
     * app-icon thumbnail and description and shares it to the given platform.
     */
    fun shareUrl(MEDIA: SHARE_MEDIA) {
        if (StringUtil.isEmpty(url)) {
            ToastUtils.s(this, "缺少分享链接")
            return
        }
        val image = UMImage(this, com.jaldetec.R.mipmap.app_icon)
        val web = UMWeb(url)
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述
        ShareAction(this).withMedia(web).setPlatform(MEDIA).setCallback(shareListener).share()
    }

    /**
     * Forwarding the result lets the Umeng SDK finish shares that went through another app's
     * activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        // Tapping the top area or the cancel area closes the sheet.
        if (v?.id == R.id.top_view || v?.id == R.id.cancle_fl) {
            finish()
        } else {
            if (v?.id == R.id.item_layout) {
                // The tag is the row position, for example tapping the third row (position 2)
                // shares to WEIXIN; position 7 exists only when the report row was added.
                when (v.getTag(R.id.shareItemId) as Int) {
                    0 -> {//QQ
                        shareUrl(SHARE_MEDIA.QQ)
                    }
                    1 -> {//"QQ空间")
                        shareUrl(SHARE_MEDIA.QZONE)
                    }
                    2 -> {//微信
                        shareUrl(SHARE_MEDIA.WEIXIN)
                    }
                    3 -> {//微信朋友圈
                        shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE)
                    }
                    4 -> {//微博
                        shareUrl(SHARE_MEDIA.SINA)
                    }
                    5 -> {//复制链接
                        copyUrl()
                    }
                    6 -> {//浏览器打开
                        // Nothing happens when url is null.
                        url?.let { NavigationUtil.WebviewActivity(this, it) }
                    }
                    7 -> {//举报
                        // The callback sends the report only when flag is true, passing the text
                        // the user entered.
                        dialogFragment = ReportDialogFragment.newInstance(false)
                        dialogFragment?.setOnClickListener({ flag, content ->
                            if (flag) {
                                dialogFragment = null
                                report(content)
                            } else {
                                dialogFragment = null
                            }
                        })
                        dialogFragment?.show(supportFragmentManager, "first")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before setContentView and before initAdapter reads binding.rv.
        binding = ActivityShareBinding.inflate(layoutInflater)
        tid = intent.getStringExtra("tid")
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        description = intent.getStringExtra("description")
        // A missing extra counts as false, so the report row is hidden.
        isDisplayReport = intent.getBooleanExtra("isDisplayReport", false)
        setContentView(binding.root)
        progressDialog = ProgressDialog(this)
        binding.cancleFl.setOnClickListener(this)
        binding.topView.setOnClickListener(this)
        // The list is emptied before filling so it ends with exactly seven entries, or eight with
        // the report row.
        resList.clear()
        resList.add(R.mipmap.dm_pv_share_qq3x)//QQ
        resList.add(R.mipmap.dm_pv_share_qzone3x)//"QQ空间")
        resList.add(R.mipmap.dm_pv_share_wechat3x)//微信
        resList.add(R.mipmap.dm_pv_share_wechat_timeline3x)//微信朋友圈
        resList.add(R.mipmap.dm_pv_share_weibo3x)//微博
        resList.add(R.mipmap.dm_pv_share_copy3x)//复制链接
        resList.add(R.mipmap.dm_pv_share_safari3x)//浏览器打开
        // Appending the report icon here makes it position 7, matching the report branch in
        // onClick.
        if (isDisplayReport == true) {
            resList.add(R.mipmap.icon_his_page_jubao)//举报
        }
        tList.clear()
        tList.add("QQ")
        tList.add("QQ空间")
        tList.add("微信")
        tList.add("朋友圈")
        tList.add("微博")
        tList.add("复制链接")
        tList.add("浏览器打开")
        // The label must be added under the same condition as the icon, or the two lists differ in
        // length.
        if (isDisplayReport == true) {
            tList.add("举报")
        }
        initAdapter()
    }

    /**
     * The request runs off the main thread and each toast is shown through withUIContext. A code
     * of 0 shows a success toast. Any other code shows the returned msg. When tid is null no
     * request is made, message stays null and the else branch runs. Any thrown error shows a
     * failure toast instead.
     */
    fun report(content: String) {
        launchIO {
            try {
                var message = tid?.let { presenter.report(content, it) }
                withUIContext {
                    if (message?.code == 0) {
                        ToastUtils.s(this@ShareActivity, "举报成功")
                    } else {
                        ToastUtils.s(this@ShareActivity, message?.msg)
                    }
                }
            } catch (error: Throwable) {
                withUIContext {
                    ToastUtils.s(this@ShareActivity, "举报失败")
                }
            }
        }
    }
}
