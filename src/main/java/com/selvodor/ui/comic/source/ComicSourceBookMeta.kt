/*
 * Holds what is needed to reopen a comic-source book, serialized into the book's variable field;
 * the defaults (sourceId -1, blank mangaUrl) mark a record that meta rejects.
 */
package com.selvodor.ui.comic.source

data class ComicSourceBookMeta(
    val sourceId: Long = -1L,
    val sourceName: String = "",
    val mangaUrl: String = "",
    val mangaTitle: String = "",
    val author: String? = null,
    val thumbnailUrl: String? = null,
    val firstChapterUrl: String? = null,
    val firstChapterTitle: String? = null,
    val lastChapterUrl: String? = null,
    val lastChapterTitle: String? = null,
    val lastReadChapterUrl: String? = null,
    val lastReadChapterTitle: String? = null,
    val lastReadPage: Int = 1,
)
