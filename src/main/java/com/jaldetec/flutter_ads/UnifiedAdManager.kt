/*
 * Aggregates several ad-platform adapters behind one coroutine-based facade that a Flutter plugin
 * drives with plain maps. init builds the adapters, hands each the shared event sender and any
 * saved Activity, then initializes them concurrently. requestAd parses a request, loads its slots
 * through the parallel loader, picks a winner with the auction engine, notifies winners and losers
 * (or defers that to the manual notifyBidWin/notifyBidLoss calls), and returns a map of winner,
 * candidates and counts. Per-position metrics live in adMetrics and are updated on request, fill
 * and successful show. init must finish before requestAd and showAd do anything, and dispose tears
 * everything down.
 */
package com.jaldetec.flutter_ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.jaldetec.flutter_ads.adapters.BaseAdAdapter
import com.jaldetec.flutter_ads.adapters.TencentAdAdapter
import com.jaldetec.flutter_ads.adapters.UnionAdAdapter
import com.jaldetec.flutter_ads.adapters.YFAdAdapter
import com.jaldetec.flutter_ads.models.AdMetrics
import com.jaldetec.flutter_ads.models.AdSlotRequest
import com.jaldetec.flutter_ads.models.BidLossReason
import com.jaldetec.flutter_ads.models.UnifiedAdRequest
import com.jaldetec.flutter_ads.models.UnifiedAdResponse
import io.flutter.plugin.common.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.CoroutineContext

/**
 * 统一广告管理器
 * 
 * 核心特性：
 * - 聚合多个广告平台的适配器
 * - 并行请求广告位并通过竞价择优返回
 */
class UnifiedAdManager(private val context: Context) : CoroutineScope {
    /**
     * Parent job of every coroutine launched from this scope; cancelling it in dispose cancels
     * adapter inits still in flight.
     */
    private val job = Job()
    /**
     * Work launched here runs on the Android main thread, so adapters are initialized and called
     * from the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    
    /**
     * Set only after every adapter init coroutine has been joined; requestAd and showAd return
     * null or false while it is false.
     */
    private var initialized = false

    
    // 广告平台适配器映射
    private val adapters = mutableMapOf<String, BaseAdAdapter>()
    
    // 核心模块 - 实现统一的工作流程
    private val slotLoader = ParallelAdSlotLoader()  // 广告位加载器
    /**
     * The engine, loader and sender are created once per manager and shared by every request.
     */
    private val auctionEngine = BasicAuctionEngine() // 基础竞价引擎
    /**
     * The same sender instance is assigned to every adapter in init, so setting its channel in
     * setEventChannel reaches all platforms at once.
     */
    private val eventSender = UnifiedAdEventSender() // 统一事件发送器
    
    // 广告质量指标 - 以调用方传过来的adPosKey为单位进行统计
    // 将在事件处理时动态创建，初始化为空Map
    private val adMetrics = mutableMapOf<String, AdMetrics>()
    
    /**
     * Mirrors whether the last setActivity call passed a non-null Activity; it appears only in
     * logs.
     */
    private var hasActivity = false
    
    // 保存最后设置的activity，以便在适配器创建后重新设置
    var lastActivity: Activity? = null
        /**
         * Written only through setActivity, so it can be stored before adapters exist and applied
         * to them later in init.
         */
        private set
    
