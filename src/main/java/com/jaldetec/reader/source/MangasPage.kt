package com.jaldetec.reader.source

import com.jaldetec.reader.model.Manga

/**
 * A page of a list of manga.
 *
 * @param mangas the manga of this page.
 * @param hasNextPage whether there's a next page or not.
 */
data class MangasPage(val mangas: List<Manga>, val hasNextPage: Boolean)
