/*
 * Connects the CSJ open ad SDK (TTAdSdk) to the plugin's unified load, show and dispose contract.
 * init starts the SDK and completes a one-shot deferred; loadAd waits on that deferred and then
 * sends the request, by ad type, to a loader that suspends until the SDK's listener answers. Each
 * loader caches the ad object in adInstances under a generated key and returns that key in adData
 * as adInstanceKey. Callers must pass that key back as viewId to showAd or to the dispose methods,
 * because both look it up in adInstances. Splash ads also get a full-window container, kept in
 * splashContainers under the same key until a dispose method detaches it. The Activity given
 * through setActivity takes precedence over the constructor context for every SDK and view call.
 */
package com.jaldetec.flutter_ads.adapters

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.jaldetec.flutter_ads.models.AdType
import com.jaldetec.flutter_ads.models.BidLossReason
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * 穿山甲（Union/CSJ）广告适配器
 */
class UnionAdAdapter(private val context: Context) : BaseAdAdapter() {
    /**
     * The platform name is the lookup key into request.platformCodeKeys and the platform value in
     * every response. The fields below are the shared state. activity is volatile, so a
     * setActivity call on one thread is visible to loaders on another. adInstances and
     * splashContainers are keyed by adInstanceKey. initializationDeferred completes only once and
     * then gates every load and show.
     */
    private val platformName: String = "union"

    override fun getPlatformName(): String = platformName

    // Activity引用，用于广告展示
    @Volatile
    private var activity: android.app.Activity? = null
    
    // 广告实例缓存，用于后续展示
    internal val adInstances = mutableMapOf<String, Any>()
    
    // 开屏广告容器缓存，用于管理广告视图生命周期
    private val splashContainers = mutableMapOf<String, android.widget.FrameLayout>()
    
    // 初始化完成状态
    internal val initializationDeferred = kotlinx.coroutines.CompletableDeferred<Unit>()


    
    // 构建错误响应的辅助方法
    private fun buildErrorResponse(request: UnifiedAdRequest, errorCode: Int, errorMsg: String?, adPosId: String? = null): UnifiedAdResponse {
        // When the caller passes no adPosId, the ID is resolved again the same way the loaders
        // resolve it, so the error map reports the ID that was sent to the SDK; this repeats
        // resolveAdPosId's logging.
        val effectiveAdPosId = adPosId ?: resolveAdPosId(request)
        // Example: code -6 with message "no activity" gives errMsg "-6 no activity", and a null
        // message gives "-6 null" because Kotlin string templates print null literally. adPosId
        // and codeId always carry the same value. bid and cost are 0.0, so a failed response
        // offers no price.
        return UnifiedAdResponse(
            platform = platformName,
            isFilled = false,
            price = 0.0,
            ecpm = 0.0,
            priority = 0,
            adData = mapOf(
                "error" to true,
                "errorCode" to errorCode,
                "errorMessage" to errorMsg.orEmpty(),
                "errMsg" to "$errorCode $errorMsg",
                "adPosId" to effectiveAdPosId,
                "codeId" to effectiveAdPosId,
                "requestId" to request.requestId,
                "adType" to request.adType,
                "timestamp" to System.currentTimeMillis(),
                "concurrentRequest" to request.hasAdSlots(),
                "adSlotCount" to request.getSlotCount(),
                "platform" to platformName
            ),
            viewId = ""
        )
    }
    
    /**
     * 从请求中解析实际要使用的广告位ID
     * 优先级：
     * 1. platformCodeKeys中platformName对应的adPosId
     * 2. 兜底：allAdItems中channelName匹配的codeKey（必须有值才使用）
     * 3. 兜底：默认adPosId（allAdItems为空或未找到匹配项时）
     */
    private fun resolveAdPosId(request: UnifiedAdRequest): String {
        // Resolution has three stages, and each result passes through cleanAdPositionId. First
        // comes the platformCodeKeys entry for "union" when it is a non-empty String; a value of
        // any other type is treated as missing by the safe cast. Next comes the first allAdItems
        // entry whose channel matches and whose codeKey is non-empty. Last comes request.adPosId.
        android.util.Log.d("UnionAdAdapter", "开始获取穿山甲广告位ID, platformName=${platformName}, platformCodeKeys=${request.platformCodeKeys}")
        
        // 优先从platformCodeKeys中获取
        val adPosIdFromMap = request.platformCodeKeys[platformName] as? String
        if (!adPosIdFromMap.isNullOrEmpty()) {
            // Only the cleaned value is returned; the raw value and its length are logged so that
            // hidden characters can be compared against the cleaned result.
            val cleaned = cleanAdPositionId(adPosIdFromMap)
            android.util.Log.d("UnionAdAdapter", "从platformCodeKeys映射中找到广告位ID: 原始='$adPosIdFromMap', 清理后='$cleaned', 长度=${adPosIdFromMap.length}")
            return cleaned
        } else {
            android.util.Log.d("UnionAdAdapter", "platformCodeKeys映射中没有找到${platformName}的广告位ID，回退到allAdItems搜索")
        }
        
        // 兜底：从allAdItems中搜索穿山甲的codeKey
        @Suppress("UNCHECKED_CAST")
        val allAdItems = request.parameters["allAdItems"] as? List<Map<String, Any?>> ?: emptyList()
        // allAdItems comes from the untyped parameters map; a missing key, or a value that is not
        // a List, becomes an empty list and sends the method straight to the default adPosId.
        android.util.Log.d("UnionAdAdapter", "allAdItems数量: ${allAdItems.size}")
        
        if (allAdItems.isEmpty()) {
            android.util.Log.w("UnionAdAdapter", "没有allAdItems参数，使用默认adPosId: '${request.adPosId}', 长度=${request.adPosId.length}")
            return cleanAdPositionId(request.adPosId)
        }
        
        // Trace: with no "union" key in platformCodeKeys and items [{channelName "other", codeKey
        // "111"}, {channelName "穿山甲", codeKey ""}, {channelName "union-b", codeKey "222"}], the
        // first item is skipped, the second matches but only logs a warning, and the third returns
        // "222". The "union" test is a case-sensitive substring test, so "Union" does not match.
        for (adItem in allAdItems) {
            // Missing or non-String channelName and codeKey values become empty strings, so such
            // an item can never match a keyword or pass the isNotEmpty check.
            val channelName = adItem["channelName"] as? String ?: ""
            val codeKey = adItem["codeKey"] as? String ?: ""
            android.util.Log.d("UnionAdAdapter", "检查广告项: channelName='$channelName', codeKey='$codeKey', 长度=${codeKey.length}")
            // 匹配穿山甲渠道：包含"穿山甲"、"字节"或"union"关键字
            if (channelName.contains("穿山甲") || channelName.contains("字节") || channelName.contains("union")) {
                // A matching channel with an empty codeKey does not end the search. The loop goes
                // on to later items and, if none qualify, falls through to request.adPosId.
                if (codeKey.isNotEmpty()) {
                    val cleaned = cleanAdPositionId(codeKey)
                    android.util.Log.d("UnionAdAdapter", "从allAdItems中找到穿山甲广告位ID: 原始='$codeKey', 清理后='$cleaned', 渠道: $channelName")
                    return cleaned
                }
                android.util.Log.w("UnionAdAdapter", "匹配的渠道但codeKey为空: channelName='$channelName'")
            }
        }
        
        // This fallback is reached when allAdItems is non-empty but no item both matches a keyword
        // and has a codeKey.
        android.util.Log.w("UnionAdAdapter", "未找到穿山甲广告配置项，使用默认adPosId: '${request.adPosId}', 长度=${request.adPosId.length}")
        return cleanAdPositionId(request.adPosId)
    }
    
