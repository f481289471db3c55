/*
 * Packages binding of the ad's image into one ImageView as a stored no-argument function, run when
 * the caller chooses.
 */
package com.jaldetec.flutter_ads.adapters

import android.widget.ImageView

import com.qq.e.ads.nativ.NativeUnifiedADData

internal class BindImageViewAction(
    private val adData: NativeUnifiedADData,
    private val imageView: ImageView
) : Function0<Unit> {

    override fun invoke() {
        adData.bindImageViews(listOf(imageView), 0)
    }

}
