package com.selvodor.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A book on the bookshelf: where it comes from (origin, bookUrl, tocUrl), what it is, its latest
 * and current chapter, and the source's own data in variable.
 */
@Entity(tableName = "books")
data class Book(
    @PrimaryKey
    val bookUrl: String,
    val tocUrl: String = "",
    val origin: String = "",
    val originName: String = "",
    val name: String = "",
    val author: String = "",
    val kind: String? = null,
    val coverUrl: String? = null,
    val intro: String? = null,
    val type: Int = 0,
    val canUpdate: Boolean = true,
    val latestChapterTitle: String? = null,
    val latestChapterTime: Long = System.currentTimeMillis(),
    val totalChapterNum: Int = 0,
    val durChapterTitle: String? = null,
    val durChapterTime: Long = System.currentTimeMillis(),
    val variable: String? = null,
)
