/*
 * Stores and reads RSS read records in the `rssReadRecords` table through Room, implementing
 * RssReadRecordDao. Inserts go through an insertion adapter that binds each entity's four fields.
 * Deletes go through a shared prepared statement. Reads map cursor rows back into entities. Every
 * method asserts it is not inside a suspending transaction, so callers must run these on a
 * blocking thread, not from coroutine transactions.
 */
package com.selvodor.data.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.DBUtil.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.selvodor.data.entities.RssReadRecord

@Suppress("unchecked_cast", "DEPRECATION", "REDUNDANT_PROJECTION")
public class RssReadRecordDao_Impl(
  __db: RoomDatabase,
) : RssReadRecordDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRssReadRecord: EntityInsertionAdapter<RssReadRecord>

  private val __preparedStmtOfDeleteAllRecord: SharedSQLiteStatement
  init {
    this.__db = __db
    // OR IGNORE makes a row that breaks a uniqueness constraint get skipped silently, leaving the
    // existing row unchanged and letting the rest of the batch continue.
    this.__insertAdapterOfRssReadRecord = object : EntityInsertionAdapter<RssReadRecord>(__db) {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `rssReadRecords` (`record`,`title`,`readTime`,`read`) VALUES (?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: RssReadRecord) {
        statement.bindString(1, entity.record)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpTitle)
        }
        val _tmpReadTime: Long? = entity.readTime
        if (_tmpReadTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpReadTime)
        }
        // SQLite has no boolean type, so read is stored as 1 or 0. getRecords treats any nonzero
        // value as true.
        val _tmp: Int = if (entity.read) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
    // The compiled delete statement is cached and reused across calls. Each acquire must be paired
    // with a release, as deleteAllRecord does.
    this.__preparedStmtOfDeleteAllRecord = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from rssReadRecords"
    }
  }

  public override fun insertRecord(vararg rssReadRecord: RssReadRecord): Unit {
    __db.assertNotSuspendingTransaction()
    // All entities in the vararg are inserted in one transaction. If one throws, endTransaction
    // runs without setTransactionSuccessful, so none are kept.
    __db.beginTransaction()
    try {
      __insertAdapterOfRssReadRecord.insert(rssReadRecord)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteAllRecord(): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllRecord.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // Release sits in the outer finally so the shared statement is returned even when the
      // transaction throws.
      __preparedStmtOfDeleteAllRecord.release(_stmt)
    }
  }

  public override fun getRecords(): List<RssReadRecord> {
    // The column order here fixes the cursor indexes 0 to 3 read below. SQLite sorts NULL readTime
    // as smallest, so with desc those rows come last.
    val _sql: String = "select `rssReadRecords`.`record` AS `record`, `rssReadRecords`.`title` AS `title`, `rssReadRecords`.`readTime` AS `readTime`, `rssReadRecords`.`read` AS `read` from rssReadRecords order by readTime desc"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Pre-sizing with the row count avoids regrowth. With an empty table it starts at 0 and the
      // loop never runs.
      val _result: MutableList<RssReadRecord> = ArrayList<RssReadRecord>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: RssReadRecord
        val _tmpRecord: String
        _tmpRecord = _cursor.getString(0)
        val _tmpTitle: String?
        if (_cursor.isNull(1)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _cursor.getString(1)
        }
        val _tmpReadTime: Long?
        if (_cursor.isNull(2)) {
          _tmpReadTime = null
        } else {
          _tmpReadTime = _cursor.getLong(2)
        }
        val _tmpRead: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(3)
        _tmpRead = _tmp != 0
        _item = RssReadRecord(_tmpRecord,_tmpTitle,_tmpReadTime,_tmpRead)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun getCountRecords(): Int {
    val _sql: String = "select count(1) from rssReadRecords"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Int
      // count(1) always yields exactly one row, so the 0 fallback only guards an unexpectedly
      // empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
