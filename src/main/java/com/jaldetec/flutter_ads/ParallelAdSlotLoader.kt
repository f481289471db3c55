/*
 * Splits one unified ad request into per-slot loads that run in parallel coroutines, each under
 * its own timeout, and returns the responses grouped by platform. loadAdSlotsByPlatforms narrows
 * the slot list and then delegates to loadAdSlots. For each slot, loadSingleSlot picks the adapter
 * by platform and passes it a single-slot request built by buildSlotRequest. Timeouts, exceptions
 * and whole-batch failures become error responses through buildErrorResponse, so callers get
 * responses rather than exceptions. The class-level job backs this scope's context, and dispose
 * cancels it.
 */
package com.jaldetec.flutter_ads

import android.util.Log

import com.jaldetec.flutter_ads.adapters.BaseAdAdapter
import com.jaldetec.flutter_ads.models.AdSlotRequest
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout

/**
 * 广告位并行加载器
 * 专门负责广告位并行加载
 */
class ParallelAdSlotLoader : CoroutineScope {
  companion object {
    private const val TAG = "ParallelAdSlotLoader"
  }

    /**
     * Parent of this scope's coroutineContext. The slot loads run inside supervisorScope, so they
     * use the caller's context rather than this job.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * 并行加载所有广告位
     * @param request 统一广告请求
     * @param adapters 按平台分组的适配器映射（key: 平台标识, value: 适配器实例）
     * @param timeoutMs 单个广告位加载超时时间（毫秒）
     * @return 按平台分组的广告响应列表（key: 平台标识, value: 该平台的广告响应列表）
     */
    suspend fun loadAdSlots(
        request: UnifiedAdRequest,
        adapters: Map<String, BaseAdAdapter>,
        timeoutMs: Long = 5000L
    ): Map<String, List<UnifiedAdResponse>> {
        Log.d(TAG, "开始并行加载广告位，广告位数量: ${request.adSlots.size}, 平台数量: ${request.getPlatformCount()}, 超时: ${timeoutMs}ms")
        
        // With no slots, the result is an empty map rather than a map of empty lists.
        if (request.adSlots.isEmpty()) {
            Log.w(TAG, "广告位列表为空")
            return emptyMap()
        }

        return try {
            // Under supervisorScope, one failing child does not cancel its siblings. Each async
            // block also catches its own exceptions, so awaitAll normally gets exactly one
            // response per slot.
            supervisorScope {
                val deferredResponses = request.adSlots.map { slot ->
                    async(Dispatchers.IO) {
                        try {
                            // The timeout applies to each slot, not to the batch. Three slots at
                            // 5000ms run side by side, so the whole call waits about 5000ms at
                            // most.
                            withTimeout(timeoutMs) {
                                Log.d(TAG, "开始加载广告位: ${slot.platform}/${slot.codeKey}, 优先级: ${slot.priority}")
                                val response = loadSingleSlot(request, slot, adapters)
                                Log.d(TAG, "广告位加载完成: ${slot.platform}/${slot.codeKey}, 填充状态: ${response.isFilled}")
                                response
                            }
                        } catch (e: TimeoutCancellationException) {
                            Log.w(TAG, "广告位加载超时: ${slot.platform}/${slot.codeKey}, ${timeoutMs}ms")
                            buildErrorResponse(slot, -10001, "广告位加载超时(${timeoutMs}ms)")
                        } catch (e: Exception) {
                            Log.e(TAG, "加载广告位异常: ${slot.platform}/${slot.codeKey}", e)
                            buildErrorResponse(slot, -10002, e.message ?: "广告位加载异常")
                        }
                    }
                }
                
                // awaitAll returns results in adSlots order. groupBy then keeps each platform's
                // list in slot order and orders the keys by first appearance.
                val slotResponses = deferredResponses.awaitAll()
                
                // 按平台分组
                val result = slotResponses.groupBy { it.platform }
                Log.d(TAG, "广告位加载完成，按平台分组结果: ${result.keys}")
                result
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any failure escaping the supervisor scope produces a -10003 error for every slot.
            // The result keeps the same platform-keyed shape as a success.
            Log.e(TAG, "并行加载广告位失败", e)
            // 如果协程异常，返回所有广告位的错误响应，按平台分组
            request.adSlots
                .map { slot ->
                    buildErrorResponse(slot, -10003, e.message ?: "并行加载广告位失败")
                }
                .groupBy { it.platform }
        }
    }
    
    /**
     * 按平台过滤并并行加载广告位
     * @param request 统一广告请求
     * @param adapters 按平台分组的适配器映射
     * @param targetPlatforms 目标平台列表（过滤后的平台列表，为空则不过滤），默认为空列表
     * @param timeoutMs 超时时间（毫秒），默认为5000
     * @return 按平台分组的广告响应列表（key: 平台标识, value: 该平台的广告响应列表）
     */
    suspend fun loadAdSlotsByPlatforms(
        request: UnifiedAdRequest,
        adapters: Map<String, BaseAdAdapter>,
        targetPlatforms: List<String> = emptyList(),
        timeoutMs: Long = 5000L
    ): Map<String, List<UnifiedAdResponse>> {
        // 过滤广告位，只保留目标平台
        val filteredAdSlots = if (targetPlatforms.isNotEmpty()) {
            // Slots whose platform is not listed in targetPlatforms are dropped without any log
            // entry per slot.
            request.adSlots.filter { it.platform in targetPlatforms }
        } else {
            request.adSlots
        }
        
        // This also covers a request that had no slots to begin with.
        if (filteredAdSlots.isEmpty()) {
            Log.w(TAG, "过滤后广告位列表为空，目标平台: $targetPlatforms")
            return emptyMap()
        }
        
        // The data-class copy keeps every other request field unchanged.
        val filteredRequest = request.copy(adSlots = filteredAdSlots)
        Log.d(TAG, "按平台过滤加载广告位，目标平台: $targetPlatforms, 过滤后广告位数量: ${filteredAdSlots.size}")
        
        return loadAdSlots(filteredRequest, adapters, timeoutMs)
    }
    
    /**
     * 加载单个广告位
     */
    private suspend fun loadSingleSlot(
        request: UnifiedAdRequest,
        slot: AdSlotRequest,
        adapters: Map<String, BaseAdAdapter>
    ): UnifiedAdResponse {
        // A missing adapter yields UnifiedAdResponse.empty without any error code, so it is not
        // counted as a -10002 failure.
        val adapter = adapters[slot.platform]
        if (adapter == null) {
            Log.e(TAG, "未找到对应平台的适配器: ${slot.platform}")
            return UnifiedAdResponse.empty(slot.platform)
        }

        // 构建广告位请求
        val slotRequest = buildSlotRequest(request, slot)
        
        // 调用适配器加载广告
        return adapter.loadAd(slotRequest)
    }
    
    /**
     * 构建错误响应
     */
    private fun buildErrorResponse(slot: AdSlotRequest, errorCode: Int, errorMessage: String): UnifiedAdResponse {
        // The response keeps the slot's platform and priority, so grouping still places it
        // correctly. If customParams has no codeId, toString on the null value stores the text
        // "null".
        return UnifiedAdResponse(
            slot.platform,
            false,
            0.0,
            0.0,
            slot.priority,
            mapOf(
                "slotRequestId" to slot.slotRequestId,
                "codeId" to slot.customParams["codeId"].toString(),
                "adPosId" to slot.codeKey,
                "errorCode" to errorCode,
                "errorMessage" to errorMessage
            ),
            ""
        )
    }

    /**
     * 构建单个广告位请求
     */
    private fun buildSlotRequest(
        request: UnifiedAdRequest,
        slot: AdSlotRequest
    ): UnifiedAdRequest {
        // 合并公共参数和广告位参数
        val extraParams = LinkedHashMap<String, Any>()
        // Order of the merge matters: later puts overwrite earlier ones. If commonParams and
        // customParams both contain "x", the customParams value wins, and customParams can even
        // replace slotRequestId or adSlot.
        extraParams.putAll(request.commonParams)
        extraParams["slotRequestId"] = slot.slotRequestId
        extraParams["adSlot"] = slot.toMap()
        extraParams.putAll(slot.customParams)

        // The request id joins both ids; for example, request "r1" with slot "s2" gives "r1_s2".
        // codeKey is used as the platform's code id.
        return UnifiedAdRequest(
            requestId = "${request.requestId}_${slot.slotRequestId}",
            adType = request.adType,
            adSlots = listOf(slot),
            commonParams = request.commonParams,
            slot.codeKey,
            parameters = extraParams,
            platforms = listOf(slot.platform),
            platformCodeKeys = mapOf(slot.platform to slot.codeKey), // 使用 codeKey 作为 codeId
            auctionConfig = request.auctionConfig
        )
    }

    /**
     * 释放资源
     */
    fun dispose() {
        // The job is never recreated, so anything launched on this scope after dispose starts out
        // cancelled.
        job.cancel()
        Log.d(TAG, "广告位并行加载器资源已释放")
    }
}
