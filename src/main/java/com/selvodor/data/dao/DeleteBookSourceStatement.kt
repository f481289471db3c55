/*
 * Shared, reusable statement that deletes the book_sources row whose bookSourceUrl equals its
 * single bound argument.
 */
package com.selvodor.data.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteBookSourceStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "delete from book_sources where bookSourceUrl = ?"
}
