/*
 * Room queries for the imported book sources: a source is stored whole, read by its address, and
 * switched on or off, regrouped, reordered or deleted by its address.
 */
package com.selvodor.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selvodor.data.entities.BookSource

@Dao
interface BookSourceDao {

    @Query("select * from book_sources where bookSourceUrl = :key")
    fun getBookSource(key: String): BookSource?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookSource: BookSource)

    @Update
    fun update(vararg bookSource: BookSource)

    @Delete
    fun delete(vararg bookSource: BookSource)

    @Query("delete from book_sources where bookSourceUrl = :key")
    fun delete(key: String)

    @Query("update book_sources set enabled = :enable where bookSourceUrl = :bookSourceUrl")
    fun enable(bookSourceUrl: String, enable: Boolean)

    @Query("update book_sources set enabledExplore = :enable where bookSourceUrl = :bookSourceUrl")
    fun enableExplore(bookSourceUrl: String, enable: Boolean)

    @Query("update book_sources set bookSourceGroup = :group where bookSourceUrl = :bookSourceUrl")
    fun upGroup(bookSourceUrl: String, group: String?)

    @Query("update book_sources set customOrder = :customOrder where bookSourceUrl = :bookSourceUrl")
    fun upOrder(bookSourceUrl: String, customOrder: Int)
}
