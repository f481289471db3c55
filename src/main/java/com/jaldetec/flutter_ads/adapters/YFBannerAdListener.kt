/*
 * Bridges the YF mixed-banner SDK callbacks to a suspended load request. Failures resume the
 * continuation with an error response, while onAdSuccess names the view, registers the banner
 * instance and resumes with a priced response. viewId and mixBannerAd are references shared with
 * the code that started the load, so the id written in onAdSuccess is the one that the render,
 * click and close callbacks read.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log
import android.view.View
import com.yfanads.android.core.mixbanner.YFAdMixBannerAd
import com.yfanads.android.core.nat.YFNativeExpressListener
import com.yfanads.android.model.ExpView
import com.yfanads.android.model.YFAdError
import com.jaldetec.flutter_ads.BasicAuctionEngine
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 亿帆融合Banner广告加载监听器
 */
class YFBannerAdListener(
    private val viewId: Ref.ObjectRef<String?>,
    private val mixBannerAd: Ref.ObjectRef<YFAdMixBannerAd?>,
    private val adapter: YFAdAdapter,
    private val request: UnifiedAdRequest,
    private val continuation: CancellableContinuation<UnifiedAdResponse>
) : YFNativeExpressListener {

    override fun onAdFailed(yfAdError: YFAdError) {
        Log.e("YFAdAdapter", "亿帆融合Banner广告加载失败: ${yfAdError.code}, ${yfAdError.msg}")
        // The continuation may already have been resumed by onAdSuccess or cancelled, and resuming
        // twice would throw, so any later outcome is dropped.
        if (continuation.isActive) {
            continuation.resume(adapter.buildErrorResponse(
                request,
                yfAdError.code.toIntOrNull() ?: -1,
                "${yfAdError.msg} (code: ${yfAdError.code})"
            ))
        }
    }

    override fun onAdRenderSuccess(views: MutableList<ExpView>) {
        Log.d("YFAdAdapter", "亿帆融合Banner广告渲染成功，数量: ${views.size}")
        if (views.isNotEmpty()) {
            val expView = views[0]
            Log.d("YFAdAdapter", "Banner ExpView类型: ${expView.javaClass.name}, 简单类名: ${expView.javaClass.simpleName}")

            // 尝试使用反射调用getView()方法获取广告视图
            var finalAdView: View? = null
            try {
                // getMethod finds only public methods; if getView is absent or throws, the catch
                // leaves finalAdView null and the ExpView itself is registered instead.
                val getViewMethod = expView.javaClass.getMethod("getView")
                Log.d("YFAdAdapter", "Banner找到getView()方法，尝试调用")
                val adView = getViewMethod.invoke(expView) as? View
                if (adView != null) {
                    Log.d("YFAdAdapter", "Banner getView()返回View: ${adView.javaClass.simpleName}, 宽度=${adView.width}, 高度=${adView.height}")
                    finalAdView = adView
                } else {
                    Log.d("YFAdAdapter", "Banner getView()返回null")
                }
            } catch (e: Exception) {
                Log.e("YFAdAdapter", "无法通过getView()获取Banner广告视图", e)
            }

            // 注册广告实例，优先使用反射获取的adView
            val currentViewId = viewId.element ?: ("yf_mixbanner_" + System.currentTimeMillis())
            if (finalAdView != null) {
                adapter.registerAdInstance(request.requestId, currentViewId, finalAdView!!)
                Log.d("YFAdAdapter", "亿帆融合Banner广告视图已注册(View): viewId=$currentViewId, view类型=${finalAdView!!.javaClass.simpleName}")
            } else {
                // 如果无法获取View，注册ExpView对象
                adapter.registerAdInstance(request.requestId, currentViewId, expView)
                Log.d("YFAdAdapter", "亿帆融合Banner广告视图已注册(ExpView): viewId=$currentViewId, expView=$expView")
            }
        }
    }

    override fun onAdSuccess() {
        Log.d("YFAdAdapter", "亿帆融合Banner广告加载成功")

        // The id is stored in the shared reference before resuming, so later callbacks report the
        // same viewId that the response carries.
        val actualViewId = "yf_mixbanner_" + System.currentTimeMillis()
        viewId.element = actualViewId

        // 尝试注册混合Banner实例
        val mixBannerInstance = mixBannerAd.element
        if (mixBannerInstance != null) {
            // The instance goes into adInstances directly and is also passed through
            // registerAdInstance with the request id.
            adapter.adInstances[actualViewId] = mixBannerInstance
            adapter.registerAdInstance(request.requestId, actualViewId, mixBannerInstance)
        }

        // 提取真实ECPM
        var ecpmValue = 0
        var ecpmSourceLabel: String
        try {
            // ECPM is truncated to whole cents; a missing instance or a value of zero or below
            // keeps ecpmValue at 0 labelled default, and an exception labels it default_fallback.
            val instanceEcpm = mixBannerAd.element?.ecpm?.toInt() ?: 0
            if (instanceEcpm > 0) {
                ecpmSourceLabel = "mixBannerInstance"
                Log.d("YFAdAdapter", "亿帆融合Banner广告从实例获取到ECPM: ${instanceEcpm}分")
                ecpmValue = instanceEcpm
            } else {
                Log.w("YFAdAdapter", "亿帆融合Banner广告实例返回ECPM为0或无效")
                ecpmSourceLabel = "default"
                Log.w("YFAdAdapter", "使用默认ECPM值: 0分")
            }
        } catch (e: Exception) {
            Log.e("YFAdAdapter", "亿帆融合Banner广告获取ECPM失败", e)
            Log.w("YFAdAdapter", "ECPM获取异常，使用默认值: 0分")
            ecpmSourceLabel = "default_fallback"
        }

        // Cents to dollars: an ECPM of 150 gives 1.5.
        val dollars = ecpmValue / 100.0

        val proportion = adapter.getProportionFromRequest(request)
        val proportionDecimal = BasicAuctionEngine.parsePercentageToDecimal(proportion)
        // If the percentage parses to 0.8, a price of 1.5 gives a netPrice of 1.2.
        val netPrice = dollars * proportionDecimal

        val platformName = adapter.platformName
        val bannerAdId = "yf_mixbanner_" + request.adPosId
        val creativeId = "creative_mixbanner_" + System.currentTimeMillis()

        // The size in the extras is fixed at 320 by 50 and is not read from the rendered view.
        val response = UnifiedAdResponse(
            platformName,
            true,
            dollars,
            dollars,
            3,
            mapOf(
                "adId" to bannerAdId,
                "creativeId" to creativeId,
                "adType" to request.adType,
                "positionId" to request.adPosId,
                "width" to 320,
                "height" to 50,
                "ecpmCents" to ecpmValue,
                "ecpmSource" to ecpmSourceLabel,
                "proportion" to proportion,
                "proportionDecimal" to proportionDecimal,
                "netPrice" to netPrice,
            ),
            actualViewId
        )
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onAdClicked(expView: ExpView) {
        Log.d("YFAdAdapter", "亿帆融合Banner广告被点击")
        // Nothing is sent until onAdSuccess has set the view id, and nothing is sent while
        // there is no event sender; in those cases only the log line remains.
        viewId.element?.let { viewId ->
            adapter.getEventSender()?.sendAdClicked(
                platform = adapter.platformName,
                viewId = viewId,
                adPosId = request.adPosId,
                extraData = mapOf(
                    "timestamp" to System.currentTimeMillis(),
                    "adType" to request.adType,
                    "isMixBanner" to true
                )
            )
        }
    }

    override fun onAdClosed(expView: ExpView) {
        Log.d("YFAdAdapter", "亿帆融合Banner广告关闭")
        viewId.element?.let { viewId ->
            adapter.getEventSender()?.sendAdClosed(
                platform = adapter.platformName,
                viewId = viewId,
                adPosId = request.adPosId,
                extraData = mapOf(
                    "timestamp" to System.currentTimeMillis(),
                    "adType" to request.adType,
                    "isMixBanner" to true
                )
            )
        }
    }

    /**
     * Exposure is only logged, and no event goes to eventSender.
     */
    override fun onAdExposure(expView: ExpView) {
        Log.d("YFAdAdapter", "亿帆融合Banner广告曝光")
    }

    override fun onAdRenderFailed() {
        Log.e("YFAdAdapter", "亿帆融合Banner广告渲染失败")
        // A failed render ends the load with code -200, unless onAdSuccess already resumed it.
        if (continuation.isActive) {
            continuation.resume(adapter.buildErrorResponse(
                request,
                -200,
                "亿帆融合Banner广告渲染失败"
            ))
        }
    }

    /**
     * A single view failing to render is only logged, and the load outcome is left to the other
     * callbacks.
     */
    override fun onAdRenderFailed(expView: ExpView) {
        Log.e("YFAdAdapter", "亿帆融合Banner广告单条渲染失败")
    }
}
