/*
 * Shows one bookshelf banner ad, picking the highest-priced of several channel ads loaded at the
 * same time, and reports the outcome to the Flutter side over a MethodChannel. onResume()
 * throttles calls and starts loadBannerAd(). loadBannerAd() initialises the SDKs, fetches the slot
 * configuration, loads every channel and hands the winner to renderWinnerAd() on the main thread.
 * Each real load bumps sessionId, and every async callback checks it so stale results are dropped.
 * reportStatus() and reportClick() let at most one terminal event and one click event through per
 * session.
 */
package com.selvodor.ui.main

import admodel.AdConfigItem
import admodel.AdResult
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.midevex.AdEventListener2
import com.midevex.AdEventReporter
import com.midevex.AdManagerFactory
import com.midevex.AdSdkHelper
import com.midevex.AdSdkInitializer
import com.midevex.BannerAdHolder
import com.jaldetec.FlutterEngineManager
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

/**
 * 书源书架页 Banner 广告管理器
 *
 * 职责：
 * - 通过 [AdSdkInitializer] 和 [AdSdkHelper] 初始化广告 SDK 并更新 Activity 引用
 * - 通过 [AdEventReporter] 获取广告位配置，并向 Flutter 端上报广告事件
 * - 通过 [AdManagerFactory] 并发加载各渠道的 Banner 广告，比较 price，取最高者展示
 * - 向 Flutter 端上报展示成功（displaySuccess）、展示失败（displayFailed，可附带错误信息）和点击（eventClick）事件
 *
 * 会员逻辑：
 * - 读取 SharedPreferences 中的 Flutter 用户信息，若 isMember 为 true 则隐藏广告
 */
