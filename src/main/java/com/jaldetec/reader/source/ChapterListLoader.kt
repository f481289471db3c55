/*
 * Suspending adapter that ignores the given scope and returns the source's chapter list for the
 * manga fixed at construction.
 */
package com.jaldetec.reader.source

import com.jaldetec.reader.model.Chapter
import com.jaldetec.reader.model.Manga
import kotlinx.coroutines.CoroutineScope

/**
 * The functional class for [LocalSource.fetchChapterList]
 */
internal class ChapterListLoader(
    private val source: LocalSource,
    private val manga: Manga,
) : suspend (CoroutineScope) -> List<Chapter> {
    override suspend fun invoke(scope: CoroutineScope): List<Chapter> {
        return source.getChapterList(manga)
    }
}
