/*
 * Checks the Room DAOs for book sources, replacement rules, RSS articles, stars and read records
 * on an in-memory database. Each test writes rows through a DAO and reads them back, comparing
 * whole entities where they are data classes. The second test then changes one book source field
 * by field and verifies that the other source is untouched. It finishes by deleting one source by
 * its url and the other by entity, after which both reads return null.
 */
package com.selvodor.data

import androidx.room.Room
import com.selvodor.data.entities.BookSource
import com.selvodor.data.entities.ReplaceRule
import com.selvodor.data.entities.RssArticle
import com.selvodor.data.entities.RssReadRecord
import com.selvodor.data.entities.RssStar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The book-source, replacement-rule and RSS DAOs against their tables: a row in, the same row out. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * JUnit makes a new instance for each test, so each gets an empty in-memory database;
     * main-thread queries are allowed because the DAOs are called straight from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @Test
    fun eachDaoStoresARowAndReadsItBack() {
        val source = BookSource("https://books.example", "Books", ruleSearch = mapOf("name" to "h3@text"), exploreUrl = "/new")
        db.bookSourceDao().insert(source)
        assertEquals(source, db.bookSourceDao().getBookSource("https://books.example"))

        // insert returns the new row ids, and the first is used to find the rule again.
        val ids = db.replaceRuleDao().insert(ReplaceRule(name = "ads", group = "clean", pattern = "广告", replacement = ""))
        assertEquals("广告", db.replaceRuleDao().findById(ids[0])!!.pattern)
        assertEquals(listOf("clean"), db.replaceRuleDao().getAllGroupsUnProcessed())

        db.rssArticleDao().insert(RssArticle(origin = "feed", sort = "news", title = "One", link = "https://feed.example/1"))
        assertEquals("One", db.rssArticleDao().get("feed", "https://feed.example/1")!!.title)

        db.rssStarDao().insert(RssStar(origin = "feed", title = "Kept", link = "https://feed.example/2", group = "mine", starTime = 5))
        // Takes the first value the flow emits for group mine.
        assertEquals(listOf("Kept"), runBlocking { db.rssStarDao().flowByGroup("mine").first() }.map { it.title })

        db.rssReadRecordDao().insertRecord(RssReadRecord("https://feed.example/1", "One", 7))
        // A second record with the same link does not replace the first, so the title stays One.
        db.rssReadRecordDao().insertRecord(RssReadRecord("https://feed.example/1", "Again", 8))
        assertEquals(listOf("One"), db.rssReadRecordDao().getRecords().map { it.title })
    }

    @Test
    fun bookSourceChangesReachOnlyTheAddressedSource() {
        val dao = db.bookSourceDao()
        dao.insert(BookSource("https://a.example", "A"), BookSource("https://b.example", "B"))
        dao.enable("https://a.example", false)
        dao.enableExplore("https://a.example", false)
        dao.upGroup("https://a.example", "comics")
        dao.upOrder("https://a.example", 3)
        // Only the addressed source takes the new group, order and both disabled flags.
        assertEquals(BookSource("https://a.example", "A", "comics", customOrder = 3, enabled = false, enabledExplore = false), dao.getBookSource("https://a.example"))
        assertEquals(BookSource("https://b.example", "B"), dao.getBookSource("https://b.example"))

        dao.update(BookSource("https://b.example", "B2", ruleToc = mapOf("list" to "li")))
        assertEquals("B2", dao.getBookSource("https://b.example")!!.bookSourceName)
        dao.delete("https://a.example")
        // Deleting by entity needs only the url key.
        dao.delete(BookSource("https://b.example"))
        assertNull(dao.getBookSource("https://a.example"))
        assertNull(dao.getBookSource("https://b.example"))
    }
}
