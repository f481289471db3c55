/*
 * Loads and shows ads from two ad platforms, picking the platform from the platform text in each
 * AdConfigItem. initializeSdks asks AdEventReporter for the ad config, then starts each platform
 * SDK that has an app id. The batch loaders start one load per item. Each load returns a
 * CompletableFuture that is completed with an AdResult holding either success or failure, and the
 * batch waits for all of them. showAd takes an ad object produced by a load, checks its runtime
 * type and sends it to a platform show method. That method attaches a listener adapter that
 * forwards clicks, exposures, closes and errors to the AdEventListener.
 */
package com.midevex

import android.app.Activity
import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.CompletableFuture
import xa.AdConfigItem
import xa.AdResult

/**
 * 广告管理器工厂：负责广告的加载与展示。
 * 加载委托至 AdSdkInitializer（优量汇）与 AdSdkHelper（穿山甲）。
 */
object AdManagerFactory {
    // 拉取参数后初始化各平台 SDK
    fun initializeSdks(
        context: Context,
        channel: MethodChannel?,
        onComplete: (() -> Unit)? = null
    ) {
        // Everything runs inside the fetch callback, so SDK setup and onComplete happen only once
        // the config arrives.
        AdEventReporter.fetchAdConfig(channel) { params ->
            val appIds = if (params.appIdMap.isNotEmpty())
                params.appIdMap else buildAppIdMap(params.adItems)
            val gdtAppId = appIds["优量汇"]
            val pangleAppId = appIds["穿山甲"]
            val yfAppId = appIds["亿帆"]
            if (gdtAppId.isNullOrEmpty()) {
                Log.w("AdEvent", "Skip GDT SDK init: appId missing")
            } else {
                AdSdkInitializer.initSdk(context, gdtAppId)
                Log.i("AdEvent", "Initialized GDT SDK with appId: $gdtAppId")
            }
            if (pangleAppId.isNullOrEmpty()) {
                Log.w("AdEvent", "Skip Pangle SDK init: appId missing")
            } else {
                AdSdkHelper.initSdk(context, pangleAppId)
                Log.i("AdEvent", "Initialized Pangle SDK with appId: $pangleAppId")
            }
            // This id is only checked and logged; no SDK is started for it here.
            if (yfAppId.isNullOrEmpty()) {
                Log.w("AdEvent", "Yifan appId missing")
            }
            // Runs even when both SDK ids were missing, so callers cannot treat it as proof that
            // any SDK started.
            onComplete?.invoke()
        }
    }

    fun loadInterstitialAds(
        adItems: List<AdConfigItem>,
        listener: AdEventListener?,
    ): CompletableFuture<List<AdResult>> {
        // Every load starts eagerly, and the listener hears onAdStartLoading for each item in list
        // order before that item's load begins.
        val futures = adItems.map { ad ->
            listener?.onAdStartLoading(ad)
            loadInterstitialAd(ad, listener)
        }
        // The per-item loaders report failures as failure results, not as exceptional completion,
        // so the result list has one AdResult per input item, failures included. An empty adItems
        // list makes allOf complete at once with an empty list.
        return CompletableFuture.allOf(*futures.toTypedArray())
            .thenApply {
                // join does not block here, because allOf has already waited for every future. The
                // output keeps the order of adItems.
                futures.map { it.join() }
            }
            .exceptionally { ex ->
                Log.e("AdEvent", "批量加载广告失败: ${ex.message}")
                // If any future completes exceptionally, the whole batch collapses to an empty
                // list and the per-item results are lost.
                emptyList<AdResult>()
            }
    }

    fun loadBannerAds(
        adItems: List<AdConfigItem>,
        listener: AdEventListener?,
    ): CompletableFuture<List<AdResult>> {
        // Same batching as the interstitial path, but each item goes through loadBannerAd.
        val futures = adItems.map { ad ->
            listener?.onAdStartLoading(ad)
            loadBannerAd(ad, listener)
        }
        return CompletableFuture.allOf(*futures.toTypedArray())
            .thenApply {
                futures.map { it.join() }
            }
            .exceptionally { ex ->
                Log.e("AdEvent", "批量加载广告失败: ${ex.message}")
                emptyList<AdResult>()
            }
    }

