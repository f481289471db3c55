/*
 * Writes a BookSource into the book_sources table with INSERT OR REPLACE, so a row that clashes on
 * a unique constraint is deleted and the new one is stored, rather than the insert failing. Room's
 * EntityInsertionAdapter compiles the text from createQuery once and then calls bind for each
 * entity before running it. The placeholder order and the bind indexes therefore form one
 * contract. Rule objects are turned into text by the converter held on the passed dao.
 */
package com.selvodor.data.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.selvodor.data.entities.BookSource

class BookSourceInsertAdapter(
    database: RoomDatabase,
    private val dao: BookSourceDao_Impl
) : EntityInsertionAdapter<BookSource>(database) {

    /**
     * There are twenty-four columns and twenty-four placeholders, and the nth column name takes
     * the value bound at index n. A new column needs both a name here and a bind call at the
     * matching index.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `book_sources` (" +
                "`bookSourceUrl`,`bookSourceName`,`bookSourceGroup`,`bookSourceType`," +
                "`bookUrlPattern`,`customOrder`,`enabled`,`enabledExplore`," +
                "`loginCheckJs`,`coverDecodeJs`,`bookSourceComment`,`variableComment`," +
                "`lastUpdateTime`,`respondTime`,`weight`," +
                "`exploreUrl`,`exploreScreen`,`ruleExplore`," +
                "`searchUrl`,`ruleSearch`," +
                "`ruleBookInfo`,`ruleToc`,`ruleContent`,`ruleReview`" +
                ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indexes start at 1. When a nullable text field is absent it goes through bindNull, so the
     * column holds SQL NULL rather than an empty string.
     */
    override fun bind(stmt: SupportSQLiteStatement, entity: BookSource) {
        stmt.bindString(1, entity.bookSourceUrl)
        stmt.bindString(2, entity.bookSourceName)
        val bookSourceGroup = entity.bookSourceGroup
        if (bookSourceGroup == null) stmt.bindNull(3) else stmt.bindString(3, bookSourceGroup)
        stmt.bindLong(4, entity.bookSourceType.toLong())
        val bookUrlPattern = entity.bookUrlPattern
        if (bookUrlPattern == null) stmt.bindNull(5) else stmt.bindString(5, bookUrlPattern)
        stmt.bindLong(6, entity.customOrder.toLong())
        // Booleans are stored as integers. A source with enabled true and enabledExplore false
        // binds 1 at index 7 and 0 at index 8.
        stmt.bindLong(7, if (entity.enabled) 1L else 0L)
        stmt.bindLong(8, if (entity.enabledExplore) 1L else 0L)
        val loginCheckJs = entity.loginCheckJs
        if (loginCheckJs == null) stmt.bindNull(9) else stmt.bindString(9, loginCheckJs)
        val coverDecodeJs = entity.coverDecodeJs
        if (coverDecodeJs == null) stmt.bindNull(10) else stmt.bindString(10, coverDecodeJs)
        val bookSourceComment = entity.bookSourceComment
        if (bookSourceComment == null) stmt.bindNull(11) else stmt.bindString(11, bookSourceComment)
        val variableComment = entity.variableComment
        if (variableComment == null) stmt.bindNull(12) else stmt.bindString(12, variableComment)
        stmt.bindLong(13, entity.lastUpdateTime)
        stmt.bindLong(14, entity.respondTime)
        stmt.bindLong(15, entity.weight.toLong())
        val exploreUrl = entity.exploreUrl
        if (exploreUrl == null) stmt.bindNull(16) else stmt.bindString(16, exploreUrl)
        val exploreScreen = entity.exploreScreen
        if (exploreScreen == null) stmt.bindNull(17) else stmt.bindString(17, exploreScreen)
        // The dao's converter serializes each rule object. When the converter returns null, the
        // column is bound as NULL.
        val tmp1 = dao.converter.exploreRuleToString(entity.ruleExplore)
        if (tmp1 == null) stmt.bindNull(18) else stmt.bindString(18, tmp1)
        val searchUrl = entity.searchUrl
        if (searchUrl == null) stmt.bindNull(19) else stmt.bindString(19, searchUrl)
        val tmp2 = dao.converter.searchRuleToString(entity.ruleSearch)
        if (tmp2 == null) stmt.bindNull(20) else stmt.bindString(20, tmp2)
        val tmp3 = dao.converter.bookInfoRuleToString(entity.ruleBookInfo)
        if (tmp3 == null) stmt.bindNull(21) else stmt.bindString(21, tmp3)
        val tmp4 = dao.converter.tocRuleToString(entity.ruleToc)
        if (tmp4 == null) stmt.bindNull(22) else stmt.bindString(22, tmp4)
        val tmp5 = dao.converter.contentRuleToString(entity.ruleContent)
        if (tmp5 == null) stmt.bindNull(23) else stmt.bindString(23, tmp5)
        val tmp6 = dao.converter.reviewRuleToString(entity.ruleReview)
        if (tmp6 == null) stmt.bindNull(24) else stmt.bindString(24, tmp6)
    }
}
