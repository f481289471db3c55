/*
 * The novel reader: opened with a book's link and name (extras "bookUrl", "novelName"), it gets
 * the book from the Flutter side and shows its current chapter page by page, with the menu over
 * it. The volume keys turn pages when the settings say so.
 */
package com.jaldetec.book

import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.jaldetec.book.provider.BookService
import com.jaldetec.book.provider.ChapterProvider
import com.jaldetec.book.view.ReadMenu
import com.jaldetec.config.PageAnimConfig
import com.jaldetec.config.ReadBookConfig
import com.jaldetec.databinding.ActivityBookReadBinding
import com.jaldetec.util.book.getPrefBoolean
import com.jaldetec.util.book.invisible
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

class ReadBookActivity : BaseReadBookActivity(), ReadMenu.CallBack, ReadBook.CallBack {
    lateinit var binding: ActivityBookReadBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookReadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.readMenu.invisible()
        ReadBook.callBack = this
        // The posters' codes: 8, the size, spacing or font changed (lay the page out again); 5, reload the chapter.
        LiveEventBus.get<Any>("upConfig").observe(this) { codes ->
            binding.readView.upStyle()
            upSystemUiVisibility()
            if (8 in codes as List<*>) ChapterProvider.upLayout()
            if (5 in codes) ReadBook.loadContent(false)
        }
        val bookUrl = intent.getStringExtra("bookUrl") ?: return finish()
        lifecycleScope.launch {
            val book = BookService.getBook(bookUrl, intent.getStringExtra("novelName").orEmpty())
            if (book == null || book.chapters.isEmpty()) {
                Toast.makeText(this@ReadBookActivity, "书籍加载失败", Toast.LENGTH_SHORT).show()
                finish()
                return@launch
            }
            PageAnimConfig.initBookPageAnim(book)
            ReadBook.resetData(book)
            upPageAnim()
        }
    }

    override fun onDestroy() {
        if (ReadBook.callBack === this) ReadBook.callBack = null
        if (isFinishing) ReadBook.saveReadingRecord()
        super.onDestroy()
    }

    fun showMenu() = binding.readMenu.runMenuIn()

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val forward = event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
        if ((forward || event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) && getPrefBoolean("volumeKeyPage")) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (forward) ReadBook.moveToNextPage() else ReadBook.moveToPrevPage()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun upContent() {
        binding.readView.upContent()
        binding.readMenu.upBookView()
    }

    override fun upPageAnim() {
        binding.readView.pageAnim = PageAnimConfig.getPageAnim(ReadBook.book)
    }

    override fun skipToChapter(index: Int) = ReadBook.skipToChapter(index)

    override fun onClickReadAloud() = binding.readMenu.showAudioBookBottomSheet()

    override fun showReadAloudDialog() = binding.readMenu.showAudioBookBottomSheet()

    /** The status bar shows with the menu, or when the settings don't hide it. */
    override fun upSystemUiVisibility() {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (ReadBookConfig.hideStatusBar && !binding.readMenu.isShown) controller?.hide(WindowInsetsCompat.Type.statusBars())
        else controller?.show(WindowInsetsCompat.Type.statusBars())
    }

    override fun onMenuShow() {}

    override fun onMenuHide() {}

    /** The chapters by name; one picked is opened. */
    override fun openChapterList() {
        val chapters = ReadBook.book?.chapters ?: return
        AlertDialog.Builder(this)
            .setItems(chapters.map { it.chapterName }.toTypedArray()) { _, which -> skipToChapter(which) }
            .show()
    }

    override fun showReadStyle() = binding.readMenu.showSettingsPanel()

    override fun showBottomSetting() = binding.readMenu.showSettingsPanel()

    override fun onReadingModeChanged(mode: Int) = upPageAnim()
}
