/*
 * Builds the StorIO mappings that DatabaseHelper registers, one per stored class, each from a
 * generic helper given the table, its key column, a key getter and two converters. Puts go through
 * DefaultPutResolver, which updates by the key and inserts when no row matched; deletes match on
 * the same key. Column names here must match DbOpenCallback's schema, because each read looks
 * columns up by name.
 */
package org.zaltenor.data.database

import android.content.ContentValues
import android.database.Cursor
import com.jaldetec.data.database.models.UserMessage
import com.pushtorefresh.storio.sqlite.SQLiteTypeMapping
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery
import com.pushtorefresh.storio.sqlite.queries.InsertQuery
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery
import org.zaltenor.data.database.models.Category
import org.zaltenor.data.database.models.Chapter
import org.zaltenor.data.database.models.Manga

/**
 * How each kept type maps to its table: rows are matched on their key column, an object without a
 * key is inserted.
 */
private fun <T : Any> mapping(
    table: String,
    keyColumn: String,
    key: (T) -> Any?,
    toValues: (T) -> ContentValues,
    fromCursor: (Cursor) -> T,
): SQLiteTypeMapping<T> = SQLiteTypeMapping.builder<T>()
    .putResolver(object : DefaultPutResolver<T>() {
        // An insert names only the table; the columns it writes come entirely from
        // mapToContentValues.
        override fun mapToInsertQuery(obj: T): InsertQuery = InsertQuery.builder().table(table).build()
        // The update matches rows where keyColumn equals key(obj); for a manga with id 5 that is
        // "_id = ?" with 5 as the argument.
        override fun mapToUpdateQuery(obj: T): UpdateQuery =
            UpdateQuery.builder().table(table).where("$keyColumn = ?").whereArgs(key(obj)).build()
        // The same values serve both insert and update, so the key column is written too.
        override fun mapToContentValues(obj: T): ContentValues = toValues(obj)
    })
    .getResolver(object : DefaultGetResolver<T>() {
        // Turns the cursor's current row into an object; StorIO calls it for each row a get
        // returns.
        override fun mapFromCursor(cursor: Cursor): T = fromCursor(cursor)
    })
    .deleteResolver(object : DefaultDeleteResolver<T>() {
        // Deletes match on the same key as updates; the schema's cascades then remove dependent
        // chapter and category-link rows.
        override fun mapToDeleteQuery(obj: T): DeleteQuery =
            DeleteQuery.builder().table(table).where("$keyColumn = ?").whereArgs(key(obj)).build()
    })
    .build()

/**
 * getColumnIndexOrThrow throws IllegalArgumentException when the result lacks the named column, so
 * any select fed to these mappings must return every mapped column.
 */
private fun Cursor.string(column: String): String? = getString(getColumnIndexOrThrow(column))
private fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))
private fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))

/**
 * Manga rows are keyed by _id; a Manga whose id is null writes a null _id, which SQLite's INTEGER
 * PRIMARY KEY replaces with a new rowid.
 */
val mangaMapping = mapping<Manga>("manga", "_id", { it.id }, { m ->
    ContentValues().apply {
        put("_id", m.id)
        put("source", m.source)
        put("url", m.url)
        put("title", m.title)
        put("artist", m.artist)
        put("author", m.author)
        put("description", m.description)
        put("genre", m.genre)
        put("status", m.status)
        put("thumbnail_url", m.thumbnail_url)
        // Booleans go in as ContentValues booleans, which SQLite binds as 1 or 0; the reader turns
        // them back with == 1.
        put("favorite", m.favorite)
        put("last_update", m.last_update)
        put("initialized", m.initialized)
        // The viewer_flags property is stored in the column named viewer; the reader below uses
        // the same pair.
        put("viewer", m.viewer_flags)
        put("chapter_flags", m.chapter_flags)
        put("date_added", m.date_added)
        put("cover_last_modified", m.cover_last_modified)
    }
}) { c ->
    Manga().apply {
        id = c.long("_id")
        source = c.long("source")
        // Non-null text properties read through orEmpty, so a NULL cell yields "" instead of null.
        url = c.string("url").orEmpty()
        title = c.string("title").orEmpty()
        artist = c.string("artist")
        author = c.string("author")
        description = c.string("description")
        genre = c.string("genre")
        status = c.int("status")
        thumbnail_url = c.string("thumbnail_url")
        favorite = c.int("favorite") == 1
        last_update = c.long("last_update")
        initialized = c.int("initialized") == 1
        viewer_flags = c.int("viewer")
        chapter_flags = c.int("chapter_flags")
        date_added = c.long("date_added")
        cover_last_modified = c.long("cover_last_modified")
    }
}

/**
 * Chapters map the same way, keyed by _id; manga_id must name an existing manga row, since foreign
 * keys are enforced.
 */
val chapterMapping = mapping<Chapter>("chapters", "_id", { it.id }, { ch ->
    ContentValues().apply {
        put("_id", ch.id)
        put("manga_id", ch.manga_id)
        put("url", ch.url)
        put("name", ch.name)
        put("scanlator", ch.scanlator)
        put("read", ch.read)
        put("bookmark", ch.bookmark)
        put("last_page_read", ch.last_page_read)
        put("chapter_number", ch.chapter_number)
        put("source_order", ch.source_order)
        put("date_fetch", ch.date_fetch)
        put("date_upload", ch.date_upload)
    }
}) { c ->
    Chapter().apply {
        id = c.long("_id")
        manga_id = c.long("manga_id")
        url = c.string("url").orEmpty()
        name = c.string("name").orEmpty()
        scanlator = c.string("scanlator")
        read = c.int("read") == 1
        bookmark = c.int("bookmark") == 1
        last_page_read = c.int("last_page_read")
        // The REAL column is read with getFloat, so the stored double comes back at float
        // precision; the default -1f round-trips exactly.
        chapter_number = c.getFloat(c.getColumnIndexOrThrow("chapter_number"))
        source_order = c.int("source_order")
        date_fetch = c.long("date_fetch")
        date_upload = c.long("date_upload")
    }
}

/**
 * Category.id is an Int?, so this key getter passes an Int where the manga and chapter mappings
 * pass a Long.
 */
val categoryMapping = mapping<Category>("categories", "_id", { it.id }, { cat ->
    ContentValues().apply {
        put("_id", cat.id)
        put("name", cat.name)
        // The model's order property is kept in the column named sort.
        put("sort", cat.order)
        put("flags", cat.flags)
    }
}) { c ->
    Category().apply {
        id = c.int("_id")
        name = c.string("name").orEmpty()
        order = c.int("sort")
        flags = c.int("flags")
    }
}

/**
 * The login user is keyed by its uid string: a put updates the row with the same uid, and a
 * different uid is inserted as another row.
 */
val loginUserMapping = mapping<UserMessage.User>("login_user", "uid", { it.uid }, { u ->
    ContentValues().apply {
        put("uid", u.uid)
        put("token", u.token)
        put("nickname", u.nickname)
        put("photo", u.photo)
        put("email", u.email)
        put("bind_phone", u.bind_phone)
        put("sex", u.sex)
        put("setPasswd", u.setPasswd)
    }
}) { c ->
    UserMessage.User().apply {
        uid = c.string("uid").orEmpty()
        token = c.string("token")
        nickname = c.string("nickname")
        photo = c.string("photo")
        email = c.string("email")
        bind_phone = c.string("bind_phone")
        sex = c.int("sex")
        setPasswd = c.int("setPasswd")
    }
}
