/*
 * Loads ads from several platform adapters at the same time and collects one response per adapter
 * under a single shared timeout. `loadAdsByPlatforms` first narrows the adapter list by platform
 * name and then hands off to `loadAds`. `loadAds` starts one async task per adapter and waits for
 * all of them. Any adapter failure, a timeout or another error becomes an empty response for that
 * platform. `dispose` cancels the job that this scope's context is built on.
 */
package com.jaldetec.flutter_ads

import android.util.Log
import com.jaldetec.flutter_ads.adapters.BaseAdAdapter
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.CoroutineContext

/**
 * 并行广告加载器
 * 负责同时从多个广告平台加载广告
 */
class ParallelAdLoader : CoroutineScope {
    
    /**
     * Parent job for this scope; once cancelled by `dispose` it stays cancelled, so nothing new
     * can start in this scope afterwards.
     */
    @JvmField
    val job: CompletableJob = Job()
    /**
     * Combines the IO dispatcher with `job`, so coroutines started directly in this scope run on
     * IO threads and are cancelled together.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
    
    /**
     * 并行加载多个广告平台的广告
     * @param request 统一广告请求
     * @param adapters 广告适配器列表
     * @param timeoutMs 超时时间（毫秒）
     * @return 所有平台的广告响应列表
     */
    suspend fun loadAds(
        request: UnifiedAdRequest,
        adapters: List<BaseAdAdapter>,
        timeoutMs: Long = 5000L
    ): List<UnifiedAdResponse> {
        
        Log.d("ParallelAdLoader", "开始并行加载广告，适配器数量: ${adapters.size}, 超时: ${timeoutMs}ms")
        
        // Both catch branches return one empty response per adapter, in adapter order, so the
        // result size always equals `adapters.size`.
        return try {
            withTimeout(timeoutMs) {
                // Each adapter gets its own async task; the list follows the adapter order, not
                // the order in which loads finish.
                val deferredResponses = adapters.map { adapter ->
                    this@ParallelAdLoader.async {
                        try {
                            Log.d("ParallelAdLoader", "开始加载 ${adapter.getPlatformName()} 广告")
                            val response = adapter.loadAd(request)
                            Log.d("ParallelAdLoader", "${adapter.getPlatformName()} 广告加载完成，填充状态: ${response.isFilled}")
                            response
                        } catch (e: Exception) {
                            Log.e("ParallelAdLoader", "${adapter.getPlatformName()} 广告加载异常", e)
                            UnifiedAdResponse.empty(adapter.getPlatformName())
                        }
                    }
                }
                
                // `awaitAll` returns the results in the same order as `deferredResponses`.
                try {
                    deferredResponses.awaitAll()
                } finally {
                    deferredResponses.forEach { it.cancel() }
                }
            }
        } catch (e: TimeoutCancellationException) {
            // On timeout, even the loads that already finished are thrown away: with 3 adapters,
            // where 2 finish in 1s and 1 runs past 5000ms, the result is 3 empty responses.
            Log.w("ParallelAdLoader", "广告加载超时，超时时间: ${timeoutMs}ms")
            // 超时时返回空响应
            adapters.map { UnifiedAdResponse.empty(it.getPlatformName()) }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Log.e("ParallelAdLoader", "并行加载广告失败", e)
            // 异常时返回空响应
            adapters.map { UnifiedAdResponse.empty(it.getPlatformName()) }
        }
    }
    
    /**
     * 按平台过滤加载广告
     * @param request 统一广告请求
     * @param adapters 所有广告适配器列表
     * @param targetPlatforms 目标平台列表，为空时加载全部
     * @param timeoutMs 超时时间
     * @return 目标平台的广告响应列表
     */
    suspend fun loadAdsByPlatforms(
        request: UnifiedAdRequest,
        adapters: List<BaseAdAdapter>,
        targetPlatforms: List<String> = emptyList(),
        timeoutMs: Long = 5000L
    ): List<UnifiedAdResponse> {
        
        // 如果指定了目标平台，只加载这些平台的广告
        val filteredAdapters = if (targetPlatforms.isNotEmpty()) {
            // Keeps only adapters whose platform name exactly matches an entry; duplicate targets
            // do not duplicate adapters, and unknown names simply match nothing.
            adapters.filter { adapter ->
                targetPlatforms.contains(adapter.getPlatformName())
            }
        } else {
            adapters
        }
        
        Log.d("ParallelAdLoader", "按平台过滤加载广告，目标平台: $targetPlatforms, 过滤后适配器数量: ${filteredAdapters.size}")
        
        // If no adapter matches, `loadAds` gets an empty list and returns an empty list.
        return loadAds(request, filteredAdapters, timeoutMs)
    }
    
    /**
     * 取消所有加载任务
     */
    fun dispose() {
        job.cancel()
    }

    companion object
}