    /**
     * 创建并初始化所有广告平台适配器
     */
    suspend fun init(config: Map<String, Any?>, businessRules: Map<String, Any?>): Boolean {
        // Both maps are logged verbatim; businessRules is not otherwise used during init.
        Log.d(TAG, "初始化统一广告管理器，配置: $config，业务规则: $businessRules")
        
        try {
            // 动态创建所有广告平台适配器
            Log.d(TAG, "开始创建适配器")
            
            // 腾讯广告适配器
            val tencentAdapter = TencentAdAdapter(context).apply {
                setEventSender(this@UnifiedAdManager.eventSender)
            }
            // The map keys "tencent", "union" and "yf" must equal the platform strings in
            // responses, because every later lookup uses adapters[response.platform].
            adapters["tencent"] = tencentAdapter
            Log.d(TAG, "腾讯广告适配器已创建: tencent")
            
            // 穿山甲广告适配器
            val unionAdapter = UnionAdAdapter(context).apply {
                setEventSender(this@UnifiedAdManager.eventSender)
            }
            adapters["union"] = unionAdapter
            Log.d(TAG, "穿山甲广告适配器已创建: union")
            
            // 亿帆广告适配器
            val yfAdapter = YFAdAdapter(context).apply {
                setEventSender(this@UnifiedAdManager.eventSender)
            }
            adapters["yf"] = yfAdapter
            Log.d(TAG, "亿帆广告适配器已创建: yf")
            
            // mutableMapOf keeps insertion order, so iteration over adapters is always tencent,
            // union, yf.
            Log.d(TAG, "适配器创建完成，总适配器数量: ${adapters.size}, 适配器列表: ${adapters.keys}")
            
            // 如果已经有保存的Activity，立即设置给所有适配器
            lastActivity?.let { activity ->
                Log.d(TAG, "发现保存的lastActivity: $activity，立即设置给所有适配器")
                // Applying the saved Activity before adapter.init covers the case where
                // setActivity ran before init and returned early because the map was empty.
                adapters.values.forEachIndexed { index, adapter ->
                    Log.d(TAG, "设置lastActivity到适配器 ${index + 1}: ${adapter.getPlatformName()}")
                    adapter.setActivity(activity)
                }
            } ?: run {
                Log.d(TAG, "没有保存的lastActivity，适配器将在后续setActivity调用中接收Activity")
            }
            
            // 初始化所有适配器
            // A failed adapter init fails this init: awaitAll rethrows it into the catch below, and
            // the supervisor scope keeps it from cancelling the manager's own scope.
            supervisorScope {
                adapters.values.map { adapter ->
                    async {
                        try {
                            // Each adapter gets the same config map; the adapters run in separate
                            // coroutines so their inits overlap.
                            adapter.init(config)
                            Log.d(TAG, "${adapter.getPlatformName()} 适配器初始化完成")
                        } catch (e: Throwable) {
                            Log.e(TAG, "${adapter.getPlatformName()} 适配器初始化失败", e)
                            // The failure is logged with the platform name and then rethrown rather
                            // than swallowed.
                            throw e
                        }
                    }
                }.awaitAll()
            }

            // Any throwable reaching the outer catch leaves initialized false and makes init
            // return false.
            initialized = true
            Log.d(TAG, "统一广告管理器初始化成功，适配器数量: ${adapters.size}")
            return true
        } catch (e: Throwable) {
            Log.e(TAG, "统一广告管理器初始化失败", e)
            return false
        }
    }
    
    /**
     * 请求广告 - 基于广告位配置的统一广告请求
     * 
     * 业务逻辑流程：
     * 1. 将请求参数中的广告位按照平台分组加载
     * 2. 等待所有广告位请求结束或者超时
     * 3. 对返回结果进行竞价处理
     * 4. 返回胜者广告
     */
    suspend fun requestAd(requestData: Map<String, Any?>): Map<String, Any?>? {
        if (!initialized) {
            Log.e(TAG, "广告管理器未初始化")
            return null
        }
        
        Log.d(TAG, "请求广告，hasActivity: $hasActivity, 适配器数量: ${adapters.size}")
        
        try {
            // Parsing errors from fromMap land in the catch below and make the call return null.
            val adRequest = UnifiedAdRequest.fromMap(requestData)
            Log.d(TAG, "开始请求广告: ${adRequest.requestId}, 类型: ${adRequest.adType}, 广告位数量: ${adRequest.adSlots.size}")
            
            if (!adRequest.hasAdSlots()) {
                Log.e(TAG, "广告位列表为空")
                return null
            }

            // 获取广告位key并记录请求统计
            val firstSlot = adRequest.adSlots.first()
            // Request metrics are keyed by the first slot only, e.g. platform "tencent" with
            // codeKey "123" gives "tencent_123", even when the request lists slots from several
            // platforms.
            val adPosKey = "${firstSlot.platform}_${firstSlot.codeKey}"
            // getOrPut creates the metrics entry on the first request for a key, so later fill
            // records for the same key find it.
            getOrCreateMetrics(adPosKey).recordRequest()

            // 1. 并行加载广告位，等待所有请求完成或超时
            val groupedResponses = slotLoader.loadAdSlots(
                adRequest,
                adapters,
                adRequest.auctionConfig.timeoutMs.toLong()
            )
            
            // 2. 收集所有成功的响应
            val allResponses = groupedResponses.values.flatten()
            
            // With no responses at all the caller still gets a well-formed map with an empty
            // winner rather than null.
            if (allResponses.isEmpty()) {
                Log.w(TAG, "没有获取到任何广告响应")
                return buildEmptyAuctionResult(adRequest)
            }

            // 3. 执行统一竞价
            val auctionResult = auctionEngine.selectWinner(allResponses)

            // 4. 竞价结果通知（检查是否开启延迟竞价通知）
            val deferBidNotify = adRequest.commonParams["deferBidNotify"] as? Boolean
            // When deferred, no win or loss is reported and no fill is recorded here; the caller
            // is expected to report later through notifyBidWin or notifyBidLoss.
            if (deferBidNotify == true) {
                Log.d(TAG, "延迟竞价通知: requestId=${adRequest.requestId}")
            } else {
                handleAuctionOutcome(adRequest, allResponses, auctionResult)
            }

            // 5. 返回结果
            val finalResult = buildAuctionResult(adRequest, allResponses, auctionResult, groupedResponses)
            sendAuctionEvents(adRequest, allResponses, auctionResult, finalResult)

            Log.d(TAG, "广告请求完成，胜出平台: ${auctionResult?.platform ?: "无"}, 总响应数: ${allResponses.size}")
            
            return finalResult
        } catch (e: Exception) {
            // Only Exception is caught here, unlike init which catches Throwable.
            Log.e(TAG, "广告请求失败", e)
            return null
        }
    }
    