    /**
     * 加载Banner广告
     */
    private suspend fun loadBannerAd(request: UnifiedAdRequest): UnifiedAdResponse {
        // Loads an express banner in four steps: find an Activity, read size and count from
        // customParams, resolve the ad position ID, then suspend until one of the SDK listener
        // methods resumes the coroutine with an error or a success.
        android.util.Log.d("UnionAdAdapter", "加载穿山甲Banner广告: ${request.adPosId}")
        // The Activity set through setActivity wins; the constructor context is used only if it is
        // itself an Activity. Without either, the method returns code -6 and never calls the SDK.
        val act = activity ?: (context as? android.app.Activity)
        if (act == null) {
            val errorMsg = "加载穿山甲Banner广告失败: 没有可用的Activity"
            android.util.Log.e("UnionAdAdapter", errorMsg)
            return buildErrorResponse(request, -6, errorMsg)
        }
        
        // 从自定义参数中获取加载配置
        val customParams = request.parameters["customParams"] as? Map<String, Any?>
        val config = customParams ?: emptyMap()
        // A value is taken only when it has exactly the expected type. A width sent as Long or
        // Double falls back to the default 600, a height to 150, a count to 1, and deep-link
        // support to true.
        val supportDeepLink = config["supportDeepLink"] as? Boolean ?: true
        val imgAcceptWidth = config["bannerWidth"] as? Int ?: 600
        val imgAcceptHeight = config["bannerHeight"] as? Int ?: 150
        val adCount = config["adCount"] as? Int ?: 1
        
        // An AdNative is created per request from the chosen Activity; it is not cached on the
        // adapter.
        val adNative = TTAdSdk.getAdManager().createAdNative(act)
        val actualAdPosId = resolveAdPosId(request)
        // The key has the form union_banner_<request.adPosId>_<millis>, with the raw adPosId
        // rather than the resolved one. Its uniqueness depends on the millisecond timestamp: two
        // banner loads for the same position in the same millisecond get the same key, and the
        // later ad overwrites the earlier one.
        val adInstanceKey = "union_banner_${request.requestId}_${request.adPosId}_${System.currentTimeMillis()}"
        
        android.util.Log.d("UnionAdAdapter", "穿山甲Banner广告使用的广告位ID: '$actualAdPosId', 长度=${actualAdPosId.length}, bannerWidth=$imgAcceptWidth, bannerHeight=$imgAcceptHeight")
        android.util.Log.d("UnionAdAdapter", "Banner请求详细信息: requestId=${request.requestId}, adType=${request.adType}, adPosId='${request.adPosId}'")
        android.util.Log.d("UnionAdAdapter", "Banner platformCodeKeys: ${request.platformCodeKeys}")
        android.util.Log.d("UnionAdAdapter", "Banner allAdItems参数存在: ${request.parameters.containsKey("allAdItems")}")
        
        // The SDK reports through a callback, so the coroutine suspends here and resumes from
        // whichever listener method the SDK calls. All adInstances writes happen inside those
        // callbacks.
        return kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            val adSlot = AdSlot.Builder()
                .setCodeId(actualAdPosId)
                .setSupportDeepLink(supportDeepLink)
                .setImageAcceptedSize(imgAcceptWidth, imgAcceptHeight)
                .setAdCount(adCount)
                .build()
            
            adNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    android.util.Log.e("UnionAdAdapter", "穿山甲Banner广告错误: $code $message")
                    // Failure paths remove the key so that no entry is left under it. Only the
                    // success branch writes it.
                    adInstances.remove(adInstanceKey)
                    continuation.resume(buildErrorResponse(request, code, message))
                }
                
                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    // A null or empty list gives code -98 in an inline map. Unlike
                    // buildErrorResponse, that map has no errMsg, codeId or slot-count fields and
                    // reports the raw request.adPosId.
                    if (ads.isNullOrEmpty()) {
                        android.util.Log.w("UnionAdAdapter", "穿山甲Banner广告返回为空")
                        adInstances.remove(adInstanceKey)
                        continuation.resume(UnifiedAdResponse(
                            platform = platformName,
                            isFilled = false,
                            price = 0.0,
                            ecpm = 0.0,
                            priority = 0,
                            adData = mapOf(
                                "error" to true,
                                "errorCode" to -98,
                                "errorMessage" to "穿山甲Banner广告返回为空",
                                "adPosId" to request.adPosId,
                                "requestId" to request.requestId,
                                "adType" to request.adType,
                                "timestamp" to System.currentTimeMillis()
                            )
                        ))
                        return
                    }
                    
                    // Only the first ad is used even when adCount asks for more; other ads in the
                    // list are neither cached nor given a listener.
                    val ad = ads[0]
                    
                    // 注册Banner广告交互监听器
                    ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                        // Every interaction callback only logs. A render failure after
                        // showBannerAd calls render() therefore never reaches the caller.
                        override fun onAdClicked(view: View?, type: Int) {
                            android.util.Log.d("UnionAdAdapter", "Banner广告被点击")
                        }
                        
                        override fun onAdShow(view: View?, type: Int) {
                            android.util.Log.d("UnionAdAdapter", "Banner广告展示")
                        }
                        
