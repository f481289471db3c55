package com.jaldetec.book

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.core.view.children
import androidx.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
import com.jaldetec.R
import com.jaldetec.ServerTest
import com.jaldetec.config.NovelReaderFontRepository
import com.jaldetec.config.NovelReaderSettingsCoordinator
import com.jaldetec.latestToast
import com.jaldetec.widget.ButtonProgressBar
import io.flutter.plugin.common.DartSide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReadBookTest : ServerTest() {

    /** The reader's settings live on in the process: each test starts from the cover mode and size 20. */
    @Before
    fun defaultSettings() {
        // Later checks, such as pageAnim 3 after a reopen, rely on each test starting from mode 0
        // and size 20.
        NovelReaderSettingsCoordinator.setPageAnimMode(0)
        NovelReaderSettingsCoordinator.setFontSize(20)
    }

    /**
     * setup().visible() attaches and lays out the window, so readView has the width and height
     * that tap scales by.
     */
    private fun open() = Robolectric.buildActivity(
        ReadBookActivity::class.java,
        Intent(app, ReadBookActivity::class.java).putExtra("bookUrl", "novel://1").putExtra("novelName", "山中来信"),
    ).setup().visible().get()

    /** A tap on the page at the point given in fractions of its size. */
    private fun tap(reader: ReadBookActivity, x: Float, y: Float) {
        val view = reader.binding.readView
        val time = SystemClock.uptimeMillis()
        // DOWN and UP share one time and one point, so the page sees a tap rather than a swipe or
        // a long press.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The fractions become pixels: on a view 1080 wide, x = 0.9 gives 972.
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
        // More than one page is needed so that a tap toward the next page stays inside the first
        // chapter.
        val pages = ReadBook.curTextChapter!!.pageSize
        assertTrue(pages > 1)

        // A tap on the right edge turns forward, one on the left edge turns back, and one in the
        // middle (below) opens the menu.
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
        val seek = menu.binding.seekReadPage
        val last = ReadBook.curTextChapter!!.pageSize - 1
        // The bar's range is the page index, so a chapter of 5 pages gives a max of 4.
        assertEquals(last, seek.max)
        seek.progress = last
        // Setting progress alone does not turn the page; the listener's stop-tracking callback
        // does.
        shadowOf(seek).onSeekBarChangeListener.onStopTrackingTouch(seek)
        assertEquals(last, ReadBook.durPageIndex)
        assertEquals(ReadBook.curTextChapter!!.getPage(last)!!.text, page.contentView.text.toString())

        menu.binding.btnBookmark.performClick()
        waitFor { server.bookmarks.isNotEmpty() }
        // The server keeps the chapter index as a string, and it is "1" because the second chapter
        // is open.
        assertEquals("1", server.bookmarks.single()["chapterIndex"])
        assertTrue(ReadBook.isBookMarked)
        // Removing asks first.
        menu.binding.btnBookmark.performClick()
        // The second click only opens a confirmation, so the mark stays until yes is pressed.
        assertTrue(ReadBook.isBookMarked)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { server.bookmarks.isEmpty() }
        assertTrue(server.bookmarks.isEmpty())
        assertFalse(ReadBook.isBookMarked)

        // The catalog opens once the menu has slid away; a chapter picked there opens.
        menu.binding.llCatalog.performClick()
        // The catalog dialog appears only after the menu has finished sliding out, so the test
        // waits for a dialog other than the confirmation.
        waitFor { ShadowDialog.getLatestDialog() !== confirm }
        // Item 2 is the third chapter.
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(2)
        waitFor { page.titleView.text == "第三章 回信" }
        assertEquals("第三章 回信", page.titleView.text)

        // In the chapter mode a seek asks first, and yes opens the chapter.
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // In the chapter mode the bar moves between chapters: progress 0 asks for the first
        // chapter, and the index stays at 2 until the dialog is confirmed.
        prefs.edit().putString("progressBarBehavior", "chapter").commit()
        seek.progress = 0
        shadowOf(seek).onSeekBarChangeListener.onStopTrackingTouch(seek)
        assertEquals(2, ReadBook.durChapterIndex)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { page.titleView.text == "第一章 来信" }
        assertEquals(0, ReadBook.durChapterIndex)
        prefs.edit().remove("progressBarBehavior").commit()
    }

    /** Text is measured by its font only in the native graphics mode. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLargerSizeShowsLessTextAlsoInTheNextChapterAndLeavingSavesTheReadingRecords() {
        // The records collect across tests in the process, so the count below holds only from
        // empty.
        DartSide.readingRecords.clear()
        // The controller is kept so that the lifecycle can be driven all the way to destroy.
        val controller = Robolectric.buildActivity(
            ReadBookActivity::class.java,
            Intent(app, ReadBookActivity::class.java).putExtra("bookUrl", "novel://1").putExtra("novelName", "山中来信"),
        ).setup().visible()
        val page = controller.get().binding.readView
        waitFor { page.contentView.text.isNotEmpty() }
        val before = page.contentView.text.length
        NovelReaderSettingsCoordinator.setFontSize(30)
        // Going from size 20 to 30 fits fewer characters on the first page, which still starts at
        // the chapter's opening.
        waitFor { page.contentView.text.length < before }
        assertTrue(page.contentView.text.startsWith("第一章 来信，第1段。"))
        assertTrue(page.contentView.text.length < before)
        controller.get().binding.readMenu.binding.tvNext.performClick()
        waitFor { page.titleView.text == "第二章 山路" }
        // The next chapter is laid out at the new size as well.
        assertTrue(page.contentView.text.length < before)

        controller.get().finish()
        // finish() alone does not run the lifecycle under Robolectric; pausing, stopping and
        // destroying leads to one record per chapter read, in order: 0 and then 1.
        controller.pause().stop().destroy()
        waitFor { DartSide.readingRecords.size == 2 }
        assertEquals(listOf(0, 1), DartSide.readingRecords.map { (it as Map<*, *>)["index"] })
    }

    @Test
    fun readAloudRefusesTheNextParagraphUntilItPlays() {
        val reader = open()
        waitFor { reader.binding.readView.contentView.text.isNotEmpty() }
        reader.binding.readMenu.showAudioBookBottomSheet()
        // The sheet's fragment is added asynchronously, so its view is waited for.
        waitFor { reader.supportFragmentManager.findFragmentByTag("AudioBookBottomSheet")?.view != null }
        val sheet = reader.supportFragmentManager.findFragmentByTag("AudioBookBottomSheet")!!.requireView()
        sheet.findViewById<View>(R.id.btn_next_paragraph).performClick()
        // Until read-aloud is playing, the next-paragraph button only shows this toast.
        assertEquals("请先开始朗读", latestToast())
    }

    /** The font button named [name] in the font panel, once its list has loaded. */
    private fun fontButton(root: View, name: String): ButtonProgressBar? = when {
        root is ButtonProgressBar && root.text == name -> root
        // A depth-first search that returns the first match; null while the font list has not
        // loaded yet.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { fontButton(root.getChildAt(it), name) }
        else -> null
    }

    @Test
    fun fontPanelDownloadsAFontAndFlipModeAndSizeOutliveAReopen() {
        val reader = open()
        waitFor { reader.binding.readView.contentView.text.isNotEmpty() }
        val menu = reader.binding.readMenu
        tap(reader, 0.5f, 0.5f)
        menu.binding.llFont.performClick()
        val fonts = menu.findViewById<View>(R.id.font_settings_panel)
        waitFor { fontButton(fonts, "霞鹜文楷") != null }
        fontButton(fonts, "霞鹜文楷")!!.performClick()
        // The selection changes only after the download, and the file then lies under
        // filesDir/fonts.
        waitFor { NovelReaderFontRepository.getSelection().fontId == "xiawu_wenkai" }
        assertEquals("xiawu_wenkai", NovelReaderFontRepository.getSelection().fontId)
        assertTrue(File(app.filesDir, "fonts/xiawu_wenkai.ttf").length() > 0)

        val size = fonts.findViewById<SeekBar>(R.id.font_size_seekbar)
        // The bar's progress is stored directly as the size: 26 is read back as readTextSize 26
        // after the reopen.
        size.progress = 26
        shadowOf(size).onSeekBarChangeListener.onStopTrackingTouch(size)
        menu.binding.llSetting.performClick()
        // The fourth style, 夜间, darkens the page and goes to the Flutter side.
        menu.findViewById<ViewGroup>(R.id.theme_selection_container).getChildAt(3).performClick()
        waitFor { (reader.binding.readView.background as ColorDrawable).color == Color.parseColor("#3B3A39") }
        assertEquals(Color.parseColor("#3B3A39"), (reader.binding.readView.background as ColorDrawable).color)
        // The theme index also reaches the Flutter side's preferences, under the "flutter."
        // prefix.
        assertEquals(3, DartSide.prefs["flutter.NovelReaderTheme"])
        menu.findViewById<View>(R.id.btn_flip_page_container).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val scroll = popup.menu.children.single { it.title == "上下滚动" }
        // The popup's listener is called directly with the matching item, because Robolectric does
        // not click popup items.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(scroll)
        menu.findViewById<CompoundButton>(R.id.volume_key_page).isChecked = true
        // The activity is finished and a new one is opened, so every setting checked after this
        // point must come from storage.
        reader.finish()

        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals(26, prefs.getInt("readTextSize", 0))
        val again = open()
        waitFor { again.binding.readView.contentView.text.isNotEmpty() }
        // Mode 3 is the scrolling mode picked from the popup, so it lasts beyond the reopen, while
        // the size check above reads the preferences.
        assertEquals(3, again.binding.readView.pageAnim)
        // In the scrolling mode the page's bottom third turns the page.
        tap(again, 0.5f, 0.9f)
        // Starting from page 0, a tap near the bottom moves to page 1, and volume up then goes
        // back to 0.
        assertEquals(1, ReadBook.durPageIndex)
        // The volume keys turn pages, as the settings panel switched on.
        again.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        assertEquals(0, ReadBook.durPageIndex)

        // Double pages: the page shows a second column.
        again.binding.readMenu.showSettingsPanel()
        again.binding.readMenu.findViewById<View>(R.id.double_page_mode_container).performClick()
        val pages = ShadowPopupMenu.getLatestPopupMenu()
        // The double-page choice also goes through a popup, which is answered in the same way as
        // the scroll mode.
        shadowOf(pages).onMenuItemClickListener.onMenuItemClick(pages.menu.children.single { it.title == "全局双页" })
        val second = again.binding.readView.secondColumnView
        // The second column fills asynchronously after the new layout.
        waitFor { second.isShown && second.text.isNotEmpty() }
        assertTrue(second.isShown && second.text.isNotEmpty())
    }
}