    /**
     * 手动通知广告位竞价成功
     */
    fun notifyBidWin(adResponseMap: Map<String, Any?>, winPrice: Double? = null): Boolean {
        try {
            val adResponse = UnifiedAdResponse.fromMap(adResponseMap)
            // The platform-side id comes from the ad's own data, not the outer request; a missing
            // or non-String value becomes "" and makes the call fail.
            val requestId = adResponse.adData["requestId"] as? String ?: ""
            // An explicit winPrice overrides the price parsed from the response map.
            val finalWinPrice = winPrice ?: adResponse.price
            
            val adapter = adapters[adResponse.platform]
            // Both an adapter for the response's platform and a non-empty requestId are required;
            // otherwise nothing is sent and false is returned.
            if (adapter != null && requestId.isNotEmpty()) {
                adapter.notifyBidWin(requestId, finalWinPrice, adResponse)
                Log.d(TAG, "手动通知 ${adResponse.platform} 竞价胜出, requestId=$requestId, winPrice=$finalWinPrice")
                return true
            } else {
                Log.e(TAG, "手动通知竞价胜出失败: platform=${adResponse.platform}, requestId=$requestId")
                return false
            }
        } catch (e: Exception) {
            Log.e(TAG, "手动通知竞价胜出异常", e)
            return false
        }
    }
    
    /**
     * 手动通知广告位竞价失败
     */
    fun notifyBidLoss(adResponseMap: Map<String, Any?>, winnerPrice: Double? = null, winnerPlatform: String? = null): Boolean {
        try {
            val adResponse = UnifiedAdResponse.fromMap(adResponseMap)
            val requestId = adResponse.adData["requestId"] as? String ?: ""
            
            val adapter = adapters[adResponse.platform]
            if (adapter != null && requestId.isNotEmpty()) {
                // Manual loss reports always use LOW_PRICE, unlike automatic ones whose reason
                // comes from determineBidLossReason.
                adapter.notifyBidLoss(requestId, BidLossReason.LOW_PRICE, winnerPrice, winnerPlatform)
                Log.d(TAG, "手动通知 ${adResponse.platform} 竞价失败, requestId=$requestId, winnerPrice=$winnerPrice, winnerPlatform=$winnerPlatform")
                return true
            } else {
                Log.e(TAG, "手动通知竞价失败失败: platform=${adResponse.platform}, requestId=$requestId")
                return false
            }
        } catch (e: Exception) {
            Log.e(TAG, "手动通知竞价失败异常", e)
            return false
        }
    }
    
    /**
     * 预加载广告
     * 
     * 功能：
     * 1. 预加载广告位资源，但不进行竞价
     * 2. 支持并行加载多个广告位
     */
    suspend fun preloadAd(requestData: Map<String, Any?>): Boolean {
        try {
            // preloadAd does not check initialized; it relies on whatever adapters the map holds.
            val adRequest = UnifiedAdRequest.fromMap(requestData)
            
            if (!adRequest.hasAdSlots()) {
                return false
            }
            
            // 使用ParallelAdSlotLoader预加载广告位，使用默认超时
            slotLoader.loadAdSlots(
                adRequest,
                adapters
            )
            
            // True means only that loading returned without throwing, not that any slot filled.
            return true
        } catch (e: Exception) {
            Log.e(TAG, "预加载广告失败", e)
            return false
        }
    }
    
