/*
 * Starts the app's screens from anywhere a Context, Activity or Conductor Controller is at hand.
 * Each method builds an Intent, either directly from the target class or through that screen's
 * newIntent factory, and starts it. Most methods do nothing when the context is null. Some check a
 * required id and show a toast instead of starting, and some send an analytics event through
 * UmengPointUtil. The DCloud mini-program part keeps opened instances in mUniMPCaches, keyed by
 * appid. openUniMP2 fills that map, and closeUniApp and closeUniMPById empty it; closeUniMPById is
 * reached through the capsule callback that UniMainPage registers.
 */
package com.jaldetec.util.view

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.bluelinelabs.conductor.Controller
import com.jaldetec.R
import com.jaldetec.data.database.models.BbsDetailBean
import com.jaldetec.data.database.models.CaptchaIndex
import com.jaldetec.data.database.models.UserMessage
import com.jaldetec.ui.aboutme.IdeaActivity
import com.jaldetec.ui.common.CommonListActivity
import com.jaldetec.ui.details.AuthorDetailsActivity
import com.jaldetec.ui.details.CommentActivity
import com.jaldetec.ui.details.FridgeDetailsActivity
import com.jaldetec.ui.details.FridgeDetailsBigImgActivity
import com.jaldetec.ui.details.HideCopyboxActivity
import com.jaldetec.ui.details.MangaActivity
import com.jaldetec.ui.details.WorksDetailsActivity
import com.jaldetec.ui.home.RecommendActivity
import com.jaldetec.ui.login.BindMobileActivity
import com.jaldetec.ui.login.LoginActivity
import com.jaldetec.ui.login.ModifyPasswordActivity
import com.jaldetec.ui.login.ReplaceMobileActivity
import com.jaldetec.ui.login.SetPasswordActivity
import com.jaldetec.ui.main.MainActivity
import com.jaldetec.ui.notice.NoticeActivity
import com.jaldetec.ui.pay.MemberRechargeActivity
import com.jaldetec.ui.pay.PayActivity
import com.jaldetec.ui.pay.PayOrderActivity
import com.jaldetec.ui.pay.PayQueryActivity
import com.jaldetec.ui.pay.VipCartoonListActivity
import com.jaldetec.ui.qrcode.QRcodeActivity
import com.jaldetec.ui.search.SearchActivity
import com.jaldetec.ui.setting.AboutActivity
import com.jaldetec.ui.setting.AccountsSecurityActivity
import com.jaldetec.ui.setting.CancellationActivity
import com.jaldetec.ui.setting.SettingListActivity
import com.jaldetec.ui.share.ShareActivity
import com.jaldetec.ui.slide.SlideActivity
import com.jaldetec.util.StringUtil
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.buriedpoint.UmengPointUtil

import io.dcloud.PandoraEntry
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.Interface.IUniMP

import logcat.LogPriority
import logcat.asLog
import logcat.logcat

import org.zaltenor.data.database.models.Manga
import org.zaltenor.ui.webview.WebViewActivity

object NavigationUtil {
    /**
     * Appid that openUniMP2 always opens, and the key closeUniApp uses to find and remove the
     * cached instance.
     */
    val uniAppID = "__UNI__XXXXXXX"

    /**
     * Map of opened mini-program instances by appid, the only state kept between calls. Each
     * successful open puts an entry, replacing any earlier one with the same appid, and entries
     * leave only through closeUniApp or closeUniMPById.
     */
    var mUniMPCaches: HashMap<String, IUniMP> = HashMap()

    /**
     * 过渡动画：转场；
     */
    @JvmStatic
    fun MainActivity(context: Context, uri: Uri?) {
        val intent = Intent(context, MainActivity::class.java)
        // NEW_TASK lets this start work from a non-Activity context such as the application
        // context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // MainActivity and BookshefActivity both target MainActivity, and this extra is the only
        // extra that differs between them: true here, false there.
        intent.putExtra("isSplashLanuch", true)
        if (uri != null) {
            // When present, the Uri is passed on unchanged as the intent data, so the receiving
            // screen can read it with getData.
            intent.data = uri
        }
        // The options bundle plays the slide-in-right and slide-out-left animations instead of the
        // default transition.
        context.startActivity(intent, ActivityOptions.makeCustomAnimation(context,R.anim.slide_in_right,R.anim.slide_out_left).toBundle())
    }

