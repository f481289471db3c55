// Stand-in for the comic-source API's models (see eu/kanade/tachiyomi/source/Source.kt).
package eu.kanade.tachiyomi.source.model

/** A comic as a source describes it; url is what the source needs to find it again. */
class SManga {
    var url: String = ""
    var title: String = ""
    var artist: String? = null
    var author: String? = null
    var description: String? = null
    var genre: String? = null
    var status: Int = UNKNOWN
    var thumbnail_url: String? = null
    var initialized: Boolean = false

    companion object {
        const val UNKNOWN = 0
        const val ONGOING = 1
        const val COMPLETED = 2

        fun create() = SManga()
    }
}

/** A chapter as a source describes it. */
class SChapter {
    var url: String = ""
    var name: String = ""
    var date_upload: Long = 0L
    var chapter_number: Float = -1f
    var scanlator: String? = null

    companion object {
        fun create() = SChapter()
    }
}

/** One page of a chapter: where it is, and where its image is once known. */
class Page(val index: Int, val url: String = "", var imageUrl: String? = null)

/** One page of a listing. */
class MangasPage(val mangas: List<SManga>, val hasNextPage: Boolean)

/** The filters a search takes; the app sends none. */
class FilterList
