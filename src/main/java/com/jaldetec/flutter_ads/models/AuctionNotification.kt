/*
 * Records one auction outcome for a request and ad position, with the loss reason, both prices,
 * the winner's platform and a creation time, and converts it to and from a string-keyed map. toMap
 * turns nulls into empty strings or 0.0, and fromMap falls back to defaults for missing or
 * unparseable entries, so a round trip is not exact.
 */
package com.jaldetec.flutter_ads.models

/**
 * 竞价通知数据模型
 */
data class AuctionNotification(
    val requestId: String,
    val adPosId: String,
    val adType: Int,
    val resultType: AuctionResultType,
    val reason: BidLossReason? = null,
    val price: Double? = null,
    val winnerPrice: Double? = null,
    val winnerPlatform: String? = null,
    val timestamp: Long = System.currentTimeMillis()
) {
    fun toMap(): Map<String, Any> {
        // A Map<String, Any> cannot hold null, so absent values are written as "" or 0.0.
        return mapOf(
            "requestId" to requestId,
            "adPosId" to adPosId,
            "adType" to adType,
            "resultType" to resultType.name,
            "reason" to (reason?.name ?: ""),
            "price" to (price ?: 0.0),
            "winnerPrice" to (winnerPrice ?: 0.0),
            "winnerPlatform" to (winnerPlatform ?: ""),
            "timestamp" to timestamp
        )
    }

    companion object {
        fun fromMap(map: Map<String, Any>): AuctionNotification {
            val requestId = map["requestId"] as? String ?: ""
            val adPosId = map["adPosId"] as? String ?: ""
            val adType = (map["adType"] as? Number)?.toInt() ?: 0
            val resultType = try {
                AuctionResultType.valueOf(map["resultType"] as? String ?: "LOSS")
            } catch (e: Exception) {
                AuctionResultType.LOSS
            }
            // An empty name stands for a null reason; an unknown name makes valueOf throw
            // and reads back as OTHER.
            val reasonName = map["reason"] as? String ?: "OTHER"
            val reason = if (reasonName.isEmpty()) null else try {
                BidLossReason.valueOf(reasonName)
            } catch (e: Exception) {
                BidLossReason.OTHER
            }
            val price = (map["price"] as? Number)?.toDouble()
            val winnerPrice = (map["winnerPrice"] as? Number)?.toDouble()
            val winnerPlatform = map["winnerPlatform"] as? String
            // Only a Long is kept; an Int or other number falls back to the current time.
            val timestamp = map["timestamp"] as? Long ?: System.currentTimeMillis()
            
            return AuctionNotification(
                requestId = requestId,
                adPosId = adPosId,
                adType = adType,
                resultType = resultType,
                reason = reason,
                price = price,
                winnerPrice = winnerPrice,
                winnerPlatform = winnerPlatform,
                timestamp = timestamp
            )
        }
    }
}
