/*
 * Turns the JSON of a comic's page into the comic's details and its chapter list, for the
 * MangaSource base class to use.
 */
package com.jaldetec.demo

import org.json.JSONObject
import org.zaltenor.data.database.models.Chapter
import org.zaltenor.source.MangaSource
import org.zaltenor.source.model.SManga

/**
 * The app's own comic source. A comic's page is its JSON ("/comic/comic_<id>.json"): title,
 * author, description, cover, status ("连载中" ongoing, "已完结" completed) and its chapters
 * (chapter_id, chapter_title, updatetime in seconds).
 */
class JaldeTec : MangaSource() {

    override val id: Long = ID

    override val name: String = "Jaldetec"

    override fun mangaDetailsParse(html: String): SManga {
        val json = JSONObject(html)
        return SManga.create().apply {
            // optString gives an empty string for a missing key, so a comic with no title gets an
            // empty title rather than null.
            title = json.optString("title")
            // ifEmpty turns the empty string from a missing or blank key into null, and the same
            // holds for description and cover.
            author = json.optString("author").ifEmpty { null }
            description = json.optString("description").ifEmpty { null }
            thumbnail_url = json.optString("cover").ifEmpty { null }
            status = when (json.optString("status")) {
                "连载中" -> SManga.ONGOING
                "已完结" -> SManga.COMPLETED
                else -> SManga.UNKNOWN
            }
            initialized = true
        }
    }

    override fun chapterListParse(html: String): List<Chapter> {
        // If chapters is missing or is not an array, the result is an empty list rather than an
        // error.
        val chapters = JSONObject(html).optJSONArray("chapters") ?: return emptyList()
        return (0 until chapters.length()).map { i ->
            val item = chapters.getJSONObject(i)
            Chapter.create().apply {
                // The chapter's url field holds the chapter_id as text.
                url = item.optString("chapter_id")
                name = item.optString("chapter_title")
                // updatetime is in seconds and date_upload is in milliseconds, so 1234 becomes
                // 1234000. A missing value gives 0.
                date_upload = item.optLong("updatetime") * 1000
                // source_order keeps the order of the JSON array.
                source_order = i
            }
        }
    }

    companion object {
        const val ID = 2884190037559093788L
    }
}
