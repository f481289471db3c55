/*
 * Outcome of a bid: won or lost.
 */
package com.jaldetec.flutter_ads.models

/**
 * 竞价结果类型
 */
enum class AuctionResultType {
    WIN,    // 竞价成功
    LOSS    // 竞价失败
}
