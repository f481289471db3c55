/*
 * Bridges the SDK's mixed feed ad callbacks into one UnifiedAdResponse for a suspended caller. The
 * first terminal callback resumes the continuation, and the isActive checks drop any later ones;
 * the terminal callbacks are load failure, no-argument render failure, a non-positive ECPM or
 * success. Two Ref.ObjectRef boxes are shared with the code that builds the listener. adRef must
 * already hold the ad for its ECPM to be read, and viewIdRef carries the id set on success so that
 * the render, click and close callbacks address the same ad. On success the ad is put in
 * adapter.adInstances and registered by request id, and on close it is removed from adInstances
 * again.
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
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * 亿帆融合信息流广告监听器
 */
class FeedAdListener(
    private val viewIdRef: Ref.ObjectRef<String?>,
    private val adRef: Ref.ObjectRef<YFAdMixBannerAd?>,
    private val continuation: CancellableContinuation<UnifiedAdResponse>,
    private val adapter: YFAdAdapter,
    private val request: UnifiedAdRequest
) : YFNativeExpressListener {

    /**
     * Error codes arrive as strings; a non-numeric code maps to -1, while the raw code is kept in
     * the message text.
     */
    override fun onAdFailed(yfAdError: YFAdError) {
        Log.e("YFAdAdapter", "亿帆融合信息流广告加载失败: ${yfAdError.code}, ${yfAdError.msg}")
        // Resuming a continuation that has already resumed throws, so every resume is guarded;
        // after cancellation or an earlier result this callback only logs.
        if (continuation.isActive) {
            val errorResponse = adapter.buildErrorResponse(request, yfAdError.code.toIntOrNull() ?: -1, "${yfAdError.msg} (code: ${yfAdError.code})")
            continuation.resume(errorResponse)
        }
    }

    override fun onAdRenderSuccess(list: List<ExpView>) {
        Log.d("YFAdAdapter", "亿帆融合信息流广告渲染成功: ${list.size}个广告")
        // Only the first rendered view is used; an empty list registers nothing and leaves the
        // continuation untouched.
        if (list.isNotEmpty()) {
            val expView = list[0]
            
            // 打印ExpView的详细信息用于调试
            Log.d("YFAdAdapter", "ExpView类型: ${expView.javaClass.name}, 简单类名: ${expView.javaClass.simpleName}")
            
            // 尝试手动获取广告视图（通过反射调用getView()方法）
            val actualView = try {
                // getMethod throws NoSuchMethodException when ExpView has no public no-argument
                // getView, and the as? cast yields null for a non-View return; both paths leave
                // actualView null, so the ExpView itself is registered.
                val getViewMethod = expView.javaClass.getMethod("getView")
                Log.d("YFAdAdapter", "找到getView()方法，尝试调用")
                val result = getViewMethod.invoke(expView) as? View
                if (result != null) {
                    Log.d("YFAdAdapter", "getView()返回View: ${result.javaClass.simpleName}, 宽度=${result.width}, 高度=${result.height}")
                } else {
                    Log.d("YFAdAdapter", "getView()返回null")
                }
                result
            } catch (e: Exception) {
                Log.e("YFAdAdapter", "无法通过getView()获取广告视图", e)
                null
            }
            
            // 注册实际的广告View（而不是ExpView）
            val finalViewId = viewIdRef.element ?: "yf_feed_view_${System.currentTimeMillis()}"
            // finalViewId reuses the id stored by onAdSuccess if that already ran; otherwise a
            // timestamp id with a different prefix is used, and that id is not written back to
            // viewIdRef, so click and close events never see it.
            if (actualView != null) {
                adapter.registerAdInstance(request.requestId, finalViewId, actualView)
                Log.d("YFAdAdapter", "亿帆融合信息流广告视图已注册(View): viewId=$finalViewId, view类型=${actualView.javaClass.simpleName}")
            } else {
                // 如果获取不到View，注册ExpView
                adapter.registerAdInstance(request.requestId, finalViewId, expView)
                Log.d("YFAdAdapter", "亿帆融合信息流广告视图已注册(ExpView): viewId=$finalViewId, expView=$expView")
            }
        }
    }

    override fun onAdSuccess() {
        Log.d("YFAdAdapter", "亿帆融合信息流广告加载成功")
        // 在这里生成viewId
        val viewId = "yf_feed_${System.currentTimeMillis()}"
        // Storing the id in the shared box lets the render, click and close callbacks use the same
        // key as the response.
        viewIdRef.element = viewId
        
        // The ad is filed under viewId twice, in adInstances and in the per-request registration,
        // and only when adRef already holds it.
        adRef.element?.let {
            adapter.adInstances[viewId] = it
            adapter.registerAdInstance(request.requestId, viewId, it)
        }
        
        // 获取ECPM
        val ecpm = try {
            // ECPM is read in cents; a null ad or null ecpm gives 0, and any exception from
            // reading or converting it also becomes 0, so every such path ends in the rejection
            // below.
            val value = adRef.element?.ecpm?.toInt() ?: 0
            Log.d("YFAdAdapter", "亿帆融合信息流广告获取到ECPM: ${value}分")
            value
        } catch (e: Exception) {
            Log.e("YFAdAdapter", "亿帆融合信息流广告获取ECPM失败", e)
            0
        }
        
        // 严格校验ECPM，不允许无效数据通过
        if (ecpm <= 0) {
            Log.w("YFAdAdapter", "亿帆融合信息流广告ECPM无效或为0: $ecpm")
            // A non-positive ECPM ends the request with error -211 instead of a bid, although the
            // ad has already been indexed above.
            if (continuation.isActive) {
                val errorResponse = adapter.buildErrorResponse(request, -211, "亿帆融合信息流广告ECPM无效或为0: $ecpm")
                continuation.resume(errorResponse)
            }
            return
        }
        
        // 转换为元
        val ecpmYuan = ecpm / 100.0
        
        // 应用参展系数 proportion（百分比格式）
        val proportion = adapter.getProportionFromRequest(request)
        val proportionValue = BasicAuctionEngine.parsePercentageToDecimal(proportion)
        // Worked example: 250 cents becomes 2.5 yuan, and a proportion decimal of 0.8 gives a net
        // price of 2.0 yuan; the net price travels only in adData, while both price arguments of
        // the response get the unscaled 2.5.
        val netPriceYuan = ecpmYuan * proportionValue
        
        // 构建广告数据
        val adData = mapOf(
            "adId" to "yf_feed_${request.adPosId}",
            "creativeId" to "creative_feed_${System.currentTimeMillis()}",
            "adType" to request.adType,
            "positionId" to request.adPosId,
            "title" to "",
            "description" to "",
            "iconUrl" to "",
            "imageUrl" to "",
            "ecpmCents" to ecpm,
            "isMixBanner" to true,  // 标记这是融合信息流
            "proportion" to proportion,  // 参展系数百分比
            "proportionDecimal" to proportionValue,  // 参展系数小数
            "netPrice" to netPriceYuan  // 应用proportion后的最终净价
        )
        
        // The response carries viewId so the caller can find the ad later under the same key used
        // in adInstances.
        val response = UnifiedAdResponse(
            adapter.getPlatformName(),
            true,
            ecpmYuan,
            ecpmYuan,
            3,
            adData,
            viewId
        )
        
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }

    override fun onAdClicked(expView: ExpView) {
        Log.d("YFAdAdapter", "亿帆融合信息流广告被点击: $expView")
        val viewId = viewIdRef.element
        if (viewId != null) {
            // Clicks and closes are reported only once a view id exists, and they are dropped when
            // the adapter returns no event sender.
            adapter.getEventSender()?.sendAdClicked(
                adapter.getPlatformName(),
                viewId,
                request.adPosId,
                mapOf(
                    "timestamp" to System.currentTimeMillis(),
                    "adType" to request.adType,
                    "isMixBanner" to true
                )
            )
        }
    }

    override fun onAdClosed(expView: ExpView) {
        Log.d("YFAdAdapter", "亿帆融合信息流广告关闭: $expView")
        val viewId = viewIdRef.element
        if (viewId != null) {
            adapter.getEventSender()?.sendAdClosed(
                adapter.getPlatformName(),
                viewId,
                request.adPosId,
                mapOf(
                    "timestamp" to System.currentTimeMillis(),
                    "adType" to request.adType,
                    "isMixBanner" to true
                )
            )
        }
        // 清理广告实例
        val currentAd = adRef.element
        if (currentAd != null) {
            // Removal goes by value, so every adInstances entry pointing at this ad is dropped
            // whatever its key; this callback does not touch the per-request registration.
            adapter.adInstances.values.remove(currentAd)
        }
    }

    override fun onAdRenderFailed() {
        Log.e("YFAdAdapter", "亿帆融合信息流广告渲染失败")
        // This no-argument render failure ends the request with -212.
        if (continuation.isActive) {
            val errorResponse = adapter.buildErrorResponse(request, -212, "亿帆融合信息流广告渲染失败")
            continuation.resume(errorResponse)
        }
    }

    // 信息流/横幅广告曝光事件
    override fun onAdExposure(expView: ExpView) {
        // Exposure is only logged; no event is sent.
        Log.d("YFAdAdapter", "亿帆融合信息流广告展示: $expView")
    }

    /**
     * The per-view render failure variant only logs and never resumes the continuation.
     */
    override fun onAdRenderFailed(expView: ExpView) {
        Log.e("YFAdAdapter", "亿帆融合信息流广告渲染失败: $expView")
    }
}
