/*
 * Drives the reader screen. init picks a chapter source from loaderSource, builds one
 * ChapterLoader, fetches the chapter list and loads the starting chapter, then jumps the activity
 * to the saved page. Every loaded chapter set goes out as ViewerChapters (current, previous, next)
 * through viewerChaptersRelay, and the activity receives it through setChapters. Paging and
 * navigation reuse getLoadObservable, and chapterSubscription holds the latest load so that
 * starting a new one cancels the old. The Flutter MethodChannel carries history uploads and
 * viewpoint requests, so setMethodChannel must run before init when the source is http or
 * comic_source.
 */
package com.jaldetec.reader

import com.jakewharton.rxrelay.BehaviorRelay
import android.util.Log
import android.widget.Toast
import com.jaldetec.MyApplication
import org.zaltenor.network.NetworkHelper
import org.zaltenor.ui.base.presenter.BasePresenter
import com.jaldetec.reader.loader.ChapterLoader
import com.jaldetec.reader.model.Chapter
import com.jaldetec.reader.model.ChapterViewpoint
import com.jaldetec.reader.model.ChapterViewpointImpl
import com.jaldetec.reader.model.InsertPage
import com.jaldetec.reader.model.Manga
import com.jaldetec.reader.model.ReaderChapter
import com.jaldetec.reader.model.ReaderPage
import com.jaldetec.reader.model.ViewerChapters
import com.jaldetec.reader.source.CatalogueSource
import org.zaltenor.data.cache.ChapterCache
import com.jaldetec.reader.source.ComicSourceReaderSource
import com.jaldetec.reader.source.HttpSource
import com.jaldetec.reader.source.LocalSource
import com.jaldetec.util.PreferencesHelper
import io.flutter.plugin.common.MethodChannel
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Keeps the activity itself and calls its methods straight from Rx callbacks, as well as through
 * subscribeFirst and add.
 */
class ReaderPresenter(private val activity: ReaderActivity) : BasePresenter<ReaderActivity>() {
    /**
     * manga, volume and source are set only inside init; a non-null manga is what needsInit treats
     * as already initialised.
     */
    var manga: Manga? = null
        private set
    var volume: String? = null
        private set
    var source: CatalogueSource? = null
        private set

    var readingModeType: Int = 0
    private var channel: MethodChannel? = null
    private var chapterLoader: ChapterLoader? = null
    /**
     * Holds the most recent chapter load; each new load unsubscribes the previous one before it
     * stores its own.
     */
    private var chapterSubscription: Subscription? = null

    val preferences: PreferencesHelper = MyApplication.getPrefHelper(activity)

    /**
     * -1 and an empty title act as "not set": init copies the initial values only in that case, so
     * an id or title assigned earlier is kept.
     */
    var chapterId = -1L
    var chapterTitle: String = ""
    var localFilePath: String = ""
    /**
     * Defaults to "http"; init overwrites it only when mangaSource is non-empty.
     */
    var loaderSource = "http"
    /**
     * One-based page number; moveToPageIndex is passed chapterPage - 1, so page 5 becomes index 4.
     */
    var chapterPage: Int = 1
    /**
     * Filled by the chapter-list fetch before any chapter load, because buildViewerChapters finds
     * the neighbours in this list.
     */
    var chapterList: List<ReaderChapter> = listOf()
        private set

    /**
     * Being a BehaviorRelay, it keeps the latest ViewerChapters, which currentChapter, the
     * navigation methods and markChapterLoaded read synchronously.
     */
    private val viewerChaptersRelay: BehaviorRelay<ViewerChapters> = BehaviorRelay.create()
    private val loadingRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    /**
     * Null until the first chapter load publishes to the relay.
     */
    val currentChapter: ReaderChapter?
        get() = viewerChaptersRelay.value?.currChapter

    val showStatus: Boolean
        get() = preferences.showStatus().get()

    val methodChannel: MethodChannel?
        get() = channel

    fun setMethodChannel(method: MethodChannel) {
        channel = method
    }

    fun needsInit(): Boolean {
        return manga == null
    }