    fun loadFeedAds(
        adItems: List<AdConfigItem>,
        listener: AdEventListener?,
    ): CompletableFuture<List<AdResult>> {
        // Same batching as the interstitial path, but each item goes through loadFeedAd.
        val futures = adItems.map { ad ->
            listener?.onAdStartLoading(ad)
            loadFeedAd(ad, listener)
        }
        return CompletableFuture.allOf(*futures.toTypedArray())
            .thenApply {
                futures.map { it.join() }
            }
            .exceptionally { ex ->
                Log.e("AdEvent", "批量加载广告失败: ${ex.message}")
                emptyList<AdResult>()
            }
    }

    // 将参数列表映射为平台->AppId
    fun buildAppIdMap(list: List<AdItem>): Map<String, String> =
        list.fold(mutableMapOf<String, String>()) { acc, item ->
            when {
                // The branches are checked in order, and the first match wins. Later items
                // overwrite earlier ones with the same key, and items that match no branch are
                // skipped. For example, "字节跳动" is stored under "穿山甲".
                item.platform.contains("优量汇") || item.platform.contains("腾讯") -> acc["优量汇"] =
                    item.appId

                item.platform.contains("穿山甲") || item.platform.contains("字节") -> acc["穿山甲"] =
                    item.appId

                item.platform.contains("亿帆") -> acc["亿帆"] = item.appId
            }
            // fold needs the accumulator returned from every step.
            acc
        }

    // 根据广告对象类型分发到对应平台的展示逻辑
    fun showAd(
        activity: Activity,
        ad: Any?,
        adItem: AdConfigItem,
        listener: AdEventListener?,
    ) {

        // The branch is chosen by the ad object's runtime type, not by adItem.platform. A null or
        // unrecognized object falls to the else branch.
        when (ad) {
            is GdtInterstitialAd -> showGdtInterstitial(
                activity,
                ad,
                adItem,
                listener
            )

            is TTFullScreenVideoAd -> showPangleFullScreenVideo(
                activity,
                ad,
                adItem,
                listener
            )

            is TTNativeExpressAd -> showPangleBanner(
                activity,
                ad,
                adItem,
                listener
            )

            is TTFeedAd -> showPangleFeed(activity, ad, adItem, listener)
            is BannerAdHolder -> showGdtBanner(activity, ad, adItem, listener)
            is GdtFeedAd -> showGdtFeed(activity, ad, adItem, listener)
            else -> {
                Log.w("AdEvent", "未知的广告类型: ${ad?.javaClass?.name}, 平台: ${adItem.platform}")
                // Unknown types are reported as an error rather than thrown, so the caller always
                // gets a listener event.
                listener?.onAdError(adItem)
            }
        }
    }

    // 加载单个广告（委托至 AdSdkInitializer / AdSdkHelper）
    fun loadInterstitialAd(
        ad: AdConfigItem,
        listener: AdEventListener?,
    ): CompletableFuture<AdResult> {
        // Only the first complete call on a CompletableFuture takes effect. If both callbacks
        // fire, the first result wins.
        val future = CompletableFuture<AdResult>()
        try {
            // The names "优量汇" and "穿山甲" route to a loader here, as do the aliases that
            // buildAppIdMap accepts, such as "腾讯" or "字节".
            val loader: AdLoader = when {
                ad.platform.contains("优量汇") || ad.platform.contains("腾讯") -> AdSdkInitializer
                ad.platform.contains("穿山甲") || ad.platform.contains("字节") -> AdSdkHelper
                else -> {
                    Log.i("AdEvent", "未知广告平台: ${ad.platform}")
                    // An unknown platform yields a failure result with code -1 and returns early,
                    // so batch callers still get one result for this item.
                    future.complete(AdResult.failure(ad, -1, "未知广告平台"))
                    return future
                }
            }
            // Either the error callback or the success callback completes the future. The listener
            // is passed through for the loader's own events.
            loader.loadInterstitial(
                ad,
                { errCode, errMsg ->
                    Log.e("AdEvent", "加载 ${ad.platform} 广告失败: $errCode $errMsg")
                    future.complete(AdResult.failure(ad, errCode, errMsg))
                },
                { adObj, expireTime ->
                    Log.i("AdEvent", "加载 ${ad.platform} 广告成功: ${ad.slotId}")
                    // The loaded ad object and its expireTime are stored in the result. That
                    // object is what showAd later receives.
                    future.complete(AdResult.success(ad, adObj, expireTime))
                },
                listener
            )
        } catch (ex: Exception) {
            // Exceptions thrown synchronously by the loader become a failure result with code -1
            // instead of leaving the future incomplete.
            Log.e("AdEvent", "加载 ${ad.platform} 广告失败: ${ad.slotId}, 错误: ${ex.message}")
            future.complete(
                AdResult.failure(
                    ad,
                    -1,
                    "请求出现未处理异常"
                )
            )
        }
        return future
    }

