/*
 * The novel being read: the book, the chapter on screen laid out in pages, and where reading
 * stands. Chapters come from BookService (the Flutter side); the screen hears of changes through
 * callBack. Bookmark state follows the page on screen.
 */
package com.jaldetec.book

import com.jaldetec.book.model.Book
import com.jaldetec.book.provider.BookService
import com.jaldetec.book.provider.ChapterProvider
import com.jaldetec.book.provider.TextChapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import splitties.init.appCtx

object ReadBook {
    /** The screen showing the book. */
    interface CallBack {
        fun upContent()

        fun upPageAnim()
    }

    private val scope = MainScope()
    private var loading: Job? = null
    private var chapterStart = 0L

    var book: Book? = null
    var callBack: CallBack? = null
    var isBookMarked = false
    var durChapterIndex = 0
    var durPageIndex = 0
    var curTextChapter: TextChapter? = null
        private set

    /** A book from the Flutter side has no local file. */
    val isLocalBook: Boolean get() = false

    /** Where the page on screen starts in its chapter's text. */
    val durChapterPos: Int get() = curTextChapter?.getPage(durPageIndex)?.start ?: 0

    val simulatedChapterSize: Int get() = book?.let { BookService.getChapterCount(it) } ?: 0

    /** Opens [book] at its reading position. */
    fun resetData(book: Book) {
        this.book = book
        chapterStart = System.currentTimeMillis()
        durChapterIndex = book.durChapterIndex
        durPageIndex = 0
        curTextChapter = null
        loadContent(false)
    }

    /** Loads the current chapter and lays it out again; the page stays unless [resetPageOffset]. */
    fun loadContent(resetPageOffset: Boolean) {
        val book = book ?: return
        val chapter = BookService.getChapter(book, durChapterIndex) ?: return
        loading?.cancel()
        loading = scope.launch {
            val text = BookService.getChapterContent(book.bookUrl, book.name, chapter)
            if (resetPageOffset) durPageIndex = 0
            curTextChapter = ChapterProvider.layout(chapter.title, text).also {
                durPageIndex = durPageIndex.coerceIn(0, it.pageSize - 1)
            }
            book.durChapterIndex = durChapterIndex
            upBookmark()
            callBack?.upContent()
        }
    }

    /** Lays the chapter on screen out again (a new size, font or spacing), keeping its text and the page's start. */
    fun upLayout() {
        val chapter = curTextChapter ?: return
        val pos = durChapterPos
        curTextChapter = ChapterProvider.layout(chapter.title, chapter.text).also {
            durPageIndex = (0 until it.pageSize).last { index -> it.getPage(index)!!.start <= pos }
        }
        callBack?.upContent()
    }

    fun moveToNextChapter(upContent: Boolean): Boolean {
        if (durChapterIndex >= simulatedChapterSize - 1) return false
        saveReadingRecord()
        durChapterIndex++
        durPageIndex = 0
        if (upContent) loadContent(true)
        return true
    }

    fun moveToPrevChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        if (durChapterIndex <= 0) return false
        saveReadingRecord()
        durChapterIndex--
        durPageIndex = if (toLast) Int.MAX_VALUE else 0
        if (upContent) loadContent(false)
        return true
    }

    fun skipToChapter(index: Int) {
        if (index !in 0 until simulatedChapterSize) return
        saveReadingRecord()
        durChapterIndex = index
        durPageIndex = 0
        loadContent(true)
    }

    fun skipToPage(index: Int) {
        val chapter = curTextChapter ?: return
        durPageIndex = index.coerceIn(0, chapter.pageSize - 1)
        upBookmark()
        callBack?.upContent()
    }

    /** The next page, or the next chapter's first. */
    fun moveToNextPage(): Boolean {
        val chapter = curTextChapter ?: return false
        if (durPageIndex < chapter.pageSize - 1) {
            skipToPage(durPageIndex + 1)
            return true
        }
        return moveToNextChapter(true)
    }

    /** The page before, or the previous chapter's last. */
    fun moveToPrevPage(): Boolean {
        if (curTextChapter == null) return false
        if (durPageIndex > 0) {
            skipToPage(durPageIndex - 1)
            return true
        }
        return moveToPrevChapter(true)
    }

    /** Hands the chapter being left, with the seconds spent in it, to the Flutter side's reading records. */
    fun saveReadingRecord() {
        val book = book ?: return
        val chapter = book.chapters.getOrNull(durChapterIndex) ?: return
        val index = durChapterIndex
        val seconds = ((System.currentTimeMillis() - chapterStart) / 1000).toInt()
        chapterStart = System.currentTimeMillis()
        scope.launch {
            BookService.saveReadingRecord(
                book.bookUrl.substringAfterLast('/').toIntOrNull() ?: 0, chapter.chapterId, index, book.totalChapterNum,
                book.name, book.coverUrl.orEmpty(), chapter.chapterName, chapter.volumeId, chapter.volumeName, seconds,
            )
        }
    }

    /** Starts reading the chapter on screen aloud from [startPos], or pauses. */
    fun readAloud(play: Boolean, startPos: Int) {
        val chapter = curTextChapter ?: return
        if (play) ReadAloud.play(appCtx, chapter.text, startPos) else ReadAloud.pause(appCtx)
    }

    /** Asks the Flutter side whether the page on screen holds a bookmark. */
    private fun upBookmark() {
        val book = book ?: return
        val chapterIndex = durChapterIndex
        val chapterPos = durChapterPos
        scope.launch {
            isBookMarked = BookService.isBookMarkByChapter(book.name, book.bookAuthor, chapterIndex, chapterPos) == true
        }
    }
}
