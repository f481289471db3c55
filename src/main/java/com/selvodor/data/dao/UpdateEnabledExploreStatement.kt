/*
 * Shared statement that sets enabledExplore for one source; argument 1 is the flag and argument 2
 * its bookSourceUrl.
 */
package com.selvodor.data.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateEnabledExploreStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "update book_sources set enabledExplore = ? where bookSourceUrl = ?"
}
