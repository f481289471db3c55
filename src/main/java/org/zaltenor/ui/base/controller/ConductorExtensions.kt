/*
 * Helpers for Conductor controllers: a push and pop with fades, the action bar height from the
 * theme, and opening a URL in another app.
 */
package org.zaltenor.ui.base.controller

import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler

fun Controller.withFadeTransaction(): RouterTransaction =
    RouterTransaction.with(this)
        .pushChangeHandler(FadeChangeHandler())
        .popChangeHandler(FadeChangeHandler())

/** The height of the theme's action bar, in pixels. */
fun Controller.getMainAppBarHeight(): Int {
    // With no activity, or no actionBarSize in the theme, the height is 0.
    val context = activity ?: return 0
    val value = TypedValue()
    if (!context.theme.resolveAttribute(androidx.appcompat.R.attr.actionBarSize, value, true)) return 0
    // Converts the dimension to pixels, so 56dp at density 2 gives 112.
    return TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
}

fun openInBrowser(controller: Controller, url: String) {
    controller.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
