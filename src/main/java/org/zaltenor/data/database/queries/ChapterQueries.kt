/*
 * Prepares, but does not run, a single put of many chapters; the caller executes it.
 */
package org.zaltenor.data.database.queries

import org.zaltenor.data.database.DbProvider
import org.zaltenor.data.database.models.Chapter

interface ChapterQueries : DbProvider {

    fun insertChapters(chapters: List<Chapter>) = db.put().objects(chapters).prepare()
}
