/*
 * Room queries for the bookshelf's books: an insert replaces the book with the same bookUrl, and
 * has tells whether a bookUrl is on the shelf.
 */
package com.selvodor.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selvodor.data.entities.Book

@Dao
interface BookDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg book: Book)

    @Query("select count(bookUrl) > 0 from books where bookUrl = :bookUrl")
    fun has(bookUrl: String): Boolean
}
