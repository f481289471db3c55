/*
 * Stores the bookshelf's books in the `books` table through Room, implementing BookDao; callers
 * run it off the main thread.
 */
package com.selvodor.data.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.selvodor.data.entities.Book

class BookDao_Impl(private val __db: RoomDatabase) : BookDao {
    /**
     * The adapter builds the INSERT OR REPLACE statement and binds each Book to it. Under SQLite's
     * REPLACE, an existing row with the same bookUrl is deleted before the new row is written.
     */
    private val __insertAdapterOfBook = object : EntityInsertionAdapter<Book>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `books` (`bookUrl`,`tocUrl`,`origin`,`originName`,`name`,`author`,`kind`,`coverUrl`,`intro`,`type`,`canUpdate`,`latestChapterTitle`,`latestChapterTime`,`totalChapterNum`,`durChapterTitle`,`durChapterTime`,`variable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Book) {
            // The values follow the column order of createQuery, and parameter i+1 takes
            // values[i]. A new column must therefore be added at the same place in both lists. For
            // example, canUpdate = false is bound as 0L at parameter 11.
            val values = listOf(
                entity.bookUrl, entity.tocUrl, entity.origin, entity.originName, entity.name, entity.author,
                entity.kind, entity.coverUrl, entity.intro, entity.type.toLong(), if (entity.canUpdate) 1L else 0L,
                entity.latestChapterTitle, entity.latestChapterTime, entity.totalChapterNum.toLong(),
                entity.durChapterTitle, entity.durChapterTime, entity.variable,
            )
            values.forEachIndexed { i, value ->
                when (value) {
                    // Nullable text such as kind binds as NULL. Longs, including the converted Int
                    // and Boolean fields, bind as integers, and every other value binds as its
                    // string.
                    null -> statement.bindNull(i + 1)
                    is Long -> statement.bindLong(i + 1, value)
                    else -> statement.bindString(i + 1, value.toString())
                }
            }
        }
    }

    override fun insert(vararg book: Book) {
        // All books passed in one call are inserted in a single transaction. If an insert throws
        // part-way through, setTransactionSuccessful is skipped and endTransaction keeps none of
        // them.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertAdapterOfBook.insert(book)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun has(bookUrl: String): Boolean {
        val statement = RoomSQLiteQuery.acquire("select count(bookUrl) > 0 from books where bookUrl = ?", 1)
        statement.bindString(1, bookUrl)
        __db.assertNotSuspendingTransaction()
        val cursor = query(__db, statement, false, null)
        try {
            // count(...) > 0 yields 1 or 0 in the single result row, and an empty cursor also
            // counts as absent. The finally block closes the cursor and releases the pooled query
            // even if reading throws.
            return cursor.moveToFirst() && cursor.getInt(0) != 0
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
