/*
 * Describes one platform slot taking part in an auction request, built from a map with defaults
 * for every field. Price, channel, proportion and ids live inside customParams and are read
 * through typed getters that fall back to zero or empty. getNetPrice combines price with the
 * proportion, which BasicAuctionEngine.parsePercentageToDecimal turns from a percentage string
 * into a decimal.
 */
package com.jaldetec.flutter_ads.models

import android.util.Log
import com.jaldetec.flutter_ads.BasicAuctionEngine
import java.util.UUID

/**
 * 广告位请求数据模型
 */
data class AdSlotRequest(
    val slotRequestId: String,
    val platform: String,
    val codeKey: String,
    val priority: Int = 0,
    val customParams: Map<String, Any> = emptyMap()
) {
    companion object {
        /**
         * 从Map创建AdSlotRequest实例
         */
        fun fromMap(map: Map<String, Any>): AdSlotRequest {
            return try {
                // priority must arrive as an Int, so a Long or Double value falls back to 0. The
                // customParams cast does not check the map's key or value types.
                AdSlotRequest(
                    slotRequestId = (map["slotRequestId"] as? String) ?: generateSlotRequestId(),
                    platform = (map["platform"] as? String) ?: "",
                    codeKey = (map["codeKey"] as? String) ?: "",
                    priority = (map["priority"] as? Int) ?: 0,
                    customParams = (map["customParams"] as? Map<String, Any>) ?: emptyMap()
                )
            } catch (e: Exception) {
                // 记录错误但不抛出异常，返回默认值
                Log.e("AdSlotRequest", "解析广告位请求失败", e)
                // The fallback still gets a fresh id, so every request carries one.
                AdSlotRequest(
                    slotRequestId = generateSlotRequestId(),
                    platform = "",
                    codeKey = ""
                )
            }
        }
        
        /**
         * 生成广告位请求ID
         */
        fun generateSlotRequestId(): String {
            // The id is "slot_" plus the first 8 characters of a random UUID, 13 characters in
            // all.
            return "slot_${UUID.randomUUID().toString().substring(0, 8)}"
        }
    }
    
    /**
     * 转换为Map
     */
    fun toMap(): Map<String, Any> {
        return mapOf(
            "slotRequestId" to slotRequestId,
            "platform" to platform,
            "codeKey" to codeKey,
            "priority" to priority,
            "customParams" to customParams
        )
    }
    
    /**
     * 获取广告价格（从自定义参数）
     */
    fun getPrice(): Double {
        // Any numeric price is read as a Double, so an Int such as 5 reads as 5.0.
        return (customParams["price"] as? Number)?.toDouble() ?: 0.0
    }
    
    /**
     * 获取渠道名称（从自定义参数）
     */
    fun getChannelName(): String {
        return (customParams["channelName"] as? String) ?: ""
    }
    
    /**
     * 获取比例（从自定义参数）
     */
    fun getProportion(): Double {
        // A missing or non-string proportion is passed as "0%".
        val percentStr = (customParams["proportion"] as? String) ?: "0%"
        return BasicAuctionEngine.parsePercentageToDecimal(percentStr)
    }
    
    /**
     * 获取实际收益（price * proportion）
     */
    fun getNetPrice(): Double {
        // If price is 10.0 and the proportion parses to 0.8, this returns 8.0.
        return getPrice() * getProportion()
    }
    
    /**
     * 获取reqId（从自定义参数）
     */
    fun getReqId(): String {
        return (customParams["reqId"] as? String) ?: ""
    }
    
    /**
     * 获取codeId（从自定义参数）
     */
    fun getCodeId(): Int {
        // Only an Int is accepted, so a Long codeId reads as 0.
        return (customParams["codeId"] as? Int) ?: 0
    }
    
    /**
     * 获取广告价格类型（从自定义参数）
     */
    fun getAdPriceType(): Int {
        return (customParams["adPriceType"] as? Int) ?: 0
    }
    
    /**
     * 创建副本
     */
    fun copyWith(
        slotRequestId: String? = null,
        platform: String? = null,
        codeKey: String? = null,
        priority: Int? = null,
        customParams: Map<String, Any>? = null
    ): AdSlotRequest {
        // A null argument keeps the current value. Passing emptyMap replaces customParams rather
        // than keeping them.
        return AdSlotRequest(
            slotRequestId = slotRequestId ?: this.slotRequestId,
            platform = platform ?: this.platform,
            codeKey = codeKey ?: this.codeKey,
            priority = priority ?: this.priority,
            customParams = customParams ?: this.customParams
        )
    }
    
    override fun toString(): String {
        // slotRequestId and customParams other than price and channel are left out.
        return "AdSlotRequest(platform='$platform', codeKey='$codeKey', priority=$priority, price=${getPrice()}, channel=${getChannelName()})"
    }
}
