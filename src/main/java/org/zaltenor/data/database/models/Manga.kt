/*
 * A manga row that holds the SManga fields a source fills plus library state: favorite, dates and
 * flags. mangaMapping copies each property to and from the manga table, and Serializable lets Java
 * serialization write the object whole.
 */
package org.zaltenor.data.database.models

import org.zaltenor.source.model.SManga
import java.io.Serializable

/** A manga the app keeps: its source's data, and whether it is in the library. */
open class Manga : SManga, Serializable {

    var id: Long? = null
    var source: Long = 0
    override var url: String = ""
    override var title: String = ""
    override var artist: String? = null
    override var author: String? = null
    override var description: String? = null
    override var genre: String? = null
    override var status: Int = 0
    override var thumbnail_url: String? = null
    override var initialized: Boolean = false
    var favorite: Boolean = false
    var last_update: Long = 0
    var date_added: Long = 0
    /**
     * Stored in the column named viewer, not viewer_flags.
     */
    var viewer_flags: Int = 0
    var chapter_flags: Int = 0
    var cover_last_modified: Long = 0

    companion object {
        /**
         * id stays null and source defaults to 0; the url and source pair must not match a row
         * already stored, or the insert fails.
         */
        fun create(pathUrl: String, title: String, source: Long = 0): Manga = Manga().also {
            it.url = pathUrl
            it.title = title
            it.source = source
        }
    }
}
