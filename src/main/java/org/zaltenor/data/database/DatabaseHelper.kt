/*
 * Builds the StorIOSQLite that the manga, chapter, category and login-user query interfaces all
 * run against. Each of those interfaces reaches the database only through DbProvider's db, so
 * overriding db here is all they need. Each new DatabaseHelper builds its own StorIOSQLite over a
 * new DbOpenCallback.
 */
package org.zaltenor.data.database

import android.content.Context
import com.jaldetec.data.database.models.UserMessage
import com.pushtorefresh.storio.sqlite.StorIOSQLite
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite
import org.zaltenor.data.database.models.Category
import org.zaltenor.data.database.models.Chapter
import org.zaltenor.data.database.models.Manga
import org.zaltenor.data.database.queries.CategoryQueries
import org.zaltenor.data.database.queries.ChapterQueries
import org.zaltenor.data.database.queries.LoginUserQueries
import org.zaltenor.data.database.queries.MangaQueries

/** The app's database: the library and the logged-in user. */
open class DatabaseHelper(context: Context) : MangaQueries, ChapterQueries, CategoryQueries, LoginUserQueries {

    /**
     * StorIO finds a model's put, get and delete resolvers by its registered class, so each class
     * these queries put or get needs its mapping listed here.
     */
    override val db: StorIOSQLite = DefaultStorIOSQLite.builder()
        .sqliteOpenHelper(DbOpenCallback(context))
        .addTypeMapping(Manga::class.java, mangaMapping)
        .addTypeMapping(Chapter::class.java, chapterMapping)
        .addTypeMapping(Category::class.java, categoryMapping)
        .addTypeMapping(UserMessage.User::class.java, loginUserMapping)
        .build()
}