class BookshelfBannerAdManager(
    val activity: Activity,
    val bannerContainer: FrameLayout,
) {

    companion object {
        private const val TAG = "AdEvent"
        /**
         * Passed as the module key both to loadAdItems and to every status report, so changing it
         * changes which configuration is fetched and how events are labelled on the Flutter side.
         */
        private const val MODULE_NAME = "书源书架Banner"
    }

    /** 主线程 Handler，用于将 SDK 异步回调结果调度到主线程执行 UI 操作 */
    val mainHandler = Handler(Looper.getMainLooper())

    /** 当前已渲染的广告 */
    var currentAd: Any? = null

    /** 本次进入是否已请求过广告 */
    var adRequested = false

    /** 最近一次在 onResume() 中请求广告的时间戳（用于节流） */
    var lastRequestTime = 0L

    /** 每次实际发起加载时自增，用于使过期的异步回调失效 */
    var sessionId = 0L

    /** 最近一次已上报终态（displaySuccess / displayFailed）的会话 ID */
    var lastReportedSession: Long? = null

    /** 最近一次已上报 eventClick 的会话 ID */
    var lastClickSession: Long? = null


    /** 将广告 View 挂载到容器并设置为可见 */
    fun attachAdView(adView: View) {
        // A View that still has a parent makes addView throw, so it is first detached from any
        // previous parent. Any exception is only logged, which leaves the container's earlier
        // content and visibility unchanged.
        try {
            (adView.parent as? ViewGroup)?.removeView(adView)
            bannerContainer.removeAllViews()
            bannerContainer.addView(
                adView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            )
            bannerContainer.visibility = View.VISIBLE
            Log.d(TAG, "[$MODULE_NAME] 广告 View 已挂载，容器可见")
        } catch (e: Exception) {
            Log.e(TAG, "[$MODULE_NAME] 挂载广告 View 失败: ${e.message}")
        }
    }

    /** 安全销毁广告，清理容器并隐藏 */
    fun destroyAd() {
        // Only holder ads get an explicit destroy(); other ad objects are just dropped from the
        // container. If destroy() throws, the container is not cleared and currentAd keeps its old
        // value.
        try {
            (currentAd as? BannerAdHolder)?.destroy()
            bannerContainer.removeAllViews()
            hideContainer()
            currentAd = null
        } catch (e: Exception) {
            Log.e(TAG, "[$MODULE_NAME] 销毁广告失败: ${e.message}")
        }
    }

    /** 隐藏广告容器 */
    fun hideContainer() {
        // GONE rather than INVISIBLE, so the empty banner takes no layout space.
        bannerContainer.visibility = View.GONE
    }

    /**
     * Callbacks capture the session value at launch. For example, a load started as session 3
     * becomes stale once a later onResume() runs a new load and raises sessionId to 4. After that,
     * every check made with 3 returns false.
     */
    fun isCurrentSession(sessionId: Long): Boolean = sessionId == this.sessionId

    /** 检查当前用户是否为 VIP */
    fun isVip(): Boolean {
        return try {
            // Reads the profile JSON that the Flutter side saved. A missing, empty or unparsable
            // profile counts as non-member, so ads are shown by default.
            val prefs = activity.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
            val profileJson = prefs.getString("flutter.UserProfile", null)
            if (!profileJson.isNullOrEmpty()) JSONObject(profileJson).optBoolean("isMember", false) else false
        } catch (e: Exception) {
            Log.e(TAG, "[$MODULE_NAME] 读取 VIP 状态失败", e)
            false
        }
    }

    /**
     * 获取广告位配置并加载、展示 Banner 广告。
     */
    fun loadBannerAd() {
        // The member check comes before the adRequested guard and does not set it. This means a
        // member is re-checked on every call.
        if (isVip()) {
            Log.d(TAG, "[$MODULE_NAME] 当前用户为会员，跳过广告加载")
            hideContainer()
            return
        }
        if (adRequested) {
            Log.d(TAG, "[$MODULE_NAME] 本次进入已加载过广告，跳过")
            return
        }

        // Marks the request and starts a new session before any async work, so a second call made
        // before callbacks arrive is skipped. It also makes older in-flight callbacks stale.
        adRequested = true
        sessionId++
        val currentSession = sessionId
        lastReportedSession = null
        lastClickSession = null

        // Fetched once and captured by every callback of this session, so all reports for one load
        // go through the same channel.
        val channel = FlutterEngineManager.getChannel()

        // 确保 SDK 管理器已初始化，并在初始化完成后加载广告
        AdManagerFactory.initializeSdks(activity, channel) {
            // SDK 初始化完成后，确保 Activity 引用是最新的，再加载广告
            AdSdkInitializer.initialize(activity)
            AdSdkHelper.updateActivity(activity)
            Log.d(TAG, "[$MODULE_NAME] SDK 初始化完成，Activity 引用已更新: ${activity.javaClass.simpleName}")

            val reporter = AdEventReporter
            reporter.loadAdItems(channel, MODULE_NAME, "banner") { adItems ->
            if (!isCurrentSession(currentSession)) {
                Log.d(TAG, "[$MODULE_NAME] 忽略过期广告位配置回调: session=$currentSession")
                return@loadAdItems
            }

            if (adItems.isEmpty()) {
                Log.w(TAG, "[$MODULE_NAME] 广告位配置为空，不展示广告")
                // Reports straight through the reporter with a null item, because no AdConfigItem
                // exists here. This report bypasses the once-per-session guard in reportStatus().
                reporter.reportStatus(channel, MODULE_NAME, null, "displayFailed", emptyList(), "广告位配置为空")
                return@loadAdItems
            }

            Log.d(TAG, "[$MODULE_NAME] 获取到 ${adItems.size} 个渠道配置，开始并发加载")

            // This listener only logs progress for each channel. The combined results, one per
            // channel, come back through the returned future.
            AdManagerFactory.loadBannerAds(adItems, object : AdEventListener2() {
                override fun onAdStartLoading(item: AdConfigItem) {
                    Log.d(TAG, "[$MODULE_NAME] 开始加载: ${item.name} codeId=${item.codeId}")
                }

                override fun onAdLoadSuccess(item: AdConfigItem, ad: Any?, price: Int) {
                    Log.d(TAG, "[$MODULE_NAME] 加载成功: ${item.name} price=$price")
                }

                override fun onAdLoadFailed(item: AdConfigItem, errorCode: Int, errorMessage: String) {
                    Log.w(TAG, "[$MODULE_NAME] 加载失败: ${item.name} code=$errorCode msg=$errorMessage")
                }
            }).thenAccept { results ->
                if (!isCurrentSession(currentSession)) {
                    Log.d(TAG, "[$MODULE_NAME] 忽略过期广告加载结果: session=$currentSession")
                    return@thenAccept
                }

                // The completion may not run on the main thread, so only the choice of winner
                // happens here. Rendering is posted to mainHandler.
                val winnerResult = pickBestResult(results)
                if (winnerResult == null) {
                    Log.w(TAG, "[$MODULE_NAME] 所有渠道均加载失败，不展示广告")
                    // The first configured item stands in as the item the failure is reported
                    // against.
                    mainHandler.post {
                        if (!isCurrentSession(currentSession)) return@post
                        destroyAd()
                        reportStatus(currentSession, channel, adItems.first(), "displayFailed", results, "所有渠道广告加载失败")
                    }
                    return@thenAccept
                }

                Log.i(TAG, "[$MODULE_NAME] 竞价胜出: ${winnerResult.item.name} price=${winnerResult.price}")

                mainHandler.post {
                    // Checked again because a new session can start between posting this task and
                    // running it.
                    if (!isCurrentSession(currentSession)) {
                        Log.d(TAG, "[$MODULE_NAME] 忽略过期主线程渲染任务: session=$currentSession")
                        return@post
                    }
                    renderWinnerAd(currentSession, winnerResult, results)
                }
            }.exceptionally { e ->
                Log.e(TAG, "[$MODULE_NAME] 广告批量加载异常: ${e.message}")
                // The failure is only hidden and reported if this load is still current. Both
                // steps run on the main thread.
                if (isCurrentSession(currentSession) && adItems.isNotEmpty()) {
                    mainHandler.post {
                        if (!isCurrentSession(currentSession)) return@post
                        hideContainer()
                        reportStatus(currentSession, channel, adItems.first(), "displayFailed", emptyList(), e.message ?: "广告批量加载异常")
                    }
                }
                // Returning null makes the derived future complete normally, so the error is not
                // passed on.
                null
            }
            }
        }
    }
    /** 渲染竞价胜出的广告 */
    fun renderWinnerAd(
        sessionId: Long,
        winnerResult: AdResult,
        allResults: List<AdResult>,
    ) {
        try {
            // Guards direct calls too, not only the posted task.
            if (!isCurrentSession(sessionId)) {
                Log.d(TAG, "[$MODULE_NAME] renderWinnerAd 忽略过期会话: session=$sessionId")
                return
            }

            // Clears any previous ad before mounting the new one, so the container holds at most
            // one banner.
            destroyAd()

            val channel = FlutterEngineManager.getChannel()
            val winnerAd = winnerResult.ad

            // Holder ads already expose a View and are mounted right away. Any other ad object
            // only delivers its View later through onAdLoadSuccess of the showAd listener.
            if (winnerAd is BannerAdHolder) {
                // GDT：从 Holder 中取出 adView 挂载
                val adView = winnerAd.view
                if (adView != null) {
                    AdManagerFactory.showAd(activity, winnerAd, winnerResult.item,
                        object : AdEventListener2() {
                            override fun onAdClicked(item: AdConfigItem) {
                                if (!isCurrentSession(sessionId)) return
                                Log.d(TAG, "[$MODULE_NAME] 广告点击: ${item.name}")
                                reportClick(sessionId, channel, item, allResults)
                            }

                            override fun onAdExposure(item: AdConfigItem) {
                                if (!isCurrentSession(sessionId)) return
                                Log.d(TAG, "[$MODULE_NAME] 广告曝光: ${item.name}")
                            }

                            override fun onAdClosed(item: AdConfigItem) {
                                if (!isCurrentSession(sessionId)) return
                                Log.d(TAG, "[$MODULE_NAME] 广告关闭: ${item.name}")
                                // The callback thread is not known, so the UI change is posted to
                                // the main thread.
                                mainHandler.post { hideContainer() }
                            }

                            override fun onAdError(item: AdConfigItem) {
                                if (!isCurrentSession(sessionId)) return
                                Log.w(TAG, "[$MODULE_NAME] 广告渲染错误: ${item.name}")
                                mainHandler.post { hideContainer() }
                                // If displaySuccess was already reported in this session, the
                                // guard drops this failure. Only the first terminal status per
                                // session reaches Flutter.
                                reportStatus(sessionId, channel, item, "displayFailed", allResults, "广告渲染错误")
                            }
                        }
                    )
                    // Mounting, then recording currentAd, then reporting success. This order makes
                    // destroyAd() able to release the holder later.
                    attachAdView(adView)
                    currentAd = winnerAd
                    reportStatus(sessionId, channel, winnerResult.item, "displaySuccess", allResults)
                } else {
                    Log.w(TAG, "[$MODULE_NAME] GDT Banner adView 为 null，跳过展示")
                    hideContainer()
                    // The failure is reported against the winning item, with the full results
                    // attached.
                    reportStatus(sessionId, channel, winnerResult.item, "displayFailed", allResults, "GDT Banner adView 为 null")
                }
            } else {
                // 其他渠道：通过 showAd 回调返回 View，在 onAdLoadSuccess 中挂载
                AdManagerFactory.showAd(activity, winnerAd, winnerResult.item,
                    object : AdEventListener2() {
                        override fun onAdClicked(item: AdConfigItem) {
                            if (!isCurrentSession(sessionId)) return
                            Log.d(TAG, "[$MODULE_NAME] 广告点击: ${item.name}")
                            reportClick(sessionId, channel, item, allResults)
                        }

                        override fun onAdExposure(item: AdConfigItem) {
                            if (!isCurrentSession(sessionId)) return
                            Log.d(TAG, "[$MODULE_NAME] 广告曝光: ${item.name}")
                        }

                        override fun onAdClosed(item: AdConfigItem) {
                            if (!isCurrentSession(sessionId)) return
                            Log.d(TAG, "[$MODULE_NAME] 广告关闭: ${item.name}")
                            mainHandler.post { hideContainer() }
                        }

                        override fun onAdError(item: AdConfigItem) {
                            if (!isCurrentSession(sessionId)) return
                            Log.w(TAG, "[$MODULE_NAME] 广告渲染失败: ${item.name}")
                            mainHandler.post { hideContainer() }
                            reportStatus(sessionId, channel, item, "displayFailed", allResults, "渲染失败")
                        }

                        override fun onAdLoadSuccess(item: AdConfigItem, ad: Any?, price: Int) {
                            if (!isCurrentSession(sessionId)) return
                            // Only a View result can be mounted. Any other object counts as a
                            // missing view.
                            val view = ad as? View
                            if (view != null) {
                                mainHandler.post {
                                    if (!isCurrentSession(sessionId)) return@post
                                    attachAdView(view)
                                    // Stores the ad object, not the View. Because it is not a
                                    // holder, destroyAd() will only remove it from the container.
                                    currentAd = winnerAd
                                    reportStatus(sessionId, channel, item, "displaySuccess", allResults)
                                }
                            } else {
                                // Reported without hiding the container, which stays as
                                // destroyAd() left it.
                                reportStatus(sessionId, channel, item, "displayFailed", allResults, "广告渲染成功但View为空")
                            }
                        }
                    }
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "[$MODULE_NAME] 渲染广告异常: ${e.message}")
            hideContainer()
            // The channel is fetched again because the earlier local may not have been assigned
            // when the exception was thrown.
            reportStatus(sessionId, channel = FlutterEngineManager.getChannel(), winnerResult.item, "displayFailed", allResults, e.message ?: "渲染广告异常")
        }
    }

    /**
     * 上报点击事件，保证同一会话只上报一次。
     */
    fun reportClick(
        sessionId: Long,
        channel: MethodChannel,
        adItem: AdConfigItem,
        allResults: List<AdResult>,
    ) {
        if (!isCurrentSession(sessionId)) {
            Log.d(TAG, "[$MODULE_NAME] 跳过过期点击上报: session=$sessionId")
            return
        }
        // The first click in a session sets lastClickSession and is sent. Further clicks in the
        // same session are dropped. A new session allows one click report again.
        if ((lastClickSession == null) || (lastClickSession != sessionId)) {
            lastClickSession = sessionId
            sendEvent(channel, adItem, "eventClick", allResults)
        } else {
            Log.d(TAG, "[$MODULE_NAME] 跳过重复点击上报: session=$sessionId")
        }
    }

    /**
     * 通过 AdEventReporter 上报事件到 Flutter 端，可附带错误信息。
     */
    fun sendEvent(
        channel: MethodChannel,
        adItem: AdConfigItem,
        status: String,
        allResults: List<AdResult>,
        errorMsg: String? = null,
    ) {
        // Sends without any session or duplicate guard. Callers that need once-only reporting go
        // through reportStatus() or reportClick().
        AdEventReporter.reportStatus(
            channel, MODULE_NAME, adItem, status, allResults, errorMsg
        )
    }

    /**
     * 展示/失败事件上报，保证同一广告会话只上报一次。
     */
    fun reportStatus(
        sessionId: Long,
        channel: MethodChannel,
        adItem: AdConfigItem,
        status: String,
        allResults: List<AdResult>,
        errorMsg: String? = null
    ) {
        if (!isCurrentSession(sessionId)) {
            Log.d(TAG, "[$MODULE_NAME] 跳过过期终态上报: session=$sessionId status=$status")
            return
        }
        // Example: in session 5, displaySuccess sets the marker to 5 and is sent. A later
        // displayFailed in session 5 is logged and skipped.
        if ((lastReportedSession == null) || (lastReportedSession != sessionId)) {
            lastReportedSession = sessionId
            sendEvent(channel, adItem, status, allResults, errorMsg)
        } else {
            Log.d(TAG, "[$MODULE_NAME] 跳过重复终态上报: session=$sessionId status=$status")
        }
    }

    /**
     * 从加载成功且有广告对象的结果中选出 price 最高者
     */
    fun pickBestResult(
        results: List<AdResult>,
    ): AdResult? {
        // Ads that failed, or succeeded without an ad object, are excluded. For example, A
        // (success, price 120), B (success, no ad, price 300) and C (failed, price 500) yield A.
        // On a tie, maxByOrNull keeps the first entry. An empty or all-failed list yields null.
        return results
            .filter { it.success && it.ad != null }
            .maxByOrNull { it.price }
    }

    /**
     * 在 Activity 生命周期 onDestroy() 中调用，销毁当前广告，清理广告容器并隐藏
     */
    fun onDestroy() {
        // Releases the current ad and clears the container. The session is advanced so that
        // callbacks of any load still in flight are ignored.
        sessionId++
        destroyAd()
    }

    /**
     * 在 Activity 生命周期 onResume() 中调用，触发 loadBannerAd() 加载并展示广告
     *
     * 距离上次请求不足 5 秒时跳过本次加载
     */
    fun onResume() {
        val now = System.currentTimeMillis()
        // A stored time of 0 means no earlier request, so the first resume always loads. Example:
        // a request at t=10000 causes a resume at 13000 (gap 3000) to be skipped. A resume at
        // 16000 (gap 6000) loads again.
        if (lastRequestTime > 0 && now - lastRequestTime < 5000) {
            Log.d(TAG, "[$MODULE_NAME] onResume 节流生效，距离上次请求 ${now - lastRequestTime}ms，跳过本次加载")
            return
        }
        lastRequestTime = now
        // Clearing the flag is what lets loadBannerAd() run again, since it skips whenever a
        // request was already made.
        adRequested = false
        loadBannerAd()
    }
}
