/*
 * A Page that also knows its ReaderChapter and can carry a function opening its image stream.
 */
package com.jaldetec.reader.model

import java.io.InputStream

open class ReaderPage(
    index: Int,
    url: String = "",
    imageUrl: String? = null,
    var stream: (() -> InputStream)? = null,
) : Page(index, url, imageUrl) {
    open lateinit var chapter: ReaderChapter
}
