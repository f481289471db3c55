/*
 * A chapter row that holds the fields a source fills through SChapter plus local reading state;
 * chapterMapping copies each property to and from the chapters table.
 */
package org.zaltenor.data.database.models

import org.zaltenor.source.model.SChapter

/** A chapter of a kept manga, with the reading state. */
open class Chapter : SChapter {

    var id: Long? = null
    var manga_id: Long? = null
    override var url: String = ""
    override var name: String = ""
    override var scanlator: String? = null
    override var date_upload: Long = 0
    /**
     * -1f stands until a number is assigned and is written as is when the chapter is put.
     */
    override var chapter_number: Float = -1f
    var read: Boolean = false
    var bookmark: Boolean = false
    var last_page_read: Int = 0
    var date_fetch: Long = 0
    var source_order: Int = 0

    companion object {
        fun create(): Chapter = Chapter()
    }
}