    /**
     * Same routing and completion rules as loadInterstitialAd, but through loader.loadBanner.
     */
    fun loadBannerAd(
        ad: AdConfigItem,
        listener: AdEventListener?,
    ): CompletableFuture<AdResult> {
        val future = CompletableFuture<AdResult>()
        try {
            val loader: AdLoader = when {
                ad.platform.contains("优量汇") || ad.platform.contains("腾讯") -> AdSdkInitializer
                ad.platform.contains("穿山甲") || ad.platform.contains("字节") -> AdSdkHelper
                else -> {
                    Log.i("AdEvent", "未知广告平台: ${ad.platform}")
                    future.complete(AdResult.failure(ad, -1, "未知广告平台"))
                    return future
                }
            }
            loader.loadBanner(
                ad,
                { errCode, errMsg ->
                    Log.e("AdEvent", "加载 ${ad.platform} 广告失败: $errCode $errMsg")
                    future.complete(AdResult.failure(ad, errCode, errMsg))
                },
                { adObj, expireTime ->
                    Log.i("AdEvent", "加载 ${ad.platform} 广告成功: ${ad.slotId}")
                    future.complete(AdResult.success(ad, adObj, expireTime))
                },
                listener
            )
        } catch (ex: Exception) {
            Log.e("AdEvent", "加载 ${ad.platform} 广告失败: ${ad.slotId}, 错误: ${ex.message}")
            future.complete(
                AdResult.failure(
                    ad,
                    -1,
                    "请求出现未处理异常"
                )
            )
        }
        return future
    }

    /**
     * Same routing and completion rules as loadInterstitialAd, but through loader.loadFeed.
     */
    fun loadFeedAd(
        ad: AdConfigItem,
        listener: AdEventListener?,
    ): CompletableFuture<AdResult> {
        val future = CompletableFuture<AdResult>()
        try {
            val loader: AdLoader = when {
                ad.platform.contains("优量汇") || ad.platform.contains("腾讯") -> AdSdkInitializer
                ad.platform.contains("穿山甲") || ad.platform.contains("字节") -> AdSdkHelper
                else -> {
                    Log.i("AdEvent", "未知广告平台: ${ad.platform}")
                    future.complete(AdResult.failure(ad, -1, "未知广告平台"))
                    return future
                }
            }
            loader.loadFeed(
                ad,
                { errCode, errMsg ->
                    Log.e("AdEvent", "加载 ${ad.platform} 广告失败: $errCode $errMsg")
                    future.complete(AdResult.failure(ad, errCode, errMsg))
                },
                { adObj, expireTime ->
                    Log.i("AdEvent", "加载 ${ad.platform} 广告成功: ${ad.slotId}")
                    future.complete(AdResult.success(ad, adObj, expireTime))
                },
                listener
            )
        } catch (ex: Exception) {
            Log.e("AdEvent", "加载 ${ad.platform} 广告失败: ${ad.slotId}, 错误: ${ex.message}")
            future.complete(
                AdResult.failure(
                    ad,
                    -1,
                    "请求出现未处理异常"
                )
            )
        }
        return future
    }

