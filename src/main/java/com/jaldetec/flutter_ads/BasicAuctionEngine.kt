/*
 * Picks one winning ad from a list of responses by scoring each filled response on its net
 * revenue. selectWinner drops unfilled responses and scores the rest with calculateScore.
 * calculateScore gets the net revenue from calculateNetPrice and scales it into 0 to 1 with
 * normalizePrice. The scored responses are then sorted and the top one is returned. The engine
 * holds no state between calls, so one instance can serve any number of auctions.
 */
package com.jaldetec.flutter_ads

import android.util.Log
import com.jaldetec.flutter_ads.models.UnifiedAdResponse

/**
 * 基础出价引擎
 * 实现基础的广告出价和竞争服务
 */
class BasicAuctionEngine {
    
    /**
     * 选择最优广告（基于出价引擎逻辑）
     * @param responses 广告响应列表
     * @param customWeights 自定义权重（可选）
     * @return 最高分的广告响应，如果没有可用广告则返回null
     */
    fun selectWinner(responses: List<UnifiedAdResponse>, customWeights: Map<String, Double> = emptyMap()): UnifiedAdResponse? {
        if (responses.isEmpty()) {
            Log.d("BasicAuctionEngine", "广告响应列表为空")
            return null
        }
        
        // Non-empty custom weights replace the defaults as a whole. If they lack a price key,
        // every score becomes 0 and the first filled response wins.
        val weights = if (customWeights.isNotEmpty()) customWeights else defaultWeights
        Log.d("BasicAuctionEngine", "开始竞价选择，候选广告数量: ${responses.size}, 权重配置: $weights")
        
        // 过滤有效填充
        val filteredResponses = responses.filter { it.isFilled }
        if (filteredResponses.isEmpty()) {
            Log.d("BasicAuctionEngine", "没有填充的广告")
            return null
        }
        
        Log.d("BasicAuctionEngine", "填充广告数量: ${filteredResponses.size}")
        
        // 计算每个广告的分数
        val scoredResponses = filteredResponses.map { response ->
            val score = calculateScore(response, weights)
            ScoredResponse(response, score)
        }
        
        // 按分数降序排序
        val sortedResponses = scoredResponses.sortedByDescending { it.score }
        
        // 打印所有候选广告的得分情况
        sortedResponses.forEachIndexed { index, scored ->
            val netPrice = calculateNetPrice(scored.response)
            Log.d("BasicAuctionEngine", "候选广告 ${index + 1}: 平台=${scored.response.platform}, 得分=${scored.score}, 原始价格=${scored.response.price}, 净收益=${netPrice}, 优先级=${scored.response.priority}")
        }
        
        // 选择得分最高的广告
        val winner = sortedResponses.firstOrNull()?.response
        if (winner != null) {
            // Net price is recomputed only for the log; the score already reflects it.
            val netPrice = calculateNetPrice(winner)
            Log.d("BasicAuctionEngine", "胜出广告: 平台=${winner.platform}, 得分=${sortedResponses.first().score}, 原始价格=${winner.price}, 净收益=${netPrice}")
        }
        
        return winner
    }
    
    /**
     * 计算广告分数（基于出价引擎公式）
     * @param response 广告响应
     * @param weights 权重配置
     * @return 广告分数
     */
    private fun calculateScore(response: UnifiedAdResponse, weights: Map<String, Double>): Double {
        // 基础权重计算
        val priceWeight = weights["price"] ?: 0.0
        
        // 净收益计算
        val netPrice = calculateNetPrice(response)
        
        // 归一化净收益到0-1区间
        val normalizedPrice = normalizePrice(netPrice)
        
        // 基础得分计算
        val baseScore = (normalizedPrice * priceWeight)
        
        // Only the price weight counts. Net prices are clamped to 0..100 before dividing by 100,
        // so a net of 150 scores like 100 and a negative net scores 0. Example: price 63 with
        // proportion "81.5%" gives a net of 51.345, normalized to 0.51345, and with weight 1.0 a
        // score of 0.51345.
        return baseScore
    }
    
    /**
     * 计算净收益
     * @param response 广告响应
     * @return 净收益
     */
    private fun calculateNetPrice(response: UnifiedAdResponse): Double {
        // 如果平台已经提供了净收益，直接使用
        val netPriceFromPlatform = response.adData["netPrice"] as? Double
        // The sources are tried in order: netPrice, then a positive proportionDecimal, then a
        // positive parsed proportion string, then the raw price. as? Double matches only values
        // stored as Double, so an Int or String netPrice falls through to the next source.
        if (netPriceFromPlatform != null) {
            return netPriceFromPlatform
        }
        
        // 如果平台提供了proportionDecimal，用它来计算净收益
        val proportionDecimal = response.adData["proportionDecimal"] as? Double
        // A zero or negative ratio is ignored here instead of zeroing the price, and the next
        // source is tried.
        if (proportionDecimal != null && proportionDecimal > 0) {
            return response.price * proportionDecimal
        }

        // 使用百分比字符串proportion
        val proportionStr = response.adData["proportion"] as? String
        if (!proportionStr.isNullOrEmpty()) {
            val proportion = parsePercentageToDecimal(proportionStr)
            if (proportion > 0) { // 0.3 / 100.0 = 0.003，表示0.3%
                return response.price * proportion // 63 * 0.003 = 0.189
            }
        }
        
        // 兜底方案：如果没有分成比例，直接使用原价
        return response.price
    }
    
    // 最大值计算
    private fun max(a: Double, b: Double): Double {
        return if (a > b) a else b
    }
    
    // 最小值计算
    private fun min(a: Double, b: Double): Double {
        return if (a < b) a else b
    }
    
    /**
     * 归一化价格到0-1区间
     * @param price 原始价格
     * @return 归一化后的价格（0-1）
     */
    private fun normalizePrice(price: Double): Double {
        // 简单的归一化处理
        return max(0.0, min(100.0, price)) / 100.0 // 假设最大价格为100
    }
    
    /**
     * parsePercentageToDecimal sits on the companion, so it can be called without an engine
     * instance.
     */
    companion object {
        /**
         * 默认权重配置
         */
        private val defaultWeights = mapOf(
            "price" to 1.0
        )

        /**
         * 将百分比字符串转换为小数
         * @param percentage 百分比字符串，如 "81.5%"
         * @return 小数值，如 0.815
         */
        fun parsePercentageToDecimal(percentage: String): Double {
            // Every percent sign is stripped before dividing by 100, so "81.5%" and "81.5" both
            // give 0.815. Unparsable text returns 0.0, which calculateNetPrice treats as no ratio
            // and so falls back to the raw price.
            return try {
                // 移除百分号并除以100
                val cleanStr = percentage.replace("%", "")
                cleanStr.toDouble() / 100
            } catch (e: Exception) {
                // 如果解析失败，返回0
                0.0
            }
        }
    }
    
    /**
     * 带分数的广告响应
     */
    data class ScoredResponse(val response: UnifiedAdResponse, val score: Double)
}
