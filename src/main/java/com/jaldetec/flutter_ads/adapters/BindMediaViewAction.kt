/*
 * Wraps binding of a native ad's video into a MediaView as a no-argument function, so the bind can
 * be stored and run later.
 */
package com.jaldetec.flutter_ads.adapters

import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeUnifiedADData

internal class BindMediaViewAction(
    private val adData: NativeUnifiedADData,
    private val mediaView: MediaView,
    private val videoOption: VideoOption
) : Function0<Unit> {

    override fun invoke() {
        // Each invocation attaches a fresh MediaVideoListener.
        adData.bindMediaView(mediaView, videoOption, MediaVideoListener())
    }

}
