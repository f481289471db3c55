/*
 * Adapts the Pangle dislike dialog to the AdEventListener. Choosing any option closes the ad for
 * the given item, while showing or cancelling the dialog is ignored.
 */
package com.midevex

import com.bytedance.sdk.openadsdk.TTAdDislike
import xa.AdConfigItem

/**
 * 穿山甲 Dislike 回调监听器
 *
 * 封装穿山甲 DislikeInteractionCallback 接口
 *
 * @param listener 统一的广告事件监听器
 * @param item 广告配置项
 */
class PangleDislikeListener(
    private val listener: AdEventListener?,
    private val item: AdConfigItem
) : TTAdDislike.DislikeInteractionCallback {

    override fun onShow() {
        // Dislike 按钮显示
    }

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        // The ad is closed whatever the position, value or enforce flag.
        listener?.onAdClosed(item)
    }

    override fun onCancel() {
        // 取消 Dislike 操作
    }
}
