/*
 * Defines the app's single Room database and the class that backs it. appDb builds the database
 * lazily on first use, from the application context, under the file name app.db. Room then calls
 * createOpenHelper. Its callback runs the CREATE TABLE statements when a new file is created at
 * version 1, and it starts invalidation tracking each time the file is opened. Each DAO accessor
 * returns one lazily built implementation bound to this database. clearAllTables empties the same
 * six tables that the tracker watches.
 */
package com.selvodor.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.selvodor.data.dao.BookDao
import com.selvodor.data.dao.BookDao_Impl
import com.selvodor.data.dao.BookSourceDao
import com.selvodor.data.dao.BookSourceDao_Impl
import com.selvodor.data.dao.ReplaceRuleDao
import com.selvodor.data.dao.ReplaceRuleDao_Impl
import com.selvodor.data.dao.RssArticleDao
import com.selvodor.data.dao.RssArticleDao_Impl
import com.selvodor.data.dao.RssReadRecordDao
import com.selvodor.data.dao.RssReadRecordDao_Impl
import com.selvodor.data.dao.RssStarDao
import com.selvodor.data.dao.RssStarDao_Impl
import splitties.init.appCtx

/** The application's database. */
val appDb: AppDatabase by lazy { Room.databaseBuilder(appCtx, AppDatabase::class.java, "app.db").build() }

/** The Room database of the bookshelf's books, the imported book sources, the replacement rules and the RSS tables; Room.databaseBuilder builds [AppDatabase_Impl]. */
abstract class AppDatabase : RoomDatabase() {
    /**
     * These are Room's abstract DAO getters. AppDatabase_Impl answers each one with a single
     * cached instance.
     */
    abstract fun bookDao(): BookDao
    abstract fun bookSourceDao(): BookSourceDao
    abstract fun replaceRuleDao(): ReplaceRuleDao
    abstract fun rssArticleDao(): RssArticleDao
    abstract fun rssStarDao(): RssStarDao
    abstract fun rssReadRecordDao(): RssReadRecordDao
}

