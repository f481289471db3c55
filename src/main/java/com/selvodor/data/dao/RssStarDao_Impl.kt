/*
 * Stores starred RSS articles in the `rssStars` table and reads them back, using only the
 * RoomDatabase passed to the constructor. The constructor prepares one insert adapter, one update
 * adapter and five reusable single-purpose statements. Every blocking write runs inside its own
 * transaction and returns its shared statement in a finally block. Reads turn each cursor row into
 * an RssStar, always in the same eleven-column order. The three Flow methods bind their query
 * once, and Room runs it again whenever `rssStars` changes.
 */
package com.selvodor.data.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil.getColumnIndexOrThrow
import androidx.room.util.DBUtil.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.selvodor.data.entities.RssStar
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class RssStarDao_Impl(
  __db: RoomDatabase,
) : RssStarDao {
  /**
   * The one database that every adapter, statement and query in this class runs against.
   */
  private val __db: RoomDatabase

  /**
   * Runs INSERT OR REPLACE, so a new row that breaks a uniqueness constraint of the table replaces
   * the old row instead of failing.
   */
  private val __insertionAdapterOfRssStar: EntityInsertionAdapter<RssStar>

  /**
   * Matches the row to update by `origin` and `link`. An entity with no matching row changes
   * nothing and raises no error.
   */
  private val __updateAdapterOfRssStar: EntityDeletionOrUpdateAdapter<RssStar>

  /**
   * A SharedSQLiteStatement is compiled once and reused. Each user must pair acquire() with
   * release(), as the write methods below do.
   */
  private val __preparedStmtOfUpdateOrigin: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByOriginAndLink: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByGroup: SharedSQLiteStatement

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfRssStar = object : EntityInsertionAdapter<RssStar>(__db) {
      // The eleven placeholders follow the column list in order, and bind() must fill indexes 1 to
      // 11 in that same order.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `rssStars` (`origin`,`sort`,`title`,`starTime`,`link`,`pubDate`,`description`,`content`,`image`,`group`,`variable`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Non-null properties are bound with bindString or bindLong directly. Each nullable property
      // picks bindNull or bindString by its value.
      protected override fun bind(statement: SupportSQLiteStatement, entity: RssStar) {
        statement.bindString(1, entity.origin)
        statement.bindString(2, entity.sort)
        statement.bindString(3, entity.title)
        statement.bindLong(4, entity.starTime)
        statement.bindString(5, entity.link)
        // For example, an RssStar with pubDate = null stores SQL NULL in column 6, and the read
        // methods turn that back into null.
        val _tmpPubDate: String? = entity.pubDate
        if (_tmpPubDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpPubDate)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpDescription)
        }
        val _tmpContent: String? = entity.content
        if (_tmpContent == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpContent)
        }
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpImage)
        }
        statement.bindString(10, entity.group)
        val _tmpVariable: String? = entity.variable
        if (_tmpVariable == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpVariable)
        }
      }
    }
    this.__updateAdapterOfRssStar = object : EntityDeletionOrUpdateAdapter<RssStar>(__db) {
      // OR ABORT makes a constraint conflict cancel this statement with an error rather than
      // replace a row. Placeholders 12 and 13 hold the WHERE keys.
      protected override fun createQuery(): String = "UPDATE OR ABORT `rssStars` SET `origin` = ?,`sort` = ?,`title` = ?,`starTime` = ?,`link` = ?,`pubDate` = ?,`description` = ?,`content` = ?,`image` = ?,`group` = ?,`variable` = ? WHERE `origin` = ? AND `link` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: RssStar) {
        statement.bindString(1, entity.origin)
        statement.bindString(2, entity.sort)
        statement.bindString(3, entity.title)
        statement.bindLong(4, entity.starTime)
        statement.bindString(5, entity.link)
        val _tmpPubDate: String? = entity.pubDate
        if (_tmpPubDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpPubDate)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpDescription)
        }
        val _tmpContent: String? = entity.content
        if (_tmpContent == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpContent)
        }
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpImage)
        }
        statement.bindString(10, entity.group)
        val _tmpVariable: String? = entity.variable
        if (_tmpVariable == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpVariable)
        }
        // SET and WHERE both take the entity's own origin and link, so update() never changes
        // either value of a row. Use updateOrigin to move rows to a new origin.
        statement.bindString(12, entity.origin)
        statement.bindString(13, entity.link)
      }
    }
    this.__preparedStmtOfUpdateOrigin = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Renames an origin on every row that has it. For example, binding ("b", "a") moves all
        // stars from origin "a" to "b".
        val _query: String = "update rssStars set origin = ? where origin = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteByOriginAndLink = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "delete from rssStars where origin = ? and link = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteByGroup = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // `group` is in backquotes because GROUP is an SQL keyword. Without them the statement
        // would not parse.
        val _query: String = "delete from rssStars where `group` = ?"
        return _query
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "delete from rssStars where origin = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Has no WHERE clause, so it empties the whole table.
        val _query: String = "delete from rssStars"
        return _query
      }
    }
  }

  /**
   * All given entities are written in one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back every row of this call. An
   * empty vararg commits a transaction that writes nothing.
   */
  public override fun insert(vararg rssStar: RssStar) {
    // Stops this blocking call from running inside a suspending Room transaction on the same
    // thread.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfRssStar.insert(rssStar)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun update(vararg rssStar: RssStar) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Runs the UPDATE once for each entity in the same transaction, so a failure in any of them
      // undoes the whole batch.
      __updateAdapterOfRssStar.handleMultiple(rssStar)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun updateOrigin(origin: String, oldOrigin: String) {
    __db.assertNotSuspendingTransaction()
    // The statement is acquired and bound before the transaction starts. The outer finally returns
    // it to its SharedSQLiteStatement even when executeUpdateDelete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateOrigin.acquire()
    var _argIndex: Int = 1
    // Index 1 is the new origin in SET, and index 2 is the old origin in WHERE. Swapping the two
    // arguments would rename in the opposite direction.
    _stmt.bindString(_argIndex, origin)
    _argIndex = 2
    _stmt.bindString(_argIndex, oldOrigin)
    try {
      __db.beginTransaction()
      try {
        // The number of rows changed is discarded, so renaming an origin that no row has ends
        // silently.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfUpdateOrigin.release(_stmt)
    }
  }

  /**
   * Removes the rows whose origin and link both match. If nothing matches, the call does nothing.
   */
  public override fun delete(origin: String, link: String) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByOriginAndLink.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, origin)
    _argIndex = 2
    _stmt.bindString(_argIndex, link)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteByOriginAndLink.release(_stmt)
    }
  }

  /**
   * Removes every star in the given group, whatever its origin.
   */
  public override fun deleteByGroup(group: String) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByGroup.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, group)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteByGroup.release(_stmt)
    }
  }

  /**
   * Removes every star from the given origin, across all groups.
   */
  public override fun delete(origin: String) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, origin)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt)
    }
  }

  /**
   * Follows the same acquire, transaction and release order as the other writes, with nothing to
   * bind.
   */
  public override fun deleteAll() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  /**
   * Returns every star, newest starTime first, as a new list. An empty table gives an empty list,
   * not null.
   */
  public override fun getAll(): List<RssStar> {
    // Each column is selected and aliased by name, so its position in the cursor is known and the
    // fixed indexes below can skip name lookups.
    val _sql: String = "select `rssStars`.`origin` AS `origin`, `rssStars`.`sort` AS `sort`, `rssStars`.`title` AS `title`, `rssStars`.`starTime` AS `starTime`, `rssStars`.`link` AS `link`, `rssStars`.`pubDate` AS `pubDate`, `rssStars`.`description` AS `description`, `rssStars`.`content` AS `content`, `rssStars`.`image` AS `image`, `rssStars`.`group` AS `group`, `rssStars`.`variable` AS `variable` from rssStars order by starTime desc"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // These indexes depend on the column order in the SELECT above. Reordering that list without
      // changing them would put values into the wrong fields.
      val _cursorIndexOfOrigin: Int = 0
      val _cursorIndexOfSort: Int = 1
      val _cursorIndexOfTitle: Int = 2
      val _cursorIndexOfStarTime: Int = 3
      val _cursorIndexOfLink: Int = 4
      val _cursorIndexOfPubDate: Int = 5
      val _cursorIndexOfDescription: Int = 6
      val _cursorIndexOfContent: Int = 7
      val _cursorIndexOfImage: Int = 8
      val _cursorIndexOfGroup: Int = 9
      val _cursorIndexOfVariable: Int = 10
      // The list is sized from the cursor's row count to avoid regrowing while rows are added.
      val _result: MutableList<RssStar> = ArrayList<RssStar>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: RssStar
        val _tmpOrigin: String
        // origin, sort, title, link and group are read with getString without a null check,
        // because the RssStar fields they fill are non-null.
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin)
        val _tmpSort: String
        _tmpSort = _cursor.getString(_cursorIndexOfSort)
        val _tmpTitle: String
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
        val _tmpStarTime: Long
        _tmpStarTime = _cursor.getLong(_cursorIndexOfStarTime)
        val _tmpLink: String
        _tmpLink = _cursor.getString(_cursorIndexOfLink)
        val _tmpPubDate: String?
        if (_cursor.isNull(_cursorIndexOfPubDate)) {
          _tmpPubDate = null
        } else {
          _tmpPubDate = _cursor.getString(_cursorIndexOfPubDate)
        }
        val _tmpDescription: String?
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpContent: String?
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent)
        }
        val _tmpImage: String?
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage)
        }
        val _tmpGroup: String
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup)
        val _tmpVariable: String?
        if (_cursor.isNull(_cursorIndexOfVariable)) {
          _tmpVariable = null
        } else {
          _tmpVariable = _cursor.getString(_cursorIndexOfVariable)
        }
        // The arguments are passed by position and must match the order of the RssStar constructor
        // parameters.
        _item =
            RssStar(_tmpOrigin,_tmpSort,_tmpTitle,_tmpStarTime,_tmpLink,_tmpPubDate,_tmpDescription,_tmpContent,_tmpImage,_tmpGroup,_tmpVariable)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if a row fails to
      // map.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Looks up one star by origin and link, and returns null when there is no match.
   */
  public override fun get(origin: String, link: String): RssStar? {
    val _sql: String = "select * from rssStars where origin = ? and link = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, origin)
    _argIndex = 2
    _statement.bindString(_argIndex, link)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // `select *` fixes no column order, so each index is found by name. getColumnIndexOrThrow
      // throws if a column is missing.
      val _cursorIndexOfOrigin: Int = getColumnIndexOrThrow(_cursor, "origin")
      val _cursorIndexOfSort: Int = getColumnIndexOrThrow(_cursor, "sort")
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
      val _cursorIndexOfStarTime: Int = getColumnIndexOrThrow(_cursor, "starTime")
      val _cursorIndexOfLink: Int = getColumnIndexOrThrow(_cursor, "link")
      val _cursorIndexOfPubDate: Int = getColumnIndexOrThrow(_cursor, "pubDate")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
      val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
      val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
      val _cursorIndexOfGroup: Int = getColumnIndexOrThrow(_cursor, "group")
      val _cursorIndexOfVariable: Int = getColumnIndexOrThrow(_cursor, "variable")
      val _result: RssStar?
      if (_cursor.moveToFirst()) {
        val _tmpOrigin: String
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin)
        val _tmpSort: String
        _tmpSort = _cursor.getString(_cursorIndexOfSort)
        val _tmpTitle: String
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
        val _tmpStarTime: Long
        _tmpStarTime = _cursor.getLong(_cursorIndexOfStarTime)
        val _tmpLink: String
        _tmpLink = _cursor.getString(_cursorIndexOfLink)
        val _tmpPubDate: String?
        if (_cursor.isNull(_cursorIndexOfPubDate)) {
          _tmpPubDate = null
        } else {
          _tmpPubDate = _cursor.getString(_cursorIndexOfPubDate)
        }
        val _tmpDescription: String?
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpContent: String?
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent)
        }
        val _tmpImage: String?
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage)
        }
        val _tmpGroup: String
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup)
        val _tmpVariable: String?
        if (_cursor.isNull(_cursorIndexOfVariable)) {
          _tmpVariable = null
        } else {
          _tmpVariable = _cursor.getString(_cursorIndexOfVariable)
        }
        _result =
            RssStar(_tmpOrigin,_tmpSort,_tmpTitle,_tmpStarTime,_tmpLink,_tmpPubDate,_tmpDescription,_tmpContent,_tmpImage,_tmpGroup,_tmpVariable)
      } else {
        // An empty result gives null rather than an exception.
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Streams the stars of one group, newest first. A new list is emitted each time `rssStars`
   * changes, including changes to rows in other groups.
   */
  public override fun flowByGroup(group: String): Flow<List<RssStar>> {
    val _sql: String = "select * from rssStars where `group` = ? order by starTime desc"
    // The query is acquired and bound once, outside the Callable, and then reused by every run of
    // call() while the flow is collected.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, group)
    // arrayOf("rssStars") names the table Room watches. A write to it makes the flow run call()
    // again and emit the new list.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("rssStars"), object : Callable<List<RssStar>> {
      public override fun call(): List<RssStar> {
        // Each run opens and closes its own cursor, but the statement stays open so later runs can
        // reuse it.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfOrigin: Int = getColumnIndexOrThrow(_cursor, "origin")
          val _cursorIndexOfSort: Int = getColumnIndexOrThrow(_cursor, "sort")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfStarTime: Int = getColumnIndexOrThrow(_cursor, "starTime")
          val _cursorIndexOfLink: Int = getColumnIndexOrThrow(_cursor, "link")
          val _cursorIndexOfPubDate: Int = getColumnIndexOrThrow(_cursor, "pubDate")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
          val _cursorIndexOfGroup: Int = getColumnIndexOrThrow(_cursor, "group")
          val _cursorIndexOfVariable: Int = getColumnIndexOrThrow(_cursor, "variable")
          // While this query runs, an empty group gives an empty list, not null.
          val _result: MutableList<RssStar> = ArrayList<RssStar>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: RssStar
            val _tmpOrigin: String
            _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin)
            val _tmpSort: String
            _tmpSort = _cursor.getString(_cursorIndexOfSort)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            val _tmpStarTime: Long
            _tmpStarTime = _cursor.getLong(_cursorIndexOfStarTime)
            val _tmpLink: String
            _tmpLink = _cursor.getString(_cursorIndexOfLink)
            val _tmpPubDate: String?
            if (_cursor.isNull(_cursorIndexOfPubDate)) {
              _tmpPubDate = null
            } else {
              _tmpPubDate = _cursor.getString(_cursorIndexOfPubDate)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            val _tmpImage: String?
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage)
            }
            val _tmpGroup: String
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup)
            val _tmpVariable: String?
            if (_cursor.isNull(_cursorIndexOfVariable)) {
              _tmpVariable = null
            } else {
              _tmpVariable = _cursor.getString(_cursorIndexOfVariable)
            }
            _item =
                RssStar(_tmpOrigin,_tmpSort,_tmpTitle,_tmpStarTime,_tmpLink,_tmpPubDate,_tmpDescription,_tmpContent,_tmpImage,_tmpGroup,_tmpVariable)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The bound statement can only be released once no further runs are possible, so release
      // waits until the Callable itself is garbage-collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Gives the same rows and order as getAll, but as a Flow that emits again after every change to
   * `rssStars`.
   */
  public override fun liveAll(): Flow<List<RssStar>> {
    val _sql: String = "select `rssStars`.`origin` AS `origin`, `rssStars`.`sort` AS `sort`, `rssStars`.`title` AS `title`, `rssStars`.`starTime` AS `starTime`, `rssStars`.`link` AS `link`, `rssStars`.`pubDate` AS `pubDate`, `rssStars`.`description` AS `description`, `rssStars`.`content` AS `content`, `rssStars`.`image` AS `image`, `rssStars`.`group` AS `group`, `rssStars`.`variable` AS `variable` from rssStars order by starTime desc"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("rssStars"), object : Callable<List<RssStar>> {
      public override fun call(): List<RssStar> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // These fixed positions rely on the aliased column order in the SELECT, as in getAll.
          val _cursorIndexOfOrigin: Int = 0
          val _cursorIndexOfSort: Int = 1
          val _cursorIndexOfTitle: Int = 2
          val _cursorIndexOfStarTime: Int = 3
          val _cursorIndexOfLink: Int = 4
          val _cursorIndexOfPubDate: Int = 5
          val _cursorIndexOfDescription: Int = 6
          val _cursorIndexOfContent: Int = 7
          val _cursorIndexOfImage: Int = 8
          val _cursorIndexOfGroup: Int = 9
          val _cursorIndexOfVariable: Int = 10
          val _result: MutableList<RssStar> = ArrayList<RssStar>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: RssStar
            val _tmpOrigin: String
            _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin)
            val _tmpSort: String
            _tmpSort = _cursor.getString(_cursorIndexOfSort)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            val _tmpStarTime: Long
            _tmpStarTime = _cursor.getLong(_cursorIndexOfStarTime)
            val _tmpLink: String
            _tmpLink = _cursor.getString(_cursorIndexOfLink)
            val _tmpPubDate: String?
            if (_cursor.isNull(_cursorIndexOfPubDate)) {
              _tmpPubDate = null
            } else {
              _tmpPubDate = _cursor.getString(_cursorIndexOfPubDate)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            val _tmpImage: String?
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage)
            }
            val _tmpGroup: String
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup)
            val _tmpVariable: String?
            if (_cursor.isNull(_cursorIndexOfVariable)) {
              _tmpVariable = null
            } else {
              _tmpVariable = _cursor.getString(_cursorIndexOfVariable)
            }
            _item =
                RssStar(_tmpOrigin,_tmpSort,_tmpTitle,_tmpStarTime,_tmpLink,_tmpPubDate,_tmpDescription,_tmpContent,_tmpImage,_tmpGroup,_tmpVariable)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Frees the statement only when the Callable is collected, because call() may run any number
      // of times before then.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Emits the distinct group names in ascending order, and emits them again whenever the table
   * changes.
   */
  public override fun flowGroups(): Flow<List<String>> {
    // GROUP BY collapses repeated names. For example, rows in groups "news", "tech" and "news"
    // give ["news", "tech"].
    val _sql: String = "select `group` from rssStars group by `group` order by `group`"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("rssStars"), object : Callable<List<String>> {
      public override fun call(): List<String> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: MutableList<String> = ArrayList<String>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: String
            // The query selects only `group`, so column 0 is always that name.
            _item = _cursor.getString(0)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Returns an empty list because no column of this table needs a type converter.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