    fun showPangleBanner(
        activity: Activity,
        ad: TTNativeExpressAd,
        item: AdConfigItem,
        listener: AdEventListener?,
    ) {
        // Both listeners are attached before render. The rendered view reaches the caller only
        // through PangleExpressListener.onRenderSuccess, which calls onAdLoadSuccess.
        try {
            // 设置dislike回调
            ad?.setDislikeCallback(activity, PangleDislikeListener(listener, item))

            // 设置交互回调（点击/展示/渲染）
            ad.setExpressInteractionListener(PangleExpressListener(listener, item, ad))

            // 渲染广告
            ad.render()

            // This log means only that render was requested; the view is delivered later by the
            // render callback.
            Log.i("AdEvent", "穿山甲Banner广告开始展示")
        } catch (e: Exception) {
            Log.e("AdEvent", "展示穿山甲Banner广告失败: ${e.message}")
            listener?.onAdError(item)
        }
    }

    fun showPangleFullScreenVideo(
        activity: Activity,
        ad: TTFullScreenVideoAd,
        item: AdConfigItem,
        listener: AdEventListener?,
    ) {
        try {
            // The interaction listener must be set before showFullScreenVideoAd, so that show,
            // click, skip and close events are forwarded.
            ad.setFullScreenVideoAdInteractionListener(
                PangleFullScreenListener(
                    listener,
                    item
                )
            )
            ad.showFullScreenVideoAd(activity)
            Log.i("AdEvent", "穿山甲全屏视频广告开始展示")
        } catch (e: Exception) {
            Log.e("AdEvent", "展示穿山甲全屏视频广告失败: ${e.message}")
            listener?.onAdError(item)
        }
    }

    fun showPangleFeed(
        activity: Activity,
        ad: TTFeedAd,
        item: AdConfigItem,
        listener: AdEventListener?,
    ) {
        try {
            // Any exception while converting the index, or from the listener call, lands in the
            // catch and is reported as onAdError.
            val index = item.index.toInt()

            // The feed view is handed straight to the listener with its list index. No further
            // render call is made.
            listener?.onAdLoadSuccess(item, ad.adView, index)
            Log.i("AdEvent", "穿山甲Feed广告已在加载阶段完成渲染，无需再次调用 render()")
        } catch (e: Exception) {
            Log.e("AdEvent", "展示穿山甲Feed广告失败: ${e.message}", e)
            listener?.onAdError(item)
        }
    }

    fun showGdtBanner(
        activity: Activity,
        bannerHolder: BannerAdHolder,
        item: AdConfigItem,
        listener: AdEventListener?,
    ) {
        // 复用加载阶段的实例展示，不再重复请求
        try {
            // Only a listener is bound to the holder created during loading. No new ad request is
            // made.
            bannerHolder.bindListener(GdtBannerListener(listener, item))
            Log.i("AdEvent", "优量汇Banner广告复用已加载实例展示，不再重复请求")
        } catch (e: Exception) {
            Log.e("AdEvent", "展示优量汇Banner广告失败: ${e.message}")
            listener?.onAdError(item)
        }
    }

    fun showGdtFeed(
        activity: Activity,
        feedAd: GdtFeedAd,
        item: AdConfigItem,
        listener: AdEventListener?,
    ) {
        try {
            Log.i("AdEvent", "优量汇Feed广告开始调用 render()")

            // An exception thrown synchronously by render is reported through onAdError.
            feedAd.render()

            Log.i("AdEvent", "优量汇Feed广告开始展示")

        } catch (e: Exception) {
            Log.e("AdEvent", "展示优量汇Feed广告失败: ${e.message}")
            listener?.onAdError(item)
        }
    }

    fun showGdtInterstitial(
        activity: Activity,
        interstitialAd: GdtInterstitialAd,
        item: AdConfigItem,
        listener: AdEventListener?,
    ) {
        try {
            // 设置交互监听并展示
            interstitialAd.bindListener(GdtInterstitialListener(listener, item))
            // The listener is bound first so that exposure, click, close and render-failure events
            // from show reach the AdEventListener.
            interstitialAd.show()
            Log.i("AdEvent", "优量汇插屏广告开始展示")
        } catch (e: Exception) {
            Log.e("AdEvent", "展示优量汇插屏广告失败: ${e.message}")
            listener?.onAdError(item)
        }
    }
}
