package org.zaltenor.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The bar shown in place of the toolbar while an action mode runs. */
class ActionModeWithToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** What the action mode does; the screen that starts it gives one. */
    interface Callback

    var callback: Callback? = null
        private set

    fun start(callback: Callback) {
        this.callback = callback
        visibility = VISIBLE
    }
}
