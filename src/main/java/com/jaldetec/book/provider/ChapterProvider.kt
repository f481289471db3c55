/*
 * Lays a chapter's text out in pages of the reading view's size, with the reader's font size,
 * line spacing and font.
 */
package com.jaldetec.book.provider

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.jaldetec.book.ReadBook
import com.jaldetec.config.NovelReaderFontRepository
import com.jaldetec.config.ReadBookConfig
import splitties.init.appCtx

/** One page: its chapter's title, its text, and where that text starts in the chapter. */
class TextPage(val title: String, val text: String, val start: Int)

/** A chapter laid out in pages. */
class TextChapter(val title: String, val text: String, private val pages: List<TextPage>) {
    val pageSize: Int get() = pages.size

    fun getPage(index: Int): TextPage? = pages.getOrNull(index)
}

object ChapterProvider {
    var viewWidth = 0
        private set
    var viewHeight = 0
        private set

    /** The paint the pages are laid out and drawn with. */
    val contentPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    /** The reading view's size changed. */
    fun upViewSize(width: Int, height: Int) {
        if (width == viewWidth && height == viewHeight) return
        viewWidth = width
        viewHeight = height
        upLayout()
    }

    /** Takes the font size, spacing and font now set, and lays the chapter on screen out again. */
    fun upLayout() {
        upPaint()
        ReadBook.upLayout()
    }

    fun layout(title: String, content: String): TextChapter {
        val text = content.trim()
        if (contentPaint.textSize == 0f) upPaint()
        val width = viewWidth.takeIf { it > 0 } ?: Int.MAX_VALUE / 2
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, contentPaint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, ReadBookConfig.globalLineSpacing)
            .build()
        val lineHeight = layout.height.toFloat() / layout.lineCount.coerceAtLeast(1)
        val linesPerPage = if (viewHeight > 0) (viewHeight / lineHeight).toInt().coerceAtLeast(1) else layout.lineCount
        val pages = (0 until layout.lineCount step linesPerPage.coerceAtLeast(1)).map { first ->
            val start = layout.getLineStart(first)
            val end = layout.getLineEnd((first + linesPerPage - 1).coerceAtMost(layout.lineCount - 1))
            TextPage(title, text.substring(start, end), start)
        }
        return TextChapter(title, content, pages.ifEmpty { listOf(TextPage(title, "", 0)) })
    }

    private fun upPaint() {
        contentPaint.textSize = ReadBookConfig.globalTextSize * appCtx.resources.displayMetrics.scaledDensity
        contentPaint.typeface = NovelReaderFontRepository.loadTypeface()
    }
}
