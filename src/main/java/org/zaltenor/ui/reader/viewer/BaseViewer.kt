package org.zaltenor.ui.reader.viewer

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

/** A reading mode of the reader: the view it shows and the input it takes. */
interface BaseViewer {

    fun getView(): View

    fun destroy() {}

    fun handleKeyEvent(event: KeyEvent): Boolean

    fun handleGenericMotionEvent(event: MotionEvent): Boolean
}
