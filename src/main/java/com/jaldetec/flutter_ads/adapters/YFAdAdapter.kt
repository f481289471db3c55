/*
 * Connects one ad SDK to the shared adapter contract, turning its listener callbacks into suspend
 * results. init configures the SDK once on the main thread and settles a CompletableDeferred, and
 * every later load and show checks that deferred. loadAd waits on the deferred and routes the
 * request's ad type to one of five loaders. Each loader stores the ready ad in adInstances under a
 * view id built from the request id. showAd later finds that ad by view id and displays it with
 * the current Activity; for splash ads it also adds a full-screen container to the window and
 * records it in containerViews. The three dispose methods destroy stored ads and detach those
 * containers, so the two maps must be kept in step.
 */
package com.jaldetec.flutter_ads.adapters

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.yfanads.android.YFAdsConfig
import com.yfanads.android.YFAdsManager
import com.yfanads.android.core.banner.YFAdBanner
import com.yfanads.android.core.YFAd
import com.yfanads.android.core.YFAdListener
import com.yfanads.android.core.i
import com.yfanads.android.core.inter.YFAdInterstitialAds
import com.yfanads.android.core.mixbanner.YFAdMixBannerAd
import com.yfanads.android.core.nat.YFAdNativeExpressAds
import com.yfanads.android.core.reward.YFAdRewardAds
import com.yfanads.android.core.splash.YFAdSplashAds
import com.jaldetec.flutter_ads.models.AdType
import com.jaldetec.flutter_ads.models.BidLossReason
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * 亿帆广告适配器
 *
 * @param context 上下文
 */
