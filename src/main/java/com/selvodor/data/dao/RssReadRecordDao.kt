/*
 * Room queries for rssReadRecords: conflicting inserts are ignored, and records can be cleared,
 * listed newest readTime first, or counted.
 */
package com.selvodor.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selvodor.data.entities.RssReadRecord

@Dao
interface RssReadRecordDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertRecord(vararg rssReadRecord: RssReadRecord)

    @Query("delete from rssReadRecords")
    fun deleteAllRecord()

    @Query("select * from rssReadRecords order by readTime desc")
    fun getRecords(): List<RssReadRecord>

    @Query("select count(1) from rssReadRecords")
    fun getCountRecords(): Int
}
