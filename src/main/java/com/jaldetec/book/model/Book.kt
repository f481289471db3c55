package com.jaldetec.book.model

/** A novel as the Flutter side gives it: its chapters, where reading stands, and its page-turn mode (-1: none of its own). */
class Book(
    var name: String = "",
    var totalChapterNum: Int = 0,
    var chapters: List<NovelChapter> = emptyList(),
    var bookUrl: String = "",
    var bookAuthor: String = "",
    var durChapterPos: Int = 0,
    var durChapterIndex: Int = 0,
    var coverUrl: String? = null,
    var customCoverUrl: String? = null,
    var pageAnim: Int = -1,
) {
    fun createBookMark() = Bookmark(System.currentTimeMillis(), name, bookAuthor)
}