/** The database class Room looks up for [AppDatabase]: its tables, as the DAOs' SQL reads and writes them, and the DAOs. */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is built on its first request and then reused, so repeated calls to bookDao()
     * return the same BookDao_Impl. The default Kotlin lazy is synchronized, so the DAO is built
     * only once even when several threads ask for it first.
     */
    private val books by lazy { BookDao_Impl(this) }
    private val bookSources by lazy { BookSourceDao_Impl(this) }
    private val replaceRules by lazy { ReplaceRuleDao_Impl(this) }
    private val rssArticles by lazy { RssArticleDao_Impl(this) }
    private val rssStars by lazy { RssStarDao_Impl(this) }
    private val rssReadRecords by lazy { RssReadRecordDao_Impl(this) }

    override fun bookDao(): BookDao = books
    override fun bookSourceDao(): BookSourceDao = bookSources
    override fun replaceRuleDao(): ReplaceRuleDao = replaceRules
    override fun rssArticleDao(): RssArticleDao = rssArticles
    override fun rssStarDao(): RssStarDao = rssStars
    override fun rssReadRecordDao(): RssReadRecordDao = rssReadRecords

    /**
     * The open helper comes from the factory Room was configured with and uses the configured file
     * name. The 1 given to Callback is the schema version a new file is created at and that an
     * existing file is compared against.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    // Runs only when the database file is new, and creates the six tables in list
                    // order. Because each statement uses IF NOT EXISTS, a table that is already
                    // present is skipped without an error.
                    override fun onCreate(db: SupportSQLiteDatabase) = TABLES.forEach { db.execSQL(it) }
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                    // Runs on every open and sets up Room's invalidation tracker on this
                    // connection, so changes to the tables named in createInvalidationTracker can
                    // be observed.
                    override fun onOpen(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db)
                }).build()
        )

    /**
     * These names match the CREATE TABLE names in TABLES exactly, including case (rssArticles, not
     * rss_articles), because the tracker identifies tables by these names.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "books", "book_sources", "replace_rules", "rssArticles", "rssStars", "rssReadRecords")

    override fun clearAllTables() {
        // Only rows are removed; the tables and their schema stay. The names are backquoted in the
        // same way as in TABLES, and each DELETE runs as its own statement.
        val db = openHelper.writableDatabase
        listOf("books", "book_sources", "replace_rules", "rssArticles", "rssStars", "rssReadRecords").forEach { db.execSQL("DELETE FROM `$it`") }
    }

    private companion object {
        /**
         * There is one CREATE TABLE per entity. Booleans such as canUpdate, enabled and read are
         * INTEGER columns holding 1 or 0. Each rule map of a book source is a TEXT column that
         * holds its JSON. rssArticles and rssStars are keyed by origin and link together, and
         * replace_rules by an autoincremented id.
         */
        val TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `books` (`bookUrl` TEXT NOT NULL, `tocUrl` TEXT NOT NULL, `origin` TEXT NOT NULL, `originName` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `kind` TEXT, `coverUrl` TEXT, `intro` TEXT, `type` INTEGER NOT NULL, `canUpdate` INTEGER NOT NULL, `latestChapterTitle` TEXT, `latestChapterTime` INTEGER NOT NULL, `totalChapterNum` INTEGER NOT NULL, `durChapterTitle` TEXT, `durChapterTime` INTEGER NOT NULL, `variable` TEXT, PRIMARY KEY(`bookUrl`))",
            "CREATE TABLE IF NOT EXISTS `book_sources` (`bookSourceUrl` TEXT NOT NULL, `bookSourceName` TEXT NOT NULL, `bookSourceGroup` TEXT, `bookSourceType` INTEGER NOT NULL, `bookUrlPattern` TEXT, `customOrder` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `enabledExplore` INTEGER NOT NULL, `loginCheckJs` TEXT, `coverDecodeJs` TEXT, `bookSourceComment` TEXT, `variableComment` TEXT, `lastUpdateTime` INTEGER NOT NULL, `respondTime` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `exploreUrl` TEXT, `exploreScreen` TEXT, `ruleExplore` TEXT, `searchUrl` TEXT, `ruleSearch` TEXT, `ruleBookInfo` TEXT, `ruleToc` TEXT, `ruleContent` TEXT, `ruleReview` TEXT, PRIMARY KEY(`bookSourceUrl`))",
            "CREATE TABLE IF NOT EXISTS `replace_rules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `group` TEXT, `pattern` TEXT NOT NULL, `replacement` TEXT NOT NULL, `scope` TEXT, `scopeTitle` INTEGER NOT NULL, `scopeContent` INTEGER NOT NULL, `excludeScope` TEXT, `isEnabled` INTEGER NOT NULL, `isRegex` INTEGER NOT NULL, `timeoutMillisecond` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `rssArticles` (`origin` TEXT NOT NULL, `sort` TEXT NOT NULL, `title` TEXT NOT NULL, `order` INTEGER NOT NULL, `link` TEXT NOT NULL, `pubDate` TEXT, `description` TEXT, `content` TEXT, `image` TEXT, `group` TEXT NOT NULL, `read` INTEGER NOT NULL, `variable` TEXT, PRIMARY KEY(`origin`, `link`))",
            "CREATE TABLE IF NOT EXISTS `rssStars` (`origin` TEXT NOT NULL, `sort` TEXT NOT NULL, `title` TEXT NOT NULL, `starTime` INTEGER NOT NULL, `link` TEXT NOT NULL, `pubDate` TEXT, `description` TEXT, `content` TEXT, `image` TEXT, `group` TEXT NOT NULL, `variable` TEXT, PRIMARY KEY(`origin`, `link`))",
            "CREATE TABLE IF NOT EXISTS `rssReadRecords` (`record` TEXT NOT NULL, `title` TEXT, `readTime` INTEGER, `read` INTEGER NOT NULL, PRIMARY KEY(`record`))",
        )
    }
}
