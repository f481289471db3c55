package org.zaltenor.ui.reader.viewer

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.jaldetec.reader.model.ReaderPage
import com.jaldetec.reader.model.ViewerChapters

/** A reading mode of the reader: the view it shows and the input it takes. */
interface BaseViewer {

    val view: View

    fun destroy() {}

    /** Shows the pages of the current chapter, with the way to its neighbours at both ends. */
    fun setChapters(chapters: ViewerChapters)

    fun moveToPage(page: ReaderPage)

    fun handleKeyEvent(event: KeyEvent): Boolean

    fun handleGenericMotionEvent(event: MotionEvent): Boolean
}
