/*
 * Turns DTO requests into calls on the source found by the DTO's sourceId, waits for the source's
 * single result, and maps it back to DTOs tagged with that id. The latest, popular and search
 * listings go through getCatalogueSource, which also rejects a disabled ManagedComicSource.
 * Details, chapters and pages use getSource and skip that check. Image calls need an HttpSource.
 * An unknown id or a source of the wrong type throws an exception instead of giving an empty
 * result.
 */
package com.jaldetec.comicsource

import com.jaldetec.comicsource.dto.ComicChapterDto
import com.jaldetec.comicsource.dto.ComicMangaDto
import com.jaldetec.comicsource.dto.ComicMangasPageDto
import com.jaldetec.comicsource.dto.ComicPageDto
import com.jaldetec.comicsource.dto.ComicSourceDto

import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.Source
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import eu.kanade.tachiyomi.source.online.HttpSource

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Request

import rx.Observable

/**
 * Dispatch transport-friendly DTO requests to a registered source.
 */
class ComicSourceRepository(
    private val sourceManager: ComicSourceManager,
) {

    /**
     * Get the chapter list of the manga, reversed from the order the source returns.
     *
     * @param manga the manga to get the chapter list from.
     */
    suspend fun chapters(manga: ComicMangaDto): List<ComicChapterDto> =
        getSource(manga.sourceId)
            .fetchChapterList(manga.toSManga())
            .awaitSingle()
            .asReversed()
            .map { it.toDto(manga.sourceId) }

    /**
     * Get the HTTP request that is needed to download the image in the given page.
     */
    fun imageRequest(page: ComicPageDto): Request {
        // The cast gives null both for an unknown id and for a registered source that is not
        // HTTP-backed, so both cases raise this same error.
        val source = sourceManager.get(page.sourceId) as? HttpSource
            ?: throw IllegalArgumentException("Source ${page.sourceId} is not an HttpSource")

        return source.imageRequestFor(page.toPage())
    }

    /**
     * Get the image url from the given page.
     */
    suspend fun imageUrl(page: ComicPageDto): String {
        val source = sourceManager.get(page.sourceId) as? HttpSource
            ?: throw IllegalArgumentException("Source ${page.sourceId} is not an HttpSource")

        // If the page already stores a url, it is returned without a network call. The source
        // fetches the url only when that field is null.
        return page.imageUrl ?: source.fetchImageUrl(page.toPage()).awaitSingle()
    }

    /**
     * Get a page of mangas from the latest listing.
     */
    suspend fun latest(sourceId: Long, page: Int): ComicMangasPageDto {
        val source = getCatalogueSource(sourceId)
        val mangasPage = source.fetchLatestUpdates(page).awaitSingle()
        // The tag comes from source.id, which matches sourceId because the manager stores each
        // source under its own id.
        return ComicMangasPageDto(
            mangasPage.mangas.map { it.toDto(source.id) },
            mangasPage.hasNextPage,
        )
    }

    /**
     * Update and return the full details of a manga.
     */
    suspend fun mangaDetails(manga: ComicMangaDto): ComicMangaDto {
        // The result is built fresh from what the source returns and is tagged with the request's
        // sourceId.
        return getSource(manga.sourceId)
            .fetchMangaDetails(manga.toSManga())
            .awaitSingle()
            .toDto(manga.sourceId)
    }

    /**
     * Get the list of pages of a chapter.
     */
    suspend fun pages(chapter: ComicChapterDto): List<ComicPageDto> =
        getSource(chapter.sourceId)
            .fetchPageList(chapter.toSChapter())
            .awaitSingle()
            .map { it.toDto(chapter.sourceId) }

    /**
     * Get a page of mangas from the popular listing.
     */
    suspend fun popular(sourceId: Long, page: Int): ComicMangasPageDto {
        val source = getCatalogueSource(sourceId)
        val mangasPage = source.fetchPopularManga(page).awaitSingle()
        return ComicMangasPageDto(
            mangasPage.mangas.map { it.toDto(source.id) },
            mangasPage.hasNextPage,
        )
    }

    /**
     * Get a page of mangas matching a search query.
     */
    suspend fun search(sourceId: Long, query: String, page: Int): ComicMangasPageDto {
        val source = getCatalogueSource(sourceId)
        // Search always passes an empty FilterList, so no source-specific filters are ever sent.
        val mangasPage = source.fetchSearchManga(page, query, FilterList()).awaitSingle()
        return ComicMangasPageDto(
            mangasPage.mangas.map { it.toDto(source.id) },
            mangasPage.hasNextPage,
        )
    }

    /**
     * Expose available sources for application catalogs.
     */
    fun sources(): List<ComicSourceDto> {
        return sourceManager.getCatalogueSources().map {
            // A source that is not a ManagedComicSource has no key. It counts as not user-imported
            // and, through the != false test, as enabled.
            val managedSource = it as? ManagedComicSource
            ComicSourceDto(
                id = it.id,
                name = it.name,
                lang = it.lang,
                supportsLatest = it.supportsLatest,
                sourceKey = managedSource?.sourceKey,
                userImported = managedSource?.userImported == true,
                enabled = managedSource?.enabled != false,
            )
        }
    }

    /**
     * Because chapters, mangaDetails and pages resolve sources here, they still work for a
     * disabled managed source.
     */
    private fun getSource(sourceId: Long): Source {
        return sourceManager.get(sourceId)
            ?: throw IllegalArgumentException("Source $sourceId not found")
    }

    private fun getCatalogueSource(sourceId: Long): CatalogueSource {
        val source = getSource(sourceId)
        // Only managed sources have an enabled flag, so other sources always pass. This check runs
        // before the catalogue type check, so a disabled managed source is reported as disabled
        // even if it is not a catalogue source.
        if (source is ManagedComicSource && !source.enabled) {
            throw IllegalStateException("Source ${source.name} is disabled")
        }
        return source as? CatalogueSource
            ?: throw IllegalArgumentException("Source $sourceId is not a catalogue source")
    }
}

