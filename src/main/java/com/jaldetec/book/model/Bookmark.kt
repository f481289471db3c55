/*
 * Holds a place in a novel and rebuilds one from the Flutter side's JSON object.
 */
package com.jaldetec.book.model

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A place in a book: chapter, position in it, and the page's title and text. */
class Bookmark(
    val time: Long = System.currentTimeMillis(),
    val bookName: String = "",
    val bookAuthor: String = "",
    var chapterIndex: Int = 0,
    var chapterPos: Int = 0,
    var chapterName: String = "",
    var bookText: String = "",
    var content: String = "",
) {
    companion object {
        fun fromJson(json: JsonObject): Bookmark? {
            fun text(key: String) = (json[key] as? JsonPrimitive)?.content
            // Each field is read as primitive content, so numbers sent as strings parse too. A
            // missing or unparsable time gives null, and other missing fields become 0 or empty.
            return Bookmark(
                text("time")?.toLongOrNull() ?: return null, text("bookName").orEmpty(), text("bookAuthor").orEmpty(),
                text("chapterIndex")?.toIntOrNull() ?: 0, text("chapterPos")?.toIntOrNull() ?: 0,
                text("chapterName").orEmpty(), text("bookText").orEmpty(), text("content").orEmpty(),
            )
        }
    }
}
