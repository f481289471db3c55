package com.selvodor.data.entities

import androidx.room.Entity

/** An RSS article the user starred, with the time it was starred. */
@Entity(tableName = "rssStars", primaryKeys = ["origin", "link"])
data class RssStar(
    var origin: String = "",
    var sort: String = "",
    var title: String = "",
    var starTime: Long = 0,
    var link: String = "",
    var pubDate: String? = null,
    var description: String? = null,
    var content: String? = null,
    var image: String? = null,
    var group: String = "",
    var variable: String? = null,
)