    suspend fun init(
        manga: Manga,
        volume: String,
        filePath: String,
        initialChapterId: Long,
        initialChapterTitle: String,
        initialChapterPage: Int,
        mangaSource: String,
    ) {
        // A second call does nothing once manga is set, so the source, loader and relay
        // subscription are built only once.
        if (!needsInit()) return

        this.manga = manga
        this.volume = volume

        if (chapterId == -1L) {
            chapterId = initialChapterId
        }

        if (chapterTitle.isEmpty()) {
            chapterTitle = initialChapterTitle
        }

        if (filePath.isNotEmpty()) {
            localFilePath = filePath
        }

        if (mangaSource.isNotEmpty()) {
            loaderSource = mangaSource
        }

        // Unlike id and title, the page is always overwritten.
        chapterPage = initialChapterPage

        // Any loaderSource other than "http", "local" or "comic_source" gives null, and the source!! below then
        // throws. The http branch needs setMethodChannel to have been called first.
        source = when (loaderSource) {
            "http" -> HttpSource("Flutter", true, NetworkHelper(activity), channel!!)
            "local" -> LocalSource("Local", activity, manga, localFilePath)
            "comic_source" -> ComicSourceReaderSource(
                activity.intent.getLongExtra("sourceId", -1L), activity.intent.getStringExtra("sourceMangaUrl").orEmpty(),
                NetworkHelper(activity), channel!!,
            )
            else -> null
        }

        // All later loads go through this single loader.
        chapterLoader = ChapterLoader(activity, manga, source!!, ChapterCache(activity))

        // Hands the manga to the activity on the main thread; a failure is only logged.
        Observable.just(manga)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { item -> activity.setManga(item) },
                { error -> logSetMangaError(error) } // 使用小函数来记录错误
            )

        // Registered once because init runs only once. From then on every publish to the relay,
        // including the re-publish in markChapterLoaded, calls setChapters.
        viewerChaptersRelay.subscribe { chapters ->
            Log.d("ReaderPresenter", "Subscribed to viewerChaptersRelay, chapters: $chapters")
            activity.setChapters(chapters)
        }

        // Drops any load that is still running before the initial one starts.
        chapterSubscription?.unsubscribe()


