/*
 * Reasons a bid lost; AuctionNotification.fromMap maps missing or unknown names to OTHER.
 */
package com.jaldetec.flutter_ads.models

/**
 * 竞价失败原因枚举
 */
enum class BidLossReason {
    LOW_PRICE,              // 出价过低
    LOW_FILL_RATE,          // 填充率过低
    LOW_PRIORITY,           // 优先级过低
    LOW_PERFORMANCE,        // 历史表现差
    TIMEOUT,                // 超时
    NO_FILL,                // 无广告填充
    ADAPTER_NOT_INITIALIZED, // 适配器未初始化
    ADAPTER_ERROR,          // 适配器错误
    OTHER                   // 其他原因
}
