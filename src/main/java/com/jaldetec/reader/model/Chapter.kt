/*
 * Defines the serializable chapter record and two factories that both return ChapterImpl
 * instances. create builds a chapter that has no page data yet. fromJson reads a loosely typed
 * map, parses the two page URL lists from their string form with Gson, and fills in defaults for
 * missing or mistyped fields.
 */
package com.jaldetec.reader.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

interface Chapter : Serializable {
    var chapter_id: Long?
    var chapter_title: String
    var chapter_order: Float
    var comic_id: Long?
    var picnum: Int
    var page_url: List<String>?
    var page_url_hd: List<String>?
    var update_time: Long?

    companion object {
        fun create(
            chapterId: Long?,
            comicId: Long?,
            title: String,
            chapterOrder: Long
        ): Chapter {
            // The Long order is stored as a Float, so orders above 2^24 can lose precision. The
            // chapter starts with picnum 0 and null URL lists.
            return ChapterImpl(
                chapter_id = chapterId,
                chapter_title = title,
                chapter_order = chapterOrder.toFloat(),
                comic_id = comicId,
                picnum = 0,
                page_url = null,
                page_url_hd = null,
                update_time = null
            )
        }

        fun fromJson(mangaId: Long?, json: Map<String, Any?>): Chapter {
            val gson = Gson()
            // A missing or null key falls back to "[]", which parses to an empty list. Any present
            // value is parsed from its toString text.
            val pageUrlStr = (json["page_url"] ?: "[]")?.toString()
            val pageUrlHdStr = (json["page_url_hd"] ?: "[]")?.toString()
            val listType = object : TypeToken<List<String>>() {}.type
            // The elvis covers Gson returning null, which happens for example on empty input.
            val pageUrlList = gson.fromJson<List<String>>(pageUrlStr, listType) ?: emptyList()
            val pageUrlHdList = gson.fromJson<List<String>>(pageUrlHdStr, listType) ?: emptyList()

            // Unlike create, this turns a missing chapter id or comic id into 0 rather than null.
            // update_time is read from the key updatetime and stays null when that key is absent.
            return ChapterImpl(
                chapter_id = (json["chapter_id"] as? Number)?.toLong() ?: 0L,
                chapter_title = json["chapter_title"] as? String ?: "",
                chapter_order = (json["chapter_order"] as? Number)?.toFloat() ?: 0f,
                comic_id = mangaId ?: 0L,
                picnum = (json["picnum"] as? Number)?.toInt() ?: 0,
                page_url = pageUrlList,
                page_url_hd = pageUrlHdList,
                update_time = (json["updatetime"] as? Number)?.toLong()
            )
        }
    }
}
