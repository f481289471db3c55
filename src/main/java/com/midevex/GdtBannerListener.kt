/*
 * Adapts the GDT banner callbacks to the AdEventListener for one fixed AdConfigItem, forwarding
 * click, close and exposure. Receive, leave-application and no-ad callbacks produce no event.
 */
package com.midevex

import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.comm.util.AdError
import xa.AdConfigItem

/**
 * GDT Banner 事件监听器
 *
 * 封装优量汇 UnifiedBannerADListener 接口，将事件转发到统一监听器
 *
 * @param listener 统一的广告事件监听器
 * @param item 广告配置项
 */
class GdtBannerListener(
    private val listener: AdEventListener?,
    private val item: AdConfigItem
) : UnifiedBannerADListener {

    override fun onADReceive() {
        // 广告下载完成
    }

    override fun onADClicked() {
        listener?.onAdClicked(item)
    }

    override fun onADClosed() {
        listener?.onAdClosed(item)
    }

    override fun onADLeftApplication() {
        // 用户离开了应用
    }

    override fun onADExposure() {
        listener?.onAdExposure(item)
    }

    /**
     * A no-ad callback here is not forwarded, so it raises no listener event.
     */
    override fun onNoAD(error: AdError?) {
        // 广告加载失败
    }
}
