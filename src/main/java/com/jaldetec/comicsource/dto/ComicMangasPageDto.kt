/*
 * One page of a source's listing.
 */
package com.jaldetec.comicsource.dto

data class ComicMangasPageDto(
    val mangas: List<ComicMangaDto>,
    val hasNextPage: Boolean,
)
