package com.jaldetec.book.model

/** One entry of a book's chapter list. */
data class NovelChapter(
    val index: Int,
    val volumeId: Int,
    val volumeName: String,
    val volumeOrder: Int,
    val chapterId: Int,
    val chapterName: String,
    val chapterOrder: Int,
)
