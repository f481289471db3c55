/*
 * Turns the splash ad's load and render callbacks into one resumed UnifiedAdResponse for the
 * suspended caller. A successful load only logs, so the caller keeps waiting until rendering
 * succeeds or a load or render failure arrives. On render success the ad gets its interaction
 * listener and is stored under adKey. It is then registered with the request id, and its eCPM is
 * read from the mediation manager before the success response is built. Failures become adapter
 * error responses whose message ends with the code.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * 穿山甲开屏广告加载监听器
 */
internal class SplashAdLoadListener(
    private val continuation: CancellableContinuation<UnifiedAdResponse>,
    private val adapter: UnionAdAdapter,
    private val request: UnifiedAdRequest,
    private val adKey: String
) : TTAdNative.CSJSplashAdListener {

    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
        Log.d("UnionAdAdapter", "穿山甲开屏广告加载成功")
    }

    override fun onSplashLoadFail(error: CSJAdError?) {
        Log.e("UnionAdAdapter", "穿山甲开屏广告加载失败: ${error?.code} ${error?.msg}")
        // When no error object arrives, code -100 and a default message are used; render failures
        // use -102 in the same way.
        val errorCode = error?.code ?: -100
        val errorMessage = (error?.msg ?: "穿山甲开屏广告加载失败") + " (code: $errorCode)"
        continuation.resume(adapter.buildErrorResponse(request, errorCode, errorMessage))
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        Log.d("UnionAdAdapter", "穿山甲开屏广告渲染成功")
        
        ad?.let { splashAd ->
            // 设置广告交互监听器
            splashAd.setSplashAdListener(SplashAdInteractionListener(adapter, adKey, request))

            // 保存广告实例
            adapter.adInstances[adKey] = splashAd
            adapter.registerAdInstance(request.requestId, adKey, splashAd)

            // 获取ECPM信息
            var price = 0.0
            // price and cpm start at 0.0 and keep that value whenever the eCPM is missing, of an
            // unknown type or fails to parse, so a parsing problem never fails the load.
            var cpm = 0.0
            try {
                val ecpm = splashAd.mediationManager?.showEcpm
                if (ecpm != null) {
                    // Failures inside, such as a missing ecpm field in the reflective lookup, are
                    // caught here and keep the 0.0 defaults. The outer catch covers exceptions
                    // from reading showEcpm itself.
                    try {
                        // 优先尝试作为Map类型处理
                        if (ecpm is Map<*, *>) {
                            // The cast is not checked at runtime, and only the value under the
                            // ecpm key is read. A Double is used as is and an Int is widened, so
                            // {ecpm=12} gives 12.0. Any other type, such as a String, keeps the
                            // defaults and logs a warning.
                            @Suppress("UNCHECKED_CAST")
                            val mapValue = ecpm as Map<String, Any>
                            val ecpmValue = mapValue["ecpm"] as? Double 
                                ?: (mapValue["ecpm"] as? Int)?.toDouble()
                            if (ecpmValue != null) {
                                price = ecpmValue
                                cpm = ecpmValue
                                Log.d("UnionAdAdapter", "获取到穿山甲开屏广告实际ECPM: ${price}元, 估算价格: ${price}元")
                            } else {
                                Log.w("UnionAdAdapter", "穿山甲开屏广告ECPM值为空或无效")
                            }
                        } else {
                            // 尝试通过反射获取ecpm字段
                            val ecpmField = ecpm.javaClass.getDeclaredField("ecpm")
                            // Forcing access lets a private field be read. getDeclaredField above
                            // finds only fields declared on the runtime class itself, not
                            // inherited ones.
                            ecpmField.isAccessible = true
                            val ecpmValues = ecpmField.get(ecpm)
                            // A Double, Int, Long or Float is widened to Double and copied into
                            // both price and cpm; null or any other type falls to else.
                            when (ecpmValues) {
                                is Double -> {
                                    price = ecpmValues
                                    cpm = ecpmValues
                                    Log.d("UnionAdAdapter", "获取到穿山甲开屏广告实际ECPM: ${price}元, 估算价格: ${price}元")
                                }
                                is Int -> {
                                    price = ecpmValues.toDouble()
                                    cpm = ecpmValues.toDouble()
                                    Log.d("UnionAdAdapter", "获取到穿山甲开屏广告实际ECPM: ${price}元, 估算价格: ${price}元")
                                }
                                is Long -> {
                                    price = ecpmValues.toDouble()
                                    cpm = ecpmValues.toDouble()
                                    Log.d("UnionAdAdapter", "获取到穿山甲开屏广告实际ECPM: ${price}元, 估算价格: ${price}元")
                                }
                                is Float -> {
                                    price = ecpmValues.toDouble()
                                    cpm = ecpmValues.toDouble()
                                    Log.d("UnionAdAdapter", "获取到穿山甲开屏广告实际ECPM: ${price}元, 估算价格: ${price}元")
                                }
                                else -> {
                                    Log.w("UnionAdAdapter", "穿山甲开屏广告ECPM值为空或无效")
                                }
                            }
                        }
                    } catch (parseException: Exception) {
                        Log.e("UnionAdAdapter", "解析穿山甲开屏广告ECPM失败，使用默认值", parseException)
                    }
                } else {
                    Log.w("UnionAdAdapter", "穿山甲开屏广告showEcpm为null")
                }
            } catch (e: Exception) {
                Log.e("UnionAdAdapter", "获取穿山甲开屏广告ECPM失败", e)
            }

            // 构建标准广告数据
            val standardAdData = adapter.createStandardAdData(request, adKey)

            // The same value is reported as both ecpm and cpm.
            val response = UnifiedAdResponse(
                platform = adapter.getPlatformName(),
                isSuccess = true,
                ecpm = price,
                cpm = cpm,
                adCount = 1,
                standardAdData = standardAdData,
                adKey = adKey
            )
            continuation.resume(response)
        } ?: run {
            Log.e("UnionAdAdapter", "穿山甲开屏广告渲染成功但ad为null")
            // A render success without an ad resolves the call with error -101 instead of leaving
            // it suspended.
            continuation.resume(
                adapter.buildErrorResponse(request, -101, "穿山甲开屏广告渲染成功但ad为null")
            )
        }
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        Log.e("UnionAdAdapter", "穿山甲开屏广告渲染失败: ${error?.code} ${error?.msg}")
        val errorCode = error?.code ?: -102
        val errorMessage = (error?.msg ?: "穿山甲开屏广告渲染失败") + " (code: $errorCode)"
        continuation.resume(adapter.buildErrorResponse(request, errorCode, errorMessage))
    }
}
