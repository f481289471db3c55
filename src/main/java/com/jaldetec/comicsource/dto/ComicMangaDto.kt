/*
 * Immutable record of one comic, linked to its source by sourceId; url is what the source needs to
 * find the comic again.
 */
package com.jaldetec.comicsource.dto

data class ComicMangaDto(
    val sourceId: Long,
    val url: String,
    val title: String,
    val artist: String?,
    val author: String?,
    val description: String?,
    val genre: String?,
    val status: Int,
    val thumbnailUrl: String?,
    val initialized: Boolean,
)
