/*
 * A data-class implementation of ChapterViewpoint with three builders. create passes its named
 * arguments straight through. fromJson on a map copies fields after checking their types. fromJson
 * on a string parses a JSON array into a list. Every field defaults to null except page, which
 * defaults to 0.
 */
package com.jaldetec.reader.model

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

data class ChapterViewpointImpl(
    override var comic_id: Long? = null,
    override var chapter_id: Long? = null,
    override var page: Int = 0,
    override var uid: Long? = null,
    override var dmid: Long? = null,
    override var content: String? = null
) : ChapterViewpoint {

    companion object {
        fun create(
            comicId: Long? = null,
            chapterId: Long? = null,
            page: Int = 0,
            uid: Long? = null,
            dmid: Long? = null,
            content: String? = null
        ): ChapterViewpoint {
            return ChapterViewpointImpl(
                comic_id = comicId,
                chapter_id = chapterId,
                page = page,
                uid = uid,
                dmid = dmid,
                content = content
            )
        }

        /**
         * Numbers of any boxed type are accepted and narrowed, so a Double 3.0 from a generic Gson
         * map becomes page 3. Mistyped or missing values give null, or 0 for page.
         */
        fun fromJson(json: Map<String, Any?>): ChapterViewpoint {
            val gson = Gson()
            return ChapterViewpointImpl(
                comic_id = (json["comic_id"] as? Number)?.toLong(),
                chapter_id = (json["chapter_id"] as? Number)?.toLong(),
                page = (json["page"] as? Number)?.toInt() ?: 0,
                uid = (json["uid"] as? Number)?.toLong(),
                dmid = (json["dmid"] as? Number)?.toLong(),
                content = (json["content"] as? String)
            )
        }

        fun fromJson(jsonString: String): List<ChapterViewpoint> {
            val gson = Gson()
            // Malformed JSON prints the error to stdout and yields an empty list. A null result
            // from Gson also becomes an empty list. Other Gson exceptions propagate to the caller.
            return try {
                gson.fromJson<List<ChapterViewpointImpl>>(jsonString, object : TypeToken<List<ChapterViewpointImpl>>() {}.type) ?: emptyList()
            } catch (e: JsonSyntaxException) {
                println("Failed to parse JSON: $e")
                emptyList()
            }
        }
    }
}
