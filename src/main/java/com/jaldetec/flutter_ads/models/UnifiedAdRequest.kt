/*
 * Models an ad request that can cover several ad slots. Each AdSlotRequest carries its own
 * platform, code, price and priority, and the request adds a shared AuctionConfig and common
 * parameters. The instance helpers only read adSlots, grouping, filtering or ordering copies
 * without changing the list. The companion builds requests from a map, using defaults and a
 * fallback on parse failure, or from the deprecated single-position fields. toMap writes back only
 * the non-deprecated fields.
 */
package com.jaldetec.flutter_ads.models

import android.util.Log
import java.util.UUID

/**
 * 统一广告请求对象
 *
 * 1. 支持adSlots数组，允许一个请求包含多个广告位
 * 2. 每个AdSlotRequest有独立的价格、优先级等配置
 * 3. 可由旧格式请求转换而来
 */
data class UnifiedAdRequest(
    val requestId: String,                          // 唯一请求ID
    val adType: Int,                                // 广告类型
    val adSlots: List<AdSlotRequest> = emptyList(), // 广告位请求列表
    val commonParams: Map<String, Any> = emptyMap(),

    // 遗留字段（向后兼容，逐步废弃）
    @Deprecated("使用adSlots替代", ReplaceWith("adSlots"))
    val adPosId: String = "",

    // 向后兼容字段（逐步废弃）
    @Deprecated("使用adSlots替代", ReplaceWith("adSlots"))
    val parameters: Map<String, Any> = emptyMap(),
    @Deprecated("使用adSlots替代", ReplaceWith("adSlots"))
    val platforms: List<String> = emptyList(),
    @Deprecated("使用adSlots替代", ReplaceWith("adSlots"))
    val platformCodeKeys: Map<String, String> = emptyMap(),

    val auctionConfig: AuctionConfig = AuctionConfig()
) {

    /**
     * 获取在用平台列表（从版位数组）
     */
    fun getUniquePlatforms(): List<String> {
        // Keeps first-occurrence order, so slots on platforms a, b, a yield [a, b];
        // getPlatformCount and toString both rely on this result.
        return adSlots.map { it.platform }.distinct()
    }

    /**
     * 获取版位请求数量
     */
    fun getSlotCount(): Int {
        return adSlots.size
    }

    /**
     * 获取平台数量
     */
    fun getPlatformCount(): Int {
        // Counts distinct platforms, so three slots on a, b, a give 2 while getSlotCount gives 3.
        return getUniquePlatforms().size
    }

    /**
     * 根据平台获取版位列表
     */
    fun getSlotsByPlatform(platform: String): List<AdSlotRequest> {
        return adSlots.filter { it.platform == platform }
    }

    /**
     * 获取按价格降序排序的版位列表
     */
    fun getSlotsSortedByPrice(): List<AdSlotRequest> {
        // Highest price comes first; the sort is stable, so slots with equal prices keep their
        // adSlots order.
        return adSlots.sortedByDescending { it.getPrice() }
    }

    /**
     * 获取按优先级升序排序的版位列表
     */
    fun getSortedSlots(): List<AdSlotRequest> {
        // Lower priority values come first, and ties keep their list order.
        return adSlots.sortedBy { it.priority }
    }

    /**
     * 检查是否有版位请求
     */
    fun hasAdSlots(): Boolean {
        return adSlots.isNotEmpty()
    }

    /**
     * 转换为Map
     */
    fun toMap(): Map<String, Any> {
        // The deprecated fields (adPosId, parameters, platforms, platformCodeKeys) are not
        // written, so a request rebuilt through fromMap has them at their defaults.
        return mapOf(
            "requestId" to requestId,
            "adType" to adType,
            "adSlots" to adSlots.map { it.toMap() },
            "auctionConfig" to auctionConfig.toMap(),
            "commonParams" to commonParams
        )
    }

    companion object {
        /**
         * 从向后兼容格式创建新的UnifiedAdRequest
         */
        fun fromLegacyRequest(legacyRequest: UnifiedAdRequest): UnifiedAdRequest {
            // Stays empty when both platformCodeKeys and platforms are empty; the result then has
            // no slots and hasAdSlots returns false.
            val adSlots = mutableListOf<AdSlotRequest>()

            // 优先使用platformCodeKeys
            if (legacyRequest.platformCodeKeys.isNotEmpty()) {
                // Each entry becomes one zero-priced slot: with requestId r1 and key x mapped to
                // c1, the slot gets id r1_x and code c1. Because this branch is checked first,
                // platforms is ignored whenever platformCodeKeys has entries.
                legacyRequest.platformCodeKeys.forEach { (platform, adCode) ->
                    adSlots.add(
                        AdSlotRequest(
                            slotRequestId = "${legacyRequest.requestId}_$platform",
                            platform = platform,
                            codeKey = adCode,
                            customParams = mapOf<String, Any>(
                                "legacy" to true,
                                "originalAdPosId" to legacyRequest.adPosId
                            )
                        )
                    )
                }
            } else if (legacyRequest.platforms.isNotEmpty()) {
                // 降级到platforms数组
                legacyRequest.platforms.forEach { platform ->
                    adSlots.add(
                        AdSlotRequest(
                            slotRequestId = "${legacyRequest.requestId}_$platform",
                            platform = platform,
                            codeKey = legacyRequest.adPosId,
                            customParams = mapOf<String, Any>(
                                "legacy" to true,
                                "originalAdPosId" to legacyRequest.adPosId
                            )
                        )
                    )
                }
            }

            // Legacy parameters become commonParams and the deprecated fields stay at their
            // defaults, so the output is purely slot-based. In the platforms branch every slot
            // shares adPosId as its code.
            return UnifiedAdRequest(
                requestId = legacyRequest.requestId,
                adType = legacyRequest.adType,
                adSlots = adSlots,
                auctionConfig = legacyRequest.auctionConfig,
                commonParams = legacyRequest.parameters
            )
        }

        /**
         * 从Map创建UnifiedAdRequest
         */
        fun fromMap(map: Map<String, Any?>): UnifiedAdRequest {
            return try {
                // The cast checks only that the value is a List because element types are erased,
                // so a wrong element type fails inside the map call below and lands in the catch.
                val adSlotsList = map["adSlots"] as? List<Map<String, Any>> ?: emptyList()
                // Missing or mistyped fields fall back to a fresh UUID for requestId, 0 for
                // adType, and empty slots and params. adType accepts any Number, so 3.0 becomes 3.
                UnifiedAdRequest(
                    requestId = map["requestId"] as? String ?: generateRequestId(),
                    adType = (map["adType"] as? Number)?.toInt() ?: 0,
                    adSlots = adSlotsList.map { AdSlotRequest.fromMap(it) },
                    auctionConfig = AuctionConfig.fromMap(map["auctionConfig"] as? Map<String, Any> ?: emptyMap()),
                    commonParams = map["commonParams"] as? Map<String, Any> ?: emptyMap()
                )
            } catch (e: Exception) {
                Log.e("UnifiedAdRequest", "解析统一广告请求失败", e)
                // Any parse failure yields an empty request with a new id instead of throwing, so
                // it looks like a request with no slots apart from the log entry.
                UnifiedAdRequest(
                    requestId = generateRequestId(),
                    adType = 0,
                    adSlots = emptyList(),
                    auctionConfig = AuctionConfig()
                )
            }
        }

        /**
         * 生成唯一请求ID
         */
        fun generateRequestId(): String {
            // A random version 4 UUID, 36 characters including hyphens.
            return UUID.randomUUID().toString()
        }
    }

    /**
     * 提供字符串表示
     */
    override fun toString(): String {
        // Summarises slots by count and distinct platforms rather than printing each slot.
        return "UnifiedAdRequest(requestId='$requestId', adType=$adType, slots=${adSlots.size}, platforms=${getUniquePlatforms()})"
    }
}