// Suspends until the observable emits its single value; unsubscribes when the coroutine is cancelled.
internal suspend fun <T> Observable<T>.awaitSingle(): T = suspendCancellableCoroutine { continuation ->
    val subscription = single().subscribe(
        { continuation.resume(it) },
        { continuation.resumeWithException(it) },
    )
    continuation.invokeOnCancellation { subscription.unsubscribe() }
}

/**
 * Arguments are positional, so their order must follow ComicMangaDto's constructor; sourceId goes
 * first because SManga cannot carry it.
 */
private fun SManga.toDto(sourceId: Long): ComicMangaDto = ComicMangaDto(
    sourceId,
    url,
    title,
    artist,
    author,
    description,
    genre,
    status,
    thumbnail_url,
    initialized,
)

/**
 * Also positional, so reordering ComicChapterDto's parameters of matching types would swap values
 * without a compile error.
 */
private fun SChapter.toDto(sourceId: Long): ComicChapterDto = ComicChapterDto(
    sourceId,
    url,
    name,
    date_upload,
    chapter_number,
    scanlator,
)

private fun Page.toDto(sourceId: Long): ComicPageDto = ComicPageDto(
    sourceId,
    index,
    url,
    imageUrl,
)

/**
 * Rebuilds a Page from index, url and imageUrl; sourceId is dropped because Page has no place for
 * it.
 */
internal fun ComicPageDto.toPage(): Page = Page(index, url, imageUrl)

/**
 * The reverse of the chapter mapping: a new SChapter is filled field by field, leaving out
 * sourceId.
 */
internal fun ComicChapterDto.toSChapter(): SChapter {
    val chapter = SChapter.create()
    chapter.url = url
    chapter.name = name
    chapter.date_upload = dateUpload
    chapter.chapter_number = chapterNumber
    chapter.scanlator = scanlator
    return chapter
}

/**
 * A new SManga gets every DTO field except sourceId, including initialized, so the source sees the
 * same state it reported.
 */
internal fun ComicMangaDto.toSManga(): SManga {
    val manga = SManga.create()
    manga.url = url
    manga.title = title
    manga.artist = artist
    manga.author = author
    manga.description = description
    manga.genre = genre
    manga.status = status
    manga.thumbnail_url = thumbnailUrl
    manga.initialized = initialized
    return manga
}