        // Only these two source types start an initial chapter load here; any other source gets a
        // loader but no starting chapter.
        if (source is LocalSource) {
            extractedLocalManga(manga)
        } else if (source is HttpSource) {
            extractedHttpManga(manga)
        }
    }

    private fun logSetMangaError(error: Throwable) {
        Log.e("ReaderPresenter", "Set manga error: ${error.message}")
    }

    /**
     * Fetches the list, stores it in chapterList, loads the chapter whose id equals chapterId,
     * then moves to the saved page. An empty list or an id with no match ends the stream with no
     * page move.
     */
    private suspend fun extractedHttpManga(manga: Manga) {
        try {
            val chapterListObservable = (source as HttpSource).fetchChapterList(manga, (volume ?: ""), channel!!)
                .doOnNext { result -> chapterList = result }

            val chapterLoadObservable = chapterListObservable.flatMap { chapters ->
                when {
                    chapters.isEmpty() -> {
                        Log.e("ReaderPresenter", "Chapter list is empty")
                        Observable.empty<ViewerChapters>()
                    }
                    else -> {
                        // Matched by id; if ids repeat, the first match wins.
                        val selectedChapter = chapters.firstOrNull { it.chapter.chapter_id == chapterId }
                        if (selectedChapter != null) {
                            getLoadObservable(chapterLoader!!, selectedChapter)
                        } else {
                            Log.e("ReaderPresenter", "No chapter found for chapterId: $chapterId")
                            Observable.empty<ViewerChapters>()
                        }
                    }
                }
            }

            // The catch only sees exceptions thrown while the chain is built; errors inside the
            // stream go to logSubscribeFirstError.
            chapterSubscription = chapterLoadObservable
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { logHttpSubscribed() }
                .doOnNext { view ->
                    Log.d("ReaderPresenter", "doOnNext before subscribeFirst: ViewerChapters ${view.currChapter.chapter.chapter_id}")
                }
                .subscribe(
                    { view ->
                        Log.d("ReaderPresenter", "subscribeFirst onNext called, moving to page: $chapterPage")
                        activity.moveToPageIndex(chapterPage - 1)
                    },
                    { error -> logSubscribeFirstError(error) }
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as the http path, except the chapter is matched by title instead of id, ignoring
     * one leading underscore.
     */
    private suspend fun extractedLocalManga(manga: Manga) {
        try {
            val chapterListObservable = (source as LocalSource).fetchChapterList(manga, (volume ?: ""), channel!!)
                .doOnNext { result -> chapterList = result }

            val chapterLoadObservable = chapterListObservable.flatMap { chapters ->
                when {
                    chapters.isEmpty() -> {
                        Log.e("ReaderPresenter", "Chapter list is empty")
                        Observable.empty<ViewerChapters>()
                    }
                    else -> {
                        // For example, a stored title "_Vol1" matches a list title "Vol1".
                        val selectedChapter = chapters.firstOrNull { compareStringsIgnoringLeadingUnderscore(chapterTitle, it.chapter.chapter_title) }
                        if (selectedChapter != null) {
                            getLoadObservable(chapterLoader!!, selectedChapter)
                        } else {
                            Log.e("ReaderPresenter", "No chapter found for chapterId: $chapterId")
                            Observable.empty<ViewerChapters>()
                        }
                    }
                }
            }

            chapterSubscription = chapterLoadObservable
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { logLocalSubscribed() }
                .doOnNext { view ->
                    Log.d("ReaderPresenter", "doOnNext before subscribeFirst: ViewerChapters ${view.currChapter.chapter.chapter_id}")
                }
                .subscribe(
                    { view ->
                        Log.d("ReaderPresenter", "subscribeFirst onNext called, moving to page: $chapterPage")
                        activity.moveToPageIndex(chapterPage - 1)
                    },
                    { error -> logLocalSubscribeFirstError(error) }
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logHttpSubscribed() {
        Log.d("ReaderPresenter", "Subscribed to activeChapterSubscription")
    }

    private fun logLocalSubscribed() {
        Log.d("ReaderPresenter", "Subscribed to activeChapterSubscription")
    }

    private fun logSubscribeFirstError(error: Throwable) {
        Log.e("ReaderPresenter", "subscribeFirst onError: ${error.message}")
        // Lets the activity show that the starting chapter failed to load.
        activity.setInitialChapterError(error)
    }

    private fun logLocalSubscribeFirstError(error: Throwable) {
        Log.e("ReaderPresenter", "subscribeFirst onError: ${error.message}")
        activity.setInitialChapterError(error)
    }

    private fun markLoadingStarted() {
        loadingRelay.call(true)
    }

    private fun markLoadingFinished() {
        loadingRelay.call(false)
    }

    /**
     * Re-publishes the same ViewerChapters without a new ref, so subscribers redraw after a
     * background chapter load finishes.
     */
    private fun markChapterLoaded() {
        val currentChapters = viewerChaptersRelay.value
        if (currentChapters != null) {
            viewerChaptersRelay.call(currentChapters)
        }
    }

    /**
     * Always answers through callback: a null result is parsed as "[]", and a parse failure, an
     * error reply or notImplemented all give an empty list. If channel is null, callback is never
     * called.
     */
    private fun fetchViewpoints(mangaId: Long, chapterId: Long, callback: (List<ChapterViewpoint>) -> Unit) {
        val args = mapOf("comicId" to mangaId, "chapterId" to chapterId)
        channel?.invokeMethod("requestViewpoints", args, object : MethodChannel.Result {
            override fun success(result: Any?) {
                try {
                    val jsonString = result?.toString() ?: "[]"
                    val viewpoints = ChapterViewpointImpl.fromJson(jsonString)
                    callback(viewpoints)
                } catch (e: Exception) {
                    Log.d("ChatBottomSheet", "fetchViewpoints exception: ${e.message}")
                    callback(emptyList())
                }
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Log.d("ChatBottomSheet", "fetchViewpoints error: $errorMessage")
                callback(emptyList())
            }

            override fun notImplemented() {
                Log.d("ChatBottomSheet", "fetchViewpoints Method not implemented")
                callback(emptyList())
            }
        })
    }

    fun preloadViewpoints(chapter: ReaderChapter, callback: (List<ChapterViewpoint>) -> Unit) {
        // Both !! throw if init has not set manga or the chapter has no id.
        val mangaId = manga?.id!!
        val chapterId = chapter.chapter.chapter_id!!
        fetchViewpoints(mangaId, chapterId,callback)
    }

    /**
     * removePrefix strips at most one underscore, so "__a" and "a" compare as "_a" against "a" and
     * do not match.
     */
    fun compareStringsIgnoringLeadingUnderscore(str1: String, str2: String): Boolean {
        val cleanedStr1 = str1.removePrefix("_")
        val cleanedStr2 = str2.removePrefix("_")
        return cleanedStr1 == cleanedStr2
    }

    /**
     * Loads the chapter and builds its ViewerChapters on the io scheduler, then publishes on the
     * main thread. ref on the new set comes before unref on the old, so a chapter that appears in
     * both keeps a reference across the swap. Errors are logged and still passed downstream.
     */
    fun getLoadObservable(loader: ChapterLoader, chapter: ReaderChapter): Observable<ViewerChapters> {
        return loader.loadChapter(chapter)
            .andThen(Observable.fromCallable { buildViewerChapters(chapter) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { newChapters ->
                val oldChapters = viewerChaptersRelay.value
                newChapters.ref()
                oldChapters?.unref()
                viewerChaptersRelay.call(newChapters)
            }
            .doOnError { error ->
                Log.e("ReaderPresenter", "Error in getLoadObservable: ${error.message}")
            }
    }

    fun bookmarkCurrentChapter(bookmarked: Boolean) {
        val chapter = currentChapter?.chapter ?: return
    }

    /**
     * The neighbours come from the position in chapterList. For index 1 in a three-item list, prev
     * is item 0 and next is item 2. If the chapter is missing, the index is -1, so prev is null
     * and next is item 0. With no pages, the exception makes the whole load observable fail.
     */
    private fun buildViewerChapters(chapter: ReaderChapter): ViewerChapters {
        val selectedChapterIndex = chapterList.indexOfFirst { it.chapter.chapter_id == chapter.chapter.chapter_id }
        Log.d("Debug","加载章节：${chapter.chapter.comic_id} ${chapter.chapter.chapter_id}")

        if (chapter.pages.isNullOrEmpty()) {
            throw Exception("No pages loaded for chapter ${chapter.chapter.chapter_id}")
        }
        return ViewerChapters(
            currChapter = chapter,
            prevChapter = chapterList.getOrNull(selectedChapterIndex - 1),
            nextChapter = chapterList.getOrNull(selectedChapterIndex + 1),
        )
    }


    /**
     * Ordering depends only on chapter_order; descending just swaps the operands.
     */
    fun getChapterSort(manga: Manga, sortDescending: Boolean): (Chapter, Chapter) -> Int {
        return when {
            !sortDescending -> { c1, c2 -> c1.chapter_order.compareTo(c2.chapter_order) }
            else -> { c1, c2 -> c2.chapter_order.compareTo(c1.chapter_order) }
        }
    }

    /**
     * Returns the stored default reading mode as an Int.
     */
    fun getMangaReadingMode(resolveDefault: Boolean = true): Int {
        return preferences.defaultReadingMode().toInt()
    }

    /**
     * The neighbour comes from the current relay value; with no next chapter, only a toast is
     * shown.
     */
    fun loadNextChapter() {
        val nextChapter = viewerChaptersRelay.value?.nextChapter
        if (nextChapter != null) {
            loadAdjacent(nextChapter)
        } else {
            Toast.makeText(activity, "已到达最新一话，无法继续向后翻页。", Toast.LENGTH_SHORT).show()
        }
    }

    fun loadPreviousChapter() {
        val prevChapter = viewerChaptersRelay.value?.prevChapter
        if (prevChapter != null) {
            loadAdjacent(prevChapter)
        } else {
            Toast.makeText(activity, "已到达第一话，无法继续向前翻页。", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns quietly before init, while no loader exists. loadingRelay is true from subscribe
     * until unsubscribe, and success moves to index 0, the first page of the new chapter.
     */
    fun loadAdjacent(chapter: ReaderChapter) {
        val loader = chapterLoader ?: return
        chapterSubscription?.unsubscribe()
        chapterSubscription = getLoadObservable(loader, chapter)
            .doOnSubscribe { markLoadingStarted() }
            .doOnUnsubscribe { markLoadingFinished() }
            .subscribeFirst(
                { view, _ ->
                    view.moveToPageIndex(0)
                },
                { view, error ->
                    view.setInitialChapterError(error)
                }
            )
    }

    /**
     * The save runs before the close.
     */
    fun onChapterLeft(fromChapter: ReaderChapter) {
        onChapterSaved(fromChapter)
        onChapterClosed(fromChapter)
    }

    /**
     * Used when paging crosses into another chapter. Errors are swallowed with no page move. The
     * subscription is added to the presenter and also kept in chapterSubscription, so the next
     * load cancels it.
     */
    fun loadNewChapter(chapter: ReaderChapter) {
        val loader = chapterLoader ?: return
        chapterSubscription?.unsubscribe()
        val subscription = getLoadObservable(loader, chapter)
            .toCompletable()
            .onErrorComplete()
            .subscribe()
        add(subscription)
        chapterSubscription = subscription
    }

    fun onChapterClosed(chapter: ReaderChapter) {}

    fun onChapterSaved(chapter: ReaderChapter) {}

    /**
     * Only chapters in Wait or Error state are loaded, so chapters in any other state are skipped.
     * A completed load re-publishes the relay, and errors are swallowed.
     */
    fun loadChapterIfNeeded(chapter: ReaderChapter) {
        if (chapter.state is ReaderChapter.State.Wait || chapter.state is ReaderChapter.State.Error) {
            val loader = chapterLoader ?: return
            add(loader.loadChapter(chapter)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted { markChapterLoaded() }
                .onErrorComplete()
                .subscribe())
        }
    }

    fun preloadChapter(chapter: ReaderChapter) {
        loadChapterIfNeeded(chapter)
    }

    /**
     * Does nothing until a chapter has been published. InsertPage returns before the last-page and
     * history handling.
     */
    fun onPageSelected(page: ReaderPage) {
        val currentChapters = viewerChaptersRelay.value ?: return
        val selectedChapter = page.chapter

        if (page is InsertPage) return

        val pages = selectedChapter.pages
        // A chapter with 20 pages counts index 19 as its last page.
        if (pages != null && pages.lastIndex == page.index) {
            onLastPageSelected(selectedChapter)
        }

        // If the page belongs to a different chapter than the current one, the old chapter is left
        // and the page's chapter becomes the new current chapter.
        if (selectedChapter != currentChapters.currChapter) {
            onChapterLeft(currentChapters.currChapter)
            loadNewChapter(selectedChapter)
        }
        uploadHistory(selectedChapter, page)
    }

    fun onSaveInstanceStateNonConfigurationChange() {
        val chapter = currentChapter ?: return
        onChapterSaved(chapter)
    }

    /**
     * Fire-and-forget, with no result callback. The page is sent one-based, so index 0 is sent as
     * 1, and the manga fields are null before init.
     */
    fun uploadHistory(readerChapter: ReaderChapter, readerPage: ReaderPage) {
        val chapter = readerChapter.chapter
        val args = mapOf(
            "comicId" to manga?.id,
            "comicTitle" to manga?.title,
            "chapterId" to chapter.chapter_id,
            "chapterName" to chapter.chapter_title,
            "page" to readerPage.index + 1
        )
        channel?.invokeMethod("uploadComicHistory", args)
    }

    fun onLastPageSelected(readerChapter: ReaderChapter) {

    }

    /**
     * Returns before init. Otherwise it stores the mode as a Long in the direction preference,
     * then after 250 ms on the main thread sends manga and chapters to the activity again,
     * skipping that if no chapter has been published.
     */
    fun setMangaReadingMode(modeType: Int) {
        val manga = manga ?: return
        readingModeType = modeType
        preferences.direction().set(modeType.toLong())

        Observable.timer(250, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .doOnSubscribe { logTimerSubscribed() }
            .subscribe(
                {
                    val chapters = viewerChaptersRelay.value ?: return@subscribe
                    if (activity != null) {
                        activity.setManga(manga)
                        activity.setChapters(chapters)
                    } else {
                        Log.e("Presenter", "View is null")
                    }
                },
                { error -> logTimerError(error) }
            )
    }

    private fun logTimerSubscribed() {
        Log.d("Presenter", "Timer subscribed")
    }

    private fun logTimerError(error: Throwable) {
        Log.e("Presenter", "Timer error", error)
    }
}