class YFAdAdapter(
    private val context: Context
) : BaseAdAdapter() {
    /**
     * 获取平台名称
     */
    internal val platformName: String = "yf"

    override fun getPlatformName(): String = platformName

    /**
     * 初始化完成标志，使用Deferred实现挂起等待
     */
    private val initializationDeferred = CompletableDeferred<Unit>()

    // 存储广告实例，用于管理和销毁
    internal val adInstances = mutableMapOf<String, Any>()

    // 存储广告容器，用于管理和销毁
    private val containerViews = mutableMapOf<String, android.widget.FrameLayout>()

    /**
     * Holds only the log tag shared by every message this adapter writes.
     */
    private companion object {
        private const val TAG = "YFAdAdapter"
    }

    /**
     * Marked volatile so that a write from setActivity on any thread is visible to later reads in
     * the loaders, showAd and the dispose methods. Those readers fall back to context when it is
     * null.
     */
    @Volatile
    private var activity: Activity? = null

    /**
     * 构建标准化的错误响应
     * @param request 广告请求
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     * @param adPosId 可选的广告位ID，默认使用请求中的广告位ID
     * @return 标准化的错误响应
     */
    internal fun buildErrorResponse(
        request: UnifiedAdRequest,
        errorCode: Int,
        errorMsg: String,
        adPosId: String? = null
    ): UnifiedAdResponse {
        // When adPosId is not passed, the request's raw adPosId is used, not the one
        // resolveAdPosId would pick. The same value fills both adPosId and codeId in the map.
        val resolvedAdPosId = adPosId ?: request.adPosId
        // The positional arguments before the map are fixed values for every error. The map holds
        // error true, the numeric code, the message, and errMsg joining code and message with a
        // space; code -2 with message 不支持的广告类型: 9 gives -2 不支持的广告类型: 9. The codes used here are -1
        // for failed init, -2 for an unsupported type, -3 for a dispatch exception, -100 for an
        // SDK error callback, and -2xx for per-loader exceptions or a missing Activity.
        return UnifiedAdResponse(
            platformName,
            false,
            0.0,
            0.0,
            0,
            mapOf(
                "error" to true,
                "errorCode" to errorCode,
                "errorMessage" to errorMsg,
                "errMsg" to "$errorCode $errorMsg",
                "adPosId" to resolvedAdPosId,
                "codeId" to resolvedAdPosId,
                "requestId" to request.requestId,
                "adType" to request.adType,
                "timestamp" to System.currentTimeMillis(),
                "concurrentRequest" to request.hasAdSlots(),
                "adSlotCount" to request.getSlotCount(),
                "platform" to platformName
            ),
            ""
        )
    }

    /**
     * 解析广告位ID
     * 优先从platformCodeKeys映射中获取，如果没有则回退到allAdItems搜索
     * @param request 广告请求
     * @return 解析后的广告位ID
     */
    /** The id a loaded ad is kept under: it names the request, which disposeAdByRequestId looks for. */
    private fun generateViewId(requestId: String): String = "yf_${requestId}_${System.currentTimeMillis()}"

    private fun resolveAdPosId(request: UnifiedAdRequest): String {
        // 1. 优先从platformCodeKeys映射中获取
        val platformCodeKey = request.platformCodeKeys[platformName]
        // The per-platform mapping wins whenever it has a non-empty entry under platformName (yf).
        // A null or empty string falls through to the list search.
        if (!platformCodeKey.isNullOrEmpty()) {
            Log.d(TAG, "从platformCodeKeys映射中找到广告位ID: $platformCodeKey")
            return platformCodeKey
        }

        // 2. 回退到从allAdItems列表中搜索
        Log.d(TAG, "platformCodeKeys映射中没有找到${platformName}的广告位ID，回退到allAdItems搜索")
        // allAdItems is read with a safe cast. A missing key, or a value of another type, yields
        // an empty list, and the method then returns request.adPosId.
        @Suppress("UNCHECKED_CAST")
        val allAdItems = request.parameters["allAdItems"] as? List<Map<String, Any?>> ?: emptyList()

        if (allAdItems.isEmpty()) {
            Log.d(TAG, "没有allAdItems参数，使用默认adPosId: ${request.adPosId}")
            return request.adPosId
        }

        // Items are scanned in list order and the first match wins. For [{channelName: 穿山甲,
        // codeKey: a}, {channelName: YF联盟, codeKey: b}, {channelName: 亿帆, codeKey: c}] the result
        // is b. A channel name that matches only in another casing, such as Yf, is not accepted. A
        // matching item whose codeKey is empty or not a string is skipped.
        for (adItem in allAdItems) {
            val channelName = adItem["channelName"] as? String ?: ""
            val codeKey = adItem["codeKey"] as? String ?: ""

            if ((channelName.contains("亿帆") || channelName.contains("yf") || channelName.contains("YF")) && codeKey.isNotEmpty()) {
                Log.d(TAG, "从allAdItems中找到亿帆广告位ID: $codeKey, 渠道: $channelName")
                return codeKey
            }
        }

        // 3. 如果都找不到，使用默认adPosId
        Log.d(TAG, "未找到亿帆广告配置项，使用默认adPosId: ${request.adPosId}")
        // This is reached when the list has items but none qualifies, and the caller's default id
        // is used unchanged.
        return request.adPosId
    }

    /**
     * Runs the SDK setup on the main dispatcher, then awaits the deferred outside that block. Once
     * the deferred is completed, later calls cannot change it, so await always returns or rethrows
     * the first outcome ever recorded. loadAd suspends on the same deferred, so it depends on this
     * method running at some point.
     */
    override suspend fun init(config: Map<String, Any?>) {
        Log.d(TAG, "初始化亿帆广告适配器，收到配置: $config")
        withContext(Dispatchers.Main) {
            try {
                Log.d(TAG, "当前activity字段: $activity")
                @Suppress("UNCHECKED_CAST")
                val innerConfig = if (config.containsKey("config")) {
                    config["config"] as? Map<String, Any?> ?: emptyMap()
                } else {
                    config
                }
                Log.d(TAG, "内部配置: $innerConfig")
                
                // 从配置中获取亿帆初始化参数
                val appId = innerConfig["yfAppId"] as? String ?: innerConfig["appId"] as? String ?: ""
                // appKey and enableLog are only logged. The SDK builder below receives appId
                // alone, taken from yfAppId first and appId second, and empty when neither is a
                // string.
                val appKey = innerConfig["appKey"] as? String ?: ""
                val enableLog = innerConfig["enableLog"] as? Boolean ?: false

                // appKey不输出明文
                val maskedAppKey = if (appKey.isNotEmpty()) "***" else ""
                Log.d(TAG, "亿帆SDK初始化参数: appId=$appId, appKey=$maskedAppKey, enableLog=$enableLog")

                // An empty appId skips the SDK entirely and completes the deferred exceptionally.
                // Every later load then returns a -1 error response, and showAd returns false.
                if (appId.isNotEmpty()) {
                    // 配置亿帆SDK
                    val config = YFAdsConfig.YFAdsConfigBuilder(appId)
                        .builder()

                    // 初始化SDK
                    val application = context.applicationContext
                    // The SDK init needs an Application. If applicationContext is any other type,
                    // the deferred fails instead, with the actual class name in the message.
                    if (application is Application) {
                        YFAdsManager.getInstance().init(application, config)
                        
                        // 标记初始化完成
                        if (!initializationDeferred.isCompleted) {
                            // The isCompleted guards here and in the failure branches keep only
                            // the first outcome. A second complete would return false without
                            // effect, so the guard mainly keeps the success log from repeating.
                            initializationDeferred.complete(Unit)
                            Log.d(TAG, "亿帆广告适配器初始化成功")
                        }
                    } else {
                        val error = RuntimeException("亿帆SDK初始化失败: context.applicationContext不是Application类型，实际类型=${application?.javaClass?.name}")
                        Log.e(TAG, error.message ?: "")
                        if (!initializationDeferred.isCompleted) {
                            initializationDeferred.completeExceptionally(error)
                        }
                    }
                } else {
                    val error = RuntimeException("亿帆广告适配器初始化失败: appId为空")
                    if (!initializationDeferred.isCompleted) {
                        initializationDeferred.completeExceptionally(error)
                    }
                    Log.e(TAG, error.message ?: "亿帆广告适配器初始化失败: appId为空")
                }
            } catch (e: Throwable) {
                // Any throwable from the SDK calls fails the deferred here, in the same way as the
                // explicit checks above.
                Log.e(TAG, "亿帆广告适配器初始化失败", e)
                if (!initializationDeferred.isCompleted) {
                    initializationDeferred.completeExceptionally(e)
                }
            }
        }
        // 等待初始化完成
        try {
            // Awaiting after withContext means this method returns normally only when the deferred
            // holds success. A failure recorded in this call or an earlier one is logged and
            // rethrown to the caller.
            initializationDeferred.await()
        } catch (e: Throwable) {
            Log.e(TAG, "亿帆广告适配器初始化失败", e)
            throw e
        }
        Log.d(TAG, "亿帆广告适配器初始化完成")
    }

    /**
     * Never throws for a load problem. A failed init is awaited and turned into a -1 response, an
     * unknown type into -2, and an exception escaping the chosen loader into -3. If init has not
     * run yet, this suspends until it completes.
     */
    override suspend fun loadAd(request: UnifiedAdRequest): UnifiedAdResponse {
        Log.d(TAG, "开始加载亿帆广告，initializationDeferred.isCompleted=${initializationDeferred.isCompleted}, activity=$activity, context=$context, context类型=${context.javaClass.name}")
        
        // 等待初始化完成
        try {
            initializationDeferred.await()
            Log.d(TAG, "亿帆广告适配器已初始化")
        } catch (e: Exception) {
            Log.e(TAG, "亿帆广告适配器初始化异常或未初始化", e)
            return buildErrorResponse(
                request,
                -1,
                "亿帆广告适配器初始化异常或未初始化: ${e.message}"
            )
        }
        
        Log.d(TAG, "加载亿帆广告: ${request.adPosId}, 类型: ${request.adType}, activity=$activity")

        try {
            // FEED, DRAW_FEED and NATIVE share one loader, which is the same SDK class the BANNER
            // loader uses but with its own sizing. Any other value goes to the unsupported branch.
            val adType = AdType.fromInt(request.adType)

            // 根据广告类型加载不同的广告
            return when (adType) {
                AdType.BANNER -> loadBannerAd(request)
                AdType.INTERSTITIAL -> loadInterstitialAd(request)
                AdType.REWARD -> loadRewardVideoAd(request)
                AdType.SPLASH -> loadSplashAd(request)
                AdType.FEED, AdType.DRAW_FEED, AdType.NATIVE -> loadFeedAd(request)
                else -> {
                    Log.w(TAG, "不支持的广告类型: ${request.adType}")
                    buildErrorResponse(
                        request,
                        -2,
                        "不支持的广告类型: ${request.adType}"
                    )
                }
            }
        } catch (e: Exception) {
            // Exceptions raised while dispatching become a -3 response, including one thrown by
            // AdType.fromInt. The loaders catch their own synchronous exceptions first and return
            // their own codes.
            Log.e(TAG, "加载亿帆广告失败", e)
            return buildErrorResponse(
                request,
                -3,
                "加载亿帆广告失败: ${e.message}"
            )
        }
    }

    /**
     * Bid outcomes are not passed to the SDK. Both notifications only log, so nothing in
     * adInstances changes when this adapter loses or wins.
     */
    override fun notifyBidLoss(
        requestId: String,
        lossReason: BidLossReason,
        winnerPrice: Double?,
        winnerPlatform: String?
    ) {
        // 亿帆广告处理竞价失败通知，仅记录日志
        Log.d(
            TAG,
            "通知亿帆广告竞价失败: requestId=$requestId, lossReason=$lossReason, winnerPrice=$winnerPrice, winnerPlatform=$winnerPlatform"
        )
    }

    /**
     * winPrice and adResponse are not applied to any stored ad. Showing still needs a separate
     * showAd call with the view id.
     */
    override fun notifyBidWin(requestId: String, winPrice: Double, adResponse: UnifiedAdResponse) {
        // 亿帆广告处理竞价成功通知，仅记录日志
        Log.d(TAG, "通知亿帆广告竞价胜出: requestId=$requestId, winPrice=$winPrice")
    }

    /**
     * 加载亿帆插屏广告
     *
     * @param request 广告请求
     * @return 广告响应
     */
    private suspend fun loadInterstitialAd(request: UnifiedAdRequest): UnifiedAdResponse =
        suspendCancellableCoroutine { continuation ->
            Log.d(TAG, "加载亿帆插屏广告: ${request.adPosId}")

            // Turns the SDK listener into a single resumption. onAdReady resumes with a success
            // response, onAdError with -100, and a synchronous exception from construction or
            // loadOnly with -204. The isActive checks let only the first of these resume, since
            // resuming twice throws. They also drop results that arrive after the caller
            // cancelled.
            try {
                val interstitialAd = YFAdInterstitialAds(
                    context,
                    object : YFAdListener() {
                        // The ready ad is stored under the view id that generateViewId makes from
                        // the request id, and that id is returned in the response. showAd and the
                        // dispose methods can reach the ad only through this key. The ad is stored
                        // even if the caller has already cancelled.
                        override fun onAdReady(ad: i) {
                            Log.d(TAG, "亿帆渲染插屏广告加载成功")

                            // 存储广告实例
                            val viewId = generateViewId(request.requestId)
                            adInstances[viewId] = ad
                            registerAdInstance(request.requestId, viewId, ad)

                            // 创建响应
                            val response = UnifiedAdResponse(
                                platformName,
                                true,
                                ad.ecpm.toDouble() / 100,
                                ad.ecpm.toDouble() / 100,
                                0,
                                mapOf(
                                    "requestId" to request.requestId,
                                    "adType" to request.adType,
                                    "rendered" to true,
                                    "viewId" to viewId,
                                    "timestamp" to System.currentTimeMillis(),
                                    "adPosId" to resolveAdPosId(request),
                                    "codeId" to resolveAdPosId(request),
                                    "concurrentRequest" to request.hasAdSlots(),
                                    "adSlotCount" to request.getSlotCount(),
                                    "platform" to platformName
                                ),
                                viewId
                            )

                            // The success response carries rendered true and adType, so showAd can
                            // later pick the matching branch. adPosId and codeId are the resolved
                            // id, the same one passed to loadOnly.
                            Log.d(TAG, "亿帆插屏广告加载成功")
                            if (continuation.isActive) {
                                continuation.resume(response)
                            }
                        }

                        // Callbacks other than onAdReady and onAdError only log and never resume
                        // the continuation.
                        override fun onReceivedAd(ad: YFAd) {
                            Log.d(TAG, "亿帆插屏广告收到广告请求")
                        }

                        override fun onAdClicked(ad: YFAd) {
                            Log.d(TAG, "亿帆插屏广告被点击")
                        }

                        // The SDK's own error code is not used. A null msg falls back to 加载失败 as
                        // the message.
                        override fun onAdError(ad: YFAd) {
                            Log.e(TAG, "亿帆插屏广告加载失败: ${ad.msg}")
                            if (continuation.isActive) {
                                continuation.resume(
                                    buildErrorResponse(
                                        request,
                                        -100,
                                        ad.msg ?: "加载失败"
                                    )
                                )
                            }
                        }

                        override fun onAdExposure(ad: YFAd) {
                            Log.d(TAG, "亿帆插屏广告曝光")
                        }

                        override fun onAdClose(ad: YFAd) {
                            Log.d(TAG, "亿帆插屏广告关闭")
                        }

                        override fun render(ad: YFAd) {
                            Log.d(TAG, "亿帆插屏广告渲染")
                        }
                    }
                )

                // 使用正确的加载方法
                interstitialAd.loadOnly(resolveAdPosId(request))

                // 设置取消处理
                continuation.invokeOnCancellation {
                    // Cancellation only logs; the SDK object is left as it is.
                    Log.d(TAG, "插屏广告加载被取消")
                }
            } catch (e: Exception) {
                // A synchronous exception while building the ad object or starting the load
                // becomes a -204 response instead of failing the coroutine.
                Log.e(TAG, "亿帆插屏广告加载异常", e)
                if (continuation.isActive) {
                    continuation.resume(
                        buildErrorResponse(
                            request,
                            -204,
                            "亿帆插屏广告加载异常: ${e.message}"
                        )
                    )
                }
            }
        }

    /**
     * 加载亿帆激励视频广告
     *
     * @param request 广告请求
     * @return 广告响应
     */
    private suspend fun loadRewardVideoAd(request: UnifiedAdRequest): UnifiedAdResponse =
        suspendCancellableCoroutine { continuation ->
            Log.d(TAG, "加载亿帆激励视频广告: ${request.adPosId}")

            // Follows the interstitial loader's callback-to-result pattern. The differences are
            // the user id passed to the SDK constructor and the code -207 for a synchronous
            // exception.
            try {
                // 获取奖励参数
                val userId = request.parameters["userId"] as? String ?: "default_user"
                
                // userId comes from request.parameters. A missing or non-string value becomes
                // default_user before it is passed as the constructor's last argument.
                val rewardAd = YFAdRewardAds(
                    context,
                    object : YFAdListener() {
                        // Stores the ready ad under the generated view id, which the REWARD branch
                        // of showAd later looks up.
                        override fun onAdReady(ad: i) {
                            Log.d(TAG, "亿帆渲染激励视频广告加载成功")

                            // 存储广告实例
                            val viewId = generateViewId(request.requestId)
                            adInstances[viewId] = ad
                            registerAdInstance(request.requestId, viewId, ad)

                            // 创建响应
                            val response = UnifiedAdResponse(
                                platformName,
                                true,
                                ad.ecpm.toDouble() / 100,
                                ad.ecpm.toDouble() / 100,
                                0,
                                mapOf(
                                    "requestId" to request.requestId,
                                    "adType" to request.adType,
                                    "rendered" to true,
                                    "viewId" to viewId,
                                    "timestamp" to System.currentTimeMillis(),
                                    "adPosId" to resolveAdPosId(request),
                                    "codeId" to resolveAdPosId(request),
                                    "concurrentRequest" to request.hasAdSlots(),
                                    "adSlotCount" to request.getSlotCount(),
                                    "platform" to platformName
                                ),
                                viewId
                            )

                            Log.d(TAG, "亿帆激励视频广告加载成功")
                            if (continuation.isActive) {
                                continuation.resume(response)
                            }
                        }

                        override fun onReceivedAd(ad: YFAd) {
                            Log.d(TAG, "亿帆激励视频广告收到广告请求")
                        }

                        override fun onAdClicked(ad: YFAd) {
                            Log.d(TAG, "亿帆激励视频广告被点击")
                        }

                        // Always reports -100. Only the message comes from the SDK, with 加载失败 when
                        // msg is null.
                        override fun onAdError(ad: YFAd) {
                            Log.e(TAG, "亿帆激励视频广告加载失败: ${ad.msg}")
                            if (continuation.isActive) {
                                continuation.resume(
                                    buildErrorResponse(
                                        request,
                                        -100,
                                        ad.msg ?: "加载失败"
                                    )
                                )
                            }
                        }

                        override fun onAdExposure(ad: YFAd) {
                            Log.d(TAG, "亿帆激励视频广告曝光")
                        }

                        override fun onAdClose(ad: YFAd) {
                            Log.d(TAG, "亿帆激励视频广告关闭")
                        }

                        override fun render(ad: YFAd) {
                            Log.d(TAG, "亿帆激励视频广告渲染")
                        }
                    },
                    userId
                )

                // 使用正确的加载方法
                rewardAd.loadOnly(resolveAdPosId(request))

                // 设置取消处理
                continuation.invokeOnCancellation {
                    // Only logs; the reward ad object is not destroyed on cancellation.
                    Log.d(TAG, "激励视频广告加载被取消")
                }
            } catch (e: Exception) {
                // -207 marks a synchronous failure in this loader.
                Log.e(TAG, "亿帆激励视频广告加载异常", e)
                if (continuation.isActive) {
                    continuation.resume(
                        buildErrorResponse(
                            request,
                            -207,
                            "亿帆激励视频广告加载异常: ${e.message}"
                        )
                    )
                }
            }
        }

    /**
     * 加载亿帆开屏广告
     *
     * @param request 广告请求
     * @return 广告响应
     */
    private suspend fun loadSplashAd(request: UnifiedAdRequest): UnifiedAdResponse =
        suspendCancellableCoroutine { continuation ->
            Log.d(TAG, "加载亿帆开屏广告: ${request.adPosId}")

            // Loads the splash ad without any container. The container is created only at show
            // time in showAd, so loading and showing can happen at different moments. A
            // synchronous exception yields -210.
            try {
                val splashAd = YFAdSplashAds(
                    context,
                    object : YFAdListener() {
                        // This view id is also the key showAd uses for the splash container in
                        // containerViews. The dispose methods rely on this shared key to find the
                        // container to detach.
                        override fun onAdReady(ad: i) {
                            Log.d(TAG, "亿帆渲染开屏广告加载成功")

                            // 存储广告实例
                            val viewId = generateViewId(request.requestId)
                            adInstances[viewId] = ad
                            registerAdInstance(request.requestId, viewId, ad)

                            // 创建响应
                            val response = UnifiedAdResponse(
                                platformName,
                                true,
                                ad.ecpm.toDouble() / 100,
                                ad.ecpm.toDouble() / 100,
                                0,
                                mapOf(
                                    "requestId" to request.requestId,
                                    "adType" to request.adType,
                                    "rendered" to true,
                                    "viewId" to viewId,
                                    "timestamp" to System.currentTimeMillis(),
                                    "adPosId" to resolveAdPosId(request),
                                    "codeId" to resolveAdPosId(request),
                                    "concurrentRequest" to request.hasAdSlots(),
                                    "adSlotCount" to request.getSlotCount(),
                                    "platform" to platformName
                                ),
                                viewId
                            )

                            Log.d(TAG, "亿帆开屏广告加载成功")
                            if (continuation.isActive) {
                                continuation.resume(response)
                            }
                        }

                        override fun onReceivedAd(ad: YFAd) {
                            Log.d(TAG, "亿帆开屏广告收到广告请求")
                        }

                        override fun onAdClicked(ad: YFAd) {
                            Log.d(TAG, "亿帆开屏广告被点击")
                        }

                        override fun onAdError(ad: YFAd) {
                            Log.e(TAG, "亿帆开屏广告加载失败: ${ad.msg}")
                            if (continuation.isActive) {
                                continuation.resume(
                                    buildErrorResponse(
                                        request,
                                        -100,
                                        ad.msg ?: "加载失败"
                                    )
                                )
                            }
                        }

                        override fun onAdExposure(ad: YFAd) {
                            Log.d(TAG, "亿帆开屏广告曝光")
                        }

                        override fun onAdClose(ad: YFAd) {
                            Log.d(TAG, "亿帆开屏广告关闭")
                        }

                        override fun render(ad: YFAd) {
                            Log.d(TAG, "亿帆开屏广告渲染")
                        }
                    }
                )

                // 使用正确的加载方法
                splashAd.loadOnly(resolveAdPosId(request))

                // 设置取消处理
                continuation.invokeOnCancellation {
                    // Only logs; nothing is destroyed when the load is cancelled.
                    Log.d(TAG, "开屏广告加载被取消")
                }
            } catch (e: Exception) {
                Log.e(TAG, "亿帆开屏广告加载异常", e)
                if (continuation.isActive) {
                    continuation.resume(
                        buildErrorResponse(
                            request,
                            -210,
                            "亿帆开屏广告加载异常: ${e.message}"
                        )
                    )
                }
            }
        }

    /**
     * Destroys every stored ad and carries on past an ad whose destroy throws, then clears both
     * maps. Splash containers are detached through the current activity's decor view, so that step
     * needs activity to be set.
     */
    override fun dispose() {
        Log.d(TAG, "释放亿帆广告适配器资源")

        try {
            // 遍历并释放所有广告实例
            adInstances.forEach { (viewId, ad) ->
                try {
                    // 根据广告类型调用对应的destroy方法
                    when (ad) {
                        is YFAdMixBannerAd -> ad.destroy()
                        is YFAdBanner -> ad.destroy()
                        is YFAdInterstitialAds -> ad.destroy()
                        is YFAdRewardAds -> ad.destroy()
                        is YFAdSplashAds -> {
                            // The splash ad is destroyed and its container is removed together, so
                            // the window keeps no leftover full-screen layer. Calling
                            // containerViews.remove inside this loop is allowed because the loop
                            // iterates adInstances, not containerViews.
                            ad.destroy()
                            // 从Window移除亿帆开屏广告容器
                            containerViews[viewId]?.let { container ->
                                (activity?.window?.decorView as? ViewGroup)?.removeView(container)
                                containerViews.remove(viewId)
                                Log.d(TAG, "已从Window移除亿帆开屏广告容器: key=$viewId")
                            }
                        }
                        is YFAdNativeExpressAds -> ad.destroy()
                        else -> Log.w(TAG, "未知的广告类型: ${ad::class.java.simpleName}")
                    }
                    Log.d(TAG, "已释放广告资源: key=$viewId")
                } catch (e: Exception) {
                    Log.e(TAG, "释放广告资源失败: key=$viewId", e)
                }
            }

            // 清空映射表
            adInstances.clear()
            // Both maps are cleared even if some destroy calls failed, so after dispose no view id
            // resolves to an ad.
            containerViews.clear()

            Log.d(TAG, "亿帆广告适配器资源释放完成")
        } catch (e: Exception) {
            Log.e(TAG, "释放亿帆广告适配器资源失败", e)
        }
    }

    /**
     * 根据requestId释放亿帆广告资源
     *
     * @param requestId 要释放的广告请求ID
     */
    override fun disposeAdByRequestId(requestId: String) {
        // Matches view ids by substring: every adInstances key that contains requestId is
        // selected. Matches are copied into a separate map first, because removing from
        // adInstances while iterating it would throw ConcurrentModificationException. The only try
        // wraps the whole loop, so one throwing destroy stops the removals that follow it.
        Log.d(TAG, "释放亿帆广告资源: requestId=$requestId")

        try {
            // 查找并释放与requestId相关的广告实例和容器
            val viewIdsToRemove = mutableMapOf<String, Any>()

            // 查找匹配的广告实例
            adInstances.forEach { (viewId, ad) ->
                if (viewId.contains(requestId)) {
                    // Only keys are compared; the ad object is copied so it can be destroyed after
                    // the scan.
                    viewIdsToRemove[viewId] = ad
                }
            }

            // 释放找到的广告实例
            viewIdsToRemove.forEach { (viewId, ad) ->
                // 根据广告类型调用对应的destroy方法
                when (ad) {
                    is YFAdMixBannerAd -> ad.destroy()
                    is YFAdBanner -> ad.destroy()
                    is YFAdInterstitialAds -> ad.destroy()
                    is YFAdRewardAds -> ad.destroy()
                    is YFAdSplashAds -> {
                        // A splash ad also loses its window container, which is looked up under
                        // the same view id. Other types only need destroy.
                        ad.destroy()
                        // 从Window移除亿帆开屏广告容器
                        containerViews[viewId]?.let { container ->
                            (activity?.window?.decorView as? ViewGroup)?.removeView(container)
                            containerViews.remove(viewId)
                            Log.d(TAG, "已清理亿帆开屏广告容器: key=$viewId")
                        }
                    }
                    is YFAdNativeExpressAds -> ad.destroy()
                    else -> Log.w(TAG, "未知的广告类型: ${ad::class.java.simpleName}")
                }

                // The entry is removed after destroy, so an ad whose destroy throws stays in
                // adInstances.
                adInstances.remove(viewId)

                Log.d(TAG, "已释放广告资源: key=$viewId")
            }

            // The logged count is the number of matched view ids, and it is zero when no key
            // contained requestId.
            Log.d(TAG, "亿帆广告资源释放完成: requestId=$requestId, 释放数量: ${viewIdsToRemove.size}")
        } catch (e: Exception) {
            Log.e(TAG, "释放亿帆广告资源失败", e)
        }
    }

    /**
     * 根据viewId释放亿帆广告资源
     *
     * @param viewId 要释放的广告视图ID
     * @return 是否成功释放了广告视图
     */
    override fun disposeAdByViewId(viewId: String): Boolean {
        // 开屏广告：销毁实例并移除添加到Window的容器
        val ad = adInstances[viewId] as? YFAdSplashAds
        // Only splash entries, and view ids that have a container, are handled here; anything else
        // goes to the base implementation. The cast gives null for any non-splash ad, so a view id
        // holding a banner with no container falls through to super.
        if (ad == null && !containerViews.containsKey(viewId)) {
            // 非开屏广告，使用父类默认实现
            return super.disposeAdByViewId(viewId)
        }

        // 调用SDK的destroy()方法销毁广告
        ad?.destroy()

        // 从Window移除亿帆开屏广告容器
        val container = containerViews.remove(viewId)
        // The container is detached from its current parent rather than from the activity's decor
        // view, so this still works if activity has changed since showAd. Its children are removed
        // as well.
        container?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.removeAllViews()
            Log.d(TAG, "已按viewId移除亿帆开屏广告容器: viewId=$viewId")
        }

        // 从广告实例映射中移除
        adInstances.remove(viewId)

        // 从全局管理器中移除广告实例
        removeAdInstanceByViewId(viewId)

        // Returns true whenever this branch runs, even when only a container was found and no ad.
        return true
    }

    /**
     * 加载亿帆信息流广告（融合）
     * 
     * @param request 广告请求
     * @return 广告响应
     */
    suspend fun loadFeedAd(request: UnifiedAdRequest): UnifiedAdResponse =
        suspendCancellableCoroutine { continuation ->
            Log.d(TAG, "加载亿帆融合信息流广告: ${request.adPosId}")

            // Needs an Activity: the stored activity is preferred, then context if it is one. With
            // neither, it resumes at once with -215 and returns from the lambda without creating
            // the SDK object. It loads exactly one mixed ad sized to the screen width unless
            // customParams give a size. It destroys the SDK object if the caller cancels.
            try {
                // 获取Activity实例
                val activity = activity ?: context as? Activity
                if (activity == null) {
                    Log.e(TAG, "无法创建亿帆融合信息流广告: 没有有效的Activity上下文")
                    if (continuation.isActive) {
                        continuation.resume(
                            buildErrorResponse(
                                request,
                                -215,
                                "无法创建亿帆融合信息流广告: 没有有效的Activity上下文"
                            )
                        )
                    }
                    return@suspendCancellableCoroutine
                }

                // Built with the Activity rather than context, unlike the interstitial, reward and
                // splash loaders.
                // The listener reads the ad through mixBanner and shares the view id it names.
                val viewId = Ref.ObjectRef<String?>()
                val mixBanner = Ref.ObjectRef<YFAdMixBannerAd?>()
                val mixBannerAd = YFAdMixBannerAd(
                    activity,
                    FeedAdListener(viewId, mixBanner, continuation, this, request)
                )
                mixBanner.element = mixBannerAd

                // 从request中获取自定义参数
                @Suppress("UNCHECKED_CAST")
                val customParams = request.parameters["customParams"] as? Map<String, Any?> ?: emptyMap()

                // 计算默认尺寸：使用屏幕宽度
                val screenWidth = activity.resources.displayMetrics.widthPixels
                // The dp width is pixels divided by density, then truncated. 1080 px at density
                // 2.75 gives 392.7, so the width becomes 392.
                val screenWidthDp = (screenWidth / activity.resources.displayMetrics.density).toInt()

                // 从自定义参数中获取尺寸，如果没有则使用默认值
                val adWidth = customParams["adWidth"] as? Int ?: screenWidthDp
                // customParams values are used only when they are Int, so a Double such as 360.0
                // falls back to the screen width. The height defaults to 0.
                val adHeight = customParams["adHeight"] as? Int ?: 0

                // 计算尺寸单位信息
                val screenWidthDpValue = screenWidth / activity.resources.displayMetrics.density
                Log.d(
                    TAG,
                    "融合信息流广告尺寸设置: 屏幕宽度=${screenWidth} px, 转换为=${screenWidthDpValue.toInt()} dp, 使用宽度=$adWidth, 高度=$adHeight"
                )

                // The size and ad count are set before loadOnly, so they apply to this load.
                mixBannerAd.setViewAcceptedSize(adWidth, adHeight)

                // 设置广告数量（单个广告）
                mixBannerAd.setAdsNumbers(1)

                // The id resolved here matches the adPosId and codeId reported in the success
                // response.
                mixBannerAd.loadOnly(resolveAdPosId(request))

                // 设置取消处理
                // Unlike the interstitial, reward and splash loaders, cancellation here destroys the
                // SDK object.
                continuation.invokeOnCancellation(FeedAdCancelHandler(mixBanner))
            } catch (e: Exception) {
                // -213 covers synchronous exceptions in this loader, including the Activity
                // resources lookup used for sizing.
                Log.e(TAG, "亿帆融合信息流广告加载异常", e)
                if (continuation.isActive) {
                    continuation.resume(
                        buildErrorResponse(
                            request,
                            -213,
                            "亿帆融合信息流广告加载异常: ${e.message}"
                        )
                    )
                }
            }
        }

    /**
     * 加载亿帆融合Banner广告
     * @param request 广告请求
     * @return 广告响应
     */
    private suspend fun loadBannerAd(request: UnifiedAdRequest): UnifiedAdResponse =
        suspendCancellableCoroutine { continuation ->
            Log.d(TAG, "加载亿帆融合Banner广告: ${request.adPosId}")

            // Same flow as loadFeedAd but with fixed sizing: always the full screen width in dp
            // and height 0, and customParams are ignored. A missing Activity yields -214, and a
            // synchronous exception yields -201.
            try {
                // 获取Activity上下文
                val activity = activity ?: (context as? Activity)
                if (activity == null) {
                    Log.e(TAG, "无法创建亿帆融合Banner广告: 没有有效的Activity上下文")
                    if (continuation.isActive) {
                        continuation.resume(
                            buildErrorResponse(
                                request,
                                -214,
                                "无法创建亿帆融合Banner广告: 没有有效的Activity上下文"
                            )
                        )
                    }
                    return@suspendCancellableCoroutine
                }

                // Built with the Activity, like the feed loader, so the sizing below can read its
                // display metrics.
                // The listener reads the banner through mixBanner and shares the view id it names.
                val viewId = Ref.ObjectRef<String?>()
                val mixBanner = Ref.ObjectRef<YFAdMixBannerAd?>()
                val mixBannerAd = YFAdMixBannerAd(
                    activity,
                    YFBannerAdListener(viewId, mixBanner, this, request, continuation)
                )
                mixBanner.element = mixBannerAd

                val screenWidth = activity.resources.displayMetrics.widthPixels
                // screenWidthDp is truncated to an Int for the SDK. screenWidthDpValue is the same
                // quotient kept as a float and is used only in the log.
                val screenWidthDp = (screenWidth / activity.resources.displayMetrics.density).toInt()
                val screenWidthDpValue = screenWidth / activity.resources.displayMetrics.density
                Log.d(
                    TAG,
                    "融合Banner广告尺寸设置: 屏幕宽度=${screenWidth} px, 转换为=${screenWidthDpValue.toInt()} dp, 使用宽度=$screenWidthDp"
                )
                // Height 0 is passed here just as in the feed loader's default.
                mixBannerAd.setViewAcceptedSize(screenWidthDp, 0)
                // One ad per load, as in the feed loader.
                mixBannerAd.setAdsNumbers(1)
                mixBannerAd.loadOnly(resolveAdPosId(request))
                // Cancelling the caller destroys the mixed banner object.
                continuation.invokeOnCancellation(BannerCancelHandler(mixBanner))
            } catch (e: Exception) {
                Log.e(TAG, "亿帆融合Banner广告加载异常", e)
                if (continuation.isActive) {
                    continuation.resume(
                        buildErrorResponse(
                            request,
                            -201,
                            "亿帆融合Banner广告加载异常: ${e.message}"
                        )
                    )
                }
            }
        }

    /**
     * 设置Activity上下文
     *
     * @param activity Activity实例
     */
    override fun setActivity(activity: Activity?) {
        // Stores the reference used by the loaders, showAd and the dispose methods. Passing null
        // makes them fall back to context, which only helps if context is itself an Activity.
        this.activity = activity
        Log.d(
            TAG,
            "亿帆广告适配器Activity已设置: $activity, 当前线程: ${Thread.currentThread().name}, activity字段更新"
        )
    }

    /**
     * 更新业务规则
     *
     * @param rules 业务规则
     */
    override fun updateBusinessRules(rules: Map<String, Any?>) {
        // Reads personalized and debugMode only when they are Booleans, and lists the remaining
        // keys. All of it is only logged; no SDK setting changes here.
        Log.d(TAG, "更新亿帆广告业务规则")
        try {
            // 处理隐私设置
            val personalized = rules["personalized"] as? Boolean
            if (personalized != null) {
                Log.d(TAG, "更新个性化设置: $personalized")
            }

            // 处理调试模式
            val debugMode = rules["debugMode"] as? Boolean
            if (debugMode != null) {
                Log.d(TAG, "更新调试模式: $debugMode")
            }

            // 处理其他业务规则
            val otherRules = rules.filterKeys { it !in setOf("personalized", "debugMode") }
            if (otherRules.isNotEmpty()) {
                Log.d(TAG, "更新其他业务规则: $otherRules")
            }

            Log.d(TAG, "亿帆广告业务规则更新完成")
        } catch (e: Exception) {
            Log.e(TAG, "更新亿帆广告业务规则失败", e)
        }
    }

    /**
     * 展示广告
     *
     * @param viewId 广告视图ID
     * @param response 广告响应
     * @return 是否展示成功
     */
    override fun showAd(viewId: String, response: UnifiedAdResponse): Boolean {
        // 检查初始化是否完成
        if (!initializationDeferred.isCompleted) {
            // showAd does not suspend, so it cannot wait for initialization, and a pending
            // deferred returns false at once. The isCompleted check must come first, because
            // getCompletionExceptionOrNull throws IllegalStateException on a deferred that has not
            // completed.
            Log.e(TAG, "亿帆广告适配器未初始化: initializationDeferred未完成")
            return false
        }
        val initError = initializationDeferred.getCompletionExceptionOrNull()
        // An init that completed with a failure also yields false.
        if (initError != null) {
            Log.e(TAG, "亿帆广告适配器初始化失败: $initError")
            return false
        }

        Log.d(TAG, "展示亿帆广告: viewId=$viewId")

        // 使用适配器类型字段
        val adType = response.adData["adType"] as? Int
        // The type is read from the response's adData, which the loaders fill with request.adType.
        // A response without it, or with a non-Int value, returns false.
        if (adType == null) {
            Log.w(TAG, "广告类型为空")
            return false
        }

        // Each branch casts the stored ad to the SDK class for that type. A null result returns
        // false, whether the view id is unknown or holds another class.
        val type = AdType.fromInt(adType)
        try {
            when (type) {
                AdType.BANNER -> {
                    // Banner广告展示
                    val banner = adInstances[viewId] as? YFAdMixBannerAd
                    if (banner != null) {
                        val activity = activity ?: (context as? Activity)
                        // Banner needs both an Activity and isReady. The interstitial and reward
                        // branches below check only for an Activity.
                        if (activity != null && banner.isReady()) {
                            // 显示Banner广告
                            banner.showAds(activity)
                            Log.d(TAG, "亿帆融合Banner广告展示成功")
                            return true
                        } else {
                            Log.e(TAG, "无法展示亿帆融合Banner广告: context不是Activity或广告未就绪")
                            return false
                        }
                    } else {
                        Log.e(TAG, "未找到缓存的亿帆融合Banner广告: $viewId")
                        return false
                    }
                }

                // Readiness is not checked here; only a stored interstitial and an Activity are
                // required.
                AdType.INTERSTITIAL -> {
                    // 插屏广告展示
                    val interstitial = adInstances[viewId] as? YFAdInterstitialAds
                    if (interstitial != null) {
                        val activity = activity ?: (context as? Activity)
                        if (activity != null) {
                            interstitial.showAds(activity)
                            Log.d(TAG, "展示亿帆插屏广告")
                            return true
                        } else {
                            Log.e(TAG, "无法展示亿帆插屏广告: context不是Activity")
                            return false
                        }
                    } else {
                        Log.e(TAG, "未找到缓存的亿帆插屏广告: $viewId")
                        return false
                    }
                }

                // Same checks as the interstitial branch: a stored reward ad under this view id
                // and an Activity.
                AdType.REWARD -> {
                    // 激励视频广告展示
                    val rewardVideo = adInstances[viewId] as? YFAdRewardAds
                    if (rewardVideo != null) {
                        val activity = activity ?: (context as? Activity)
                        if (activity != null) {
                            rewardVideo.showAds(activity)
                            Log.d(TAG, "展示亿帆激励视频广告")
                            return true
                        } else {
                            Log.e(TAG, "无法展示亿帆激励视频广告: context不是Activity")
                            return false
                        }
                    } else {
                        Log.e(TAG, "未找到缓存的亿帆激励视频广告: $viewId")
                        return false
                    }
                }

                AdType.SPLASH -> {
                    // 开屏广告展示
                    val splash = adInstances[viewId] as? YFAdSplashAds
                    if (splash != null) {
                        val activity = activity ?: (context as? Activity)
                        if (activity != null) {
                            // The splash is shown in a full-screen FrameLayout added directly to
                            // the window's decor view, so it draws above the activity's content.
                            // The layout is recorded in containerViews under the same view id so
                            // all three dispose methods can detach it. If addView succeeds but
                            // showAds throws, the container stays attached and recorded, and false
                            // is returned.
                            try {
                                // 创建开屏广告容器
                                val container = android.widget.FrameLayout(activity).apply {
                                    layoutParams = android.widget.FrameLayout.LayoutParams(
                                        android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                                        android.widget.FrameLayout.LayoutParams.MATCH_PARENT
                                    )
                                }
                                
                                // 将容器添加到Window切面
                                (activity.window.decorView as ViewGroup).addView(container)
                                
                                // 存储容器引用
                                containerViews[viewId] = container
                                
                                // 展示开屏广告
                                splash.showAds(activity, container)
                                Log.d(TAG, "亿帆开屏广告展示成功")
                                return true
                            } catch (e: Exception) {
                                Log.e(TAG, "展示亿帆开屏广告异常", e)
                                return false
                            }
                        } else {
                            Log.e(TAG, "无法展示亿帆开屏广告: context不是Activity")
                            return false
                        }
                    } else {
                        Log.e(TAG, "未找到缓存的亿帆开屏广告: $viewId")
                        return false
                    }
                }

                AdType.FEED, AdType.DRAW_FEED, AdType.NATIVE -> {
                    // 融合信息流广告展示
                    val mixBannerAd = adInstances[viewId] as? YFAdMixBannerAd
                    if (mixBannerAd != null) {
                        val activity = activity ?: (context as? Activity)
                        // Needs an Activity and a ready ad before any container work starts.
                        if (activity != null && mixBannerAd.isReady()) {
                            // 获取容器ID，如果未指定则创建一个临时容器
                            val containerId = response.adData["containerId"] as? Int
                            
                            // With a containerId, the view is looked up in the activity, which
                            // gives null when no view has that id. Without one, a 1 by 1 invisible
                            // FrameLayout with a freshly generated id is added to
                            // android.R.id.content.
                            val container = if (containerId != null) {
                                // 使用用户指定的容器
                                activity.findViewById<ViewGroup>(containerId)
                            } else {
                                Log.w(TAG, "未指定容器ID，创建临时容器用于融合信息流广告渲染")
                                
                                // 创建一个临时容器用于融合信息流广告渲染
                                val tempContainer = android.widget.FrameLayout(activity).apply {
                                    // 设置唯一ID
                                    id = android.view.View.generateViewId()
                                    
                                    // 设置为不可见，避免遮挡其他UI
                                    layoutParams = ViewGroup.LayoutParams(1, 1)
                                    visibility = android.view.View.INVISIBLE
                                }
                                
                                // 将临时容器添加到内容视图
                                activity.findViewById<ViewGroup>(android.R.id.content)?.addView(tempContainer)
                                
                                tempContainer
                            }
                            
                            // Only a null container stops the show; showAds receives just the
                            // activity.
                            if (container != null) {
                                if (containerId == null) {
                                    (container.parent as? ViewGroup)?.removeView(container)
                                }
                                // 显示信息流广告
                                mixBannerAd.showAds(activity)
                                Log.d(TAG, "亿帆融合信息流广告展示成功")
                                return true
                            } else {
                                Log.e(
                                    TAG,
                                    "展示亿帆融合信息流广告失败: 容器视图不存在，containerId=$containerId"
                                )
                                return false
                            }
                        } else {
                            Log.e(TAG, "无法展示亿帆融合信息流广告: context不是Activity或广告未就绪")
                            return false
                        }
                    } else {
                        Log.e(TAG, "未找到缓存的亿帆融合信息流广告: $viewId")
                        return false
                    }
                }

                else -> {
                    // Any type without a branch above returns false.
                    Log.w(TAG, "暂不支持展示该类型广告: $adType")
                    return false
                }
            }
        } catch (e: Exception) {
            // Exceptions from any branch are logged here and end in the final false.
            Log.e(TAG, "展示亿帆广告失败", e)
        }

        return false
    }

}
