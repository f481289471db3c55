/*
 * Deletes a BookSource by its bookSourceUrl alone, ignoring every other field of the passed
 * entity. Room binds that URL into the prepared statement once per entity.
 */
package com.selvodor.data.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.selvodor.data.entities.BookSource

class BookSourceDeleteAdapter(
    database: RoomDatabase
) : EntityDeletionOrUpdateAdapter<BookSource>(database) {

    override fun createQuery(): String =
        "DELETE FROM `book_sources` WHERE `bookSourceUrl` = ?"

    override fun bind(stmt: SupportSQLiteStatement, entity: BookSource) {
        stmt.bindString(1, entity.bookSourceUrl)
    }
}
