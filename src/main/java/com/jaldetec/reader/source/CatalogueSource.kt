package com.jaldetec.reader.source

import com.jaldetec.reader.model.Chapter
import com.jaldetec.reader.model.Manga
import com.jaldetec.reader.model.Page
import com.jaldetec.reader.model.ReaderChapter
import io.flutter.plugin.common.MethodChannel
import rx.Observable

/** Where the reader gets a manga's chapters and pages from. */
interface CatalogueSource {
    val id: Long
    val name: String
    val supportsLatest: Boolean

    fun fetchPopularManga(page: Int): Observable<MangasPage>
    fun fetchSearchManga(page: Int, query: String, filters: FilterList): Observable<MangasPage>
    fun fetchLatestUpdates(page: Int): Observable<MangasPage>
    suspend fun getMangaDetails(manga: Manga): Manga
    fun fetchChapterList(manga: Manga, volumn: String, channel: MethodChannel): Observable<List<ReaderChapter>>
    suspend fun getChapterList(manga: Manga): List<Chapter>
    fun fetchPageList(chapter: Chapter): Observable<List<Page>>
    suspend fun getPageList(chapter: Chapter): List<Page>
    fun getFilterList(): FilterList
}

/** The filters a source's search takes; the reader's sources take none. */
class FilterList
