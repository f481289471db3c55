package org.zaltenor.source

import org.zaltenor.data.database.models.Chapter
import org.zaltenor.source.model.SManga

/** A source whose pages the app reads itself: it parses a manga's page into details and chapters. */
abstract class MangaSource : Source {

    abstract fun mangaDetailsParse(html: String): SManga

    abstract fun chapterListParse(html: String): List<Chapter>
}
