package com.jaldetec.reader.model

/**
 * The url is stored as imageUrl, leaving Page's own url at its default.
 */
fun PageUrl.toPage(index: Int): Page {
    return Page(index, imageUrl = this.url)
}

/**
 * Prefers imageUrl and falls back to url, so toPage followed by this gives the same url back.
 */
fun Page.toPageUrl(): PageUrl {
    return PageUrl(this.imageUrl ?: this.url)
}

/**
 * A page of a chapter: its place in the chapter, where it comes from and how far its image has got.
 * It also hears the download progress of its image.
 */
open class Page(
    val index: Int,
    val url: String = "",
    var imageUrl: String? = null,
) {
    /** The page's number as readers count, from 1. */
    val number: Int
        get() = index + 1

    /** One of [QUEUE], [DOWNLOAD_IMAGE], [READY], [ERROR]. */
    var status: Int = QUEUE

    /** Download progress of the image, 0 to 100. */
    var progress: Int = 0

    fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
        progress = if (contentLength > 0) (100 * bytesRead / contentLength).toInt() else if (done) 100 else progress
    }

    companion object {
        const val QUEUE = 0
        const val DOWNLOAD_IMAGE = 2
        const val READY = 3
        const val ERROR = 4
    }
}
