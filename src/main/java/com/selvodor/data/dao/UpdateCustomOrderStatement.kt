/*
 * Shared statement that sets customOrder for one source by bookSourceUrl; the newline and spaces
 * in the text are ordinary SQL whitespace.
 */
package com.selvodor.data.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateCustomOrderStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        "update book_sources \n        set customOrder = ? where bookSourceUrl = ?"
}
