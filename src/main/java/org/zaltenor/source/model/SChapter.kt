package org.zaltenor.source.model

/** A chapter as a source describes it. */
interface SChapter {
    var url: String
    var name: String
    var date_upload: Long
    var chapter_number: Float
    var scanlator: String?

    companion object {
        fun create(): SChapter = org.zaltenor.data.database.models.Chapter()
    }
}
