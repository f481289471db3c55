/*
 * Turns the callback-style Observable calls of registered sources into suspend functions that take
 * and return app DTOs. Each method asks the manager for the source by id and, when given a DTO,
 * rebuilds the source's own model from it. It then waits for the single emitted value and maps the
 * result back to DTOs stamped with that same sourceId, so later calls can reach the source again.
 */
package com.jaldetec.comicsource

import com.jaldetec.comicsource.dto.ComicChapterDto
import com.jaldetec.comicsource.dto.ComicMangaDto
import com.jaldetec.comicsource.dto.ComicMangasPageDto
import com.jaldetec.comicsource.dto.ComicPageDto

import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

import rx.Observable

/**
 * The manager defaults to the shared one in ComicSources, so a bare constructor call sees the same
 * registered sources.
 */
class ComicSourceRepository(
    private val sourceManager: ComicSourceManager = ComicSources.manager,
) {
    suspend fun fetchPopularManga(sourceId: Long, page: Int): ComicMangasPageDto {
        // The page number passes straight through; only mangas and hasNextPage are kept, each
        // manga tagged with this sourceId.
        val result = sourceManager.require(sourceId).getPopularManga(page).awaitSingle()
        return ComicMangasPageDto(
            mangas = result.mangas.map { it.toDto(sourceId) },
            hasNextPage = result.hasNextPage,
        )
    }

    suspend fun fetchLatestUpdates(sourceId: Long, page: Int): ComicMangasPageDto {
        val result = sourceManager.require(sourceId).getLatestUpdates(page).awaitSingle()
        return ComicMangasPageDto(
            mangas = result.mangas.map { it.toDto(sourceId) },
            hasNextPage = result.hasNextPage,
        )
    }

    suspend fun searchManga(sourceId: Long, page: Int, query: String): ComicMangasPageDto {
        // Searches with an empty FilterList, so only the query text and the page number shape the
        // results.
        val result = sourceManager.require(sourceId).getSearchManga(page, query, FilterList()).awaitSingle()
        return ComicMangasPageDto(
            mangas = result.mangas.map { it.toDto(sourceId) },
            hasNextPage = result.hasNextPage,
        )
    }

    suspend fun fetchMangaDetails(manga: ComicMangaDto): ComicMangaDto {
        val sourceId = manga.sourceId
        // SManga has no field for sourceId, so it is read from the DTO first and reattached to the
        // returned details.
        val result = sourceManager.require(sourceId).getMangaDetails(manga.toSManga()).awaitSingle()
        return result.toDto(sourceId)
    }

    suspend fun fetchChapterList(manga: ComicMangaDto): List<ComicChapterDto> {
        val sourceId = manga.sourceId
        // Every chapter inherits the manga's sourceId, which fetchPageList later uses to reach the
        // same source.
        return sourceManager.require(sourceId).getChapterList(manga.toSManga())
            .awaitSingle()
            .map { it.toDto(sourceId) }
    }

    suspend fun fetchPageList(chapter: ComicChapterDto): List<ComicPageDto> {
        val sourceId = chapter.sourceId
        // Pages are tagged with the chapter's sourceId so fetchImageUrl can route each page back
        // to this source.
        return sourceManager.require(sourceId).getPageList(chapter.toSChapter())
            .awaitSingle()
            .map { it.toDto(sourceId) }
    }

    suspend fun fetchImageUrl(page: ComicPageDto): String {
        // Returns the image URL string as emitted; no DTO wraps it.
        return sourceManager.require(page.sourceId).getImageUrl(page.toPage()).awaitSingle()
    }
}
