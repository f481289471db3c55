/*
 * The novel reader's page: the chapter title and the text of the page on screen (two columns in
 * the double-page mode), in the reading style's colours. A tap turns the page (left or top third back, right or bottom third on; top and
 * bottom in the scrolling mode) or, in the middle, shows the menu.
 */
package com.jaldetec.book.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldetec.book.ReadBook
import com.jaldetec.book.ReadBookActivity
import com.jaldetec.book.provider.ChapterProvider
import com.jaldetec.config.ReadBookConfig

class ReadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /** The page-turn mode: 0 cover, 1 slide, 2 simulation, 3 scroll, 4 none. */
    var pageAnim = 0

    val titleView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f) }
    val contentView = TextView(context).apply { includeFontPadding = false }
    /** The second column of a double page. */
    val secondColumnView = TextView(context).apply { includeFontPadding = false }
    private val columns = LinearLayout(context)

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        columns.addView(contentView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        columns.addView(secondColumnView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply { marginStart = ChapterProvider.COLUMN_GAP })
        addView(columns, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        upStyle()
    }

    /** Takes the reading style's colours. */
    fun upStyle() {
        val config = ReadBookConfig.durConfig
        setBackgroundColor(runCatching { Color.parseColor(config.curBgStr()) }.getOrDefault(Color.WHITE))
        contentView.setTextColor(config.curTextColor())
        secondColumnView.setTextColor(config.curTextColor())
        titleView.setTextColor(config.curTextColor())
    }

    /** Shows the page reading stands at. */
    fun upContent() {
        val page = ReadBook.curTextChapter?.getPage(ReadBook.durPageIndex)
        titleView.text = page?.title
        for ((index, column) in listOf(contentView, secondColumnView).withIndex()) {
            column.typeface = ChapterProvider.contentPaint.typeface
            column.setTextSize(TypedValue.COMPLEX_UNIT_PX, ChapterProvider.contentPaint.textSize)
            column.setLineSpacing(0f, ReadBookConfig.globalLineSpacing)
            column.text = page?.columns?.getOrNull(index)
        }
        secondColumnView.visibility = if (ChapterProvider.doublePage) VISIBLE else GONE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        post { ChapterProvider.upViewSize(columns.width, columns.height) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val third = if (pageAnim == 3) event.y * 3 / height else event.x * 3 / width
            when {
                third < 1 -> ReadBook.moveToPrevPage()
                third >= 2 -> ReadBook.moveToNextPage()
                else -> (context as? ReadBookActivity)?.showMenu()
            }
        }
        return true
    }
}
