/*
 * Makes a window draw its content behind the status and navigation bars, and makes both bars
 * transparent.
 */
package com.jaldetec.util

import android.graphics.Color
import android.view.View
import android.view.Window

object DeviceUtil {

    /** Draws the window under transparent status and navigation bars. */
    fun setTransparentWindowTheme(window: Window) {
        // These layout flags let content extend under the bars without hiding either one.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }
}
