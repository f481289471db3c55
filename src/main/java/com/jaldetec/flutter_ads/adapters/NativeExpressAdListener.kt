/*
 * Connects one native express (template) ad request to a suspended coroutine and to the adapter's
 * shared maps. onADLoaded or onNoAD resumes the continuation with a filled, empty or error
 * UnifiedAdResponse, and each resume is guarded by isActive so a cancelled or already-resumed
 * caller is never resumed twice. On a successful load the first view is stored under viewId in the
 * adapter's instance registry, adCache and presentationConfigs. onRenderFail and onADClosed remove
 * those same entries and destroy the view. Render, click and close callbacks report through
 * adapter.eventSender; when that is null, nothing is sent.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log
import android.view.View
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Every value is fixed for one request. viewId is the key for every adapter map entry this
 * listener writes or removes, and the presentation parameters are both stored for later display
 * and copied into event payloads.
 */
class NativeExpressAdListener(
    private val continuation: CancellableContinuation<UnifiedAdResponse>,
    private val adapter: TencentAdAdapter,
    private val request: UnifiedAdRequest,
    private val viewId: String,
    private val presentationMode: String,
    private val renderMode: String,
    private val scene: String,
    private val adWidth: Int,
    private val adHeight: Int
) : NativeExpressAD.NativeExpressADListener {

    /**
     * Only list[0] is used; any further views in the list are ignored.
     */
    override fun onADLoaded(list: MutableList<NativeExpressADView>?) {
        Log.d("TencentAdAdapter", "腾讯原生模板广告加载成功, 数量: ${list?.size ?: 0}")
        // A null or empty list resumes with an empty response and writes nothing to the adapter's
        // maps.
        if (list.isNullOrEmpty()) {
            if (continuation.isActive) {
                continuation.resume(UnifiedAdResponse.empty(adapter.platformName))
            }
        } else {
            val adView = list[0]
            
            // 调试信息
            val parent = adView.parent
            val width = adView.width
            val height = adView.height
            val visibility = adView.visibility
            Log.d("TencentAdAdapter", "腾讯原生模板广告加载成功，广告视图信息: 父视图=$parent, 宽度=$width, 高度=$height, 可见性=$visibility")
            Log.d("TencentAdAdapter", "广告视图类: ${adView.javaClass.name}")
            if (adView.parent != null) {
                Log.d("TencentAdAdapter", "警告: 广告视图已经有父视图: ${adView.parent?.javaClass?.simpleName}")
            }

            // getECPM is looked up by reflection, so a missing method or a throwing call lands in
            // the catch block and gives 0.0 instead of failing the load. Any Number result is
            // truncated to Int, and any other type gives null.
            val ecpm = try {
                val getEcpmMethod = adView.javaClass.getMethod("getECPM")
                val ecpmValue = getEcpmMethod.invoke(adView)
                val ecpmInt = when (ecpmValue) {
                    is Int -> ecpmValue
                    is Long -> ecpmValue.toInt()
                    is Number -> ecpmValue.toInt()
                    else -> null
                }
                // The value is treated as cents and divided by 100: 1234 becomes 12.34. Zero,
                // negative or null values give 0.0, and the same figure is used for both price and
                // ecpmValue.
                if (ecpmInt != null && ecpmInt > 0) {
                    val ecpmInYuan = ecpmInt / 100.0
                    Log.d("TencentAdAdapter", "获取到腾讯原生模板广告实际ECPM: ${ecpmInt}分 = ${ecpmInYuan}元, 估算价格: ${ecpmInYuan}元")
                    ecpmInYuan
                } else {
                    Log.w("TencentAdAdapter", "腾讯原生模板广告ECPM为0或无效: $ecpmInt")
                    0.0
                }
            } catch (e: Exception) {
                Log.e("TencentAdAdapter", "获取腾讯原生模板广告ECPM失败", e)
                0.0
            }

            // All three entries are written before the continuation resumes, so they already exist
            // when the caller receives adViewId.
            adapter.registerAdInstance(request.requestId, viewId, adView)
            adapter.adCache[viewId] = adView
            // This config stays until onRenderFail or onADClosed removes it.
            adapter.presentationConfigs[viewId] = NativeExpressPresentationConfig(
                presentationMode,
                renderMode,
                scene,
                adWidth,
                adHeight
            )

            // The view object itself travels to the caller inside the extra map, next to its size
            // and presentation settings.
            val adData = adapter.createStandardAdData(
                request,
                viewId,
                mapOf(
                    "nativeAdView" to adView,
                    "adWidth" to adWidth,
                    "adHeight" to adHeight,
                    "renderMode" to renderMode,
                    "presentationMode" to presentationMode,
                    "scene" to scene
                )
            )

            val response = UnifiedAdResponse(
                platform = adapter.platformName,
                hasAd = true,
                price = ecpm,
                ecpmValue = ecpm,
                adType = 3,
                adData = adData,
                adViewId = viewId
            )

            // If the caller was cancelled, the response is dropped, but the map entries written
            // above remain until a later close or render-fail callback removes them.
            if (continuation.isActive) {
                continuation.resume(response)
            }
        }
    }

    /**
     * A null error is reported as code -1 with a fallback message. The caller always receives a
     * response object, never an exception.
     */
    override fun onNoAD(error: AdError?) {
        val code = error?.errorCode ?: -1
        val msg = error?.errorMsg ?: "未知错误"
        Log.e("TencentAdAdapter", "腾讯原生模板广告加载失败: $code $msg")
        if (continuation.isActive) {
            continuation.resume(adapter.buildErrorResponse(request, code, msg))
        }
    }

    /**
     * The view is forced visible and relaid out. NativeRenderSuccessTask is then posted, so it
     * runs later on the view's UI-thread queue rather than inside this callback.
     */
    override fun onRenderSuccess(view: NativeExpressADView?) {
        Log.d("TencentAdAdapter", "腾讯原生模板广告渲染成功, viewId=$viewId, view=$view")
        
        val adView = view
        if (adView != null) {
            // 确保视图可见
            val currentViewId = viewId
            adView.visibility = View.VISIBLE
            adView.invalidate()
            adView.requestLayout()
            Log.d("TencentAdAdapter", "已设置渲染成功后的视图可见性: ${adView.visibility}")
            
            adView.post(NativeRenderSuccessTask(currentViewId, adView))
        }
        
        // The shown event is sent even when the rendered view is null.
        adapter.eventSender?.sendAdShown(
            adapter.platformName,
            viewId,
            request.adPosId,
            mapOf(
                "adType" to request.adType,
                "renderMode" to renderMode,
                "presentationMode" to presentationMode
            )
        )
    }

    override fun onADClicked(view: NativeExpressADView?) {
        Log.d("TencentAdAdapter", "腾讯原生模板广告被点击")
        adapter.eventSender?.sendAdClicked(
            adapter.platformName,
            viewId,
            request.adPosId,
            mapOf(
                "timestamp" to System.currentTimeMillis(),
                "adType" to request.adType
            )
        )
    }

    /**
     * Teardown matches onADClosed: the popup container, config, cache and registry entry are
     * removed and the view is destroyed. The difference is that an error event with code -1 is
     * sent first, followed by a close event whose reason is render_failed.
     */
    override fun onRenderFail(view: NativeExpressADView?) {
        Log.e("TencentAdAdapter", "腾讯原生模板广告渲染失败, viewId=$viewId, view=$view")
        adapter.removeNativePopupContainer(viewId)
        adapter.presentationConfigs.remove(viewId)
        adapter.eventSender?.sendAdError(
            adapter.platformName,
            -1,
            "腾讯原生模板广告渲染失败",
            request.adPosId,
            mapOf(
                "viewId" to viewId,
                "adType" to request.adType,
                "renderMode" to renderMode,
                "presentationMode" to presentationMode
            )
        )
        adapter.eventSender?.sendAdClosed(
            adapter.platformName,
            viewId,
            request.adPosId,
            mapOf(
                "adType" to request.adType,
                "reason" to "render_failed"
            )
        )
        adapter.adCache.remove(viewId)
        adapter.removeAdInstanceByViewId(viewId)
        view?.destroy()
    }

    /**
     * Exposure is only logged and sends no event.
     */
    override fun onADExposure(view: NativeExpressADView?) {
        Log.d("TencentAdAdapter", "腾讯原生模板广告曝光")
    }

    /**
     * The view is destroyed only after every map entry keyed by viewId has been removed.
     */
    override fun onADClosed(view: NativeExpressADView?) {
        Log.d("TencentAdAdapter", "腾讯原生模板广告关闭")
        adapter.removeNativePopupContainer(viewId)
        adapter.presentationConfigs.remove(viewId)
        adapter.eventSender?.sendAdClosed(
            adapter.platformName,
            viewId,
            request.adPosId,
            mapOf(
                "timestamp" to System.currentTimeMillis(),
                "adType" to request.adType
            )
        )
        adapter.adCache.remove(viewId)
        adapter.removeAdInstanceByViewId(viewId)
        view?.destroy()
    }

    /**
     * Leaving the app is only logged.
     */
    override fun onADLeftApplication(view: NativeExpressADView?) {
        Log.d("TencentAdAdapter", "腾讯原生模板广告离开应用")
    }
}
