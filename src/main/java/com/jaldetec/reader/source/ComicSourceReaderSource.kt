/*
 * Serves the reader a comic of a registered comic source (ComicSources): the chapters and pages
 * come from the source through ComicSources.repository, and each image is downloaded with the
 * source's client and request headers. Chapter ids are the hashes the details screen gives the
 * reader, so the chapter it opened is found among them.
 */
package com.jaldetec.reader.source

import com.jaldetec.comicsource.ComicSourceRuntime
import com.jaldetec.comicsource.ComicSources
import com.jaldetec.comicsource.dto.ComicChapterDto
import com.jaldetec.comicsource.dto.ComicMangaDto
import com.jaldetec.comicsource.dto.ComicPageDto
import com.jaldetec.reader.model.Chapter
import com.jaldetec.reader.model.ChapterImpl
import com.jaldetec.reader.model.Manga
import com.jaldetec.reader.model.Page
import com.jaldetec.reader.model.ReaderChapter
import com.selvodor.ui.comic.source.ComicSourceBooks
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.zaltenor.network.NetworkHelper
import rx.Observable
import rx.schedulers.Schedulers

class ComicSourceReaderSource(
    private val sourceId: Long,
    private val mangaUrl: String,
    network: NetworkHelper,
    method: MethodChannel,
) : HttpSource("comic_source", false, network, method) {

    /** The source's chapters by the reader's chapter id. */
    private val chapters = mutableMapOf<Long, ComicChapterDto>()

    override val client: OkHttpClient
        get() = ComicSourceRuntime.client

    /** The chapters in the source's reading order, each under the id the details screen hashes for it. */
    override fun fetchChapterList(manga: Manga, volumn: String, channel: MethodChannel): Observable<List<ReaderChapter>> =
        Observable.fromCallable {
            val dto = ComicMangaDto(sourceId, mangaUrl, manga.title, null, null, null, null, 0, null, false)
            runBlocking { ComicSources.repository.chapters(dto) }.mapIndexed { index, item ->
                val id = ComicSourceBooks.stableReaderId("comic_source:${item.sourceId}:${item.url}").toLong()
                chapters[id] = item
                ReaderChapter(ChapterImpl(chapter_id = id, chapter_title = item.name, chapter_order = index.toFloat(), comic_id = manga.id))
            }
        }.subscribeOn(Schedulers.io())

    override fun fetchPageList(chapter: Chapter): Observable<List<Page>> = Observable.fromCallable {
        val item = chapters[chapter.chapter_id] ?: error("Chapter ${chapter.chapter_title} is not in the list")
        runBlocking { ComicSources.repository.pages(item) }.map { Page(it.index, it.url, it.imageUrl) }
    }.subscribeOn(Schedulers.io())

    override fun imageRequest(page: Page): Request =
        ComicSources.repository.imageRequest(ComicPageDto(sourceId, page.index, page.url, page.imageUrl))
}
