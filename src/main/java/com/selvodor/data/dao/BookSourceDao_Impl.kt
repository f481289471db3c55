/*
 * Stores the imported book sources in the `book_sources` table through Room, implementing
 * BookSourceDao with the book-source adapters and statements; callers run it off the main thread.
 */
package com.selvodor.data.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.DBUtil.query
import com.selvodor.data.entities.BookSource

class BookSourceDao_Impl(private val __db: RoomDatabase) : BookSourceDao {
    /**
     * converter turns the JSON text of each rule column back into a map when a row is read. The
     * insert and update adapters are given this DAO itself.
     */
    val converter = BookSource.Converters()
    private val __insertAdapterOfBookSource = BookSourceInsertAdapter(__db, this)
    private val __updateAdapterOfBookSource = BookSourceUpdateAdapter(__db, this)
    private val __deleteAdapterOfBookSource = BookSourceDeleteAdapter(__db)
    /**
     * There is one reusable statement for each single-purpose query, and execute acquires and
     * releases the statement around each call.
     */
    private val __preparedStmtOfDelete = DeleteBookSourceStatement(__db)
    private val __preparedStmtOfEnable = UpdateEnabledStatement(__db)
    private val __preparedStmtOfEnableExplore = UpdateEnabledExploreStatement(__db)
    private val __preparedStmtOfUpGroup = UpdateBookSourceGroupStatement(__db)
    private val __preparedStmtOfUpOrder = UpdateCustomOrderStatement(__db)

    /**
     * bookSourceUrl is the primary key, so at most one row matches; when no row matches, the
     * method returns null.
     */
    override fun getBookSource(key: String): BookSource? {
        val statement = RoomSQLiteQuery.acquire("select * from book_sources where bookSourceUrl = ?", 1)
        statement.bindString(1, key)
        __db.assertNotSuspendingTransaction()
        val cursor = query(__db, statement, false, null)
        try {
            return if (cursor.moveToFirst()) cursor.toBookSource() else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Each batch runs in one transaction. Under the REPLACE conflict rule, an insert replaces a
     * source whose bookSourceUrl already exists.
     */
    override fun insert(vararg bookSource: BookSource) = inTransaction { __insertAdapterOfBookSource.insert(bookSource) }

    override fun update(vararg bookSource: BookSource) = inTransaction { __updateAdapterOfBookSource.handleMultiple(bookSource) }

    override fun delete(vararg bookSource: BookSource) = inTransaction { __deleteAdapterOfBookSource.handleMultiple(bookSource) }

    /**
     * These five calls pass their arguments in the order the interface's SQL uses them: the value
     * that is set comes first and the address second. For example, enable(url, false) binds 0 at
     * parameter 1 and url at parameter 2.
     */
    override fun delete(key: String) = execute(__preparedStmtOfDelete, key)

    override fun enable(bookSourceUrl: String, enable: Boolean) = execute(__preparedStmtOfEnable, enable, bookSourceUrl)

    override fun enableExplore(bookSourceUrl: String, enable: Boolean) =
        execute(__preparedStmtOfEnableExplore, enable, bookSourceUrl)

    /**
     * A null group binds as NULL, which leaves the source with no group.
     */
    override fun upGroup(bookSourceUrl: String, group: String?) = execute(__preparedStmtOfUpGroup, group, bookSourceUrl)

    override fun upOrder(bookSourceUrl: String, customOrder: Int) =
        execute(__preparedStmtOfUpOrder, customOrder, bookSourceUrl)

    /**
     * The transaction commits only if block returns normally. If block throws,
     * setTransactionSuccessful is skipped, endTransaction rolls the work back, and the exception
     * propagates.
     */
    private fun inTransaction(block: () -> Unit) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            block()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /** Runs a shared statement with its arguments bound in order: a flag as 1 or 0, a null as NULL. */
    private fun execute(statement: SharedSQLiteStatement, vararg args: Any?) {
        // Parameter i+1 takes args[i]. For example, upOrder(url, 5) binds 5L at parameter 1 and
        // url at parameter 2, then runs in a transaction and hands the statement back for the next
        // call.
        val stmt = statement.acquire()
        args.forEachIndexed { i, value ->
            when (value) {
                // Int and Boolean are checked before the string fallback, so customOrder and the
                // flags are stored as integers rather than as text.
                null -> stmt.bindNull(i + 1)
                is Boolean -> stmt.bindLong(i + 1, if (value) 1L else 0L)
                is Int -> stmt.bindLong(i + 1, value.toLong())
                else -> stmt.bindString(i + 1, value.toString())
            }
        }
        try {
            // The row count from executeUpdateDelete is discarded, so an address that matches no
            // row changes nothing and raises no error.
            inTransaction { stmt.executeUpdateDelete() }
        } finally {
            statement.release(stmt)
        }
    }

    /**
     * Columns are found by name, so the column order of select * does not matter, and a missing
     * column throws. The NOT NULL columns bookSourceUrl and bookSourceName are read with !!.
     */
    private fun Cursor.toBookSource(): BookSource {
        fun text(column: String) = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
        // Numbers are read as Long and narrowed with toInt where the field is an Int. A flag
        // counts as true for any nonzero value.
        fun number(column: String) = getLong(getColumnIndexOrThrow(column))
        return BookSource(
            bookSourceUrl = text("bookSourceUrl")!!,
            bookSourceName = text("bookSourceName")!!,
            bookSourceGroup = text("bookSourceGroup"),
            bookSourceType = number("bookSourceType").toInt(),
            bookUrlPattern = text("bookUrlPattern"),
            customOrder = number("customOrder").toInt(),
            enabled = number("enabled") != 0L,
            enabledExplore = number("enabledExplore") != 0L,
            loginCheckJs = text("loginCheckJs"),
            coverDecodeJs = text("coverDecodeJs"),
            bookSourceComment = text("bookSourceComment"),
            variableComment = text("variableComment"),
            lastUpdateTime = number("lastUpdateTime"),
            respondTime = number("respondTime"),
            weight = number("weight").toInt(),
            exploreUrl = text("exploreUrl"),
            exploreScreen = text("exploreScreen"),
            ruleExplore = converter.stringToRule(text("ruleExplore")),
            searchUrl = text("searchUrl"),
            ruleSearch = converter.stringToRule(text("ruleSearch")),
            ruleBookInfo = converter.stringToRule(text("ruleBookInfo")),
            ruleToc = converter.stringToRule(text("ruleToc")),
            ruleContent = converter.stringToRule(text("ruleContent")),
            ruleReview = converter.stringToRule(text("ruleReview")),
        )
    }
}