    /**
     * 展示广告
     */
    suspend fun showAd(viewId: String, adResponseData: Map<String, Any?>): Boolean {
        if (!initialized) {
            Log.e(TAG, "广告管理器未初始化")
            return false
        }
        
        try {
            val adResponse = UnifiedAdResponse.fromMap(adResponseData)
            // The response's platform string selects the adapter, so it must match one of the keys
            // set in init.
            val adapter = adapters[adResponse.platform]
            
            return if (adapter != null) {
                val success = adapter.showAd(viewId, adResponse)
                
                // 记录广告展示指标
                if (success) {
                    // Impressions are keyed like requests and fills: platform_codeKey, the code key
                    // being the ad's positionId (adPosId in the adapters that build their own data).
                    val positionId = (adResponse.adData["positionId"] ?: adResponse.adData["adPosId"]) as? String
                    if (positionId != null) {
                        val adPosKey = "${adResponse.platform}_$positionId"
                        // Counted only when success is true and positionId is a String.
                        recordImpressionForPosition(adPosKey)
                        Log.d(TAG, "记录广告展示指标: positionId=$adPosKey")
                    }
                }
                
                success
            } else {
                Log.e(TAG, "未找到对应平台的适配器: ${adResponse.platform}")
                false
            }
        } catch (e: Exception) {
            Log.e(TAG, "展示广告失败", e)
            return false
        }
    }
    
    /**
     * 更新业务规则
     */
    suspend fun updateBusinessRules(rules: Map<String, Any?>): Boolean {
        try {
            // 更新所有适配器的业务规则
            adapters.values.forEach { adapter ->
                adapter.updateBusinessRules(rules)
            }
            
            return true
        } catch (e: Exception) {
            Log.e(TAG, "更新业务规则失败", e)
            return false
        }
    }
    
    /**
     * 销毁管理器
     */
    fun dispose() {
        // Cancellation comes first so no coroutine of this scope runs against adapters that are
        // being disposed.
        job.cancel()
        slotLoader.dispose()
        adapters.values.forEach { it.dispose() }
        // After clearing, lookups by platform or viewId find nothing and return null or false.
        adapters.clear()
    }
    
    /**
     * 设置Activity实例
     */
    fun setActivity(activity: Activity?) {
        // Stored before the empty check so an Activity set ahead of init is not lost.
        lastActivity = activity
        // A null Activity is also forwarded to the adapters below, not just recorded.
        hasActivity = activity != null
        
        Log.d(TAG, "设置Activity到所有适配器: $activity, 适配器数量: ${adapters.size}, hasActivity: $hasActivity")
        
        // 如果适配器列表为空，保存activity，等待适配器创建后再设置
        if (adapters.isEmpty()) {
            Log.d(TAG, "适配器列表为空，保存lastActivity供后续使用")
            return
        }
        
        // 设置给所有已创建的适配器
        adapters.values.forEachIndexed { index, adapter ->
            Log.d(TAG, "设置Activity到适配器 ${index + 1}: ${adapter.getPlatformName()}")
            adapter.setActivity(activity)
        }
    }
    
    /**
     * 设置事件通道
     */
    fun setEventChannel(eventChannel: EventChannel) {
        eventSender.setEventChannel(eventChannel)
        Log.d(TAG, "事件通道已设置")
    }
    
    /**
     * 获取广告实例 - 根据viewId获取对应的广告实例
     * 
     * @param viewId 广告视图ID
     * @return 广告实例对象，如果不存在则返回null
     */
    fun getAdInstance(viewId: String): Any? {
        Log.d(TAG, "获取广告实例: viewId=$viewId")
        
        // Searches adapters in insertion order and returns the first non-null instance, so a
        // viewId known to two adapters resolves to the earlier one.
        for (adapter in adapters.values) {
            val adInstance = adapter.getAdInstanceByViewId(viewId)
            if (adInstance != null) {
                Log.d(TAG, "在适配器 ${adapter.getPlatformName()} 中找到广告实例")
                return adInstance
            }
        }
        
        Log.w(TAG, "未找到广告实例: viewId=$viewId")
        return null
    }

