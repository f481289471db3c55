/*
 * Turns a chapter into its list of pages and records every step in the chapter's state.
 * loadChapter picks a page loader from the kind of source, stores it on the chapter, takes the
 * first page list it emits and ties each page back to the chapter. The state goes Loading, then
 * Loaded or Error.
 */
package com.jaldetec.reader.loader

import android.content.Context
import com.jaldetec.reader.model.Manga
import com.jaldetec.reader.model.ReaderChapter
import com.jaldetec.reader.source.CatalogueSource
import com.jaldetec.reader.source.HttpSource
import com.jaldetec.reader.source.LocalSource
import org.zaltenor.data.cache.ChapterCache
import rx.Completable
import rx.Observable

/** Loads a chapter's pages through the page loader its source calls for, and keeps its state. */
class ChapterLoader(
    private val context: Context,
    private val manga: Manga,
    private val source: CatalogueSource,
    private val cache: ChapterCache,
) {

    fun loadChapter(chapter: ReaderChapter): Completable {
        // A chapter that is already loaded completes at once, so its loader and pages are kept
        // rather than fetched again.
        if (chapter.state is ReaderChapter.State.Loaded) return Completable.complete()
        // defer runs the state change and the loader creation only when the Completable is
        // subscribed, not when it is built.
        return Observable.defer {
            chapter.state = ReaderChapter.State.Loading
            val loader = getPageLoader(chapter)
            chapter.pageLoader = loader
            // take(1) ends the stream after the first list, so toCompletable can complete.
            loader.getPages().take(1)
        }
            .doOnNext { pages ->
                pages.forEach { it.chapter = chapter }
                chapter.state = ReaderChapter.State.Loaded(pages)
            }
            .doOnError { chapter.state = ReaderChapter.State.Error(it) }
            .toCompletable()
    }

    /**
     * A source that is neither kind throws inside the defer factory. That becomes an onError, so
     * doOnError sets the Error state.
     */
    private fun getPageLoader(chapter: ReaderChapter): PageLoader = when (source) {
        is HttpSource -> HttpPageLoader(chapter, source, cache)
        is LocalSource -> source.pageLoader(chapter.chapter)
        else -> error("No page loader for source $source")
    }
}
