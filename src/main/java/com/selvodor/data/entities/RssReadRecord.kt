package com.selvodor.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An RSS article the user has opened (record is its link), with when. */
@Entity(tableName = "rssReadRecords")
data class RssReadRecord(
    @PrimaryKey
    val record: String,
    val title: String? = null,
    val readTime: Long? = null,
    val read: Boolean = true,
)