    /**
     * 处理竞价结果
     */
    private fun handleAuctionOutcome(
        adRequest: UnifiedAdRequest,
        allResponses: List<UnifiedAdResponse>,
        winner: UnifiedAdResponse?
    ) {
        // A non-null winner that reports isFilled false is treated like no winner, and every
        // filled response gets a NO_FILL loss.
        if (winner != null && winner.isFilled) {
            // 有广告填充：记录填充，通知胜出者和竞价失败方
            val slotRequest = findSlotRequest(adRequest, winner)
            // If no slot matches, the fill is recorded under the literal key "unknown", which
            // creates a metrics entry with that name.
            val adPosKey = if (slotRequest != null) "${slotRequest.platform}_${slotRequest.codeKey}" else "unknown"
            // The fill key is derived from the winner's own slot, which can differ from the
            // first-slot key used for the request count.
            getOrCreateMetrics(adPosKey).recordFill(winner.price)
            Log.d(TAG, "记录广告填充指标: 价格=${winner.price}, 平台=${winner.platform}")
            
            // The winner is notified before the losers; each notification catches its own
            // exceptions so one failure does not stop the rest.
            notifyWinningAdapter(winner, adRequest.requestId)
            notifyBidLossToOthers(allResponses, winner, adRequest.requestId)
        } else {
            // 没有广告填充：通知所有平台无填充
            notifyAllBidLoss(allResponses, adRequest.requestId)
        }
    }
    
    /**
     * 通知广告位竞价胜出
     */
    private fun notifyWinningAdapter(winner: UnifiedAdResponse, requestId: String) {
        // 从广告数据中获取正确的requestId
        val actualRequestId = winner.adData["requestId"] as? String ?: requestId
        
        Log.d(TAG, "通知竞价胜出: 平台=${winner.platform}, 价格=${winner.price}, 原始requestId=$requestId, 实际requestId=$actualRequestId")
        
        try {
            val winningAdapter = adapters[winner.platform]
            winningAdapter?.let {
                it.notifyBidWin(
                    requestId = actualRequestId,
                    winPrice = winner.price,
                    adResponse = winner
                )
                Log.d(TAG, "已通知 ${winner.platform} 平台广告位竞价胜出, requestId=$actualRequestId")
            } ?: run {
                Log.e(TAG, "未找到对应平台的适配器: ${winner.platform}")
            }
        } catch (e: Exception) {
            Log.e(TAG, "通知竞价胜出异常", e)
        }
    }
    
    /**
     * 通知其他平台竞价失败
     */
    private fun notifyBidLossToOthers(
        allResponses: List<UnifiedAdResponse>,
        winner: UnifiedAdResponse,
        requestId: String
    ) {
        // 从胜出者的广告数据中获取正确的requestId
        val winnerRequestId = winner.adData["requestId"] as? String ?: requestId
        
        Log.d(TAG, "通知竞价失败: 胜出平台=${winner.platform}, 胜出requestId=$winnerRequestId, 参与方数量=${allResponses.size}, 原始requestId=$requestId")
        
        // One reason is computed for the whole auction and sent to every loser alike.
        val bidLossReason = determineBidLossReason(winner, allResponses)
        
        // Responses with isFilled false are skipped and never receive a loss notice.
        allResponses.forEach { response ->
            if (response.isFilled) {
                // 从广告数据中获取正确的requestId
                val responseRequestId = response.adData["requestId"] as? String ?: requestId
                // Losers are identified by requestId, not by object, so any response sharing the
                // winner's id is skipped; for example, if neither carries a requestId in adData,
                // both fall back to the auction id and the loser is not notified.
                if (responseRequestId != winnerRequestId) {
                    try {
                        val adapter = adapters[response.platform]
                        adapter?.let {
                            it.notifyBidLoss(
                                requestId = responseRequestId,
                                lossReason = bidLossReason,
                                winnerPrice = winner.price,
                                winnerPlatform = winner.platform
                            )
                            Log.d(TAG, "已通知 ${response.platform} 平台广告位竞价失败, requestId=$responseRequestId")
                        } ?: run {
                            Log.e(TAG, "未找到对应平台的适配器: ${response.platform}")
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "通知 ${response.platform} 平台广告位竞价失败异常", e)
                    }
                }
            }
        }
    }
    
