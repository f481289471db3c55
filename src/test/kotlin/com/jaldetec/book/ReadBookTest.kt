package com.jaldetec.book

import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jaldetec.R
import com.jaldetec.ServerTest
import com.jaldetec.latestToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReadBookTest : ServerTest() {

    private fun open() = Robolectric.buildActivity(
        ReadBookActivity::class.java,
        Intent(app, ReadBookActivity::class.java).putExtra("bookUrl", "novel://1").putExtra("novelName", "山中来信"),
    ).setup().visible().get()

    /** A tap on the page at the point given in fractions of its size. */
    private fun tap(reader: ReadBookActivity, x: Float, y: Float) {
        val view = reader.binding.readView
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x * view.width, y * view.height, 0))
        }
    }

    @Test
    fun readsANovelPageByPageIntoTheNextChapterAndKeepsABookmark() {
        val reader = open()
        val page = reader.binding.readView
        waitFor { page.contentView.text.isNotEmpty() }
        assertEquals("第一章 来信", page.titleView.text)
        assertTrue(page.contentView.text.startsWith("第一章 来信，第1段。"))
        val firstPage = page.contentView.text.toString()
        val pages = ReadBook.curTextChapter!!.pageSize
        assertTrue(pages > 1)

        tap(reader, 0.9f, 0.5f)
        assertEquals(1, ReadBook.durPageIndex)
        assertTrue(page.contentView.text.toString() != firstPage)
        tap(reader, 0.1f, 0.5f)
        assertEquals(firstPage, page.contentView.text.toString())

        val menu = reader.binding.readMenu
        tap(reader, 0.5f, 0.5f)
        assertTrue(menu.isShown)
        menu.binding.tvNext.performClick()
        waitFor { page.titleView.text == "第二章 山路" }
        assertEquals("第二章 山路", page.titleView.text)
        assertEquals(1, ReadBook.durChapterIndex)

        menu.binding.btnBookmark.performClick()
        waitFor { server.bookmarks.isNotEmpty() }
        assertEquals("1", server.bookmarks.single()["chapterIndex"])
        assertTrue(ReadBook.isBookMarked)
        // Removing asks first.
        menu.binding.btnBookmark.performClick()
        assertTrue(ReadBook.isBookMarked)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { server.bookmarks.isEmpty() }
        assertTrue(server.bookmarks.isEmpty())
        assertFalse(ReadBook.isBookMarked)
    }

    @Test
    fun readAloudRefusesTheNextParagraphUntilItPlays() {
        val reader = open()
        waitFor { reader.binding.readView.contentView.text.isNotEmpty() }
        reader.binding.readMenu.showAudioBookBottomSheet()
        waitFor { reader.supportFragmentManager.findFragmentByTag("AudioBookBottomSheet")?.view != null }
        val sheet = reader.supportFragmentManager.findFragmentByTag("AudioBookBottomSheet")!!.requireView()
        sheet.findViewById<View>(R.id.btn_next_paragraph).performClick()
        assertEquals("请先开始朗读", latestToast())
    }
}
