/*
 * A single centred message that callers toggle with show and hide. Hiding only changes visibility,
 * so the last message stays in place until show replaces it.
 */
package org.zaltenor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** The message a list shows in its place while it has nothing. */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val text = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        gravity = Gravity.CENTER
        addView(text)
    }

    fun show(message: String) {
        text.text = message
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
