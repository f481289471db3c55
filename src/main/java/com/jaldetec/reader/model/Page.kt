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
