/*
 * Immutable record of one chapter, linked to its source by sourceId.
 */
package com.jaldetec.comicsource.dto

data class ComicChapterDto(
    val sourceId: Long,
    val url: String,
    val name: String,
    val dateUpload: Long,
    val chapterNumber: Float,
    val scanlator: String?,
)
