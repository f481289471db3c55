/*
 * Rewrites every column of an existing book_sources row from a BookSource, finding the row by the
 * entity's bookSourceUrl. Room's EntityDeletionOrUpdateAdapter prepares the query from createQuery
 * and calls bind once per entity. Bind indexes 1 to 24 follow the same column order as the insert
 * adapter, and index 25 fills the WHERE clause. The dao's converter turns rule objects into text,
 * as it does on insert.
 */
package com.selvodor.data.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.selvodor.data.entities.BookSource

class BookSourceUpdateAdapter(
    database: RoomDatabase,
    private val dao: BookSourceDao_Impl
) : EntityDeletionOrUpdateAdapter<BookSource>(database) {

    /**
     * OR ABORT makes a constraint violation fail this statement and undo its changes, unlike the
     * insert's REPLACE, which removes the clashing row. The WHERE key and the new bookSourceUrl
     * come from the same field, so this update never changes a source's URL. An entity whose URL
     * is not in the table updates zero rows.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `book_sources` SET " +
                "`bookSourceUrl` = ?,`bookSourceName` = ?,`bookSourceGroup` = ?,`bookSourceType` = ?," +
                "`bookUrlPattern` = ?,`customOrder` = ?,`enabled` = ?,`enabledExplore` = ?," +
                "`loginCheckJs` = ?,`coverDecodeJs` = ?,`bookSourceComment` = ?,`variableComment` = ?," +
                "`lastUpdateTime` = ?,`respondTime` = ?,`weight` = ?," +
                "`exploreUrl` = ?,`exploreScreen` = ?,`ruleExplore` = ?," +
                "`searchUrl` = ?,`ruleSearch` = ?," +
                "`ruleBookInfo` = ?,`ruleToc` = ?,`ruleContent` = ?,`ruleReview` = ? " +
                "WHERE `bookSourceUrl` = ?"

    /**
     * Placeholders 1 to 24 follow the SET list in order. Nullable strings and converter results
     * bind as NULL when absent, and booleans bind as 1 or 0.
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
        // Index 25 is the WHERE placeholder and repeats the URL bound at index 1. For example, a
        // source with URL u is matched by u and keeps u.
        stmt.bindString(25, entity.bookSourceUrl)
    }
}
