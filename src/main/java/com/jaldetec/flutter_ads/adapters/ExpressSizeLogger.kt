/*
 * Logs a native express ad view's measured size, its laid-out size in pixels and its parent's
 * class name. Being a Runnable, it can be queued to run later rather than at creation.
 */
package com.jaldetec.flutter_ads.adapters

import android.util.Log

import com.qq.e.ads.nativ.NativeExpressADView

internal class ExpressSizeLogger(
    private val viewId: String,
    private val view: NativeExpressADView
) : Runnable {

    override fun run() {
        val actualWidth = view.measuredWidth
        val actualHeight = view.measuredHeight
        val layoutWidth = view.width
        val layoutHeight = view.height
        Log.d("TencentAdAdapter", "腾讯原生模板实际尺寸: viewId=$viewId, measured=${actualWidth}x${actualHeight}px, layout=${layoutWidth}x${layoutHeight}px, parent=${view.parent?.javaClass?.simpleName}")
    }

}
