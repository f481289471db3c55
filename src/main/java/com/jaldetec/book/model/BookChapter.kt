package com.jaldetec.book.model

/** A chapter as its content is asked for. */
data class BookChapter(
    val title: String,
    val index: Int,
    val chapterId: Int,
    val volumeId: Int,
    val volumeName: String,
    val bookUrl: String,
)
