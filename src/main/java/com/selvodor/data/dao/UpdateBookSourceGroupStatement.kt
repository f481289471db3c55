/*
 * Shared statement that sets bookSourceGroup for one source; argument 1 is the group and argument
 * 2 the bookSourceUrl.
 */
package com.selvodor.data.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateBookSourceGroupStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        "update book_sources \n        set bookSourceGroup = ? where bookSourceUrl = ?"
}
