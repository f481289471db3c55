/*
 * Maps RssArticle objects to rows of the rssArticles table and back over a RoomDatabase,
 * implementing the RssArticleDao contract. The constructor builds three entity adapters and three
 * shared statements once; each write method runs one of them inside its own transaction, and
 * shared statements are always handed back after use. Reads come in two forms: get does a blocking
 * lookup of one row by origin and link, while flowByOriginSort returns a Flow that re-runs its
 * join whenever rssArticles or rssReadRecords change. Every blocking method first asserts it is
 * not being called inside a suspending transaction.
 */
package com.selvodor.data.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.selvodor.data.entities.RssArticle
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class RssArticleDao_Impl(
  __db: RoomDatabase,
) : RssArticleDao {
  private val __db: RoomDatabase

  /**
   * Insertion adapter with REPLACE semantics, used only by insert.
   */
  private val __insertAdapterOfRssArticle_1: EntityInsertionAdapter<RssArticle>

  /**
   * Insertion adapter with IGNORE semantics, used only by append.
   */
  private val __insertAdapterOfRssArticle: EntityInsertionAdapter<RssArticle>

  /**
   * Update adapter that matches rows by origin and link, used by update.
   */
  private val __updateAdapterOfRssArticle: EntityDeletionOrUpdateAdapter<RssArticle>

  /**
   * Shared compiled statements, each acquired per call and released in a finally block so the next
   * caller can reuse it.
   */
  private val __preparedStmtOfClearOld: SharedSQLiteStatement

  private val __preparedStmtOfUpdateOrigin: SharedSQLiteStatement

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    // On a conflict with the table's unique constraints, SQLite deletes the existing row and
    // writes the new one, so the whole row is overwritten.
    __insertAdapterOfRssArticle_1 = object : EntityInsertionAdapter<RssArticle>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `rssArticles` (`origin`,`sort`,`title`,`order`,`link`,`pubDate`,`description`,`content`,`image`,`group`,`read`,`variable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter order must follow the column list in createQuery exactly; nullable properties
      // are bound with bindNull instead of a string.
      public override fun bind(statement: SupportSQLiteStatement, entity: RssArticle) {
        statement.bindString(1, entity.origin)
        statement.bindString(2, entity.sort)
        statement.bindString(3, entity.title)
        statement.bindLong(4, entity.order)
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
        // The Boolean is stored as an integer, so true binds 1 and false binds 0; the readers turn
        // it back with a non-zero test.
        val _tmp: Int = if (entity.read) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmpVariable: String? = entity.variable
        if (_tmpVariable == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpVariable)
        }
      }
    }
    // On a conflict, the existing row stays as it is and the new article is silently dropped, so
    // append never overwrites an article.
    __insertAdapterOfRssArticle = object : EntityInsertionAdapter<RssArticle>(__db) {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `rssArticles` (`origin`,`sort`,`title`,`order`,`link`,`pubDate`,`description`,`content`,`image`,`group`,`read`,`variable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: RssArticle) {
        statement.bindString(1, entity.origin)
        statement.bindString(2, entity.sort)
        statement.bindString(3, entity.title)
        statement.bindLong(4, entity.order)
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
        val _tmp: Int = if (entity.read) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmpVariable: String? = entity.variable
        if (_tmpVariable == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpVariable)
        }
      }
    }
    // OR ABORT rolls back only the failing statement on a constraint violation, and the exception
    // then ends the caller's transaction without a commit.
    __updateAdapterOfRssArticle = object : EntityDeletionOrUpdateAdapter<RssArticle>(__db) {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `rssArticles` SET `origin` = ?,`sort` = ?,`title` = ?,`order` = ?,`link` = ?,`pubDate` = ?,`description` = ?,`content` = ?,`image` = ?,`group` = ?,`read` = ?,`variable` = ? WHERE `origin` = ? AND `link` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: RssArticle) {
        statement.bindString(1, entity.origin)
        statement.bindString(2, entity.sort)
        statement.bindString(3, entity.title)
        statement.bindLong(4, entity.order)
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
        val _tmp: Int = if (entity.read) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        val _tmpVariable: String? = entity.variable
        if (_tmpVariable == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpVariable)
        }
        // Parameters 13 and 14 fill the WHERE clause from the same entity, so update cannot move
        // an article to a new origin or link; an entity whose pair matches no row changes nothing.
        statement.bindString(13, entity.origin)
        statement.bindString(14, entity.link)
      }
    }
    // Removes one origin and sort's rows whose order is below the bound; with order 100, rows at
    // 99 and lower go and row 100 stays.
    __preparedStmtOfClearOld = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "delete from rssArticles where origin = ? and sort = ? and `order` < ?"
    }
    // Renames an origin on every row that carries it.
    __preparedStmtOfUpdateOrigin = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "update rssArticles set origin = ? where origin = ?"
    }
    // Removes every article of one origin, whatever its sort.
    __preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from rssArticles where origin = ?"
    }
  }

  /**
   * All given articles are written in one transaction, so an exception partway leaves none of them
   * stored.
   */
  public override fun insert(vararg rssArticle: RssArticle) {
    // Fails at once if the caller is inside a suspending Room transaction, where this blocking
    // call may not be used.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfRssArticle_1.insert(rssArticle)
      // Marks the transaction as committed; without this call endTransaction rolls back.
      __db.setTransactionSuccessful()
    } finally {
      // Runs on success and on exception, so the transaction is always closed and the lock
      // released.
      __db.endTransaction()
    }
  }

  /**
   * Same transaction pattern as insert, but with IGNORE, so articles already present keep their
   * stored values.
   */
  public override fun append(vararg rssArticle: RssArticle) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfRssArticle.insert(rssArticle)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * handleMultiple runs the UPDATE once per entity inside this single transaction.
   */
  public override fun update(vararg rssArticle: RssArticle) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __updateAdapterOfRssArticle.handleMultiple(rssArticle)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun clearOld(
    origin: String,
    sort: String,
    order: Long,
  ) {
    __db.assertNotSuspendingTransaction()
    // Arguments are bound before the transaction opens; the statement is released in the outer
    // finally even if the delete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClearOld.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, origin)
    _argIndex = 2
    _stmt.bindString(_argIndex, sort)
    _argIndex = 3
    _stmt.bindLong(_argIndex, order)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfClearOld.release(_stmt)
    }
  }

  /**
   * Moves all rows of oldOrigin to origin; for example, origin "b" and oldOrigin "a" turn every
   * "a" row into a "b" row.
   */
  public override fun updateOrigin(origin: String, oldOrigin: String) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateOrigin.acquire()
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, origin)
    _argIndex = 2
    _stmt.bindString(_argIndex, oldOrigin)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfUpdateOrigin.release(_stmt)
    }
  }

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
   * Because the query is select *, column positions are looked up by name, and
   * getColumnIndexOrThrow throws if a column is missing.
   */
  public override fun get(origin: String, link: String): RssArticle? {
    val _sql: String = "select * from rssArticles where origin = ? and link = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, origin)
    _argIndex = 2
    _statement.bindString(_argIndex, link)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfOrigin: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "origin")
      val _cursorIndexOfSort: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sort")
      val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
      val _cursorIndexOfOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "order")
      val _cursorIndexOfLink: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "link")
      val _cursorIndexOfPubDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate")
      val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "description")
      val _cursorIndexOfContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "content")
      val _cursorIndexOfImage: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "image")
      val _cursorIndexOfGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "group")
      val _cursorIndexOfRead: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "read")
      val _cursorIndexOfVariable: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "variable")
      val _result: RssArticle?
      if (_cursor.moveToFirst()) {
        val _tmpOrigin: String
        // Non-null columns are read directly, while nullable ones are checked with isNull first so
        // SQL NULL becomes Kotlin null.
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin)
        val _tmpSort: String
        _tmpSort = _cursor.getString(_cursorIndexOfSort)
        val _tmpTitle: String
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
        val _tmpOrder: Long
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder)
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
        val _tmpRead: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfRead)
        // Any non-zero stored value counts as read, not only 1.
        _tmpRead = _tmp != 0
        val _tmpVariable: String?
        if (_cursor.isNull(_cursorIndexOfVariable)) {
          _tmpVariable = null
        } else {
          _tmpVariable = _cursor.getString(_cursorIndexOfVariable)
        }
        _result = RssArticle(_tmpOrigin,_tmpSort,_tmpTitle,_tmpOrder,_tmpLink,_tmpPubDate,_tmpDescription,_tmpContent,_tmpImage,_tmpGroup,_tmpRead,_tmpVariable)
      } else {
        _result = null
      }
      // The finally block still runs after this return, closing the cursor and giving the query
      // object back to its pool.
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Articles of one origin and sort come back highest order first; read is taken from the left
   * join with rssReadRecords on link, and ifNull gives 0 when no record exists, so the stored read
   * column of rssArticles is ignored here.
   */
  public override fun flowByOriginSort(origin: String, sort: String): Flow<List<RssArticle>> {
    val _sql: String =
        """
        |select t1.link, t1.sort, t1.origin, t1.`order`, t1.title, t1.content, 
        |            t1.description, t1.image, t1.`group`, t1.pubDate, t1.variable, ifNull(t2.read, 0) as read
        |        from rssArticles as t1 left join rssReadRecords as t2
        |        on t1.link = t2.record  where origin = ? and sort = ?
        |        order by `order` desc
        """.trimMargin()
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, origin)
    _argIndex = 2
    _statement.bindString(_argIndex, sort)
    // Watching both tables means any write to either one re-runs call and emits a fresh list;
    // false means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("rssArticles", "rssReadRecords"),
        object : Callable<List<RssArticle>> {
      public override fun call(): List<RssArticle> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Fixed indices follow the order of the SELECT list, not the entity's field order, so
          // link is 0 and read is 11; reordering that list needs these updated.
          val _cursorIndexOfLink: Int = 0
          val _cursorIndexOfSort: Int = 1
          val _cursorIndexOfOrigin: Int = 2
          val _cursorIndexOfOrder: Int = 3
          val _cursorIndexOfTitle: Int = 4
          val _cursorIndexOfContent: Int = 5
          val _cursorIndexOfDescription: Int = 6
          val _cursorIndexOfImage: Int = 7
          val _cursorIndexOfGroup: Int = 8
          val _cursorIndexOfPubDate: Int = 9
          val _cursorIndexOfVariable: Int = 10
          val _cursorIndexOfRead: Int = 11
          // The list is presized to the row count, so it does not grow while rows are added.
          val _result: MutableList<RssArticle> = ArrayList<RssArticle>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: RssArticle
            val _tmpOrigin: String
            _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin)
            val _tmpSort: String
            _tmpSort = _cursor.getString(_cursorIndexOfSort)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            val _tmpOrder: Long
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder)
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
            val _tmpRead: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfRead)
            _tmpRead = _tmp != 0
            val _tmpVariable: String?
            if (_cursor.isNull(_cursorIndexOfVariable)) {
              _tmpVariable = null
            } else {
              _tmpVariable = _cursor.getString(_cursorIndexOfVariable)
            }
            _item = RssArticle(_tmpOrigin,_tmpSort,_tmpTitle,_tmpOrder,_tmpLink,_tmpPubDate,_tmpDescription,_tmpContent,_tmpImage,_tmpGroup,_tmpRead,_tmpVariable)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query object is released only when this callable is finalized, since the flow may call
      // it again on each table change.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public companion object {
    /**
     * Returns an empty list, since every column maps to a String, Long or Boolean without a type
     * converter.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
