/*
 * Retries binding a native ad's media content each time the container is attached to a window. It
 * shares the bound flag and the stored bind action with LayoutChangeListener, which removes this
 * listener once binding succeeds.
 */
package com.jaldetec.flutter_ads.adapters

import android.view.View

import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer

import kotlin.jvm.internal.Ref

internal class AttachStateListener(
    private val container: NativeAdContainer,
    private val isMediaContentBound: Ref.BooleanRef,
    private val bindMediaContent: Ref.ObjectRef<*>,
    private val viewId: String,
    private val adData: NativeUnifiedADData
) : View.OnAttachStateChangeListener {

    companion object {
        private fun rebindMediaContent(
            isMediaContentBound: Ref.BooleanRef,
            bindMediaContent: Ref.ObjectRef<*>,
            container: NativeAdContainer,
            viewId: String,
            adData: NativeUnifiedADData
        ) {
            TencentAdAdapter.bindMediaContentIfReady(
                isMediaContentBound,
                bindMediaContent,
                container,
                viewId,
                adData,
                "onViewAttachedToWindow"
            )
        }
    }

    override fun onViewAttachedToWindow(view: View) {
        // Posting defers the attempt to the container's message queue, so it runs after the attach
        // callback returns. The attempt is tagged "onViewAttachedToWindow" so its source can be
        // told apart.
        container.post {
            rebindMediaContent(isMediaContentBound, bindMediaContent, container, viewId, adData)
        }
    }

    /**
     * Detaching needs no cleanup here; removal is left to LayoutChangeListener.
     */
    override fun onViewDetachedFromWindow(view: View) {
    }

}
