/*
 * Attempts media binding on every layout pass of the ad container, tagged "onLayoutChange". It
 * works together with AttachStateListener through the same shared flag and bind action.
 */
package com.jaldetec.flutter_ads.adapters

import android.view.View

import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer

import kotlin.jvm.internal.Ref

internal class LayoutChangeListener(
    private val isMediaContentBound: Ref.BooleanRef,
    private val container: NativeAdContainer,
    private val attachListener: AttachStateListener,
    private val bindMediaContent: Ref.ObjectRef<*>,
    private val viewId: String,
    private val adData: NativeUnifiedADData
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        TencentAdAdapter.bindMediaContentIfReady(
            isMediaContentBound,
            bindMediaContent,
            container,
            viewId,
            adData,
            "onLayoutChange"
        )
        // The flag is read after the attempt. Once it is true, both listeners are dropped, so
        // later layouts and reattachments stop retrying. Until then, every layout change tries
        // again.
        if (isMediaContentBound.element) {
            container.removeOnLayoutChangeListener(this)
            container.removeOnAttachStateChangeListener(attachListener)
        }
    }

}
