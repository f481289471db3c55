/*
 * Stores and reads ReplaceRule records in the replace_rules table through Room's SQLite helpers,
 * turning each rule into statement parameters on the way in and rebuilding rules from cursor rows
 * on the way out. Writes go through two adapters and a shared statement built once in the
 * constructor; each write call runs in its own transaction, which commits only if every statement
 * finishes. Blocking reads take a pooled query, bind its arguments, walk the cursor, and close the
 * cursor and release the query in finally. Flow reads keep one bound query for the life of their
 * Callable and run it again whenever replace_rules changes. All of these objects share the one
 * RoomDatabase given to the constructor.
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
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.selvodor.data.entities.ReplaceRule
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Implements ReplaceRuleDao on top of one RoomDatabase. The instance holds no row data of its own,
 * only compiled write statements, so every result comes fresh from the table when a method is
 * called.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ReplaceRuleDao_Impl(
  __db: RoomDatabase,
) : ReplaceRuleDao {
  /**
   * The database that every adapter, shared statement, query and Flow below runs against; write
   * methods open and close their transactions on it.
   */
  private val __db: RoomDatabase

  /**
   * Compiles the INSERT text from createQuery and reuses it for each rule in a batch, filling the
   * parameters through bind.
   */
  private val __insertionAdapterOfReplaceRule: EntityInsertionAdapter<ReplaceRule>

  /**
   * Deletes match only on id, so the other fields of the rule passed in have no effect on which
   * row goes.
   */
  private val __deleteAdapterOfReplaceRule: EntityDeletionOrUpdateAdapter<ReplaceRule>

  /**
   * Rewrites every column of the row whose id equals the rule's id; a rule with no matching row
   * changes nothing.
   */
  private val __updateAdapterOfReplaceRule: EntityDeletionOrUpdateAdapter<ReplaceRule>

  /**
   * One compiled statement reused across enableAll calls; each acquire must be paired with a
   * release, or later calls cannot reuse it.
   */
  private val __preparedStmtOfEnableAll: SharedSQLiteStatement

  init {
    this.__db = __db
    // All adapters and the shared statement are built here, once per instance, against the same
    // database.
    this.__insertionAdapterOfReplaceRule = object : EntityInsertionAdapter<ReplaceRule>(__db) {
      // The column list and the bind indexes below must stay in the same order: parameter n fills
      // the nth column. nullif(?, 0) turns a bound id of 0 into NULL, so a rule that has no id
      // yet, for example id 0, is not written under key 0. OR REPLACE means a row that clashes
      // with the new one on a unique key is removed first, then the new row is inserted.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `replace_rules` (`id`,`name`,`group`,`pattern`,`replacement`,`scope`,`scopeTitle`,`scopeContent`,`excludeScope`,`isEnabled`,`isRegex`,`timeoutMillisecond`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 13 parameters in the same order as the column list above. Nullable text fields
      // need an explicit bindNull branch, because bindString takes a non-null String.
      protected override fun bind(statement: SupportSQLiteStatement, entity: ReplaceRule) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.name)
        // group, scope and excludeScope are the only nullable text columns; name, pattern and
        // replacement are always bound as strings.
        if (entity.group == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.group)
        }
        statement.bindString(4, entity.pattern)
        statement.bindString(5, entity.replacement)
        if (entity.scope == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.scope)
        }
        // Booleans are stored as 1 for true and 0 for false; every reader below turns them back
        // with "!= 0", so any nonzero value reads as true.
        val _tmp: Int = if (entity.scopeTitle) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.scopeContent) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        if (entity.excludeScope == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.excludeScope)
        }
        val _tmp_2: Int = if (entity.isEnabled) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isRegex) 1 else 0
        statement.bindLong(11, _tmp_3.toLong())
        // timeoutMillisecond is already a Long and goes in unchanged.
        statement.bindLong(12, entity.timeoutMillisecond)
        // sortOrder is an Int and is widened to Long, because the statement binds integers only as
        // long values.
        statement.bindLong(13, entity.sortOrder.toLong())
      }
    }
    this.__deleteAdapterOfReplaceRule = object : EntityDeletionOrUpdateAdapter<ReplaceRule>(__db) {
      // Uses only the id parameter. An id with no matching row deletes nothing and raises no
      // error.
      protected override fun createQuery(): String =
          "DELETE FROM `replace_rules` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ReplaceRule) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfReplaceRule = object : EntityDeletionOrUpdateAdapter<ReplaceRule>(__db) {
      // OR ABORT stops the statement when a constraint fails, and the failure reaches the caller's
      // transaction as an exception. id appears both in SET and in WHERE, so 14 parameters are
      // needed for 13 columns.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `replace_rules` SET `id` = ?,`name` = ?,`group` = ?,`pattern` = ?,`replacement` = ?,`scope` = ?,`scopeTitle` = ?,`scopeContent` = ?,`excludeScope` = ?,`isEnabled` = ?,`isRegex` = ?,`timeoutMillisecond` = ?,`sortOrder` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ReplaceRule) {
        // Parameter 1 sets id to the same value that WHERE uses in parameter 14, so an update
        // never moves a row to another key.
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.name)
        if (entity.group == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.group)
        }
        // Parameters 2 to 13 repeat the insert layout exactly; if a column is added, both adapters
        // and every reader must change together.
        statement.bindString(4, entity.pattern)
        statement.bindString(5, entity.replacement)
        if (entity.scope == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.scope)
        }
        val _tmp: Int = if (entity.scopeTitle) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.scopeContent) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        if (entity.excludeScope == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.excludeScope)
        }
        val _tmp_2: Int = if (entity.isEnabled) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isRegex) 1 else 0
        statement.bindLong(11, _tmp_3.toLong())
        statement.bindLong(12, entity.timeoutMillisecond)
        statement.bindLong(13, entity.sortOrder.toLong())
        // Parameter 14 is the WHERE id; it selects the row to overwrite.
        statement.bindLong(14, entity.id)
      }
    }
    // Shared statement for enableAll. It has no WHERE clause, so it sets isEnabled on every row in
    // the table at once.
    this.__preparedStmtOfEnableAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // The one ? takes 1 or 0 from enableAll; the trailing space has no effect on the SQL.
        val _query: String = "update replace_rules set isEnabled = ? "
        return _query
      }
    }
  }

  /**
   * Inserts all given rules in one transaction and returns the row ids in the same order as the
   * arguments, one per rule. If any insert throws, none of them are kept. Passing no rules gives
   * an empty list.
   */
  public override fun insert(vararg replaceRule: ReplaceRule): List<Long> {
    // Blocking work is refused here when the thread is inside one of Room's suspending
    // transactions, so it cannot deadlock with that transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Binds and runs the compiled INSERT once per rule, collecting each new row id.
      val _result: List<Long> = __insertionAdapterOfReplaceRule.insertAndReturnIdsList(replaceRule)
      // Marking success must come before endTransaction in finally; if an exception skips this
      // line, endTransaction rolls back every insert in the batch.
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Deletes each given rule by id inside one transaction, so either all matching rows go or, if a
   * statement throws, none do.
   */
  public override fun delete(vararg replaceRules: ReplaceRule) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Runs the DELETE once per rule. The number of rows removed is not passed back to the
      // caller.
      __deleteAdapterOfReplaceRule.handleMultiple(replaceRules)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Overwrites each given rule by id in one transaction. Rules whose id is not in the table are
   * skipped without error, and a constraint failure on any rule rolls back all of them.
   */
  public override fun update(vararg replaceRules: ReplaceRule) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __updateAdapterOfReplaceRule.handleMultiple(replaceRules)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Sets isEnabled to the same value on every rule. For example, enableAll(false) stores 0 in all
   * rows, and getSummary then returns the full row count.
   */
  public override fun enableAll(enable: Boolean) {
    __db.assertNotSuspendingTransaction()
    // Takes the cached compiled statement if it is free; otherwise the shared statement gives a
    // new one for this call.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfEnableAll.acquire()
    var _argIndex: Int = 1
    val _tmp: Int = if (enable) 1 else 0
    // The value is bound before the transaction starts, and the binding stays until the statement
    // runs.
    _stmt.bindLong(_argIndex, _tmp.toLong())
    // The outer try makes sure the statement is released even if beginning the transaction or
    // running the update throws.
    try {
      __db.beginTransaction()
      try {
        // Returns the number of changed rows, which is not used; with no rows the call still
        // succeeds.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // Releasing the statement lets the next enableAll reuse the compiled statement.
      __preparedStmtOfEnableAll.release(_stmt)
    }
  }

  /**
   * Returns every rule in ascending sortOrder. Rules with equal sortOrder come back in an order
   * the query does not fix.
   */
  public override fun getAll(): List<ReplaceRule> {
    // The explicit column list fixes the result order, which lets the reader below use column
    // positions 0 to 12 instead of looking them up by name.
    val _sql: String = "SELECT `replace_rules`.`id` AS `id`, `replace_rules`.`name` AS `name`, `replace_rules`.`group` AS `group`, `replace_rules`.`pattern` AS `pattern`, `replace_rules`.`replacement` AS `replacement`, `replace_rules`.`scope` AS `scope`, `replace_rules`.`scopeTitle` AS `scopeTitle`, `replace_rules`.`scopeContent` AS `scopeContent`, `replace_rules`.`excludeScope` AS `excludeScope`, `replace_rules`.`isEnabled` AS `isEnabled`, `replace_rules`.`isRegex` AS `isRegex`, `replace_rules`.`timeoutMillisecond` AS `timeoutMillisecond`, `replace_rules`.`sortOrder` AS `sortOrder` FROM replace_rules ORDER BY sortOrder ASC"
    // Takes a query from Room's pool with zero parameters; it must be released in finally to go
    // back to the pool.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // Runs the query without the optional copying step, so the rows are read straight from the
    // live cursor.
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      // Sized to the row count so the list does not have to grow while the rows are added.
      val _result: MutableList<ReplaceRule> = ArrayList<ReplaceRule>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ReplaceRule
        val _tmpId: Long
        // Positions follow the SELECT list: 0 id, 1 name, 2 group, and so on up to 12 sortOrder.
        // Reordering that list without changing these numbers would put values in the wrong
        // fields.
        _tmpId = _cursor.getLong(0)
        val _tmpName: String
        // name is read without a null check because the entity declares it non-null; pattern and
        // replacement are read the same way.
        _tmpName = _cursor.getString(1)
        val _tmpGroup: String?
        if (_cursor.isNull(2)) {
          _tmpGroup = null
        } else {
          _tmpGroup = _cursor.getString(2)
        }
        val _tmpPattern: String
        _tmpPattern = _cursor.getString(3)
        val _tmpReplacement: String
        _tmpReplacement = _cursor.getString(4)
        val _tmpScope: String?
        if (_cursor.isNull(5)) {
          _tmpScope = null
        } else {
          _tmpScope = _cursor.getString(5)
        }
        val _tmpScopeTitle: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(6)
        // A stored 0 gives false; any other integer, such as 1, gives true.
        _tmpScopeTitle = _tmp != 0
        val _tmpScopeContent: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(7)
        _tmpScopeContent = _tmp_1 != 0
        val _tmpExcludeScope: String?
        if (_cursor.isNull(8)) {
          _tmpExcludeScope = null
        } else {
          _tmpExcludeScope = _cursor.getString(8)
        }
        val _tmpIsEnabled: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(9)
        _tmpIsEnabled = _tmp_2 != 0
        val _tmpIsRegex: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(10)
        _tmpIsRegex = _tmp_3 != 0
        val _tmpTimeoutMillisecond: Long
        _tmpTimeoutMillisecond = _cursor.getLong(11)
        val _tmpSortOrder: Int
        _tmpSortOrder = _cursor.getInt(12)
        // Constructor arguments follow the same field order as the insert's column list.
        _item = ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpSortOrder)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen even if
      // building a rule throws.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the rules whose group text contains the given string anywhere. For example, "fix"
   * builds the pattern %fix% and matches a group "typo-fix,web". Rows with a NULL group never
   * match, and an empty argument matches every non-null group. Because LIKE is used, % or _ inside
   * the argument act as wildcards.
   */
  public override fun getByGroup(group: String): List<ReplaceRule> {
    val _sql: String = "select * from replace_rules where `group` like '%' || ? || '%'"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The argument is joined to the surrounding % signs by the SQL || operator, so the caller
    // passes plain text with no wildcards of its own.
    _statement.bindString(_argIndex, group)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      // With SELECT * the column order is not written in this query, so each index is found by
      // name; a missing column makes this throw before any row is read.
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "group")
      val _cursorIndexOfPattern: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern")
      val _cursorIndexOfReplacement: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "replacement")
      val _cursorIndexOfScope: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scope")
      val _cursorIndexOfScopeTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeTitle")
      val _cursorIndexOfScopeContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeContent")
      val _cursorIndexOfExcludeScope: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeScope")
      val _cursorIndexOfIsEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled")
      val _cursorIndexOfIsRegex: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegex")
      val _cursorIndexOfTimeoutMillisecond: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutMillisecond")
      val _cursorIndexOfSortOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder")
      // Capacity equals the number of matched rows; rows come back in no guaranteed order because
      // the query has no ORDER BY.
      val _result: MutableList<ReplaceRule> = ArrayList<ReplaceRule>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ReplaceRule
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpName: String
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpGroup: String?
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup)
        }
        val _tmpPattern: String
        _tmpPattern = _cursor.getString(_cursorIndexOfPattern)
        val _tmpReplacement: String
        _tmpReplacement = _cursor.getString(_cursorIndexOfReplacement)
        val _tmpScope: String?
        if (_cursor.isNull(_cursorIndexOfScope)) {
          _tmpScope = null
        } else {
          _tmpScope = _cursor.getString(_cursorIndexOfScope)
        }
        val _tmpScopeTitle: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfScopeTitle)
        _tmpScopeTitle = _tmp != 0
        val _tmpScopeContent: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfScopeContent)
        _tmpScopeContent = _tmp_1 != 0
        val _tmpExcludeScope: String?
        if (_cursor.isNull(_cursorIndexOfExcludeScope)) {
          _tmpExcludeScope = null
        } else {
          _tmpExcludeScope = _cursor.getString(_cursorIndexOfExcludeScope)
        }
        val _tmpIsEnabled: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled)
        _tmpIsEnabled = _tmp_2 != 0
        val _tmpIsRegex: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRegex)
        _tmpIsRegex = _tmp_3 != 0
        val _tmpTimeoutMillisecond: Long
        _tmpTimeoutMillisecond = _cursor.getLong(_cursorIndexOfTimeoutMillisecond)
        val _tmpSortOrder: Int
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
        // Each row becomes a new ReplaceRule built from the looked-up column indexes rather than
        // fixed positions.
        _item = ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpSortOrder)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the rule with this id, or null when no row has it.
   */
  public override fun findById(id: Long): ReplaceRule? {
    val _sql: String = "SELECT * FROM replace_rules WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The id is bound as a long parameter rather than written into the SQL text.
    _statement.bindLong(_argIndex, id)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "group")
      val _cursorIndexOfPattern: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern")
      val _cursorIndexOfReplacement: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "replacement")
      val _cursorIndexOfScope: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scope")
      val _cursorIndexOfScopeTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeTitle")
      val _cursorIndexOfScopeContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeContent")
      val _cursorIndexOfExcludeScope: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeScope")
      val _cursorIndexOfIsEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled")
      val _cursorIndexOfIsRegex: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegex")
      val _cursorIndexOfTimeoutMillisecond: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutMillisecond")
      val _cursorIndexOfSortOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder")
      val _result: ReplaceRule?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpName: String
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpGroup: String?
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup)
        }
        val _tmpPattern: String
        _tmpPattern = _cursor.getString(_cursorIndexOfPattern)
        val _tmpReplacement: String
        _tmpReplacement = _cursor.getString(_cursorIndexOfReplacement)
        val _tmpScope: String?
        if (_cursor.isNull(_cursorIndexOfScope)) {
          _tmpScope = null
        } else {
          _tmpScope = _cursor.getString(_cursorIndexOfScope)
        }
        val _tmpScopeTitle: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfScopeTitle)
        _tmpScopeTitle = _tmp != 0
        val _tmpScopeContent: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfScopeContent)
        _tmpScopeContent = _tmp_1 != 0
        val _tmpExcludeScope: String?
        if (_cursor.isNull(_cursorIndexOfExcludeScope)) {
          _tmpExcludeScope = null
        } else {
          _tmpExcludeScope = _cursor.getString(_cursorIndexOfExcludeScope)
        }
        val _tmpIsEnabled: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled)
        _tmpIsEnabled = _tmp_2 != 0
        val _tmpIsRegex: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRegex)
        _tmpIsRegex = _tmp_3 != 0
        val _tmpTimeoutMillisecond: Long
        _tmpTimeoutMillisecond = _cursor.getLong(_cursorIndexOfTimeoutMillisecond)
        val _tmpSortOrder: Int
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
        _result = ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpSortOrder)
      } else {
        // An empty cursor, for example an id that was deleted, ends up here and returns null.
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the rules whose id is among the given ids. The IN list has one placeholder per id: for
   * ids 3 and 7 the SQL becomes "... WHERE id in (?,?)" with 3 bound at index 1 and 7 at index 2.
   */
  public override fun findByIds(vararg ids: Long): List<ReplaceRule> {
    val _stringBuilder: StringBuilder = StringUtil.newStringBuilder()
    _stringBuilder.append("SELECT * FROM replace_rules WHERE id in (")
    val _inputSize: Int = ids.size
    // Writes one ? per id, separated by commas, so the SQL text depends on how many ids are
    // passed.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The parameter count must match the placeholders just written, or binding would go past the
    // end.
    val _argCount: Int = 0 + _inputSize
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Binding starts at index 1, because SQLite parameters are numbered from 1.
    for (_item: Long in ids) {
      _statement.bindLong(_argIndex, _item)
      _argIndex++
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "group")
      val _cursorIndexOfPattern: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern")
      val _cursorIndexOfReplacement: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "replacement")
      val _cursorIndexOfScope: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scope")
      val _cursorIndexOfScopeTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeTitle")
      val _cursorIndexOfScopeContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeContent")
      val _cursorIndexOfExcludeScope: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeScope")
      val _cursorIndexOfIsEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled")
      val _cursorIndexOfIsRegex: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegex")
      val _cursorIndexOfTimeoutMillisecond: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutMillisecond")
      val _cursorIndexOfSortOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder")
      // Rows come in the table's order, not the order of the ids. An id passed twice still yields
      // one rule, and unknown ids yield nothing.
      val _result: MutableList<ReplaceRule> = ArrayList<ReplaceRule>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item_1: ReplaceRule
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpName: String
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpGroup: String?
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup)
        }
        val _tmpPattern: String
        _tmpPattern = _cursor.getString(_cursorIndexOfPattern)
        val _tmpReplacement: String
        _tmpReplacement = _cursor.getString(_cursorIndexOfReplacement)
        val _tmpScope: String?
        if (_cursor.isNull(_cursorIndexOfScope)) {
          _tmpScope = null
        } else {
          _tmpScope = _cursor.getString(_cursorIndexOfScope)
        }
        val _tmpScopeTitle: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfScopeTitle)
        _tmpScopeTitle = _tmp != 0
        val _tmpScopeContent: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfScopeContent)
        _tmpScopeContent = _tmp_1 != 0
        val _tmpExcludeScope: String?
        if (_cursor.isNull(_cursorIndexOfExcludeScope)) {
          _tmpExcludeScope = null
        } else {
          _tmpExcludeScope = _cursor.getString(_cursorIndexOfExcludeScope)
        }
        val _tmpIsEnabled: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled)
        _tmpIsEnabled = _tmp_2 != 0
        val _tmpIsRegex: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRegex)
        _tmpIsRegex = _tmp_3 != 0
        val _tmpTimeoutMillisecond: Long
        _tmpTimeoutMillisecond = _cursor.getLong(_cursorIndexOfTimeoutMillisecond)
        val _tmpSortOrder: Int
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
        _item_1 = ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpSortOrder)
        _result.add(_item_1)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Emits the full rule list, ordered by sortOrder, and emits again each time replace_rules is
   * changed, so collectors always see the current table.
   */
  public override fun flowAll(): Flow<List<ReplaceRule>> {
    val _sql: String = "SELECT `replace_rules`.`id` AS `id`, `replace_rules`.`name` AS `name`, `replace_rules`.`group` AS `group`, `replace_rules`.`pattern` AS `pattern`, `replace_rules`.`replacement` AS `replacement`, `replace_rules`.`scope` AS `scope`, `replace_rules`.`scopeTitle` AS `scopeTitle`, `replace_rules`.`scopeContent` AS `scopeContent`, `replace_rules`.`excludeScope` AS `excludeScope`, `replace_rules`.`isEnabled` AS `isEnabled`, `replace_rules`.`isRegex` AS `isRegex`, `replace_rules`.`timeoutMillisecond` AS `timeoutMillisecond`, `replace_rules`.`sortOrder` AS `sortOrder` FROM replace_rules ORDER BY sortOrder ASC"
    // Unlike the blocking reads, this query is acquired once and used for every emission of the
    // Flow.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The table name array tells Room which table's changes make the Callable run again; false
    // means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("replace_rules"), object : Callable<List<ReplaceRule>> {
      // The pooled query is released only when the Callable itself is garbage-collected, because
      // each new emission needs it again.
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<ReplaceRule> {
        // Each emission opens a fresh cursor on the same query and builds a new list, so earlier
        // emissions are not changed.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _result: MutableList<ReplaceRule> = ArrayList<ReplaceRule>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ReplaceRule
            val _tmpId: Long
            _tmpId = _cursor.getLong(0)
            val _tmpName: String
            _tmpName = _cursor.getString(1)
            val _tmpGroup: String?
            if (_cursor.isNull(2)) {
              _tmpGroup = null
            } else {
              _tmpGroup = _cursor.getString(2)
            }
            val _tmpPattern: String
            _tmpPattern = _cursor.getString(3)
            val _tmpReplacement: String
            _tmpReplacement = _cursor.getString(4)
            val _tmpScope: String?
            if (_cursor.isNull(5)) {
              _tmpScope = null
            } else {
              _tmpScope = _cursor.getString(5)
            }
            val _tmpScopeTitle: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(6)
            _tmpScopeTitle = _tmp != 0
            val _tmpScopeContent: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(7)
            _tmpScopeContent = _tmp_1 != 0
            val _tmpExcludeScope: String?
            if (_cursor.isNull(8)) {
              _tmpExcludeScope = null
            } else {
              _tmpExcludeScope = _cursor.getString(8)
            }
            val _tmpIsEnabled: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(9)
            _tmpIsEnabled = _tmp_2 != 0
            val _tmpIsRegex: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(10)
            _tmpIsRegex = _tmp_3 != 0
            val _tmpTimeoutMillisecond: Long
            _tmpTimeoutMillisecond = _cursor.getLong(11)
            val _tmpSortOrder: Int
            _tmpSortOrder = _cursor.getInt(12)
            _item = ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpSortOrder)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed here; releasing the query now would break the next emission.
          _cursor.close()
        }
      }
    })
  }

  /**
   * Emits the rules whose group or name matches the key under LIKE, ordered by sortOrder, and
   * emits again after table changes. The key is used as the whole pattern, so the caller adds its
   * own wildcards: "%news%" matches any group or name containing news, while "news" matches only
   * that exact text.
   */
  public override fun flowSearch(key: String): Flow<List<ReplaceRule>> {
    val _sql: String = "SELECT * FROM replace_rules where `group` like ? or name like ? ORDER BY sortOrder ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // The same key fills both placeholders. It is bound once when the Flow is created, so every
    // emission searches with that key.
    _statement.bindString(_argIndex, key)
    _argIndex = 2
    _statement.bindString(_argIndex, key)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("replace_rules"), object : Callable<List<ReplaceRule>> {
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<ReplaceRule> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "group")
          val _cursorIndexOfPattern: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern")
          val _cursorIndexOfReplacement: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "replacement")
          val _cursorIndexOfScope: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scope")
          val _cursorIndexOfScopeTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeTitle")
          val _cursorIndexOfScopeContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeContent")
          val _cursorIndexOfExcludeScope: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeScope")
          val _cursorIndexOfIsEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled")
          val _cursorIndexOfIsRegex: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegex")
          val _cursorIndexOfTimeoutMillisecond: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutMillisecond")
          val _cursorIndexOfSortOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder")
          val _result: MutableList<ReplaceRule> = ArrayList<ReplaceRule>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ReplaceRule
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpGroup: String?
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup)
            }
            val _tmpPattern: String
            _tmpPattern = _cursor.getString(_cursorIndexOfPattern)
            val _tmpReplacement: String
            _tmpReplacement = _cursor.getString(_cursorIndexOfReplacement)
            val _tmpScope: String?
            if (_cursor.isNull(_cursorIndexOfScope)) {
              _tmpScope = null
            } else {
              _tmpScope = _cursor.getString(_cursorIndexOfScope)
            }
            val _tmpScopeTitle: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfScopeTitle)
            _tmpScopeTitle = _tmp != 0
            val _tmpScopeContent: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfScopeContent)
            _tmpScopeContent = _tmp_1 != 0
            val _tmpExcludeScope: String?
            if (_cursor.isNull(_cursorIndexOfExcludeScope)) {
              _tmpExcludeScope = null
            } else {
              _tmpExcludeScope = _cursor.getString(_cursorIndexOfExcludeScope)
            }
            val _tmpIsEnabled: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled)
            _tmpIsEnabled = _tmp_2 != 0
            val _tmpIsRegex: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRegex)
            _tmpIsRegex = _tmp_3 != 0
            val _tmpTimeoutMillisecond: Long
            _tmpTimeoutMillisecond = _cursor.getLong(_cursorIndexOfTimeoutMillisecond)
            val _tmpSortOrder: Int
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
            _item = ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpSortOrder)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * Returns only the rules stored with isEnabled = 1, in ascending sortOrder. Since writes store
   * booleans as 0 or 1, this means every enabled rule.
   */
  public override fun getAllEnabled(): List<ReplaceRule> {
    val _sql: String = "SELECT `replace_rules`.`id` AS `id`, `replace_rules`.`name` AS `name`, `replace_rules`.`group` AS `group`, `replace_rules`.`pattern` AS `pattern`, `replace_rules`.`replacement` AS `replacement`, `replace_rules`.`scope` AS `scope`, `replace_rules`.`scopeTitle` AS `scopeTitle`, `replace_rules`.`scopeContent` AS `scopeContent`, `replace_rules`.`excludeScope` AS `excludeScope`, `replace_rules`.`isEnabled` AS `isEnabled`, `replace_rules`.`isRegex` AS `isRegex`, `replace_rules`.`timeoutMillisecond` AS `timeoutMillisecond`, `replace_rules`.`sortOrder` AS `sortOrder` FROM replace_rules WHERE isEnabled = 1 ORDER BY sortOrder ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _result: MutableList<ReplaceRule> = ArrayList<ReplaceRule>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ReplaceRule
        val _tmpId: Long
        _tmpId = _cursor.getLong(0)
        val _tmpName: String
        _tmpName = _cursor.getString(1)
        val _tmpGroup: String?
        if (_cursor.isNull(2)) {
          _tmpGroup = null
        } else {
          _tmpGroup = _cursor.getString(2)
        }
        val _tmpPattern: String
        _tmpPattern = _cursor.getString(3)
        val _tmpReplacement: String
        _tmpReplacement = _cursor.getString(4)
        val _tmpScope: String?
        if (_cursor.isNull(5)) {
          _tmpScope = null
        } else {
          _tmpScope = _cursor.getString(5)
        }
        val _tmpScopeTitle: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(6)
        _tmpScopeTitle = _tmp != 0
        val _tmpScopeContent: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(7)
        _tmpScopeContent = _tmp_1 != 0
        val _tmpExcludeScope: String?
        if (_cursor.isNull(8)) {
          _tmpExcludeScope = null
        } else {
          _tmpExcludeScope = _cursor.getString(8)
        }
        val _tmpIsEnabled: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(9)
        _tmpIsEnabled = _tmp_2 != 0
        val _tmpIsRegex: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(10)
        _tmpIsRegex = _tmp_3 != 0
        val _tmpTimeoutMillisecond: Long
        _tmpTimeoutMillisecond = _cursor.getLong(11)
        val _tmpSortOrder: Int
        _tmpSortOrder = _cursor.getInt(12)
        _item = ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpSortOrder)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the enabled rules that apply to content for the given name and origin, in ascending
   * sortOrder. A rule passes when its scope is null, empty, or contains name or origin, and its
   * excludeScope is null or contains neither. For example, with name "BookA", a scope of
   * "BookA;siteB" passes, but an excludeScope of "BookA" removes it. An empty name makes %% match,
   * so every rule with non-null, non-empty scope passes, while any non-null excludeScope, even '',
   * removes the rule.
   */
  public override fun findEnabledByContentScope(name: String, origin: String): List<ReplaceRule> {
    val _sql: String = """SELECT * FROM replace_rules WHERE isEnabled = 1 and scopeContent = 1
        AND (scope LIKE '%' || ? || '%' or scope LIKE '%' || ? || '%' or scope is null or scope = '')
        and (excludeScope is null or (excludeScope not LIKE '%' || ? || '%' and excludeScope not LIKE '%' || ? || '%'))
        order by sortOrder"""
    // Four placeholders: the first two test scope, the last two test excludeScope.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    var _argIndex: Int = 1
    // Binding order must follow the SQL: name, then origin for the scope test, then name and
    // origin again for the exclusion test.
    _statement.bindString(_argIndex, name)
    _argIndex = 2
    _statement.bindString(_argIndex, origin)
    _argIndex = 3
    _statement.bindString(_argIndex, name)
    _argIndex = 4
    _statement.bindString(_argIndex, origin)
    // Like the other blocking reads, this must not run inside a suspending transaction on the same
    // thread.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "group")
      val _cursorIndexOfPattern: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern")
      val _cursorIndexOfReplacement: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "replacement")
      val _cursorIndexOfScope: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scope")
      val _cursorIndexOfScopeTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeTitle")
      val _cursorIndexOfScopeContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeContent")
      val _cursorIndexOfExcludeScope: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeScope")
      val _cursorIndexOfIsEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled")
      val _cursorIndexOfIsRegex: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegex")
      val _cursorIndexOfTimeoutMillisecond: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutMillisecond")
      val _cursorIndexOfSortOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder")
      // ORDER BY sortOrder has no direction, which is ascending in SQL, so matching rules come
      // back in sortOrder order.
      val _result: MutableList<ReplaceRule> = ArrayList<ReplaceRule>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ReplaceRule
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpName: String
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpGroup: String?
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup)
        }
        val _tmpPattern: String
        _tmpPattern = _cursor.getString(_cursorIndexOfPattern)
        val _tmpReplacement: String
        _tmpReplacement = _cursor.getString(_cursorIndexOfReplacement)
        val _tmpScope: String?
        if (_cursor.isNull(_cursorIndexOfScope)) {
          _tmpScope = null
        } else {
          _tmpScope = _cursor.getString(_cursorIndexOfScope)
        }
        val _tmpScopeTitle: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfScopeTitle)
        _tmpScopeTitle = _tmp != 0
        val _tmpScopeContent: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfScopeContent)
        _tmpScopeContent = _tmp_1 != 0
        val _tmpExcludeScope: String?
        if (_cursor.isNull(_cursorIndexOfExcludeScope)) {
          _tmpExcludeScope = null
        } else {
          _tmpExcludeScope = _cursor.getString(_cursorIndexOfExcludeScope)
        }
        val _tmpIsEnabled: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled)
        _tmpIsEnabled = _tmp_2 != 0
        val _tmpIsRegex: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRegex)
        _tmpIsRegex = _tmp_3 != 0
        val _tmpTimeoutMillisecond: Long
        _tmpTimeoutMillisecond = _cursor.getLong(_cursorIndexOfTimeoutMillisecond)
        val _tmpSortOrder: Int
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
        _item = ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpSortOrder)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Same selection as findEnabledByContentScope except that it requires scopeTitle = 1 instead of
   * scopeContent = 1, so a rule flagged for both appears in both results.
   */
  public override fun findEnabledByTitleScope(name: String, origin: String): List<ReplaceRule> {
    val _sql: String = """SELECT * FROM replace_rules WHERE isEnabled = 1 and scopeTitle = 1
        AND (scope LIKE '%' || ? || '%' or scope LIKE '%' || ? || '%' or scope is null or scope = '')
        and (excludeScope is null or (excludeScope not LIKE '%' || ? || '%' and excludeScope not LIKE '%' || ? || '%'))
        order by sortOrder"""
    // Four parameters in the same name, origin, name, origin order as the content version.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, name)
    _argIndex = 2
    _statement.bindString(_argIndex, origin)
    _argIndex = 3
    _statement.bindString(_argIndex, name)
    _argIndex = 4
    _statement.bindString(_argIndex, origin)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "group")
      val _cursorIndexOfPattern: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern")
      val _cursorIndexOfReplacement: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "replacement")
      val _cursorIndexOfScope: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scope")
      val _cursorIndexOfScopeTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeTitle")
      val _cursorIndexOfScopeContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeContent")
      val _cursorIndexOfExcludeScope: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeScope")
      val _cursorIndexOfIsEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled")
      val _cursorIndexOfIsRegex: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegex")
      val _cursorIndexOfTimeoutMillisecond: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutMillisecond")
      val _cursorIndexOfSortOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder")
      val _result: MutableList<ReplaceRule> = ArrayList<ReplaceRule>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ReplaceRule
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpName: String
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpGroup: String?
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup)
        }
        val _tmpPattern: String
        _tmpPattern = _cursor.getString(_cursorIndexOfPattern)
        val _tmpReplacement: String
        _tmpReplacement = _cursor.getString(_cursorIndexOfReplacement)
        val _tmpScope: String?
        if (_cursor.isNull(_cursorIndexOfScope)) {
          _tmpScope = null
        } else {
          _tmpScope = _cursor.getString(_cursorIndexOfScope)
        }
        val _tmpScopeTitle: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfScopeTitle)
        _tmpScopeTitle = _tmp != 0
        val _tmpScopeContent: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfScopeContent)
        _tmpScopeContent = _tmp_1 != 0
        val _tmpExcludeScope: String?
        if (_cursor.isNull(_cursorIndexOfExcludeScope)) {
          _tmpExcludeScope = null
        } else {
          _tmpExcludeScope = _cursor.getString(_cursorIndexOfExcludeScope)
        }
        val _tmpIsEnabled: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled)
        _tmpIsEnabled = _tmp_2 != 0
        val _tmpIsRegex: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRegex)
        _tmpIsRegex = _tmp_3 != 0
        val _tmpTimeoutMillisecond: Long
        _tmpTimeoutMillisecond = _cursor.getLong(_cursorIndexOfTimeoutMillisecond)
        val _tmpSortOrder: Int
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
        _item = ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpSortOrder)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the smallest sortOrder. An aggregate without GROUP BY always gives one row, even on an
   * empty table; in that case the row holds NULL, and the result depends on how the cursor reads
   * NULL as an Int.
   */
  public override fun getMinOrder(): Int {
    val _sql: String = "SELECT MIN(sortOrder) FROM replace_rules"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _result: Int
      if (_cursor.moveToFirst()) {
        val _tmp: Int
        _tmp = _cursor.getInt(0)
        _result = _tmp
      } else {
        // Reached only if the cursor has no row at all, which this aggregate query does not
        // produce.
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the largest sortOrder: for stored orders 2, 5 and 9 it returns 9. On an empty table
   * the single row holds NULL, as in getMinOrder.
   */
  public override fun getMaxOrder(): Int {
    val _sql: String = "SELECT MAX(sortOrder) FROM replace_rules"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _result: Int
      if (_cursor.moveToFirst()) {
        val _tmp: Int
        _tmp = _cursor.getInt(0)
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Counts rules that are not enabled: COUNT(*) minus the sum of the 0/1 isEnabled flags. For 10
   * rules with 7 enabled that is 10 - 7 = 3.
   */
  public override fun getSummary(): Int {
    // On an empty table SUM yields NULL, so the difference is NULL too and the value read depends
    // on how the cursor handles NULL.
    val _sql: String = "SELECT COUNT(*) - SUM(isEnabled) FROM replace_rules"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _result: Int
      if (_cursor.moveToFirst()) {
        val _tmp: Int
        _tmp = _cursor.getInt(0)
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Emits the raw group text of every rule that has a non-empty group, again after each table
   * change. Duplicates are kept, one entry per rule, and whitespace-only groups pass because only
   * NULL and '' are filtered out.
   */
  public override fun flowGroupsUnProcessed(): Flow<List<String>> {
    val _sql: String = "select `group` from replace_rules where `group` is not null and `group` <> ''"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("replace_rules"), object : Callable<List<String>> {
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<String> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _result: MutableList<String> = ArrayList<String>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: String
            // getString needs no null check here because the WHERE clause already removes NULL
            // groups.
            _item = _cursor.getString(0)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * Returns each distinct group text once, with no order fixed. trim drops whitespace-only groups,
   * and NULL groups fail the <> comparison, so neither appears.
   */
  public override fun getAllGroupsUnProcessed(): List<String> {
    val _sql: String = "select distinct `group` from replace_rules where trim(`group`) <> ''"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _result: MutableList<String> = ArrayList<String>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: String
        // Each value is the stored text before any trimming, so " a" and "a" are returned as
        // separate entries.
        _item = _cursor.getString(0)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Emits the rules whose group matches the key under LIKE, in ascending sortOrder, re-emitting on
   * table changes. As in flowSearch, the key is the whole pattern, so a caller wanting a substring
   * match must wrap it in %.
   */
  public override fun flowGroupSearch(key: String): Flow<List<ReplaceRule>> {
    val _sql: String = "SELECT * FROM replace_rules where `group` like ? ORDER BY sortOrder ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Bound once before the Flow is created; to change the key the caller needs a new Flow.
    _statement.bindString(_argIndex, key)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("replace_rules"), object : Callable<List<ReplaceRule>> {
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<ReplaceRule> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfGroup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "group")
          val _cursorIndexOfPattern: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern")
          val _cursorIndexOfReplacement: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "replacement")
          val _cursorIndexOfScope: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scope")
          val _cursorIndexOfScopeTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeTitle")
          val _cursorIndexOfScopeContent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "scopeContent")
          val _cursorIndexOfExcludeScope: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeScope")
          val _cursorIndexOfIsEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled")
          val _cursorIndexOfIsRegex: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegex")
          val _cursorIndexOfTimeoutMillisecond: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutMillisecond")
          val _cursorIndexOfSortOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder")
          val _result: MutableList<ReplaceRule> = ArrayList<ReplaceRule>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ReplaceRule
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpGroup: String?
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup)
            }
            val _tmpPattern: String
            _tmpPattern = _cursor.getString(_cursorIndexOfPattern)
            val _tmpReplacement: String
            _tmpReplacement = _cursor.getString(_cursorIndexOfReplacement)
            val _tmpScope: String?
            if (_cursor.isNull(_cursorIndexOfScope)) {
              _tmpScope = null
            } else {
              _tmpScope = _cursor.getString(_cursorIndexOfScope)
            }
            val _tmpScopeTitle: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfScopeTitle)
            _tmpScopeTitle = _tmp != 0
            val _tmpScopeContent: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfScopeContent)
            _tmpScopeContent = _tmp_1 != 0
            val _tmpExcludeScope: String?
            if (_cursor.isNull(_cursorIndexOfExcludeScope)) {
              _tmpExcludeScope = null
            } else {
              _tmpExcludeScope = _cursor.getString(_cursorIndexOfExcludeScope)
            }
            val _tmpIsEnabled: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled)
            _tmpIsEnabled = _tmp_2 != 0
            val _tmpIsRegex: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRegex)
            _tmpIsRegex = _tmp_3 != 0
            val _tmpTimeoutMillisecond: Long
            _tmpTimeoutMillisecond = _cursor.getLong(_cursorIndexOfTimeoutMillisecond)
            val _tmpSortOrder: Int
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
            _item = ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpSortOrder)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * Returns the rules whose group is NULL or exactly empty, in no fixed order. A group of only
   * spaces counts as a group here, unlike in flowNoGroup.
   */
  public override fun getNoGroup(): List<ReplaceRule> {
    // Explicit columns again allow positional reads 0 to 12 in the loop below.
    val _sql: String = "select `replace_rules`.`id` AS `id`, `replace_rules`.`name` AS `name`, `replace_rules`.`group` AS `group`, `replace_rules`.`pattern` AS `pattern`, `replace_rules`.`replacement` AS `replacement`, `replace_rules`.`scope` AS `scope`, `replace_rules`.`scopeTitle` AS `scopeTitle`, `replace_rules`.`scopeContent` AS `scopeContent`, `replace_rules`.`excludeScope` AS `excludeScope`, `replace_rules`.`isEnabled` AS `isEnabled`, `replace_rules`.`isRegex` AS `isRegex`, `replace_rules`.`timeoutMillisecond` AS `timeoutMillisecond`, `replace_rules`.`sortOrder` AS `sortOrder` from replace_rules where `group` is null or `group` = ''"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _result: MutableList<ReplaceRule> = ArrayList<ReplaceRule>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ReplaceRule
        val _tmpId: Long
        _tmpId = _cursor.getLong(0)
        val _tmpName: String
        _tmpName = _cursor.getString(1)
        val _tmpGroup: String?
        if (_cursor.isNull(2)) {
          _tmpGroup = null
        } else {
          _tmpGroup = _cursor.getString(2)
        }
        val _tmpPattern: String
        _tmpPattern = _cursor.getString(3)
        val _tmpReplacement: String
        _tmpReplacement = _cursor.getString(4)
        val _tmpScope: String?
        if (_cursor.isNull(5)) {
          _tmpScope = null
        } else {
          _tmpScope = _cursor.getString(5)
        }
        val _tmpScopeTitle: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(6)
        _tmpScopeTitle = _tmp != 0
        val _tmpScopeContent: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(7)
        _tmpScopeContent = _tmp_1 != 0
        val _tmpExcludeScope: String?
        if (_cursor.isNull(8)) {
          _tmpExcludeScope = null
        } else {
          _tmpExcludeScope = _cursor.getString(8)
        }
        val _tmpIsEnabled: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(9)
        _tmpIsEnabled = _tmp_2 != 0
        val _tmpIsRegex: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(10)
        _tmpIsRegex = _tmp_3 != 0
        val _tmpTimeoutMillisecond: Long
        _tmpTimeoutMillisecond = _cursor.getLong(11)
        val _tmpSortOrder: Int
        _tmpSortOrder = _cursor.getInt(12)
        _item = ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpSortOrder)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Emits the ungrouped rules and re-emits after table changes. Its test is wider than
   * getNoGroup's: a NULL group, a group that is empty after trimming, or a trimmed group
   * containing the literal label in the LIKE pattern all count as ungrouped.
   */
  public override fun flowNoGroup(): Flow<List<ReplaceRule>> {
    val _sql: String = "select `replace_rules`.`id` AS `id`, `replace_rules`.`name` AS `name`, `replace_rules`.`group` AS `group`, `replace_rules`.`pattern` AS `pattern`, `replace_rules`.`replacement` AS `replacement`, `replace_rules`.`scope` AS `scope`, `replace_rules`.`scopeTitle` AS `scopeTitle`, `replace_rules`.`scopeContent` AS `scopeContent`, `replace_rules`.`excludeScope` AS `excludeScope`, `replace_rules`.`isEnabled` AS `isEnabled`, `replace_rules`.`isRegex` AS `isRegex`, `replace_rules`.`timeoutMillisecond` AS `timeoutMillisecond`, `replace_rules`.`sortOrder` AS `sortOrder` from replace_rules where `group` is null or trim(`group`) = '' or trim(`group`) like '%未分组%'"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Watches replace_rules only, so edits to other tables do not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("replace_rules"), object : Callable<List<ReplaceRule>> {
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<ReplaceRule> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _result: MutableList<ReplaceRule> = ArrayList<ReplaceRule>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ReplaceRule
            val _tmpId: Long
            _tmpId = _cursor.getLong(0)
            val _tmpName: String
            _tmpName = _cursor.getString(1)
            val _tmpGroup: String?
            if (_cursor.isNull(2)) {
              _tmpGroup = null
            } else {
              _tmpGroup = _cursor.getString(2)
            }
            val _tmpPattern: String
            _tmpPattern = _cursor.getString(3)
            val _tmpReplacement: String
            _tmpReplacement = _cursor.getString(4)
            val _tmpScope: String?
            if (_cursor.isNull(5)) {
              _tmpScope = null
            } else {
              _tmpScope = _cursor.getString(5)
            }
            val _tmpScopeTitle: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(6)
            _tmpScopeTitle = _tmp != 0
            val _tmpScopeContent: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(7)
            _tmpScopeContent = _tmp_1 != 0
            val _tmpExcludeScope: String?
            if (_cursor.isNull(8)) {
              _tmpExcludeScope = null
            } else {
              _tmpExcludeScope = _cursor.getString(8)
            }
            val _tmpIsEnabled: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(9)
            _tmpIsEnabled = _tmp_2 != 0
            val _tmpIsRegex: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(10)
            _tmpIsRegex = _tmp_3 != 0
            val _tmpTimeoutMillisecond: Long
            _tmpTimeoutMillisecond = _cursor.getLong(11)
            val _tmpSortOrder: Int
            _tmpSortOrder = _cursor.getInt(12)
            _item = ReplaceRule(_tmpId,_tmpName,_tmpGroup,_tmpPattern,_tmpReplacement,_tmpScope,_tmpScopeTitle,_tmpScopeContent,_tmpExcludeScope,_tmpIsEnabled,_tmpIsRegex,_tmpTimeoutMillisecond,_tmpSortOrder)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * No type converters are needed, since every column maps to a Long, Int, String or Boolean
   * handled directly above.
   */
  companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
