/*
 * Opens the app's SQLite file and, on the first open, creates its five tables; TypeMappings reads
 * and writes these same column names, so the two change together. Foreign keys are switched on for
 * every connection in onConfigure, which is what makes the schema's cascading deletes take effect.
 */
package org.zaltenor.data.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** Creates the app's tables: the library (manga, chapters, categories) and the logged-in user. */
class DbOpenCallback(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Runs only when the database file doesn't exist yet; it creates manga and categories before
     * the tables whose foreign keys point at them.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // UNIQUE(url, source) allows one row per path within a source; inserting the same pair
        // again fails with a constraint error.
        db.execSQL(
            """CREATE TABLE manga(_id INTEGER NOT NULL PRIMARY KEY, source INTEGER NOT NULL, url TEXT NOT NULL,
            title TEXT NOT NULL, artist TEXT, author TEXT, description TEXT, genre TEXT, status INTEGER NOT NULL,
            thumbnail_url TEXT, favorite INTEGER NOT NULL, last_update INTEGER, initialized INTEGER NOT NULL,
            viewer INTEGER NOT NULL, chapter_flags INTEGER NOT NULL, date_added INTEGER, cover_last_modified INTEGER,
            UNIQUE(url, source))"""
        )
        // Deleting a manga row removes its chapters too, through ON DELETE CASCADE.
        db.execSQL(
            """CREATE TABLE chapters(_id INTEGER NOT NULL PRIMARY KEY, manga_id INTEGER NOT NULL, url TEXT NOT NULL,
            name TEXT NOT NULL, scanlator TEXT, read INTEGER NOT NULL, bookmark INTEGER NOT NULL,
            last_page_read INTEGER NOT NULL, chapter_number REAL NOT NULL, source_order INTEGER NOT NULL,
            date_fetch INTEGER NOT NULL, date_upload INTEGER NOT NULL,
            FOREIGN KEY(manga_id) REFERENCES manga(_id) ON DELETE CASCADE)"""
        )
        db.execSQL("CREATE TABLE categories(_id INTEGER NOT NULL PRIMARY KEY, name TEXT NOT NULL, sort INTEGER NOT NULL, flags INTEGER NOT NULL)")
        // The join table of manga and categories; a link row goes when either the manga or the
        // category it points to is deleted.
        db.execSQL(
            """CREATE TABLE manga_categories(_id INTEGER NOT NULL PRIMARY KEY, manga_id INTEGER NOT NULL,
            category_id INTEGER NOT NULL, FOREIGN KEY(manga_id) REFERENCES manga(_id) ON DELETE CASCADE,
            FOREIGN KEY(category_id) REFERENCES categories(_id) ON DELETE CASCADE)"""
        )
        // Keyed by the uid text rather than an integer _id, which matches loginUserMapping's key
        // column.
        db.execSQL(
            """CREATE TABLE login_user(uid TEXT NOT NULL PRIMARY KEY, token TEXT, nickname TEXT, photo TEXT,
            email TEXT, bind_phone TEXT, sex INTEGER NOT NULL, setPasswd INTEGER NOT NULL)"""
        )
    }

    /**
     * Nothing runs on upgrade; raising DATABASE_VERSION alone leaves existing tables as they are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    override fun onConfigure(db: SQLiteDatabase) {
        // SQLite enforces foreign keys only when they are enabled on each connection; onConfigure
        // runs on every open, before onCreate.
        db.setForeignKeyConstraintsEnabled(true)
    }

    companion object {
        /**
         * Changing this name opens a separate, empty database file.
         */
        const val DATABASE_NAME = "jaldetec.db"
        const val DATABASE_VERSION = 1
    }
}