    /**
     * 通知所有平台竞价失败（无胜出者）
     */
    private fun notifyAllBidLoss(
        allResponses: List<UnifiedAdResponse>,
        requestId: String
    ) {
        Log.d(TAG, "通知所有广告竞价失败: 参与方数量=${allResponses.size}, requestId=$requestId")
        
        // With no winner every filled response gets NO_FILL, and winner price and platform are
        // sent as null.
        val bidLossReason = BidLossReason.NO_FILL
        
        allResponses.forEach { response ->
            if (response.isFilled) {
                try {
                    val adapter = adapters[response.platform]
                    adapter?.let {
                        // 从广告数据中获取正确的requestId
                        val responseRequestId = response.adData["requestId"] as? String ?: requestId
                        
                        it.notifyBidLoss(
                            requestId = responseRequestId,
                            lossReason = bidLossReason,
                            winnerPrice = null,
                            winnerPlatform = null
                        )
                        Log.d(TAG, "已通知 ${response.platform} 平台广告位竞价失败（无胜出者）, requestId=$responseRequestId")
                    } ?: run {
                        Log.e(TAG, "未找到对应平台的适配器: ${response.platform}")
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "通知 ${response.platform} 平台广告位竞价失败异常（无胜出者）", e)
                }
            }
        }
    }
    
    /**
     * 判断竞价失败原因
     */
    private fun determineBidLossReason(winner: UnifiedAdResponse, allResponses: List<UnifiedAdResponse>): BidLossReason {
        // 获取胜出者的实际requestId
        val winnerRequestId = winner.adData["requestId"] as? String ?: ""
        
        // 计算最高竞价（排除胜出者）
        val maxPriceExcludingWinner = allResponses
            .filter { it.isFilled && (it.adData["requestId"] as? String ?: "") != winnerRequestId }
            .maxOfOrNull { it.price }
        
        // 优先级：价格 > 优先级
        if (maxPriceExcludingWinner != null && winner.price > maxPriceExcludingWinner * 1.2) {
            return BidLossReason.LOW_PRICE
        } else {
            // 如果价格优势不明显，则判断为优先级较低
            val maxPriorityExcludingWinner = allResponses
                .filter { it.isFilled && (it.adData["requestId"] as? String ?: "") != winnerRequestId }
                .map { it.priority }
                .maxOrNull()
            
            // LOW_PRIORITY only when the winner's priority is strictly lower than the best other
            // priority; e.g. winner 1 and best other 3 gives LOW_PRIORITY, while equal priorities
            // fall back to LOW_PRICE.
            return if (maxPriorityExcludingWinner != null && winner.priority < maxPriorityExcludingWinner) {
                BidLossReason.LOW_PRIORITY
            } else {
                // 默认判断为价格较低
                BidLossReason.LOW_PRICE
            }
        }
    }

    /**
     * Maps a response back to the slot that produced it, used only to build the fill metrics key.
     */
    private fun findSlotRequest(
        adRequest: UnifiedAdRequest,
        response: UnifiedAdResponse
    ): AdSlotRequest? {
        val slotRequestId = response.adData["slotRequestId"] as? String
        // An explicit slotRequestId takes precedence; if it is present but matches no slot the
        // result is null, with no fallback to positionId.
        if (slotRequestId != null) {
            return adRequest.adSlots.firstOrNull { it.slotRequestId == slotRequestId }
        }

        val positionId = (response.adData["positionId"] ?: response.adData["adPosId"]) as? String
        // Without a slotRequestId, a slot matches when both its platform and its codeKey equal the
        // response's platform and positionId.
        return adRequest.adSlots.firstOrNull {
            it.platform == response.platform && it.codeKey == positionId
        }
    }

    /**
     * Serializes the auction for the Flutter side; candidates include unfilled responses, and
     * filledCandidates counts only filled ones.
     */
    private fun buildAuctionResult(
        adRequest: UnifiedAdRequest,
        allResponses: List<UnifiedAdResponse>,
        winner: UnifiedAdResponse?,
        groupedResponses: Map<String, List<UnifiedAdResponse>>
    ): Map<String, Any?> {
        return mapOf(
            "requestId" to adRequest.requestId,
            "winner" to (winner?.toMap() ?: mapOf<String, Any>()),
            "candidates" to allResponses.map { it.toMap() },
            "groupedCandidates" to groupedResponses.mapValues { entry ->
                entry.value.map { it.toMap() }
            },
            "auctionMetrics" to mapOf(
                "totalCandidates" to allResponses.size,
                "filledCandidates" to allResponses.count { it.isFilled },
                "timestamp" to System.currentTimeMillis()
            )
        )
    }