    @JvmStatic
    fun BookshefActivity(context: Context, uri: Uri?) {
        val intent = Intent(context, MainActivity::class.java)
        // No NEW_TASK flag and no custom animation here, so the caller is expected to pass an
        // Activity context.
        intent.putExtra("isSplashLanuch", false)
        if (uri != null) {
            intent.data = uri
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun UniActivity(context: Context, uri: Uri?) {
        // Opens the DCloud SDK's PandoraEntry screen, forwarding the optional Uri as data in the
        // same way as the MainActivity entry points.
        val intent = Intent(context, PandoraEntry::class.java)
        if (uri != null) {
            intent.data = uri
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun WebviewActivity(activity: Context?, url: String) {
        if (activity != null)
            // Each web view helper passes the url, a null third argument and a title to
            // WebViewActivity.newIntent; this variant passes an empty title.
            activity.startActivity(
                WebViewActivity.newIntent(
                    activity,
                    url,
                    null,
                    ""
                )
            )
    }

    @JvmStatic
    fun WebviewActivityTitle(activity: Context?, url: String, title: String) {
        if (activity != null)
            activity.startActivity(
                WebViewActivity.newIntent(
                    activity,
                    url,
                    null,
                    title
                )
            )
    }

    @JvmStatic
    fun WebviewUserAgreementActivity(activity: Context?) {
        if (activity != null)
            // Fixed agreement page with a fixed title, so callers pass only a context.
            activity.startActivity(
                WebViewActivity.newIntent(
                    activity,
                    "https://static.comic.example/public/user_agreement.html",
                    null,
                    "用户协议"
                )
            )
    }

    @JvmStatic
    fun WebviewPrivacyActivity(activity: Context?) {
        if (activity != null)
            activity.startActivity(
                WebViewActivity.newIntent(
                    activity,
                    "https://static.comic.example/public/yinsicelue.html",
                    null,
                    "隐私政策"
                )
            )
    }

    @JvmStatic
    fun CommonListActivity(activity: Context, type: String, cate: Int?, search: String, title: String) {
        println("wjm===cate$cate=search$search=type:$type")
        // type, cate, search and title are passed on unchanged, and cate may be null.
        activity.startActivity(CommonListActivity.newIntent(activity, type, cate, search, title))
    }

    @JvmStatic
    fun RecommendActivity(activity: Context?, id: String, cate: Int?, style_cate: String?) {
        if (activity != null)
            activity.startActivity(RecommendActivity.newIntent(activity, id, cate, style_cate))
    }

    @JvmStatic
    fun SettingListActivity(activity: Context?) {
        if (activity != null)
            activity.startActivity(Intent(activity, SettingListActivity::class.java))
    }

    @JvmStatic
    fun AccountsSecurityActivity(activity: Context?) {
        if (activity != null)
            activity.startActivity(Intent(activity, AccountsSecurityActivity::class.java))
    }

    @JvmStatic
    fun AboutActivity(activity: Context?) {
        if (activity != null)
            activity.startActivity(Intent(activity, AboutActivity::class.java))
    }

    @JvmStatic
    fun CancellationActivity(activity: Context?) {
        if (activity != null)
            activity.startActivity(Intent(activity, CancellationActivity::class.java))
    }

    @JvmStatic
    fun SetPasswordActivity(activity: Context?) {
        if (activity != null)
            activity.startActivity(Intent(activity, SetPasswordActivity::class.java))
    }

    @JvmStatic
    fun NoticeActivity(activity: Context?) {
        if (activity != null) {
            activity.startActivity(Intent(activity, NoticeActivity::class.java))
            // The message-screen show event is sent only after the start call, and only when the
            // context is non-null.
            UmengPointUtil.event(activity, UmengPointUtil.message, UmengPointUtil.show, "")
        }
    }

    @JvmStatic
    fun LoginActivity(activity: Context?) {
        if (activity != null)
            activity.startActivity(Intent(activity, LoginActivity::class.java))
    }

    @JvmStatic
    fun ReplaceMobileActivity(activity: Context?) {
        if (activity != null)
            activity.startActivity(Intent(activity, ReplaceMobileActivity::class.java))
    }

    @JvmStatic
    fun BindMobileActivity(
        controller: Controller?,
        activity: Context?,
        mUserMessage: UserMessage?,
        requestCode: Int
    ) {
        // Result-returning starts go through the Controller so onActivityResult reaches that
        // controller with requestCode. If the controller, context or user message is null, nothing
        // is started and no toast is shown.
        if (controller != null) {
            var intent: Intent? = null
            if (mUserMessage != null && activity != null) {
                intent = BindMobileActivity.newIntent(activity, mUserMessage)
            }
            if (intent != null)
                controller.startActivityForResult(intent, requestCode)
        }
    }

    @JvmStatic
    fun SlideActivity(
        controller: Controller?,
        activity: Context?, captchaIndex: CaptchaIndex?, requestCode: Int, source: Int
    ) {
        // Same pattern as BindMobileActivity: without a controller, a context and a captchaIndex,
        // the call silently does nothing. source goes into the intent.
        if (controller != null) {
            var intent: Intent? = null
            if (captchaIndex != null && activity != null) {
                intent = SlideActivity.newIntent(activity, captchaIndex, source)
            }
            if (intent != null)
                controller.startActivityForResult(intent, requestCode)
        }
    }

    @JvmStatic
    fun SlideActivity(
        activity: Activity?, captchaIndex: CaptchaIndex?, requestCode: Int, source: Int
    ) {
        // Overload for callers without a Controller: the result goes back to this Activity's own
        // onActivityResult.
        var intent: Intent? = null
        if (captchaIndex != null && activity != null) {
            intent = SlideActivity.newIntent(activity, captchaIndex, source)
        }
        if (intent != null && activity != null)
            activity.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun ModifyPasswordActivity(activity: Context?) {
        if (activity != null)
            activity.startActivity(Intent(activity, ModifyPasswordActivity::class.java))
    }

    @JvmStatic
    fun MemberRechargeActivity(activity: Context?) {
        if (activity != null) {
            activity.startActivity(Intent(activity, MemberRechargeActivity::class.java))
        }
    }

    @JvmStatic
    fun PayActivity(
        activity: Context?, id: String?, amount: String?, pay_type_list: ArrayList<Int>?
    ) {
        if (activity != null) {
            // id, amount and pay_type_list are all passed on as given, including nulls; only the
            // context is checked.
            activity.startActivity(PayActivity.newIntent(activity, id, amount, pay_type_list))
        }
    }

    @JvmStatic
    fun PayOrderActivity(activity: Context?) {
        if (activity != null) activity.startActivity(PayOrderActivity.newIntent(activity))
    }

    @JvmStatic
    fun VipCartoonListActivity(activity: Context?) {
        if (activity != null) activity.startActivity(VipCartoonListActivity.newIntent(activity))
    }

    @JvmStatic
    fun MangaActivity(activity: Context?, manga: Manga?) {
        // The toast is shown even when activity is null, so ToastUtils.s is given the null
        // context as it stands.
        if (activity == null || manga == null) {
            ToastUtils.s(activity, "缺少manga值")
        } else {
            activity.startActivity(MangaActivity.newIntent(activity, manga))
        }
    }

    @JvmStatic
    fun FridgeDetailsBigImgActivity(
        context: Context,
        tid: String?,
        position: Int,
        detailBean: BbsDetailBean.FaceItemData
    ) {
        // A null or empty tid is rejected with a toast and the screen is not started.
        if (tid == null || StringUtil.isEmpty(tid.toString())) {
            // The toast uses the same non-null context the screen would have used.
            ToastUtils.s(context, "缺少tid字段值")
        } else {
            context.startActivity(
                FridgeDetailsBigImgActivity.newIntent(
                    context,
                    tid,
                    position,
                    detailBean
                )
            )
        }
    }

    @JvmStatic
    fun SearchActivity(activity: Context?, isQuery: Boolean, word: String) {
        if (activity != null) {
            // The search show event is sent before the start call, whereas NoticeActivity and
            // QRcodeActivity send theirs after it.
            UmengPointUtil.event(activity, UmengPointUtil.library_search_show, UmengPointUtil.show, "")
            activity.startActivity(SearchActivity.newIntent(activity, isQuery, word))
        }
    }

    @JvmStatic
    fun CommentActivity(
        controller: Controller?,
        activity: Context?,
        linkid: Int?,
        title: String?,
        myRating: Int
    ) {
        // linkid is required, while title may be null and myRating is passed on as given.
        if (activity != null && controller != null && linkid != null) {
            val intent = CommentActivity.newIntent(activity, linkid, title, myRating)
            // The request code is fixed at 1, so the controller's result handler has to match on 1
            // to see this screen's result.
            if (intent != null) controller.startActivityForResult(intent, 1)
        }
    }

    @JvmStatic
    fun ShareActivity(
        context: Context, url: String?, title: String?, description: String?, tid: String?,
        isDisplayReport: Boolean
    ) {
        // Nothing is checked here: url, title, description and tid are passed on even when null,
        // and isDisplayReport goes straight into the intent.
        context.startActivity(
            ShareActivity.newIntent(
                context,
                url,
                title,
                description,
                tid,
                isDisplayReport
            )
        )
    }

    @JvmStatic
    fun HideCopyboxActivity(context: Context, content: String?) {
        // Unlike QRcodeActivity, a null or empty content still starts the screen.
        context.startActivity(HideCopyboxActivity.newIntent(context,  content))
    }

    @JvmStatic
    fun QRcodeActivity(context: Context, content: String?) {
        // A null or empty content is rejected here; only a real content opens the scanner and
        // records the scan event.
        if (content == null || StringUtil.isEmpty(content.toString())) {
            ToastUtils.s(context, "缺少content字段值")
        } else {
            context.startActivity(QRcodeActivity.newIntent(context,  content))
            // The scan show event is sent only after a successful start.
            UmengPointUtil.event(context, UmengPointUtil.scan, UmengPointUtil.show, "")
        }
    }

    @JvmStatic
    fun IdeaActivity(activity: Context?) {
        if (activity != null) activity.startActivity(Intent(activity, IdeaActivity::class.java))
    }

    @JvmStatic
    fun PayQueryActivity(activity: Context?,id: String?) {
        // id is passed on even when null.
        if (activity != null) activity.startActivity(PayQueryActivity.newIntent(activity,id))
    }

    // 作品/作者详情：link_id、cate（cate为6时打开作者详情）
    @JvmStatic
    fun detailsActivity(activity: Context?, linkid: Int?, cate: Int?) {
        // Logs linkid and cate to standard output on every call, before any check.
        println("wjm===linkid$linkid=cate$cate")
        // This branch is taken only when activity and linkid are both non-null; otherwise the
        // toast is shown.
        if (activity != null && linkid != null && !StringUtil.isEmpty(linkid.toString())) {
            // Example: cate 6 opens AuthorDetailsActivity with linkid only, while cate null or 3
            // opens WorksDetailsActivity with both linkid and cate.
            if (cate != null && cate == 6) {
                activity.startActivity(AuthorDetailsActivity.newIntent(activity, linkid))
            } else {
                activity.startActivity(WorksDetailsActivity.newIntent(activity, linkid, cate))
            }
            // The event is sent after the start call and carries linkid as text.
            UmengPointUtil.event(activity, UmengPointUtil.library_product_show, UmengPointUtil.show, linkid.toString())
        } else {
            ToastUtils.s(activity, "缺少link_id字段值")
        }
    }

    // 帖子详情：tid
    @JvmStatic
    fun detailsFridgeActivity(activity: Context?, tid: String?, isCopywriting: Boolean) {
        // As with linkid, a null activity or a null or empty tid shows the toast.
        if (activity != null && tid != null && !StringUtil.isEmpty(tid.toString())) {
            // isCopywriting is passed on unchanged to the post details screen.
            activity.startActivity(FridgeDetailsActivity.newIntent(activity, tid, isCopywriting))
        } else {
            ToastUtils.s(activity, "缺少tid字段值")
        }
    }

    // uniPath 未被使用，总是打开 uniAppID 对应的小程序
    fun openUniMP2(activity: Context, uniPath: String) {
        try {
            // If the SDK throws, the error is logged and nothing is cached, so a later closeUniApp
            // finds no instance to close.
            val mp = DCUniMPSDK.getInstance().openUniMP(activity, uniAppID)
            // The key is the appid reported by the returned instance, so closeUniApp only finds
            // the entry when it equals uniAppID.
            mUniMPCaches.put(mp.appid, mp)
        } catch (e: Exception) {
            logcat(LogPriority.ERROR) { e.asLog() }
        }
    }

    @JvmStatic
    fun UniMainPage(context: Context) {
        // Only this entry point registers the capsule close callback; UniLoginActivity opens the
        // mini-program without registering it.
        openUniMP2(context, "pages/index/index")
        registerCapsuleCloseCallback()
    }

    @JvmStatic
    fun UniLoginActivity(context: Context) {
        openUniMP2(context, "pages/user/user-login")
    }

    @JvmStatic
    fun closeUniApp() {
        try {
            // Closes the cached instance without the isRuning check that closeUniMPById makes. The
            // try block makes any SDK exception go to the log rather than to the caller.
            if (mUniMPCaches.containsKey(uniAppID)) {
                val uniMP = mUniMPCaches[uniAppID]
                if (uniMP != null) {
                    uniMP.closeUniMP()
                    // The entry is removed only after closeUniMP returns, so if closeUniMP throws,
                    // the instance stays cached.
                    mUniMPCaches.remove(uniAppID)
                }
            }
        } catch (e: Exception) {
            logcat(LogPriority.ERROR) { e.asLog() }
        }
    }


    /**
     * 按appId退出正在运行的小程序，并从缓存中移除。
     */
    fun closeUniMPById(appId: String) {
        if (mUniMPCaches.containsKey(appId)) {
            val uniMP = mUniMPCaches[appId]
            // A cached instance that is no longer running is neither closed nor removed, so it
            // stays in the map.
            if (uniMP != null && uniMP.isRuning) {
                uniMP.closeUniMP()
                mUniMPCaches.remove(appId)
            }
        }
    }

    /**
     * 关闭胶囊的回调
     */
    fun registerCapsuleCloseCallback() {
        // When the capsule close button is tapped, the SDK passes in the appId of that
        // mini-program, and it is routed to closeUniMPById. Unlike closeUniApp, there is no
        // try/catch on this path.
        DCUniMPSDK.getInstance()
            .setCapsuleCloseButtonClickCallBack { appId ->
                closeUniMPById(appId)
            }
    }
}
