/*
 * A Gson-mapped implementation of Chapter whose SerializedName keys match the JSON field names,
 * with updatetime mapping to update_time. Its companion parses a chapter from a map, a list from a
 * JSON array string, or one chapter from a JSON object string.
 */
package com.jaldetec.reader.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable

class ChapterImpl(
    @SerializedName("chapter_id") override var chapter_id: Long? = null,
    @SerializedName("chapter_title")override var chapter_title: String = "",
    @SerializedName("chapter_order")override var chapter_order: Float = 0f,
    @SerializedName("comic_id")override var comic_id: Long? = null,
    @SerializedName("picnum") override var picnum: Int = 0,
    @SerializedName("page_url")override var page_url: List<String>? = null,
    @SerializedName("page_url_hd")override var page_url_hd: List<String>? = null,
    @SerializedName("updatetime")override var update_time: Long? = null
) : Chapter,Serializable {
    companion object {
        /**
         * Only the id and title are read, and a missing id becomes 0. Every other field keeps its
         * constructor default.
         */
        fun fromJson(json: Map<String, Any?>): Chapter {
            return ChapterImpl(
                chapter_id =(json["chapter_id"] as?Number)?.toLong() ?: 0,
                chapter_title =json["chapter_title"] as?String ?: ""
            )
        }
        fun fromJsonArray(json: String):List<ChapterImpl>{
            // The TypeToken keeps the element type, so Gson fills real ChapterImpl objects by
            // reflection.
            return Gson().fromJson(json, object : TypeToken<List<ChapterImpl>>() {}.type)
        }
        fun fromJson(json: String):ChapterImpl{
            val convert = Gson()

            val dta = convert.fromJson(json,ChapterImpl::class.java)

            // The same text is parsed a second time as a generic map so that the URL arrays can be
            // re-read below.
            val tempMap:MutableMap<String,Any?> = convert.fromJson(json, object : TypeToken<MutableMap<String,Any?>>() {}.type)

            // Non-string elements are dropped. A missing or non-array value sets the field to
            // null, overwriting what the first parse produced.
            dta.page_url = (tempMap["page_url"]as?List<*>)?.filterIsInstance<String>()
            dta.page_url_hd = (tempMap["page_url_hd"]as?List<*>)?.filterIsInstance<String>()

            return dta
        }
    }

    override fun toString(): String {
        return "(chapter_id=$chapter_id, title='$chapter_title')"
    }
}
