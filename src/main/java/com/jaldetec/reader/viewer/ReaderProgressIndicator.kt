/*
 * Wraps an indeterminate circular spinner in a frame that sizes itself to the spinner.
 */
package com.jaldetec.reader.viewer

import android.content.Context
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.google.android.material.progressindicator.CircularProgressIndicator

/** The spinner the reader shows while a chapter loads. */
class ReaderProgressIndicator(context: Context) : FrameLayout(context) {

    init {
        // The params are set before any parent adds the frame, so the frame wraps the spinner
        // instead of filling its parent.
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        addView(CircularProgressIndicator(context).apply { isIndeterminate = true })
    }
}