                        override fun onRenderFail(view: View?, msg: String?, code: Int) {
                            android.util.Log.e("UnionAdAdapter", "Banner广告渲染失败: $code $msg")
                        }
                        
                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            android.util.Log.d("UnionAdAdapter", "Banner广告渲染成功: ${width}x$height")
                        }
                    })
                    
                    // 缓存广告实例（使用唯一的广告实例标识）
                    adInstances[adInstanceKey] = ad
                    // The ad platform view finds the express view through the registry.
                    registerAdInstance(request.requestId, adInstanceKey, ad.expressAdView)
                    
                    // The price from UnionAdHelper.getECPM is used as both bid and cost, so
                    // whatever that helper returns for an unpriced ad goes straight into the
                    // auction.
                    val bidPrice = UnionAdHelper.getECPM(ad)
                    
                    android.util.Log.d("UnionAdAdapter", "穿山甲Banner广告加载成功: price=$bidPrice")
                    // adData returns both the ad object and adInstanceKey. The key, not adPosId or
                    // requestId, is what showAd and disposeAdByViewId look up in adInstances.
                    continuation.resume(
                        UnifiedAdResponse(
                            platform = platformName,
                            isFilled = true,
                            price = bidPrice,
                            ecpm = bidPrice,
                            priority = 0,
                            adData = mapOf(
                                "adType" to AdType.BANNER.index,
                                "price" to bidPrice,
                                "adPosId" to request.adPosId,
                                "requestId" to request.requestId,
                                "platform" to platformName,
                                "adInstanceKey" to adInstanceKey  // 添加实例标识用于后续查找
                            ),
                            viewId = adInstanceKey
                        )
                    )
                }
            })
            
            // 取消处理
            continuation.invokeOnCancellation {
                // On cancellation the key is removed, so a cancelled load leaves no entry for a
                // later showAd to find, as long as cancellation runs after the success callback.
                android.util.Log.d("UnionAdAdapter", "穿山甲Banner广告加载被取消")
                adInstances.remove(adInstanceKey)
            }
        }
    }
    
    /**
     * 加载插屏广告（全屏视频）
     */
    private suspend fun loadInterstitialAd(request: UnifiedAdRequest): UnifiedAdResponse {
        // Loads a full-screen video ad that serves as an interstitial. It follows the same flow as
        // the banner loader, with code -7 for a missing Activity and -99 for a null ad.
        android.util.Log.d("UnionAdAdapter", "加载穿山甲插屏广告: ${request.adPosId}")
        val act = activity ?: (context as? android.app.Activity)
        if (act == null) {
            val errorMsg = "加载穿山甲插屏广告失败: 没有可用的Activity"
            android.util.Log.e("UnionAdAdapter", errorMsg)
            return buildErrorResponse(request, -7, errorMsg)
        }
        
        // 从自定义参数中获取加载配置
        val customParams = request.parameters["customParams"] as? Map<String, Any?>
        val config = customParams ?: emptyMap()
        val supportDeepLink = config["supportDeepLink"] as? Boolean ?: true
        // Default sizes are 600 by 600. orientation is passed unchanged to AdSlot.setOrientation
        // and defaults to 1; it is read only when it arrives as an Int.
        val imgAcceptWidth = config["adWidth"] as? Int ?: 600
        val imgAcceptHeight = config["adHeight"] as? Int ?: 600
        val orientation = config["orientation"] as? Int ?: 1
        
        val adNative = TTAdSdk.getAdManager().createAdNative(act)
        val actualAdPosId = resolveAdPosId(request)
        // The key prefix union_interstitial_ separates these entries from other ad types that
        // share the same adPosId and timestamp.
        val adInstanceKey = "union_interstitial_${request.requestId}_${request.adPosId}_${System.currentTimeMillis()}"
        
        return kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            val adSlot = AdSlot.Builder()
                .setCodeId(actualAdPosId)
                .setSupportDeepLink(supportDeepLink)
                .setImageAcceptedSize(imgAcceptWidth, imgAcceptHeight)
                .setAdCount(1)  // 插屏保持1个
                .setOrientation(orientation)
                .build()
            
            adNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    android.util.Log.e("UnionAdAdapter", "穿山甲插屏广告错误: $code $message")
                    adInstances.remove(adInstanceKey)
                    continuation.resume(buildErrorResponse(request, code, message))
                }
                
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    // A null ad takes the run branch below and resolves with code -99 instead of a
                    // success.
                    ad?.let { fsVideoAd ->
                        // 注册全屏视频广告交互监听器
                        // The interaction listener is set before the response is returned, so it
                        // is in place by the time showInterstitialAd calls showFullScreenVideoAd.
                        fsVideoAd.setFullScreenVideoAdInteractionListener(InterstitialFullScreenInteractionListener(this@UnionAdAdapter, adInstanceKey))
                        
                        // 缓存广告实例
                        adInstances[adInstanceKey] = fsVideoAd
                        
                        // As for banners, the eCPM is the only price source, and it is copied into
                        // bid and cost.
                        val bidPrice = UnionAdHelper.getECPM(fsVideoAd)
                        
                        android.util.Log.d("UnionAdAdapter", "穿山甲插屏广告加载成功: price=$bidPrice")
                        // The ad object is exposed under "fullScreenVideoAd". showAd routes to
                        // showInterstitialAd only when adData["adType"] reads back as an Int that
                        // AdType.fromInt maps to INTERSTITIAL.
                        continuation.resume(
                            UnifiedAdResponse(
                                platform = platformName,
                                isFilled = true,
                                price = bidPrice,
                                ecpm = bidPrice,
                                priority = 0,
                                adData = mapOf(
                                    "adType" to AdType.INTERSTITIAL.index,
                                    "price" to bidPrice,
                                    "adPosId" to request.adPosId,
                                    "requestId" to request.requestId,
                                    "platform" to platformName,
                                    "adInstanceKey" to adInstanceKey  // 添加实例标识用于后续查找
                                ),
                                viewId = adInstanceKey
                            )
                        )
                    } ?: run {
                        // Resolves with -99 in the short inline error map, the same shape as the
                        // other null-ad responses.
                        android.util.Log.w("UnionAdAdapter", "穿山甲插屏广告返回为空")
                        adInstances.remove(adInstanceKey)
                        continuation.resume(UnifiedAdResponse(
                            platform = platformName,
                            isFilled = false,
                            price = 0.0,
                            ecpm = 0.0,
                            priority = 0,
                            adData = mapOf(
                                "error" to true,
                                "errorCode" to -99,
                                "errorMessage" to "穿山甲插屏广告返回为空",
                                "adPosId" to request.adPosId,
                                "requestId" to request.requestId,
                                "adType" to request.adType,
                                "timestamp" to System.currentTimeMillis()
                            )
                        ))
                    }
                }
                
                override fun onFullScreenVideoCached() {
                    // Only logged. The coroutine has already resumed on onFullScreenVideoAdLoad,
                    // so callers do not wait for this cache event.
                    android.util.Log.d("UnionAdAdapter", "穿山甲插屏广告缓存完成")
                }
            })
            
            // 取消处理
            continuation.invokeOnCancellation {
                android.util.Log.d("UnionAdAdapter", "穿山甲插屏广告加载被取消")
                adInstances.remove(adInstanceKey)
            }
        }
    }
    
    /**
     * 加载原生模板广告（信息流）
     */
    private suspend fun loadNativeExpressAd(request: UnifiedAdRequest): UnifiedAdResponse {
        // Loads a native express (feed) ad. Unlike the other loaders, it first checks the init
        // deferred without suspending: -91 if the deferred has not completed, -92 if it completed
        // with an exception. Then it checks for an Activity (-9) and an AdManager (-93).
        val adPosId = request.adPosId
        val activityField = activity
        val contextClassName = context::class.java.name
        android.util.Log.d("UnionAdAdapter", "加载穿山甲原生模板广告: $adPosId, activity字段: $activityField, context类型: $contextClassName")
        
        // 检查SDK是否已初始化
        if (!initializationDeferred.isCompleted) {
            android.util.Log.e("UnionAdAdapter", "穿山甲SDK未初始化完成")
            return buildErrorResponse(request, -91, "穿山甲SDK未初始化完成")
        } else {
            // getCompletionExceptionOrNull is called only after isCompleted is true, which that
            // call requires; it returns the exception recorded by completeExceptionally in init.
            val initError = initializationDeferred.getCompletionExceptionOrNull()
            if (initError != null) {
                android.util.Log.e("UnionAdAdapter", "穿山甲SDK初始化失败: $initError")
                return buildErrorResponse(request, -92, "穿山甲SDK初始化失败: ${initError.message}")
            }
        }
        
        val act = activity ?: (context as? android.app.Activity)
        if (act == null) {
            // The detailed text with the field value and context class goes only to the log; the
            // response carries a shorter message.
            val errorMsg = "加载穿山甲原生模板广告失败: 没有可用的Activity, activity字段=${activity}, context类型=${context::class.java.name}, context is Activity?=${context is android.app.Activity}"
            android.util.Log.e("UnionAdAdapter", errorMsg)
            return buildErrorResponse(request, -9, "加载穿山甲原生模板广告失败: 没有可用的Activity")
        }
        
        // 确认AdManager可用
        try {
            // getAdManager is called only to see whether it throws. The result is logged and
            // discarded, and an exception becomes code -93 instead of escaping to loadAd's -4
            // handler.
            val adManager = TTAdSdk.getAdManager()
            android.util.Log.d("UnionAdAdapter", "穿山甲AdManager获取成功: $adManager")
        } catch (e: Exception) {
            android.util.Log.e("UnionAdAdapter", "获取穿山甲AdManager失败，SDK可能未正确启动", e)
            return buildErrorResponse(request, -93, "穿山甲SDK未正确启动: ${e.message}")
        }
        
        // 从自定义参数中获取加载配置
        val customParams = request.parameters["customParams"] as? Map<String, Any?>
        val config = customParams ?: emptyMap()
        val supportDeepLink = config["supportDeepLink"] as? Boolean ?: true
        // Defaults are a width of 350 and a height of 0, and both are passed to
        // setImageAcceptedSize. As elsewhere, only Int values are accepted from customParams.
        val expressViewWidth = config["adWidth"] as? Int ?: 350
        val expressViewHeight = config["adHeight"] as? Int ?: 0
        val adCount = config["adCount"] as? Int ?: 1
        
        // The key uses the union_native_ prefix for FEED, DRAW_FEED and NATIVE requests alike; the
        // response's adType tells them apart.
        val adInstanceKey = "union_native_${request.requestId}_${request.adPosId}_${System.currentTimeMillis()}"
        
        val adNative = TTAdSdk.getAdManager().createAdNative(act)
        val actualAdPosId = resolveAdPosId(request)
        
        android.util.Log.d("UnionAdAdapter", "穿山甲原生模板广告使用的广告位ID: '$actualAdPosId', 长度=${actualAdPosId.length}, adWidth=$expressViewWidth, adHeight=$expressViewHeight")
        android.util.Log.d("UnionAdAdapter", "请求详细信息: requestId=${request.requestId}, adType=${request.adType}, adPosId='${request.adPosId}'")
        android.util.Log.d("UnionAdAdapter", "platformCodeKeys: ${request.platformCodeKeys}")
        android.util.Log.d("UnionAdAdapter", "allAdItems参数存在: ${request.parameters.containsKey("allAdItems")}")
        
        return kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            val adSlot = AdSlot.Builder()
                .setCodeId(actualAdPosId)
                .setSupportDeepLink(supportDeepLink)
                .setImageAcceptedSize(expressViewWidth, expressViewHeight)
                .setAdCount(adCount)
                .build()
            
            adNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    android.util.Log.e("UnionAdAdapter", "穿山甲原生模板广告错误: $code $message")
                    adInstances.remove(adInstanceKey)
                    continuation.resume(buildErrorResponse(request, code, message))
                }
                
                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    // An empty or null list resolves with -100 in the short inline error map.
                    if (ads.isNullOrEmpty()) {
                        android.util.Log.w("UnionAdAdapter", "穿山甲原生模板广告返回为空")
                        adInstances.remove(adInstanceKey)
                        continuation.resume(UnifiedAdResponse(
                            platform = platformName,
                            isFilled = false,
                            price = 0.0,
                            ecpm = 0.0,
                            priority = 0,
                            adData = mapOf(
                                "error" to true,
                                "errorCode" to -100,
                                "errorMessage" to "穿山甲原生模板广告返回为空",
                                "adPosId" to request.adPosId,
                                "requestId" to request.requestId,
                                "adType" to request.adType,
                                "timestamp" to System.currentTimeMillis()
                            )
                        ))
                        return
                    }
                    
                    // 返回第一个广告
                    val ad = ads[0]
                    
                    // 缓存广告实例
                    adInstances[adInstanceKey] = ad
                    // The ad platform view finds the express view through the registry.
                    registerAdInstance(request.requestId, adInstanceKey, ad.expressAdView)
                    
                    // No interaction listener is registered for native ads, unlike banners, so
                    // show and click events are not logged here.
                    val bidPrice = UnionAdHelper.getECPM(ad)

                    android.util.Log.d("UnionAdAdapter", "穿山甲原生模板广告加载成功: price=$bidPrice")
                    // adType echoes request.adType, so each of the three feed kinds keeps its own
                    // value. adWidth and adHeight echo the sizes that were requested, and
                    // expirationTime is 0.
                    continuation.resume(
                        UnifiedAdResponse(
                            platform = platformName,
                            isFilled = true,
                            price = bidPrice,
                            ecpm = bidPrice,
                            priority = 0,
                            adData = mapOf(
                                "adType" to request.adType,
                                "price" to bidPrice,
                                "adWidth" to expressViewWidth,
                                "adHeight" to expressViewHeight,
                                "adPosId" to request.adPosId,
                                "requestId" to request.requestId,
                                "platform" to platformName,
                                "adInstanceKey" to adInstanceKey  // 添加实例标识用于后续查找
                            ),
                            viewId = adInstanceKey
                        )
                    )
                }
            })
            
            // 取消处理
            continuation.invokeOnCancellation {
                android.util.Log.d("UnionAdAdapter", "穿山甲原生模板广告加载被取消")
                adInstances.remove(adInstanceKey)
            }
        }
    }
    
    /**
     * 加载激励视频广告
     */
    private suspend fun loadRewardVideoAd(request: UnifiedAdRequest): UnifiedAdResponse {
        // Loads a rewarded video ad. Reward name, amount, user ID and media extra are taken from
        // customParams, sent with the slot and echoed in adData. A missing Activity gives -8 and a
        // null ad gives -101.
        android.util.Log.d("UnionAdAdapter", "加载穿山甲激励视频广告: ${request.adPosId}")
        val act = activity ?: (context as? android.app.Activity)
        if (act == null) {
            val errorMsg = "加载穿山甲激励视频广告失败: 没有可用的Activity"
            android.util.Log.e("UnionAdAdapter", errorMsg)
            return buildErrorResponse(request, -8, errorMsg)
        }
        
        // 从自定义参数中获取加载配置
        val customParams = request.parameters["customParams"] as? Map<String, Any?>
        val config = customParams ?: emptyMap()
        val supportDeepLink = config["supportDeepLink"] as? Boolean ?: true
        // Defaults: orientation 1, reward name "reward", amount 1, and empty strings for userId
        // and mediaExtra. Empty strings are still passed to the builder.
        val orientation = config["orientation"] as? Int ?: 1
        val rewardName = config["rewardName"] as? String ?: "reward"
        val rewardAmount = config["rewardAmount"] as? Int ?: 1
        val userId = config["userId"] as? String ?: ""
        val mediaExtra = config["mediaExtra"] as? String ?: ""
        
        // The key is built before suspending. The AdNative and the resolved ID are created inside
        // the suspend block instead; the result is the same because that block runs at once.
        val adInstanceKey = "union_reward_${request.requestId}_${request.adPosId}_${System.currentTimeMillis()}"
        
        return kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            val adNative = TTAdSdk.getAdManager().createAdNative(act)
            val actualAdPosId = resolveAdPosId(request)
            
            // No image size is set for rewarded slots, only reward metadata and orientation.
            val adSlot = AdSlot.Builder()
                .setCodeId(actualAdPosId)
                .setSupportDeepLink(supportDeepLink)
                .setRewardName(rewardName)
                .setRewardAmount(rewardAmount)
                .setUserID(userId)
                .setMediaExtra(mediaExtra)
                .setOrientation(orientation)
                .build()
            
            adNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    android.util.Log.e("UnionAdAdapter", "穿山甲激励视频广告错误: $code $message")
                    adInstances.remove(adInstanceKey)
                    continuation.resume(buildErrorResponse(request, code, message))
                }
                
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    // A null ad falls through to the run branch and resolves with -101.
                    ad?.let { rewardAd ->
                        // 注册激励视频广告交互监听器
                        rewardAd.setRewardAdInteractionListener(object : 
                            TTRewardVideoAd.RewardAdInteractionListener {
                            
                            override fun onAdShow() {
                                android.util.Log.d("UnionAdAdapter", "激励视频广告展示")
                            }
                            
                            override fun onAdVideoBarClick() {
                                android.util.Log.d("UnionAdAdapter", "激励视频广告视频栏点击")
                            }
                            
                            override fun onAdClose() {
                                android.util.Log.d("UnionAdAdapter", "激励视频广告关闭")
                            }
                            
                            override fun onVideoComplete() {
                                android.util.Log.d("UnionAdAdapter", "激励视频广告播放完成")
                            }
                            
                            override fun onVideoError() {
                                android.util.Log.e("UnionAdAdapter", "激励视频广告播放错误")
                            }
                            
                            override fun onRewardVerify(
                                rewardVerify: Boolean,
                                rewardAmount: Int,
                                rewardName: String?,
                                errorCode: Int,
                                errorMsg: String?
                            ) {
                                // Reward verification is only logged. This class neither records
                                // the verify flag nor passes it to the caller, so it grants no
                                // reward.
                                android.util.Log.d("UnionAdAdapter", "激励视频广告奖励发放: verify=$rewardVerify, amount=$rewardAmount, name=$rewardName, errorCode=$errorCode, errorMsg=$errorMsg")
                            }
                            
                            override fun onSkippedVideo() {
                                android.util.Log.d("UnionAdAdapter", "激励视频广告跳过视频")
                            }
                        })
                        
                        // 缓存广告实例
                        adInstances[adInstanceKey] = rewardAd
                        
                        val bidPrice = UnionAdHelper.getECPM(rewardAd)
                        
                        android.util.Log.d("UnionAdAdapter", "穿山甲激励视频广告加载成功: price=$bidPrice")
                        // adData repeats the reward settings sent with the slot, so the caller can
                        // see what was requested alongside the ad object.
                        continuation.resume(
                            UnifiedAdResponse(
                                platform = platformName,
                                isFilled = true,
                                price = bidPrice,
                                ecpm = bidPrice,
                                priority = 0,
                                adData = mapOf(
                                    "adType" to AdType.REWARD.index,
                                    "price" to bidPrice,
                                    "rewardName" to rewardName,
                                    "rewardAmount" to rewardAmount,
                                    "userId" to userId,
                                    "adPosId" to request.adPosId,
                                    "requestId" to request.requestId,
                                    "platform" to platformName,
                                    "adInstanceKey" to adInstanceKey  // 添加实例标识用于后续查找
                                ),
                                viewId = adInstanceKey
                            )
                        )
                    } ?: run {
                        android.util.Log.w("UnionAdAdapter", "穿山甲激励视频广告返回为空")
                        adInstances.remove(adInstanceKey)
                        continuation.resume(UnifiedAdResponse(
                            platform = platformName,
                            isFilled = false,
                            price = 0.0,
                            ecpm = 0.0,
                            priority = 0,
                            adData = mapOf(
                                "error" to true,
                                "errorCode" to -101,
                                "errorMessage" to "穿山甲激励视频广告返回为空",
                                "adPosId" to request.adPosId,
                                "requestId" to request.requestId,
                                "adType" to request.adType,
                                "timestamp" to System.currentTimeMillis()
                            )
                        ))
                    }
                }
                
                override fun onRewardVideoCached() {
                    // Only logged; the response was already returned on onRewardVideoAdLoad.
                    android.util.Log.d("UnionAdAdapter", "穿山甲激励视频广告缓存完成")
                }
            })
            
            // 取消处理
            continuation.invokeOnCancellation {
                android.util.Log.d("UnionAdAdapter", "穿山甲激励视频广告加载被取消")
                adInstances.remove(adInstanceKey)
            }
        }
    }
    
    /**
     * 加载开屏广告
     */
    private suspend fun loadSplashAd(request: UnifiedAdRequest): UnifiedAdResponse {
        // Loads a splash ad. The load timeout comes from customParams (default 3500) and is passed
        // as the last argument to loadSplashAd. The coroutine resumes as soon as loading succeeds,
        // without waiting for render. A missing Activity gives -5.
        val adPosId = request.adPosId
        val activityField = activity
        val contextClassName = context::class.java.name
        android.util.Log.d("UnionAdAdapter", "加载穿山甲开屏广告: $adPosId, activity字段: $activityField, context类型: $contextClassName")
        
        val act = activity ?: (context as? android.app.Activity)
        if (act == null) {
            val errorMsg = "加载穿山甲开屏广告失败: 没有可用的Activity, activity字段=${activity}, context类型=${context::class.java.name}, context is Activity?=${context is android.app.Activity}"
            android.util.Log.e("UnionAdAdapter", errorMsg)
            return buildErrorResponse(request, -5, "加载穿山甲开屏广告失败: 没有可用的Activity")
        }
        
        // 从自定义参数中获取加载配置
        val customParams = request.parameters["customParams"] as? Map<String, Any?>
        val config = customParams ?: emptyMap()
        // The timeout is read outside the suspend block because loadSplashAd takes it as a
        // separate argument rather than as part of the slot.
        val timeout = config["timeout"] as? Int ?: 3500
        
        return kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            val adNative = TTAdSdk.getAdManager().createAdNative(act)
            val actualAdPosId = resolveAdPosId(request)
            val supportDeepLink = config["supportDeepLink"] as? Boolean ?: true
            // The accepted size defaults to 1080 by 1920 and is sent whatever the real screen size
            // is; only Int values from customParams replace it.
            val viewWidth = config["viewWidth"] as? Int ?: 1080
            val viewHeight = config["viewHeight"] as? Int ?: 1920
            val isShake = config["isShake"] as? Boolean ?: false
            
            // 实例key包含广告位ID和时间戳，支持多广告位并发
            val adInstanceKey = "union_splash_${request.requestId}_${request.adPosId}_${System.currentTimeMillis()}"
            
            // MediationAdSlot carries only the shake-button flag. Everything else is set on the
            // ordinary AdSlot.
            adNative.loadSplashAd(
                AdSlot.Builder()
                    .setCodeId(actualAdPosId)
                    .setSupportDeepLink(supportDeepLink)
                    .setImageAcceptedSize(viewWidth, viewHeight)
                    .setMediationAdSlot(
                        MediationAdSlot.Builder()
                            .setSplashShakeButton(isShake)
                            .build()
                    )
                    .build(),
                object : TTAdNative.CSJSplashAdListener {
                    override fun onSplashLoadFail(error: CSJAdError?) {
                        android.util.Log.e("UnionAdAdapter", "穿山甲开屏广告错误: ${error?.code} ${error?.msg}")
                        adInstances.remove(adInstanceKey)
                        // A null error object becomes code -1 with a null message, which
                        // buildErrorResponse turns into errMsg "-1 null".
                        continuation.resume(buildErrorResponse(request, error?.code ?: -1, error?.msg))
                    }
                    
                    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                        // Success caches the splash ad and returns its eCPM as bid and cost.
                        // Render success or failure arrives later and is only logged.
                        ad?.let { splashAd ->
                            val ecpm = UnionAdHelper.getECPM(splashAd)
                            
                            adInstances[adInstanceKey] = splashAd
                            
                            continuation.resume(
                                UnifiedAdResponse(
                                    platform = platformName,
                                    isFilled = true,
                                    price = ecpm,
                                    ecpm = ecpm,
                                    priority = 0,
                                    adData = mapOf(
                                        "adType" to AdType.SPLASH.index,
                                        "adPosId" to request.adPosId,
                                        "requestId" to request.requestId,
                                        "platform" to platformName,
                                        "adInstanceKey" to adInstanceKey  // 添加实例标识用于后续查找
                                    ),
                                    viewId = adInstanceKey
                                )
                            )
                        } ?: run {
                            adInstances.remove(adInstanceKey)
                            // A success callback with a null ad is treated as a failure with code
                            // -104.
                            continuation.resume(buildErrorResponse(request, -104, "广告数据为空"))
                        }
                    }
                    
                    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                        android.util.Log.d("UnionAdAdapter", "穿山甲开屏广告渲染成功")
                    }
                    
                    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                        android.util.Log.e("UnionAdAdapter", "穿山甲开屏广告渲染失败: ${error?.code} ${error?.msg}")
                    }
                },
                timeout
            )
            
            // 取消处理
            continuation.invokeOnCancellation {
                android.util.Log.d("UnionAdAdapter", "穿山甲开屏广告加载被取消")
                adInstances.remove(adInstanceKey)
            }
        }
    }
    
    // ================= 广告展示实现 =================
    
    /**
     * 展示Banner广告
     */
    private fun showBannerAd(viewId: String, response: UnifiedAdResponse): Boolean {
        // Shows a banner that loadBannerAd cached. viewId must be the adInstanceKey from that
        // response; if the key holds nothing, or an ad of another type, the cast fails and false
        // is returned.
        val act = activity ?: (context as? android.app.Activity)
        if (act == null) {
            android.util.Log.e("UnionAdAdapter", "展示穿山甲Banner广告失败: 没有可用的Activity")
            return false
        }
        
        val expressAd = (adInstances[viewId] as? TTNativeExpressAd) ?: run {
            android.util.Log.e("UnionAdAdapter", "展示穿山甲Banner广告失败: 广告实例不存在，viewId=$viewId")
            return false
        }
        
        try {
            // 获取目标容器视图（如果未指定，则动态创建）
            val containerId = response.adData["containerId"] as? Int
            var containerView: android.view.ViewGroup? = null
            
            // containerId is read from response.adData. No loader puts it there, so the caller has
            // to add it before calling showAd; otherwise a temporary container is created.
            if (containerId != null) {
                containerView = act.findViewById(containerId)
            } else {
                Log.w("UnionAdAdapter", "未指定容器ID，创建临时容器用于广告渲染")
                // The temporary container is 1 by 1 pixel and invisible, and is appended to
                // android.R.id.content. If that root is not found, the container stays detached
                // but is still used.
                containerView = android.widget.FrameLayout(act).apply {
                    id = View.generateViewId()
                    layoutParams = android.view.ViewGroup.LayoutParams(1, 1)
                    visibility = View.INVISIBLE // 先隐藏
                    // 将临时容器添加到根布局
                    act.findViewById<android.view.ViewGroup>(android.R.id.content)?.addView(this)
                }
            }
            
            // null here means findViewById found no view with containerId; a view that is not a
            // ViewGroup throws instead and is caught below, also returning false.
            if (containerView == null) {
                android.util.Log.e("UnionAdAdapter", "展示穿山甲Banner广告失败: 容器视图不存在，containerId=$containerId")
                return false
            }
            
            // 清空容器
            containerView.removeAllViews()
            
            // 动态添加新的广告View
            val expressView = expressAd.expressAdView
            // The order is: clear the container, attach the express view, then render(). true
            // means the view was attached and render() returned; whether rendering worked is known
            // only to the logging listener.
            if (expressView != null) {
                containerView.addView(expressView)
                expressAd.render()
                android.util.Log.d("UnionAdAdapter", "穿山甲Banner广告展示成功")
                return true
            } else {
                android.util.Log.e("UnionAdAdapter", "展示穿山甲Banner广告失败: 广告视图为空")
                return false
            }
        } catch (e: Exception) {
            // Any exception from view lookup, attachment or render is logged and turned into
            // false, so showAd does not throw for banners.
            android.util.Log.e("UnionAdAdapter", "展示穿山甲Banner广告异常", e)
            return false
        }
    }
    
    /**
     * 展示插屏广告
     */
    private fun showInterstitialAd(viewId: String, response: UnifiedAdResponse): Boolean {
        // Shows a cached full-screen video ad on the current Activity. viewId must be the
        // adInstanceKey the interstitial loader returned.
        val act = activity ?: (context as? android.app.Activity)
        if (act == null) {
            android.util.Log.e("UnionAdAdapter", "展示穿山甲插屏广告失败: 没有可用的Activity")
            return false
        }
        
        val fullScreenAd = (adInstances[viewId] as? TTFullScreenVideoAd) ?: run {
            android.util.Log.e("UnionAdAdapter", "展示穿山甲插屏广告失败: 广告实例不存在，viewId=$viewId")
            return false
        }
        
        try {
            // The SDK takes over the screen from the given Activity. true means the call returned
            // without an exception, not that the video played.
            fullScreenAd.showFullScreenVideoAd(act)
            android.util.Log.d("UnionAdAdapter", "穿山甲插屏广告展示成功")
            return true
        } catch (e: Exception) {
            android.util.Log.e("UnionAdAdapter", "展示穿山甲插屏广告异常", e)
            return false
        }
    }
    
    /**
     * 展示原生模板广告（信息流）
     */
    private fun showNativeExpressAd(viewId: String, response: UnifiedAdResponse): Boolean {
        // Uses the same container logic as showBannerAd, only for feed ads cached by
        // loadNativeExpressAd; a change to one usually needs the same change in the other.
        val act = activity ?: (context as? android.app.Activity)
        if (act == null) {
            android.util.Log.e("UnionAdAdapter", "展示穿山甲原生模板广告失败: 没有可用的Activity")
            return false
        }
        
        val expressAd = (adInstances[viewId] as? TTNativeExpressAd) ?: run {
            android.util.Log.e("UnionAdAdapter", "展示穿山甲原生模板广告失败: 广告实例不存在，viewId=$viewId")
            return false
        }
        
        try {
            // 获取目标容器视图（如果未指定，则动态创建）
            val containerId = response.adData["containerId"] as? Int
            var containerView: android.view.ViewGroup? = null
            
            if (containerId != null) {
                // The container is looked up in the current Activity, so containerId must belong
                // to a view in that Activity's hierarchy.
                containerView = act.findViewById(containerId)
            } else {
                Log.w("UnionAdAdapter", "未指定容器ID，创建临时容器用于广告渲染")
                containerView = android.widget.FrameLayout(act).apply {
                    id = View.generateViewId()
                    layoutParams = android.view.ViewGroup.LayoutParams(1, 1)
                    visibility = View.INVISIBLE // 先隐藏
                    // 将临时容器添加到根布局
                    act.findViewById<android.view.ViewGroup>(android.R.id.content)?.addView(this)
                }
            }
            
            if (containerView == null) {
                android.util.Log.e("UnionAdAdapter", "展示穿山甲原生模板广告失败: 容器视图不存在，containerId=$containerId")
                return false
            }
            
            // 清空容器
            containerView.removeAllViews()
            
            // 动态添加新的广告View
            val expressView = expressAd.expressAdView
            // As with banners, render() comes after attaching, and its result appears only in
            // logs; no render listener is set for native ads.
            if (expressView != null) {
                containerView.addView(expressView)
                expressAd.render()
                android.util.Log.d("UnionAdAdapter", "穿山甲原生模板广告展示成功")
                return true
            } else {
                android.util.Log.e("UnionAdAdapter", "展示穿山甲原生模板广告失败: 广告视图为空")
                return false
            }
        } catch (e: Exception) {
            android.util.Log.e("UnionAdAdapter", "展示穿山甲原生模板广告异常", e)
            return false
        }
    }
    
    /**
     * 展示激励视频广告
     */
    private fun showRewardVideoAd(viewId: String, response: UnifiedAdResponse): Boolean {
        // Shows a cached rewarded video on the current Activity. viewId must be the adInstanceKey
        // from loadRewardVideoAd.
        val act = activity ?: (context as? android.app.Activity)
        if (act == null) {
            android.util.Log.e("UnionAdAdapter", "展示穿山甲激励视频广告失败: 没有可用的Activity")
            return false
        }
        
        val rewardAd = (adInstances[viewId] as? TTRewardVideoAd) ?: run {
            android.util.Log.e("UnionAdAdapter", "展示穿山甲激励视频广告失败: 广告实例不存在，viewId=$viewId")
            return false
        }
        
        try {
            // Reward and close events go to the logging listener set at load time; this method
            // reports only whether the call returned without an exception.
            rewardAd.showRewardVideoAd(act)
            android.util.Log.d("UnionAdAdapter", "穿山甲激励视频广告展示成功")
            return true
        } catch (e: Exception) {
            android.util.Log.e("UnionAdAdapter", "展示穿山甲激励视频广告异常", e)
            return false
        }
    }
    
    /**
     * 展示开屏广告
     */
    private fun showSplashAd(viewId: String, response: UnifiedAdResponse): Boolean {
        // Shows a cached splash ad in a full-window FrameLayout attached to the Activity's decor
        // view. The container is cached under viewId so that the dispose methods can detach it
        // later.
        val act = activity ?: (context as? android.app.Activity)
        if (act == null) {
            android.util.Log.e("UnionAdAdapter", "展示穿山甲开屏广告失败: 没有可用的Activity")
            return false
        }
        
        val splashAd = (adInstances[viewId] as? CSJSplashAd) ?: run {
            android.util.Log.e("UnionAdAdapter", "展示穿山甲开屏广告失败: 广告实例不存在，viewId=$viewId")
            return false
        }
        
        try {
            // 创建容器FrameLayout并添加到Activity的Window
            val container = android.widget.FrameLayout(act)
            // MATCH_PARENT in both directions makes the container fill the decor view, and so
            // cover the whole window.
            val params = android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT
            )
            container.layoutParams = params
            
            // 添加到Window的根视图，确保开屏广告展示在最上层
            val decorView = act.window.decorView as android.view.ViewGroup
            // The decor view's type is cast without a check; a decor view that is not a ViewGroup
            // throws ClassCastException, which the catch below turns into false.
            decorView.addView(container)
            
            // 缓存容器以便后续清理
            splashContainers[viewId] = container
            
            // 将开屏广告视图添加到容器中
            container.removeAllViews()
            // The SDK's splashView is added straight to the container. true is returned without
            // waiting for any render callback.
            container.addView(splashAd.splashView)
            
            return true
        } catch (e: Exception) {
            android.util.Log.e("UnionAdAdapter", "展示穿山甲开屏广告异常", e)
            return false
        }
    }

    /**
     * 清洗穿山甲广告位ID（去除空白等不可见字符）
     */
    fun cleanAdPositionId(adPosId: String): String {
        // Trims the ID and, only if non-space whitespace remains, strips all whitespace. Trace:
        // "1234\t5678" has a tab and becomes "12345678", 8 digits, so no warnings follow. "12 34"
        // has only a plain space, so the inner space stays and the digit check warns. Empty input
        // comes back unchanged.
        if (adPosId.isEmpty()) return adPosId
        var cleaned = adPosId.trim()
        // The test ignores ' ' on purpose, so interior plain spaces never cause stripping; only
        // tabs, line breaks and other whitespace do.
        if (cleaned.any { it.isWhitespace() && it != ' ' }) {
            // In the log, \n, \r, \t and space appear as escapes, and every other character
            // appears as its hexadecimal code; for example '1' is logged as 31.
            android.util.Log.w("UnionAdAdapter", "广告位ID包含不可见字符，原始: '${adPosId.toCharArray().joinToString("") { c ->
                when (c) { '\n' -> "\\n"; '\r' -> "\\r"; '\t' -> "\\t"; ' ' -> " "; else -> c.code.toString(16) }
            }}'")
            cleaned = cleaned.replace("\\s".toRegex(), "")
            android.util.Log.w("UnionAdAdapter", "清理后广告位ID: '$cleaned'")
        }
        // If stripping leaves nothing, the original input is returned unchanged; an all-whitespace
        // ID such as "   " reaches the SDK as "   ".
        if (cleaned.isEmpty()) {
            android.util.Log.e("UnionAdAdapter", "广告位ID为空或仅包含空格，返回原始值: '$adPosId'")
            return adPosId
        }
        // The length range of 8 to 30 and the digits-only rule only produce warnings; the cleaned
        // value is returned either way.
        if (cleaned.length < 8 || cleaned.length > 30) {
            android.util.Log.w("UnionAdAdapter", "广告位ID长度可能异常: 长度=${cleaned.length}, 值='$cleaned'")
        }
        if (!cleaned.all { it.isDigit() }) {
            android.util.Log.w("UnionAdAdapter", "广告位ID包含非数字字符: '$cleaned'")
        }
        return cleaned
    }

    /**
     * 释放所有广告资源
     * 移除开屏广告 View 与容器，销毁各类广告实例并清空缓存
     */
    override fun dispose() {
        // Releases every cached ad by type, then clears both caches. Splash ads are detached from
        // their parent and their container is removed from its own parent view.
        // Express ads are destroyed by reflection, and video ads through their mediation manager.
        android.util.Log.d("UnionAdAdapter", "Release Union ad adapter resources")
        
        try {
            // 遍历并清理所有广告实例
            for ((key, ad) in adInstances) {
                // Dispatch uses the runtime type of the cached object, so one map can hold all
                // five ad kinds; entries of any other type are skipped apart from the log line.
                when (ad) {
                    is CSJSplashAd -> {
                        // 从容器中移除开屏广告View
                        ad.splashView?.let { adView ->
                            (adView.parent as? ViewGroup)?.removeView(adView)
                        }
                        // 从Window中移除广告容器
                        splashContainers[key]?.let { container ->
                            val decorView = container.parent as? ViewGroup
                            // The container is detached from its own parent, so removal works
                            // whichever Activity it was attached to, and it is then dropped from
                            // splashContainers.
                            decorView?.removeView(container)
                            splashContainers.remove(key)
                            android.util.Log.d("UnionAdAdapter", "已从Window移除穿山甲开屏广告容器: key=${key}")
                        }
                    }
                    is TTNativeExpressAd -> {
                        // 通过反射调用destroy方法释放资源（Banner/原生模板广告）
                        try {
                            // destroy is looked up by name with getMethod, so only a public
                            // no-argument destroy is found. Any failure, including a missing
                            // method, is logged and the loop goes on.
                            val destroyMethod = ad.javaClass.getMethod("destroy")
                            destroyMethod.invoke(ad)
                        } catch (e: Exception) {
                            android.util.Log.e("UnionAdAdapter", "Failed to destroy TTNativeExpressAd", e)
                        }
                    }
                    is TTFullScreenVideoAd -> {
                        // 调用destroy释放资源
                        val loader = ad.mediationManager
                        // mediationManager may be null, and then nothing is destroyed for this
                        // full-screen ad.
                        loader?.destroy()
                    }
                    is TTRewardVideoAd -> {
                        // 优先调用mediationManager.destroy()释放资源
                        try {
                            val loader = ad.mediationManager
                            // NoSuchMethodError is thrown when the SDK on the classpath has no
                            // mediationManager accessor; only then does the reflective destroy
                            // run.
                            loader?.destroy()
                        } catch (e: NoSuchMethodError) {
                            // 如果方法不存在，尝试反射调用destroy
                            try {
                                val destroyMethod = ad.javaClass.getMethod("destroy")
                                destroyMethod.invoke(ad)
                            } catch (ex: Exception) {
                                android.util.Log.e("UnionAdAdapter", "Failed to destroy TTRewardVideoAd", ex)
                            }
                        }
                    }
                }
                android.util.Log.d("UnionAdAdapter", "Released ad resource: key=${key}")
            }
            
            // 清空缓存
            adInstances.clear()
            // Both maps are cleared after the loop, so later show calls with old keys fail the
            // instance lookup and return false.
            splashContainers.clear()
            
            android.util.Log.d("UnionAdAdapter", "Union ad adapter resource release completed")
        } catch (e: Exception) {
            // Exceptions are logged and not rethrown, so callers of dispose never see them.
            android.util.Log.e("UnionAdAdapter", "Failed to release Union ad adapter resources", e)
        }
    }
    
    /**
     * 根据请求ID释放特定广告的资源
     * 按 adInstanceKey（格式为 union_splash_xxx_123456789）部分匹配
     */
    override fun disposeAdByRequestId(requestId: String) {
        // Every cached entry whose key contains requestId as a substring is released the same way
        // dispose releases it, and then removed. For example, passing "12345" removes all keys
        // containing "12345", which can include several ads.
        android.util.Log.d("UnionAdAdapter", "Release Union ad resources: requestId=$requestId")
        var removedCount = 0
        
        // 遍历缓存，找到匹配的广告实例（支持部分匹配，因为实例key包含广告位ID和时间戳）
        val iterator = adInstances.iterator()
        // An explicit iterator is used so that entries can be removed while the map is being
        // walked without a ConcurrentModificationException.
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val key = entry.key
            val ad = entry.value
            
            // 检查key是否包含requestId
            if (key.contains(requestId)) {
                when (ad) {
                    is CSJSplashAd -> {
                        // 从容器中移除开屏广告View
                        ad.splashView?.let { adView ->
                            (adView.parent as? ViewGroup)?.removeView(adView)
                        }
                        // 从Window中移除广告容器
                        splashContainers[key]?.let { container ->
                            val decorView = container.parent as? ViewGroup
                            // As in dispose, the container is removed from its own parent view;
                            // the entry leaves splashContainers whether or not it has one.
                            decorView?.removeView(container)
                            splashContainers.remove(key)
                            android.util.Log.d("UnionAdAdapter", "已清理穿山甲开屏广告容器: key=$key")
                        }
                    }
                    is TTNativeExpressAd -> {
                        // 通过反射调用destroy方法释放资源
                        try {
                            val destroyMethod = ad.javaClass.getMethod("destroy")
                            destroyMethod.invoke(ad)
                        } catch (e: Exception) {
                            android.util.Log.e("UnionAdAdapter", "Failed to destroy TTNativeExpressAd", e)
                        }
                    }
                    is TTFullScreenVideoAd -> {
                        // 调用destroy释放资源
                        val loader = ad.mediationManager
                        loader?.destroy()
                    }
                    is TTRewardVideoAd -> {
                        // 优先调用mediationManager.destroy()释放资源
                        try {
                            val loader = ad.mediationManager
                            loader?.destroy()
                        } catch (e: NoSuchMethodError) {
                            // 如果方法不存在，尝试反射调用destroy
                            try {
                                val destroyMethod = ad.javaClass.getMethod("destroy")
                                destroyMethod.invoke(ad)
                            } catch (ex: Exception) {
                                android.util.Log.e("UnionAdAdapter", "Failed to destroy TTRewardVideoAd", ex)
                            }
                        }
                    }
                }
                // The entry is removed even if destroying it threw and was logged, so a failed
                // destroy is not retried.
                iterator.remove()
                removedCount++
            }
        }
        
        // removedCount is 0 when no key contains the given string; this is only logged.
        android.util.Log.d("UnionAdAdapter", "Released $removedCount ad resources for requestId=$requestId")
    }
    
    /**
     * 根据viewId销毁特定广告
     * 开屏广告需要同时移除添加到Window上的容器
     */
    override fun disposeAdByViewId(viewId: String): Boolean {
        // Only splash ads get special handling here. Anything that is not a cached CSJSplashAd and
        // has no container goes to the base implementation.
        val ad = adInstances[viewId]
        
        // 检查是否是穿山甲开屏广告
        val splashAd = ad as? CSJSplashAd
        // A container without a cached ad still takes the splash path, so a container that
        // outlived its ad entry is still detached.
        if (splashAd == null && !splashContainers.containsKey(viewId)) {
            // 不是穿山甲开屏，使用基类实现
            return super.disposeAdByViewId(viewId)
        }
        
        // 1. 清理广告View（移除容器中的View）
        splashAd?.splashView?.let { adView ->
            (adView.parent as? ViewGroup)?.removeView(adView)
        }
        
        // 2. 调用广告的destroy方法释放资源
        splashAd?.let {
            // Unlike dispose, the splash ad's mediation manager is also destroyed here; a null
            // manager skips this step.
            it.mediationManager?.destroy()
        }
        
        // 3. 从Window移除穿山甲开屏广告容器（移除整个容器，而不仅仅是广告View）
        splashContainers.remove(viewId)?.let { container ->
            (container.parent as? ViewGroup)?.removeView(container)
            // The container is detached from its own parent rather than from the current
            // Activity's decor view, so removal works even after setActivity has changed the
            // Activity.
            container.removeAllViews()
            android.util.Log.d("UnionAdAdapter", "已按viewId移除穿山甲开屏广告容器: viewId=$viewId")
        }
        
        // 4. 从缓存中移除
        adInstances.remove(viewId)
        
        // 5. 清理基类中的缓存
        removeAdInstanceByViewId(viewId)
        
        // true is returned whenever the splash path was taken, even if no ad object was found.
        return true
    }
    
    /**
     * 重写 findAdInstanceByRequestId 以支持从 adInstanceKey 中查找
     */
    override fun findAdInstanceByRequestId(requestId: String): Any? {
        // 首先尝试从基类存储中查找
        val ad = super.findAdInstanceByRequestId(requestId)
        // Instances held by the base class take precedence; adInstances is searched only when the
        // base has none.
        if (ad != null) return ad
        // 否则从 adInstances 中查找（支持部分匹配）
        for ((key, value) in adInstances) {
            // The first key containing requestId wins. mutableMapOf keeps insertion order, so with
            // several matches the earliest cached ad is returned.
            if (key.contains(requestId)) {
                return value
            }
        }
        return null
    }

    /**
     * 初始化穿山甲SDK，并等待SDK启动结果
     */
    override suspend fun init(config: Map<String, Any?>) {
        // Reads appId, appName and the log flag, initialises and starts the SDK on the main
        // thread, then waits on initializationDeferred. The deferred completes normally in the
        // start success callback and exceptionally on start failure, an empty appId or an
        // exception. After completion, any await sees the same stored result.
        android.util.Log.d("UnionAdAdapter", "初始化穿山甲广告适配器，收到配置: $config")
        
        // SDK init and start run on Dispatchers.Main, and the method resumes there before awaiting
        // the SDK callback.
        withContext(Dispatchers.Main) {
            try {
                android.util.Log.d("UnionAdAdapter", "当前activity字段: $activity")
                
                // 提取内部配置（可能来自上层插件的嵌套结构）
                val internalConfig: Map<String, Any?> = if (config.containsKey("config")) {
                    (config["config"] as? Map<String, Any?>) ?: emptyMap()
                } else config

                // A top-level "config" key means the settings are nested under it; if that value
                // is not a Map, an empty map is used and appId ends up empty.
                android.util.Log.d("UnionAdAdapter", "内部配置: $internalConfig")

                // 读取 SDK 初始化参数
                val appId = when (val id = internalConfig["unionAppId"]) {
                    is String -> id
                    is Int -> id.toString()
                    is Long -> id.toString()
                    else -> when (val id2 = internalConfig["appId"]) {
                        is String -> id2
                        is Int -> id2.toString()
                        is Long -> id2.toString()
                        else -> ""
                    }
                }

                // enableLog becomes the SDK debug flag and is read only when it is a Boolean,
                // otherwise false; appName defaults to an empty string.
                val debug = internalConfig["enableLog"] as? Boolean ?: false
                val appName = internalConfig["appName"] as? String ?: ""
                
                android.util.Log.d("UnionAdAdapter", "穿山甲SDK初始化参数: appId=$appId, enableLog=$debug, appName=$appName")
                
                // appId comes from unionAppId, falling back to appId, and String, Int or Long
                // values are all accepted. For example, 5001 sent as Int becomes "5001". Any other
                // type gives an empty appId, which fails initialisation without calling the SDK.
                if (appId.isNotEmpty()) {
                    val ttAdConfig = TTAdConfig.Builder()
                        .appId(appId)
                        .appName(appName)
                        .allowShowNotify(true)
                        .debug(debug)
                        .build()

                    // TTAdSdk.init must come before start; the adapter keeps the constructor
                    // context for init even when an Activity is set.
                    TTAdSdk.init(context, ttAdConfig)

                    // SDK启动结果决定初始化是否完成
                    // Whether initialisation worked is decided in the callback, asynchronously;
                    // withContext returns right after start is called, and the await below
                    // suspends until the callback's success or fail runs.
                    TTAdSdk.start(UnionAdAdapterInitCallback(this@UnionAdAdapter))

                    android.util.Log.d("UnionAdAdapter", "穿山甲广告适配器初始化中...")
                } else {
                    // An empty appId completes the deferred exceptionally, so the await below
                    // rethrows at once and every later loadAd returns code -1.
                    val exception = RuntimeException("穿山甲广告适配器初始化失败: appId为空")
                    if (!initializationDeferred.isCompleted) {
                        initializationDeferred.completeExceptionally(exception)
                    }
                    android.util.Log.e("UnionAdAdapter", exception.message ?: "穿山甲广告适配器初始化失败: appId为空")
                }
            } catch (e: Exception) {
                android.util.Log.e("UnionAdAdapter", "穿山甲广告适配器初始化失败", e)
                if (!initializationDeferred.isCompleted) {
                    initializationDeferred.completeExceptionally(e)
                }
                // The exception is recorded in the deferred before it is rethrown, so loads that
                // wait on the deferred also see the failure.
                throw e
            }
        }
        
        // 等待SDK初始化完成
        try {
            // init returns only once the SDK has started, or throws its failure.
            initializationDeferred.await()
            android.util.Log.d("UnionAdAdapter", "穿山甲广告适配器初始化完成")
        } catch (e: Exception) {
            android.util.Log.e("UnionAdAdapter", "等待穿山甲广告适配器初始化失败", e)
            throw e
        }
    }

    /**
     * 加载广告
     * 按广告类型分发到对应的加载方法
     */
    override suspend fun loadAd(request: UnifiedAdRequest): UnifiedAdResponse {
        // Waits for initialisation, checks for an Activity, then sends the request to a loader by
        // AdType.fromInt. Codes: -1 for failed init, -2 for no Activity, -3 for an unsupported
        // type, -4 for an exception thrown by a loader.
        val isInitialized = initializationDeferred.isCompleted
        val activityToUse = activity
        val contextType = context::class.java.name
        android.util.Log.d("UnionAdAdapter", "开始加载穿山甲广告，initializationDeferred.isCompleted=$isInitialized, activity=$activityToUse, context=$context, context类型=$contextType")
        
        // 等待SDK初始化完成
        try {
            // await suspends until init completes the deferred. A loadAd called before init
            // therefore waits instead of failing.
            initializationDeferred.await()
            android.util.Log.d("UnionAdAdapter", "穿山甲广告适配器已初始化")
        } catch (e: Exception) {
            android.util.Log.e("UnionAdAdapter", "穿山甲广告适配器初始化异常或未初始化", e)
            // Any init failure stored in the deferred is returned here as code -1, with the stored
            // exception's message.
            return buildErrorResponse(request, -1, "穿山甲广告适配器初始化异常或未初始化: ${e.message}")
        }
        
        // 验证是否有可用的Activity
        val currentActivity = activity
        // This check matches the loaders' own Activity checks, so in the usual case the per-type
        // codes -5 to -9 come up only if the activity field changes between here and the loader.
        if (currentActivity == null && context !is android.app.Activity) {
            val errorMsg = "穿山甲广告适配器没有可用的Activity，无法加载广告。activity字段=${activity}, context类型=${context::class.java.name}, context is Activity?=${context is android.app.Activity}"
            android.util.Log.e("UnionAdAdapter", errorMsg)
            return buildErrorResponse(request, -2, "穿山甲广告适配器没有可用的Activity")
        }
        
        val adPosId = request.adPosId
        val adType = request.adType
        val act = activity ?: (context as? android.app.Activity)
        val activityClassName = act?.let { it::class.java.name } ?: "null"
        android.util.Log.d("UnionAdAdapter", "加载穿山甲广告: $adPosId, 类型: $adType, activity=$act, activity类型=$activityClassName")
        
        // Exceptions thrown by a loader become code -4; failures reported through the SDK
        // callbacks arrive as ordinary error responses instead.
        return try {
            // 根据广告类型分发到不同的加载方法
            when (AdType.fromInt(request.adType)) {
                AdType.SPLASH -> loadSplashAd(request)
                AdType.BANNER -> loadBannerAd(request)
                AdType.INTERSTITIAL -> loadInterstitialAd(request)
                AdType.REWARD -> loadRewardVideoAd(request)
                // The three feed kinds share one loader and one show method; they differ only in
                // the adType echoed in the response.
                AdType.FEED, AdType.DRAW_FEED, AdType.NATIVE -> loadNativeExpressAd(request)
                else -> {
                    val errorMsg = "不支持的广告类型: ${request.adType}"
                    android.util.Log.w("UnionAdAdapter", errorMsg)
                    // Type values that AdType.fromInt does not map to one of the listed branches
                    // are rejected without touching the SDK.
                    buildErrorResponse(request, -3, errorMsg)
                }
            }
        } catch (e: Exception) {
            android.util.Log.e("UnionAdAdapter", "加载穿山甲广告失败", e)
            buildErrorResponse(request, -4, "加载穿山甲广告失败: ${e.message}")
        }
    }

    /**
     * 通知竞价失败（仅记录日志）
     */
    override fun notifyBidLoss(
        requestId: String,
        lossReason: BidLossReason,
        winnerPrice: Double?,
        winnerPlatform: String?
    ) {
        // Finds the cached ad for requestId and only logs its type; no loss price or reason is
        // passed to the SDK. An unknown requestId is logged and ignored.
        android.util.Log.d("UnionAdAdapter", "通知穿山甲广告竞价失败: requestId=$requestId, lossReason=$lossReason, winnerPrice=$winnerPrice, winnerPlatform=$winnerPlatform")
        
        try {
            // 根据requestId查找对应的广告实例
            val adInstance = findAdInstanceByRequestId(requestId)
            // The lookup goes through findAdInstanceByRequestId, so it uses the same base-class
            // and substring matching described there.
            if (adInstance == null) {
                android.util.Log.e("UnionAdAdapter", "Ad instance not found for requestId=$requestId")
                return
            }
            
            // 根据广告类型记录竞败通知
            when (adInstance) {
                is CSJSplashAd -> {
                    android.util.Log.d("UnionAdAdapter", "穿山甲开屏广告竞败通知: 暂不支持直接通知，请检查SDK版本")
                }
                is TTNativeExpressAd -> {
                    android.util.Log.d("UnionAdAdapter", "穿山甲Banner/原生模板广告竞败通知: 暂不支持直接通知，请检查SDK版本")
                }
                is TTFullScreenVideoAd -> {
                    android.util.Log.d("UnionAdAdapter", "穿山甲插屏广告竞败通知: 暂不支持直接通知，请检查SDK版本")
                }
                is TTRewardVideoAd -> {
                    android.util.Log.d("UnionAdAdapter", "穿山甲激励视频广告竞败通知: 暂不支持直接通知，请检查SDK版本")
                }
                else -> {
                    android.util.Log.w("UnionAdAdapter", "未知的广告实例类型: ${adInstance::class.simpleName}")
                }
            }
            
            android.util.Log.d("UnionAdAdapter", "穿山甲广告竞败通知已记录，具体实现需参考穿山甲SDK文档")
        } catch (e: Exception) {
            // Exceptions are logged and swallowed, so a loss notice never fails the auction flow
            // that calls it.
            android.util.Log.e("UnionAdAdapter", "通知穿山甲广告竞价失败异常", e)
        }
    }

    /**
     * 通知竞价胜出（仅记录日志）
     */
    override fun notifyBidWin(
        requestId: String,
        winPrice: Double,
        adResponse: UnifiedAdResponse
    ) {
        // Works like notifyBidLoss: finds the cached ad and logs its type; winPrice and adResponse
        // go to the log and are not passed to the SDK.
        android.util.Log.d("UnionAdAdapter", "通知穿山甲广告竞价胜出: requestId=$requestId, winPrice=$winPrice")
        
        try {
            // 根据requestId查找对应的广告实例
            val adInstance = findAdInstanceByRequestId(requestId)
            if (adInstance == null) {
                android.util.Log.e("UnionAdAdapter", "Ad instance not found for requestId=$requestId")
                return
            }
            
            // 根据广告类型记录竞胜通知
            when (adInstance) {
                is CSJSplashAd -> {
                    android.util.Log.d("UnionAdAdapter", "穿山甲开屏广告竞胜通知: 暂不支持直接通知，请检查SDK版本")
                }
                is TTNativeExpressAd -> {
                    android.util.Log.d("UnionAdAdapter", "穿山甲Banner/原生模板广告竞胜通知: 暂不支持直接通知，请检查SDK版本")
                }
                is TTFullScreenVideoAd -> {
                    android.util.Log.d("UnionAdAdapter", "穿山甲插屏广告竞胜通知: 暂不支持直接通知，请检查SDK版本")
                }
                is TTRewardVideoAd -> {
                    android.util.Log.d("UnionAdAdapter", "穿山甲激励视频广告竞胜通知: 暂不支持直接通知，请检查SDK版本")
                }
                else -> {
                    android.util.Log.w("UnionAdAdapter", "未知的广告实例类型: ${adInstance::class.simpleName}")
                }
            }
            
            android.util.Log.d("UnionAdAdapter", "穿山甲广告竞胜通知已记录，具体实现需参考穿山甲SDK文档")
        } catch (e: Exception) {
            // As with losses, exceptions are logged and not rethrown.
            android.util.Log.e("UnionAdAdapter", "通知穿山甲广告竞价胜出异常", e)
        }
    }
    
    /**
     * 保存Activity引用，供加载和展示广告使用
     */
    override fun setActivity(activity: android.app.Activity?) {
        // The new Activity replaces the old one for all later loads and shows, while splash
        // containers already attached stay on the earlier Activity's decor view. disposeAdByViewId,
        // disposeAdByRequestId and dispose detach a container through its own parent.
        this.activity = activity
        android.util.Log.d("UnionAdAdapter", "穿山甲广告适配器Activity已设置: $activity, 当前线程: ${Thread.currentThread().name}, activity字段更新")
    }
    
    /**
     * 展示广告
     * 根据viewId查找已加载的广告实例并展示
     */
    override fun showAd(viewId: String, response: UnifiedAdResponse): Boolean {
        // showAd needs initialisation to have completed without error. It checks without
        // suspending, so a show that races an unfinished init returns false instead of waiting.
        if (!initializationDeferred.isCompleted) {
            android.util.Log.e("UnionAdAdapter", "穿山甲广告适配器未初始化")
            return false
        }
        val initError = initializationDeferred.getCompletionExceptionOrNull()
        if (initError != null) {
            android.util.Log.e("UnionAdAdapter", "穿山甲广告适配器初始化失败: $initError")
            return false
        }
        
        android.util.Log.d("UnionAdAdapter", "展示穿山甲广告: viewId=$viewId")
        
        // The type is read from response.adData["adType"] and must be an Int. A missing or
        // differently typed value returns false before any instance lookup.
        val adTypeValue = response.adData["adType"] as? Int
        if (adTypeValue == null) {
            android.util.Log.w("UnionAdAdapter", "广告类型为空")
            return false
        }
        
        // Each show method looks up adInstances[viewId] and checks the object's runtime type, so a
        // viewId whose ad type differs from the declared adType also returns false.
        return when (AdType.fromInt(adTypeValue)) {
            AdType.SPLASH -> showSplashAd(viewId, response)
            AdType.BANNER -> showBannerAd(viewId, response)
            AdType.INTERSTITIAL -> showInterstitialAd(viewId, response)
            AdType.REWARD -> showRewardVideoAd(viewId, response)
            AdType.FEED, AdType.DRAW_FEED, AdType.NATIVE -> showNativeExpressAd(viewId, response)
            else -> {
                // Types without a branch return false after logging, and adInstances is left
                // unchanged.
                android.util.Log.w("UnionAdAdapter", "暂不支持展示该类型广告: $adTypeValue")
                false
            }
        }
    }
    
    /**
     * 更新业务规则（仅记录日志）
     */
    override fun updateBusinessRules(rules: Map<String, Any?>) {
        // Reads personalizedAd, debugMode and any other keys and logs them; nothing is passed to
        // the SDK.
        android.util.Log.d("UnionAdAdapter", "更新穿山甲广告业务规则")
        
        try {
            // getAdManager is called first, so if it throws, the rule updates are skipped and only
            // the error is logged.
            TTAdSdk.getAdManager()
            
            // 个性化广告设置
            val personalizedAd = rules["personalizedAd"] as? Boolean
            if (personalizedAd != null) {
                android.util.Log.d("UnionAdAdapter", "更新个性化广告设置: personalizedAd=$personalizedAd")
            }
            
            // 调试模式
            val debugMode = rules["debugMode"] as? Boolean
            if (debugMode != null) {
                android.util.Log.d("UnionAdAdapter", "更新调试模式: debugMode=$debugMode")
            }
            
            // 其他业务规则
            val otherRules = rules.filterKeys { it !in setOf("personalizedAd", "debugMode") }
            // Keys other than personalizedAd and debugMode are logged together; non-Boolean values
            // of the two known keys are ignored without a log line.
            if (otherRules.isNotEmpty()) {
                android.util.Log.d("UnionAdAdapter", "更新其他业务规则: $otherRules")
            }
            
            android.util.Log.d("UnionAdAdapter", "穿山甲广告业务规则更新完成")
        } catch (e: Exception) {
            android.util.Log.e("UnionAdAdapter", "更新穿山甲广告业务规则失败", e)
        }
    }
}
