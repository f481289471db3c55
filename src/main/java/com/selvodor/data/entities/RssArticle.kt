package com.selvodor.data.entities

import androidx.room.Entity

/** An article of an RSS source, kept per source (origin) and list (sort). */
@Entity(tableName = "rssArticles", primaryKeys = ["origin", "link"])
data class RssArticle(
    var origin: String = "",
    var sort: String = "",
    var title: String = "",
    var order: Long = 0,
    var link: String = "",
    var pubDate: String? = null,
    var description: String? = null,
    var content: String? = null,
    var image: String? = null,
    var group: String = "",
    var read: Boolean = false,
    var variable: String? = null,
)
