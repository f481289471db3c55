/*
 * Lays a chapter's text out in pages of the reading view's size, with the reader's font size,
 * line spacing and font, in one column or, in the double-page mode, two.
 */
package com.jaldetec.book.provider

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.jaldetec.book.ReadBook
import com.jaldetec.config.NovelReaderFontRepository
import com.jaldetec.config.ReadBookConfig
import com.jaldetec.util.book.getPrefString
import splitties.init.appCtx

/** One page: its chapter's title, its text (in one or two columns), and where that text starts in the chapter. */
class TextPage(val title: String, val columns: List<String>, val start: Int) {
    val text: String get() = columns.joinToString("")
}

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

    /** The space between two columns, in pixels. */
    const val COLUMN_GAP = 32

    /** Two columns a page: always ("1"), or on a wide view ("2"). */
    val doublePage: Boolean
        get() = when (appCtx.getPrefString("doubleHorizontalPage")) {
            "1" -> true
            "2" -> viewWidth > viewHeight
            else -> false
        }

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
        upPaint()
        val columns = if (doublePage) 2 else 1
        val width = viewWidth.takeIf { it > 0 }?.let { (it - COLUMN_GAP * (columns - 1)) / columns } ?: (Int.MAX_VALUE / 2)
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, contentPaint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, ReadBookConfig.globalLineSpacing)
            .build()
        val lineHeight = layout.height.toFloat() / layout.lineCount.coerceAtLeast(1)
        val linesPerPage = if (viewHeight > 0) (viewHeight / lineHeight).toInt().coerceAtLeast(1) else layout.lineCount.coerceAtLeast(1)
        val blocks = (0 until layout.lineCount step linesPerPage).map { first ->
            layout.getLineStart(first) to layout.getLineEnd((first + linesPerPage - 1).coerceAtMost(layout.lineCount - 1))
        }
        val pages = blocks.chunked(columns).map { page ->
            TextPage(title, page.map { (start, end) -> text.substring(start, end) }, page.first().first)
        }
        return TextChapter(title, content, pages.ifEmpty { listOf(TextPage(title, listOf(""), 0)) })
    }

    private fun upPaint() {
        contentPaint.textSize = ReadBookConfig.globalTextSize * appCtx.resources.displayMetrics.scaledDensity
        contentPaint.typeface = NovelReaderFontRepository.loadTypeface()
    }
}
