/*
 * Runs a reading screen's two ad placements, a bottom banner and an interstitial, from one
 * main-thread Handler. Timing values and per-placement source lists arrive asynchronously through
 * AdEventReporter over the Flutter MethodChannel. Loads fan out through AdManagerFactory, which
 * returns a future of per-source results; the highest-priced available result is shown and every
 * other available one is reported as replaced. A 5-second banner check and a 10-second
 * interstitial poll reschedule themselves only while isActivityActive is true, so onActivityResume
 * starts them and onActivityPause or destroy ends them. initRunnables must run before any banner
 * load, and execution timestamps are stored in SharedPreferences so the gaps between ads carry
 * over an app restart.
 */
package com.jaldetec.reader

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.midevex.AdEventListener2
import com.midevex.AdEventReporter
import com.midevex.AdManagerFactory
import com.midevex.BannerAdHolder
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.CompletableFuture
import xa.AdConfigItem
import xa.AdResult

/**
 * context must actually be an Activity, because getActivity casts it when an ad is shown; channel
 * may be null and is only passed through to the reporter and the factory.
 */
class ReaderRunner(
    private val context: Context,
    private val channel: MethodChannel?,
) {
    private val logTag = "AdEvent"
    /**
     * Every timer, auto-close and report in this class is posted here, so the shared flags are
     * changed on the main thread between SDK callbacks, and destroy can cancel all of it with one
     * call.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private var interstitialAd: UnifiedInterstitialAD? = null
    private var fullScreenVideoAd: TTFullScreenVideoAd? = null
    var isFirstRun: Boolean = true
    /**
     * Minimum gap in milliseconds between interstitial attempts, measured in pollInterstAd against
     * lastInterstExecutionTime and replaced by fetchAdTimingConfigs.
     */
    var AD_INTERVAL: Long = DEFAULT_AD_INTERVAL
    /**
     * Lower and upper bounds in milliseconds for the randomly drawn bannerInterval.
     */
    var minBannerInterval: Long = DEFAULT_MIN_BANNER_INTERVAL
    var maxBannerInterval: Long = DEFAULT_MAX_BANNER_INTERVAL
    var minAdDisplayDuration: Long = DEFAULT_MIN_AD_DISPLAY_DURATION
    var maxAdDisplayDuration: Long = DEFAULT_MAX_AD_DISPLAY_DURATION
    /**
     * Restamped when a load starts and again on every listener event, so the AD_INTERVAL gap
     * counts from the latest interstitial activity rather than from the request.
     */
    var lastInterstExecutionTime: Long = 0
    var pageActiveStartTime: Long = 0
    var interstPageEnterTime: Long = 0
    /**
     * Reentry guard for loadAndShowInterstAd: set when a load starts, cleared only on the ad's
     * close or render error event, when no source succeeds, or when starting or showing throws.
     */
    private var interstAdLoading: Boolean = false
    var adBannerConfigs: List<AdConfigItem> = listOf()
    var adInterstConfigs: List<AdConfigItem> = listOf()
    var lastBannerExecutionTime: Long = 0
    /**
     * Once non-zero, this replaces lastResumeTime as the reference point in getElapsedSeconds.
     */
    var lastBannerCloseTime: Long = 0
    /**
     * True from the moment a banner load starts until onBannerClosed, so the periodic check does
     * not start a second load meanwhile.
     */
    private var bannerShowing: Boolean = false
    /**
     * Zero means not yet drawn; once drawn it serves both as the gap before the next banner and as
     * the delay before a shown banner is closed automatically.
     */
    var bannerInterval: Long = 0
    private var lastResumeTime: Long = 0
    var lastPauseTime: Long = 0
    var isActivityActive: Boolean = false
    private var bannerContainer: ViewGroup? = null
    /**
     * Assigned only in initRunnables; loadAndShowBannerAd and onBannerClosed read it, so calling
     * either earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bannerCloseRunnable: Runnable

    private fun getActivity(): Activity {
        return context as Activity
    }

    /**
     * Clearing isActivityActive first means any loop tick that is already running does not re-post
     * itself, and emptying both config lists makes later polls skip.
     */
    fun destroy() {
        isActivityActive = false
        handler.removeCallbacksAndMessages(null)
        bannerContainer?.removeAllViews()
        bannerContainer = null
        interstitialAd = null
        fullScreenVideoAd = null
        adBannerConfigs = listOf()
        adInterstConfigs = listOf()
        bannerShowing = false
        interstAdLoading = false
    }

    // 通过 Channel 获取广告时序配置
    fun fetchAdTimingConfigs() {
        // All five timing fields are overwritten together whenever the reporter delivers a config.
        AdEventReporter.fetchTimingConfigs(channel) { config ->
            AD_INTERVAL = config.adInterval
            minBannerInterval = config.minBannerInterval
            maxBannerInterval = config.maxBannerInterval
            minAdDisplayDuration = config.minAdDisplayDuration
            maxAdDisplayDuration = config.maxAdDisplayDuration
            Log.d("AdConfig", "Updated ad interval: $AD_INTERVAL ms")
        }
    }

    // 检查底通广告位是否需要执行（只检查不设定时器）
    private fun checkBannerQueue(caller: String) {
        try {
            if (bannerInterval == 0L && adBannerConfigs.isNotEmpty()) {
                bannerInterval = minBannerInterval +
                        (Math.random() * (maxBannerInterval - minBannerInterval)).toLong()
            }
            if (bannerShowing) {
                lastBannerCloseTime = System.currentTimeMillis()
                return
            }
            if (adBannerConfigs.isNotEmpty() && !bannerShowing) {
                val elapsedSeconds = getElapsedSeconds()
                // Elapsed time is in whole seconds, scaled to ms. With bannerInterval 420000, 425
                // s since the last close gives 425000 ≥ 420000 and ≥ 10000, so a load starts. If
                // initRunnables has not set a container, the elvis operator returns without
                // loading.
                if (elapsedSeconds * 1000 >= bannerInterval && getElapsedSeconds() * 1000 >= 10000) { // 至少10秒
                    loadAndShowBannerAd(bannerContainer ?: return)
                }
            }
        } catch (e: Exception) {
            // Catching here lets scheduleBannerCheck still re-post the next tick after a failed
            // check.
            Log.e(logTag, "Error in checkBannerQueue: ${e.message}")
        }
    }


    /**
     * The container and close runnable are set first because banner callbacks need them. The daily
     * first-ad check waits for the interstitial config callback so it does not hit the
     * empty-config path, and the stored timestamps are restored after both fetches have been
     * started.
     */
    fun initRunnables(adContainer: ViewGroup) {
        bannerContainer = adContainer
        bannerCloseRunnable = Runnable {
            onBannerClosed()
        }

        // 初始化广告SDK
        AdManagerFactory.initializeSdks(context, channel)
        loadAdBannerPosId()
        loadAdInterstPosId {
            checkDailyFirstAd()
        }
        restoreTimingState()
    }

    // 检查是否是每日首次广告
    private fun checkDailyFirstAd() {
        // A default of 0 means no daily ad has been recorded, so on a fresh install any current
        // day number is greater and the ad shows.
        val lastDailyFirstAd = prefs.getLong(KEY_DAILY_FIRST_AD, 0)
        val currentTime = System.currentTimeMillis()

        // 如果是新的一天，立即展示广告
        if (currentTime / (24 * 60 * 60 * 1000) >
            lastDailyFirstAd / (24 * 60 * 60 * 1000)
        ) {
            Log.d(logTag, "Daily first ad, showing immediately")
            loadAndShowInterstAd()
            // The timestamp is written right after the load is requested, whether or not the load
            // itself gets past its guards.
            prefs.edit()
                .putLong(KEY_DAILY_FIRST_AD, System.currentTimeMillis()).apply()
        }
    }

    /**
     * Several paths can call this for one banner: the auto-close timer, the SDK close, a click, a
     * render error or a failure. Each call clears the container, drops bannerShowing and restamps
     * the close time, so the next gap restarts from the latest call.
     */
    private fun onBannerClosed() {
        Log.i(logTag, "新底通广告位 关闭 ${getElapsedSeconds()}s")
        handler.removeCallbacks(bannerCloseRunnable)
        bannerContainer?.removeAllViews()
        bannerShowing = false
        lastBannerCloseTime = System.currentTimeMillis()
    }

    /**
     * When the configs arrive, the 5-second check loop starts, provided the activity is active at
     * that moment.
     */
    fun loadAdBannerPosId() {
        AdEventReporter.fetchAdConfigs(
            channel,
            "漫画阅读页底通",
            null
        ) { adConfigs ->
            this.adBannerConfigs = adConfigs
            Log.d("AdEvent", "Loaded ad posId: $adBannerConfigs")
            scheduleBannerCheck()
        }
    }

    // 获取插屏广告配置
    fun loadAdInterstPosId(callback: (() -> Unit)? = null) {
        AdEventReporter.fetchAdConfigs(
            channel,
            "漫画阅读页弹窗插屏",
        ) { adConfigs ->
            this.adInterstConfigs = adConfigs
            Log.d(logTag, "loadAdInterstPosId: adInterstConfigs=${adInterstConfigs}")
            // 非阻塞轮询，每10秒检查
            scheduleInterstPoll()
            // 广告配置加载完成后触发回调
            callback?.invoke()
        }
    }

    /**
     * The close runnable is removed and the container emptied first, so nothing left over from a
     * previous banner can close or overlap the new one.
     */
    fun loadAndShowBannerAd(adContainer: ViewGroup) {
        handler.removeCallbacks(bannerCloseRunnable)

        // 清除之前可能残留的广告视图
        adContainer.removeAllViews()

        // With no configs, the close is posted anyway so bannerShowing is cleared and the close
        // time is stamped, which defers the next try by a full bannerInterval.
        if (adBannerConfigs.isEmpty()) {
            Log.d(logTag, "No banner ad configs available")
            AdEventReporter.reportResult(
                channel, "漫画阅读页底通", null,
                "displayFailed", emptyList(), "广告位配置为空"
            )
            handler.post {
                onBannerClosed()
            }
            return
        }
        // Set before the asynchronous load so checkBannerQueue skips every tick until
        // onBannerClosed.
        bannerShowing = true
        lastBannerExecutionTime = System.currentTimeMillis()
        try {
            // 用于存储最终需要上报的结果
            var finalReportResults: List<AdResult> = emptyList()
            var highestPriceWinner: AdResult? = null
            // Limits click reporting to one per banner load.
            var impressionReported = false

            val listener = object : AdEventListener2() {
                override fun onAdStartLoading(adConfig: AdConfigItem) {
                    Log.d(
                        "AdEvent",
                        "开始加载广告: ${adConfig.posId()} - ${adConfig.adSource()}"
                    )
                }

                override fun onAdLoadSuccess(
                    adConfig: AdConfigItem,
                    adObject: Any?,
                    price: Int
                ) {
                    val posId: String = adConfig.posId()
                    Log.d(
                        "AdEvent",
                        "广告加载成功: $posId, 价格: $price, view类型: ${adObject?.javaClass?.simpleName}"
                    )
                    try {
                        Log.d("AdEvent", "广告容器状态: ${adContainer != null}")

                        // A source that delivers its banner directly as a View is shown at once
                        // and closed automatically after bannerInterval.
                        if (adObject is View) {
                            adContainer.removeAllViews()
                            adContainer.addView(adObject)
                            handler.postDelayed(bannerCloseRunnable, bannerInterval)
                            Log.d("AdEvent", "广告显示成功: ${adConfig.posId()}")
                        } else {
                            Log.w(
                                "AdEvent",
                                "广告视图类型不匹配: ${adObject?.javaClass?.name}"
                            )
                        }
                    } catch (e: Exception) {
                        Log.e("AdEvent", "广告位渲染异常", e)
                        handler.post {
                            onBannerClosed()
                        }
                    }
                }

                override fun onAdLoadFailed(adConfig: AdConfigItem, code: Int, message: String) {
                    Log.d("AdEvent", "广告加载失败: ${adConfig.posId()}, $code, $message")
                }

                override fun onAdError(adConfig: AdConfigItem) {
                    Log.d("AdEvent", "广告渲染失败: ${adConfig.posId()}")
                    handler.post {
                        onBannerClosed()
                    }
                }

                override fun onAdClosed(adConfig: AdConfigItem) {
                    Log.d("AdEvent", "广告被关闭: ${adConfig.posId()}")
                    handler.post {
                        onBannerClosed()
                    }
                }

                override fun onAdExposure(adConfig: AdConfigItem) {
                    Log.d("AdEvent", "广告曝光: ${adConfig.posId()}")
                }

                // A click reports once and then closes the banner, which starts a new interval.
                override fun onAdClicked(adConfig: AdConfigItem) {
                    Log.d("AdEvent", "广告被点击: ${adConfig.posId()}")
                    if (!impressionReported) {
                        impressionReported = true
                        val clickedAdConfig = highestPriceWinner?.configItem() ?: adConfig
                        AdEventReporter.reportResult(
                            channel,
                            "漫画阅读页底通",
                            clickedAdConfig,
                            "eventClick",
                            finalReportResults
                        )
                    }
                    handler.post {
                        onBannerClosed()
                    }
                }
            }

            // 异步加载所有广告，并处理结果
            val futureResult: CompletableFuture<List<AdResult>> =
                AdManagerFactory.loadBannerAds(adBannerConfigs, listener)
            // Results may be marked unavailable by the factory. Reports are posted to the handler
            // so they go out from the main thread.
            futureResult.thenApply { results ->
                // 过滤出所有成功的广告
                val availableWinners = results.filter { it.isAvailable() }
                if (availableWinners.isNotEmpty()) {
                    // 从所有成功的广告中，选出价格最高的那个
                    highestPriceWinner = availableWinners.maxByOrNull { it.price() }
                    // 为所有落败的广告创建失败结果
                    finalReportResults = results.map { result ->
                        if (result.isAvailable() && result != highestPriceWinner) {
                            AdResult.createFailed(
                                result.configItem(),
                                -3,
                                "广告被更高价格广告取代"
                            )
                        } else {
                            result
                        }
                    }
                    // 显示获胜的广告
                    highestPriceWinner?.let { winner ->
                        try {
                            val adObject: Any? = winner.adObject()
                            // Holder-wrapped banners are added here with their own auto-close
                            // timer; showAd is then called for every winner, whatever its type.
                            if (adObject is BannerAdHolder) {
                                val bannerAd = adObject.bannerView()
                                if (bannerAd != null) {
                                    // 在广告视图未添加到容器之前设置背景色
                                    adContainer.setBackgroundColor(0x33000000) // 0x33表示20%透明度，000000表示黑色

                                    adContainer.addView(bannerAd)
                                    handler.postDelayed(bannerCloseRunnable, bannerInterval)
                                }
                            }
                            AdManagerFactory.showAd(getActivity(), winner.adObject(), winner.configItem(), listener)
                        } catch (e: Exception) {
                            Log.e("AdEvent", "显示广告位异常", e)
                            handler.post {
                                onBannerClosed()
                            }
                        }
                    }
                    handler.post {
                        try {
                            // The !! cannot throw here, because availableWinners is non-empty, so
                            // maxByOrNull returned a result.
                            AdEventReporter.reportResult(
                                channel, "漫画阅读页底通",
                                highestPriceWinner?.configItem()!!, "displaySuccess",
                                finalReportResults, "广告展示成功"
                            )
                        } catch (e: Exception) {
                            Log.e(
                                logTag,
                                "漫画阅读页底通 ${getElapsedSeconds()}s reporting ad result (success): ${e.message}"
                            )
                        }
                    }
                } else {
                    // 如果没有任何广告成功
                    finalReportResults = results
                    // 上报失败事件
                    handler.post {
                        try {
                            // The first configured source stands in for the placement in the
                            // failure report, and the finally block closes the banner so the next
                            // cycle can begin.
                            AdEventReporter.reportResult(
                                channel, "漫画阅读页底通",
                                adBannerConfigs.firstOrNull(), "displayFailed",
                                results, "广告展示失败"
                            )
                        } catch (e: Exception) {
                            Log.e(
                                logTag,
                                "漫画阅读页底通 ${getElapsedSeconds()}s reporting ad result (success): ${e.message}"
                            )
                        } finally {
                            // 确保广告关闭逻辑被执行
                            onBannerClosed()
                        }

                    }
                }
            }
        } catch (e: Exception) {
            // Covers exceptions thrown synchronously while building the listener or starting the
            // load; the posted close resets bannerShowing.
            Log.e(logTag, "底通广告位 Error in handleBannerView: ${e.message}")
            handler.post {
                onBannerClosed()
            }
        }
    }

    // 加载并展示插屏广告
    fun loadAndShowInterstAd() {

        // With no configs, failure is reported and a refetch is started; the interstitial is not
        // shown until a later poll after the configs arrive.
        if (adInterstConfigs.isEmpty()) {
            Log.d(logTag, "No interstitial ad configs available")
            AdEventReporter.reportResult(
                channel, "漫画阅读页弹窗插屏", null,
                "displayFailed", emptyList(), "广告位配置为空"
            )
            loadAdInterstPosId()
            return
        }

        // 防止广告加载期间重复调用
        if (interstAdLoading) {
            Log.d(logTag, "loadAndShowInterstAd skipped: ad is loading")
            return
        }
        // lastInterstExecutionTime is stamped before loading, so even a slow load counts toward
        // the next AD_INTERVAL gap.
        interstAdLoading = true
        lastInterstExecutionTime = System.currentTimeMillis()
        try {
            // 用于存储最终需要上报的结果
            var finalReportResults: List<AdResult> = emptyList()
            var highestPriceWinner: AdResult? = null
            var impressionReported = false

            val eventAdConfig: AdEventListener2 = object : AdEventListener2() {
                override fun onAdStartLoading(adConfig: AdConfigItem) {
                    Log.d(
                        "AdEvent",
                        "开始加载广告: ${adConfig.posId()} - ${adConfig.adSource()}"
                    )
                    lastInterstExecutionTime = System.currentTimeMillis()
                }

                override fun onAdLoadSuccess(
                    adConfig: AdConfigItem,
                    adObject: Any?,
                    price: Int
                ) {
                    Log.d(
                        "AdEvent",
                        "广告加载成功: ${adConfig.posId()}, 价格: ${price}"
                    )
                    // 记录加载成功时间
                    lastInterstExecutionTime = System.currentTimeMillis()
                }

                override fun onAdLoadFailed(adConfig: AdConfigItem, code: Int, message: String) {
                    Log.d("AdEvent", "广告加载失败: ${adConfig.posId()}, $code, $message")
                    lastInterstExecutionTime = System.currentTimeMillis()
                }

                override fun onAdError(adConfig: AdConfigItem) {
                    Log.d("AdEvent", "广告渲染失败: ${adConfig.posId()}")
                    interstAdLoading = false
                    lastInterstExecutionTime = System.currentTimeMillis()
                }

                override fun onAdExposure(adConfig: AdConfigItem) {
                    Log.d("AdEvent", "广告曝光: ${adConfig.posId()}")
                    lastInterstExecutionTime = System.currentTimeMillis()
                }

                override fun onAdClicked(adConfig: AdConfigItem) {
                    Log.d("AdEvent", "广告被点击: ${adConfig.posId()}")
                    // As with the banner, only the first click per load is reported, using the
                    // winner's config once the future has completed.
                    if (!impressionReported) {
                        impressionReported = true
                        val clickedAdConfig = highestPriceWinner?.configItem() ?: adConfig
                        AdEventReporter.reportResult(
                            channel,
                            "漫画阅读页弹窗插屏",
                            clickedAdConfig,
                            "eventClick",
                            finalReportResults
                        )
                    }
                }

                // This is the normal way the loading guard is released after an interstitial has
                // been shown.
                override fun onAdClosed(adConfig: AdConfigItem) {
                    Log.d("AdEvent", "广告被关闭: ${adConfig.posId()}")
                    interstAdLoading = false
                    lastInterstExecutionTime = System.currentTimeMillis()
                }
            }

            // 异步加载所有广告，并处理结果
            val futureResult: CompletableFuture<List<AdResult>> =
                AdManagerFactory.loadInterstitialAds(adInterstConfigs, eventAdConfig)
            // Winner selection matches the banner path; the same listener is passed to showAd, so
            // the winner's close event is what clears interstAdLoading.
            futureResult.thenApply { results ->
                // 过滤出所有成功的广告
                val availableWinners = results.filter { it.isAvailable() }
                if (availableWinners.isNotEmpty()) {
                    // 从所有成功的广告中，选出价格最高的那个
                    highestPriceWinner = availableWinners.maxByOrNull { it.price() }
                    // 为所有落败的广告创建失败结果
                    finalReportResults = results.map { result ->
                        if (result.isAvailable() && result != highestPriceWinner) {
                            AdResult.createFailed(
                                result.configItem(),
                                -3,
                                "广告被更高价格广告取代"
                            )
                        } else {
                            result
                        }
                    }
                    // 显示获胜的广告
                    highestPriceWinner?.let { winner ->
                        try {
                            AdManagerFactory.showAd(getActivity(), winner.adObject(), winner.configItem(), eventAdConfig)
                        } catch (e: Exception) {
                            Log.e("AdEvent", "显示插屏广告异常", e)
                            handler.post {
                                interstAdLoading = false
                            }
                        }
                    }
                    handler.post {
                        try {
                            AdEventReporter.reportResult(
                                channel, "漫画阅读页弹窗插屏",
                                highestPriceWinner?.configItem()!!, "displaySuccess",
                                finalReportResults, "广告展示成功"
                            )
                        } catch (e: Exception) {
                            Log.e(
                                logTag,
                                "漫画阅读页弹窗插屏 ${getElapsedSeconds()}s reporting ad result (success): ${e.message}"
                            )
                        }
                    }
                } else {
                    // 如果没有任何广告成功
                    finalReportResults = results
                    // 上报失败事件
                    handler.post {
                        try {
                            AdEventReporter.reportResult(
                                channel, "漫画阅读页弹窗插屏",
                                adInterstConfigs.firstOrNull(), "displayFailed",
                                results, "广告展示失败"
                            )
                        } catch (e: Exception) {
                            Log.e(
                                logTag,
                                "漫画阅读页弹窗插屏 ${getElapsedSeconds()}s reporting ad result (success): ${e.message}"
                            )
                        } finally {
                            // 没有可展示的广告，解除加载标志以便下次轮询
                            interstAdLoading = false
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // Releases the guard and restarts the poll so one synchronous failure does not stop
            // interstitial attempts.
            Log.e(logTag, "Error in handleInterstitialView: ${e.message}")
            interstAdLoading = false // 异常时重置标志
            scheduleInterstPoll()
        }
    }

    /**
     * Marking the activity inactive stops both loops at their next tick, and the poll runnable is
     * also removed from the handler.
     */
    fun onActivityPause() {
        // 停止定时器检查
        isActivityActive = false
        handler.removeCallbacks(pollInterstRunnable) // 停止插屏轮询

        val currentTime = System.currentTimeMillis() // 统一用当前时间

        // 确保能正确记录页面暂停时间
        if (interstPageEnterTime > 0) {
            lastPauseTime = currentTime // 直接设置最新暂停时间
            interstPageEnterTime = 0 // 清除进入时间
        }

        // Zeroing lastResumeTime means the banner's elapsed time counts from lastBannerCloseTime,
        // or from the next resume until a banner has closed.
        lastResumeTime = 0           // 重置恢复时间
        lastPauseTime = currentTime  // 二次确保暂停时间记录
        pageActiveStartTime = 0      // 重置活动开始时间
    }

    fun onActivityResume() {
        // 重新开始定时器检查
        isActivityActive = true
        val currentTime = System.currentTimeMillis()
        pageActiveStartTime = System.currentTimeMillis()
        Log.d(
            logTag,
            "onActivityResume: currentTime=$currentTime, pageActiveStartTime=$pageActiveStartTime"
        )

        // 确保页面恢复时正确更新状态
        if (lastPauseTime == 0L || currentTime - lastPauseTime > 1000) {
            // 如果是首次恢复或距离上次暂停已超过1秒，重置计时
            interstPageEnterTime = currentTime
            lastResumeTime = currentTime
        }
        if (lastResumeTime == 0L) {
            lastResumeTime = currentTime
        }

        // 重新开始定时器轮询
        scheduleBannerCheck()
        scheduleInterstPoll()
    }

    // 调度底通广告位检查
    private fun scheduleBannerCheck() {
        handler.removeCallbacks(bannerCheckRunnable) // 移除旧的 Runnable，避免重复调度
        if (isActivityActive) {
            handler.postDelayed(bannerCheckRunnable, 5000) // 每5秒检查一次
        }
    }

    private val bannerCheckRunnable: Runnable = Runnable {
        checkBannerQueue("timerBanner")
        scheduleBannerCheck() // 递归调度
    }

    /**
     * 保存定时器相关状态
     * 此方法在需要持久化定时任务相关配置或运行状态时调用，以便在应用重启后能够恢复这些状态
     */
    fun saveTimingState() {
        // Only the two execution timestamps are saved, with an asynchronous write; they are read
        // back by restoreTimingState.
        prefs.edit().apply {
            // 保存上次底通广告位执行时间
            putLong(KEY_LAST_BANNER_EXECUTION_TIME, lastBannerExecutionTime)
            // 保存上次插屏广告执行时间
            putLong(KEY_LAST_INTERST_EXECUTION_TIME, lastInterstExecutionTime)
            // 提交更改，确保上述数据持久化存储
            apply()
        }
    }

    // 调度插屏广告轮询
    private fun scheduleInterstPoll() {
        handler.removeCallbacks(pollInterstRunnable) // 移除旧的 Runnable，避免重复调度
        // Each tick polls and then calls this again, so the poll repeats every
        // INTERST_CHECK_INTERVAL ms for as long as the activity stays active.
        if (isActivityActive) {
            handler.postDelayed(pollInterstRunnable, INTERST_CHECK_INTERVAL)
        }
    }

    // 轮询插屏广告
    private val pollInterstRunnable: Runnable = Runnable {
        pollInterstAd()
        scheduleInterstPoll() // 递归调度
    }

    // 轮询插屏广告的逻辑
    private fun pollInterstAd() {
        // Skips while inactive, while no configs are loaded, or while a load is in flight; the
        // debug line is built only when that log level is enabled.
        if (!isActivityActive || adInterstConfigs.isEmpty() || interstAdLoading) {
            if (Log.isLoggable(logTag, Log.DEBUG)) {
                Log.d(
                    logTag,
                    "pollInterstAd skipped: isActivityActive=$isActivityActive, adInterstConfigs.size=${adInterstConfigs.size}, isAdLoading=$interstAdLoading"
                )
            }
            return
        }

        // 内存监控：检查可用内存，避免在低内存时加载广告
        val runtime = Runtime.getRuntime()
        // Computes max heap minus the heap in use, in MB. For example, max 256, total 200 and free
        // 40 give 256 − 160 = 96, which is at least 50, so the poll goes on.
        val availableMemory = (runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory()) / 1024 / 1024
        if (availableMemory < 50) { // 可用内存低于50MB时，跳过本次轮询
            Log.w(logTag, "pollInterstAd skipped: low memory ${availableMemory}MB available")
            return
        }

        // Holds milliseconds despite its name. With AD_INTERVAL 30000 and the last activity 25 s
        // ago, 25000 < 30000 and nothing is triggered.
        val elapsedInterstSeconds =
            System.currentTimeMillis() - lastInterstExecutionTime
        if (elapsedInterstSeconds >= AD_INTERVAL && !interstAdLoading) {
            Log.d(
                logTag,
                "pollInterstAd: Triggering ad after ${AD_INTERVAL / 1000}s"
            )
            loadAndShowInterstAd()
        }
    }

    // 重新加载所有广告配置
    fun reloadAllAdConfigs() {
        // Starts three independent asynchronous fetches; the log line means they were requested,
        // not that they have finished.
        fetchAdTimingConfigs()
        loadAdBannerPosId()
        loadAdInterstPosId()
        Log.d(logTag, "All ad configs reloaded")
    }

    /**
     * If a key is missing, the current time is used, so after a fresh install the first
     * poll-driven interstitial waits a full AD_INTERVAL. isFirstRun is true only when a stored
     * value is exactly 0.
     */
    fun restoreTimingState() {
        lastBannerExecutionTime =
            prefs.getLong(KEY_LAST_BANNER_EXECUTION_TIME, System.currentTimeMillis())
        lastInterstExecutionTime =
            prefs.getLong(KEY_LAST_INTERST_EXECUTION_TIME, System.currentTimeMillis())
        isFirstRun = lastInterstExecutionTime == 0L // 首次运行标志
    }

    /**
     * Integer division truncates, so a close 12,345 ms ago gives 12.
     */
    private fun getElapsedSeconds(): Long {
        val currentTime = System.currentTimeMillis()
        return if (lastBannerCloseTime > 0) {
            (currentTime - lastBannerCloseTime) / 1000
        } else {
            (currentTime - lastResumeTime) / 1000
        }
    }

    /**
     * The preference keys match those read and written by saveTimingState, restoreTimingState and
     * checkDailyFirstAd, and all durations are in milliseconds.
     */
    companion object {
        const val PREFS_NAME: String = "AdPrefs"
        const val KEY_LAST_BANNER_EXECUTION_TIME: String =
            "last_banner_execution_time"
        const val KEY_LAST_INTERST_EXECUTION_TIME: String =
            "last_interst_execution_time"
        const val KEY_DAILY_FIRST_AD: String = "daily_first_ad"
        const val DEFAULT_AD_INTERVAL: Long = 30000 // 默认30秒
        const val DEFAULT_MIN_BANNER_INTERVAL: Long =
            300000 // 最小底通执行间隔（5分钟）
        const val DEFAULT_MAX_BANNER_INTERVAL: Long =
            600000 // 最大底通执行间隔（10分钟）
        const val DEFAULT_MIN_AD_DISPLAY_DURATION: Long =
            30000 // 默认最小广告展示时长
        const val DEFAULT_MAX_AD_DISPLAY_DURATION: Long =
            60000 // 默认最大广告展示时长
        const val INTERST_CHECK_INTERVAL: Long = 10000 // 插屏广告轮询间隔（10秒）
        const val BANNER_CHECK_INTERVAL: Long =
            5000 // 底通执行间隔（5秒）
        const val BANNER_LOAD_TIMEOUT: Long =
            10000 // 底通广告加载超时（10秒）
        const val MIN_CLOSE_TO_NEXT_AD: Long =
            10000 // 关闭到下一广告位最小间隔（10秒）
        const val INTERST_LOAD_TIMEOUT: Long =
            10000 // 插屏广告加载超时（10秒）
    }
}
