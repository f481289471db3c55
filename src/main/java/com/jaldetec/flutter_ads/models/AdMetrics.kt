/*
 * Keeps running totals of requests, fills, revenue, impressions and clicks for one ad position,
 * and derives fill rate, eCPM and click-through rate from them. Each record call bumps one atomic
 * counter and stamps lastUpdated. The getters read the counters at the time they are called. toMap
 * and fromMap carry the same keys, so a snapshot can be rebuilt later. Each counter changes
 * atomically on its own, but a derived rate reads two counters one after the other.
 */
package com.jaldetec.flutter_ads.models

import android.util.Log
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * 广告性能指标模型
 */
data class AdMetrics(
    val adPosKey: String,
    var totalRequests: AtomicInteger = AtomicInteger(0),
    var successfulFills: AtomicInteger = AtomicInteger(0),
    var totalRevenue: AtomicLong = AtomicLong(0), // 以分为单位存储，避免浮点数精度问题
    var totalImpressions: AtomicInteger = AtomicInteger(0),
    var totalClicks: AtomicInteger = AtomicInteger(0),
    var lastUpdated: Long = System.currentTimeMillis()
) {
    /**
     * 计算填充率
     */
    fun getFillRate(): Double {
        // Zero requests return 0.0 instead of dividing by zero. For example, 8 fills over 10
        // requests gives 0.8.
        return if (totalRequests.get() > 0) {
            successfulFills.get().toDouble() / totalRequests.get()
        } else {
            0.0
        }
    }
    
    /**
     * 计算平均eCPM (每千次展示收益)
     */
    fun getAverageEcpm(): Double {
        // Revenue is stored in cents, so it is divided by 100 and impressions by 1000. For
        // example, 250 cents over 500 impressions gives 2.5 / 0.5 = 5.0.
        return if (totalImpressions.get() > 0) {
            (totalRevenue.get() / 100.0) / (totalImpressions.get() / 1000.0)
        } else {
            0.0
        }
    }
    
    /**
     * 计算点击率
     */
    fun getClickThroughRate(): Double {
        // With 3 clicks over 200 impressions this gives 0.015. It returns 0.0 when there are no
        // impressions.
        return if (totalImpressions.get() > 0) {
            totalClicks.get().toDouble() / totalImpressions.get()
        } else {
            0.0
        }
    }
    
    /**
     * 记录请求
     */
    fun recordRequest() {
        totalRequests.incrementAndGet()
        lastUpdated = System.currentTimeMillis()
    }
    
    /**
     * 记录填充
     */
    fun recordFill(revenue: Double = 0.0) {
        successfulFills.incrementAndGet()
        // A fill is counted even when there is no revenue, and zero or negative revenue adds
        // nothing. toLong truncates, so 1.234 becomes 123.4 and then 123 cents.
        if (revenue > 0) {
            totalRevenue.addAndGet((revenue * 100).toLong()) // 转换为分
        }
        lastUpdated = System.currentTimeMillis()
    }
    
    /**
     * 记录展示
     */
    fun recordImpression() {
        totalImpressions.incrementAndGet()
        lastUpdated = System.currentTimeMillis()
    }
    
    /**
     * 记录点击
     */
    fun recordClick() {
        totalClicks.incrementAndGet()
        lastUpdated = System.currentTimeMillis()
    }
    
    /**
     * 重置指标
     */
    fun reset() {
        // adPosKey is kept, and only the counters are zeroed.
        totalRequests.set(0)
        successfulFills.set(0)
        totalRevenue.set(0)
        totalImpressions.set(0)
        totalClicks.set(0)
        lastUpdated = System.currentTimeMillis()
    }
    
    /**
     * 转换为Map
     */
    fun toMap(): Map<String, Any> {
        // totalRevenue stays in cents here while averageEcpm is in whole units. "timestamp" is
        // when the map was built, which can differ from lastUpdated.
        return mapOf(
            "adPosKey" to adPosKey,
            "totalRequests" to totalRequests.get(),
            "successfulFills" to successfulFills.get(),
            "totalRevenue" to totalRevenue.get(), // 分为单位
            "totalImpressions" to totalImpressions.get(),
            "totalClicks" to totalClicks.get(),
            "fillRate" to getFillRate(),
            "averageEcpm" to getAverageEcpm(),
            "clickThroughRate" to getClickThroughRate(),
            "lastUpdated" to lastUpdated,
            "timestamp" to System.currentTimeMillis()
        )
    }
    
    companion object {
        /**
         * 创建新的指标实例
         */
        fun create(adPosKey: String): AdMetrics {
            return AdMetrics(adPosKey = adPosKey)
        }
        
        /**
         * 从Map创建指标实例
         */
        fun fromMap(map: Map<String, Any>): AdMetrics {
            // Any Number type is accepted and narrowed with toInt or toLong. Missing or
            // non-numeric entries become 0, and a missing lastUpdated becomes the current time.
            return try {
                AdMetrics(
                    adPosKey = (map["adPosKey"] as? String) ?: "",
                    totalRequests = AtomicInteger((map["totalRequests"] as? Number)?.toInt() ?: 0),
                    successfulFills = AtomicInteger((map["successfulFills"] as? Number)?.toInt() ?: 0),
                    totalRevenue = AtomicLong((map["totalRevenue"] as? Number)?.toLong() ?: 0),
                    totalImpressions = AtomicInteger((map["totalImpressions"] as? Number)?.toInt() ?: 0),
                    totalClicks = AtomicInteger((map["totalClicks"] as? Number)?.toInt() ?: 0),
                    lastUpdated = (map["lastUpdated"] as? Number)?.toLong() ?: System.currentTimeMillis()
                )
            } catch (e: Exception) {
                Log.e("AdMetrics", "解析广告指标失败", e)
                // On failure every counter starts at zero and the key is empty.
                AdMetrics(adPosKey = "")
            }
        }
    }
}
