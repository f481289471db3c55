/*
 * Describes the manga fields a source fills in, and create returns the database Manga model as the
 * implementation.
 */
package org.zaltenor.source.model

/** A manga as a source describes it. */
interface SManga {
    var url: String
    var title: String
    var artist: String?
    var author: String?
    var description: String?
    var genre: String?
    var status: Int
    var thumbnail_url: String?
    var initialized: Boolean

    companion object {
        /**
         * Codes for status, with UNKNOWN as 0.
         */
        const val UNKNOWN = 0
        const val ONGOING = 1
        const val COMPLETED = 2

        fun create(): SManga = org.zaltenor.data.database.models.Manga()
    }
}