    /**
     * Same shape as buildAuctionResult so the caller can read both results the same way; counts
     * are zero and the timestamp is when this map was built.
     */
    private fun buildEmptyAuctionResult(adRequest: UnifiedAdRequest): Map<String, Any?> {
        return mapOf(
            "requestId" to adRequest.requestId,
            "winner" to mapOf<String, Any>(),
            "candidates" to listOf<Map<String, Any?>>(),
            "groupedCandidates" to mapOf<String, List<Map<String, Any?>>>(),
            "auctionMetrics" to mapOf(
                "totalCandidates" to 0L,
                "filledCandidates" to 0L,
                "timestamp" to System.currentTimeMillis()
            )
        )
    }
    
    /**
     * 获取广告位投放指标
     * 以调用方传过来的adPosKey为单位进行统计
     */
    suspend fun getAdMetrics(adPosKey: String): Map<String, Any>? {
        return try {
            val metrics = adMetrics[adPosKey]
            // An unknown key yields a fresh zeroed metrics map that is not stored, so querying
            // never creates an entry.
            metrics?.toMap() ?: run {
                // 如果没有找到对应的统计信息，返回默认的空统计
                AdMetrics.create(adPosKey).toMap()
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取广告统计信息失败", e)
            null
        }
    }
    
    /**
     * 根据requestId释放广告资源
     */
    suspend fun disposeAdByRequestId(requestId: String): Boolean {
        try {
            // 遍历所有适配器，尝试释放对应的广告资源
            adapters.values.forEach { adapter ->
                adapter.disposeAdByRequestId(requestId)
            }
            return true
        } catch (e: Exception) {
            Log.e(TAG, "释放广告资源失败", e)
            return false
        }
    }
    
    /**
     * 根据viewId释放广告资源
     * @param viewId 广告视图ID
     * @return 释放成功返回true，失败返回false
     */
    fun disposeAdByViewId(viewId: String): Boolean {
        Log.d(TAG, "释放广告资源: viewId=$viewId")
        
        // Only the first adapter that reports an instance for the viewId disposes it, and its own
        // return value becomes the result.
        for (adapter in adapters.values) {
            // 先检查该适配器是否有这个viewId
            val adInstance = adapter.getAdInstanceByViewId(viewId)
            if (adInstance != null) {
                Log.d(TAG, "在适配器 ${adapter.getPlatformName()} 中找到并释放广告实例")
                return adapter.disposeAdByViewId(viewId)
            }
        }
        
        Log.w(TAG, "未找到要释放的广告实例: viewId=$viewId")
        return false
    }
    
    /**
     * 获取或创建广告质量指标
     */
    /** Each platform's load, then the auction's outcome, on the event stream. */
    @Suppress("UNCHECKED_CAST")
    private fun sendAuctionEvents(
        adRequest: UnifiedAdRequest,
        allResponses: List<UnifiedAdResponse>,
        winner: UnifiedAdResponse?,
        result: Map<String, Any?>
    ) {
        allResponses.forEach {
            val adPosId = (it.adData["positionId"] ?: it.adData["adPosId"])?.toString().orEmpty()
            if (it.isFilled) {
                eventSender.sendAdLoaded(it.platform, adPosId, adRequest.adType, it.price, it.ecpm)
            } else {
                eventSender.sendAdLoadFailed(it.platform, adPosId, adRequest.adType, it.adData["errorCode"] as? Int ?: -1, it.adData["errorMessage"]?.toString().orEmpty())
            }
        }
        eventSender.sendAuctionCompleted(adRequest.requestId, winner?.platform, allResponses.map { it.toMap() }, result["auctionMetrics"] as Map<String, Any>)
    }

    private fun getOrCreateMetrics(adPosKey: String): AdMetrics {
        // Creates the entry lazily on first use; this is the only place entries are added to
        // adMetrics.
        return adMetrics.getOrPut(adPosKey) {
            AdMetrics.create(adPosKey)
        }
    }
    
    /**
     * 记录广告展示指标
     */
    private fun recordImpressionForPosition(adPosKey: String) {
        // Creates the entry if needed, so an impression for a key with no existing entry is still
        // counted.
        getOrCreateMetrics(adPosKey).recordImpression()
    }

    companion object {
        private const val TAG = "UnifiedAdManager"
    }
}
