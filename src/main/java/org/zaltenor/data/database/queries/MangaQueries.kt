/*
 * Builds prepared StorIO reads and writes on the manga table; nothing runs until the caller
 * executes the returned operation.
 */
package org.zaltenor.data.database.queries

import com.pushtorefresh.storio.sqlite.queries.Query
import org.zaltenor.data.database.DbProvider
import org.zaltenor.data.database.models.Manga

interface MangaQueries : DbProvider {

    /**
     * Looks up by the UNIQUE(url, source) pair, so at most one row comes back, or null when none
     * matches.
     */
    fun getManga(url: String, sourceId: Long) = db.get()
        .`object`(Manga::class.java)
        .withQuery(Query.builder().table("manga").where("url = ? AND source = ?").whereArgs(url, sourceId).build())
        .prepare()

    /**
     * Returns library entries only, where favorite is stored as 1, sorted by title.
     */
    fun getFavoriteMangas() = db.get()
        .listOfObjects(Manga::class.java)
        .withQuery(Query.builder().table("manga").where("favorite = ?").whereArgs(1).orderBy("title").build())
        .prepare()

    fun insertManga(manga: Manga) = db.put().`object`(manga).prepare()
}
