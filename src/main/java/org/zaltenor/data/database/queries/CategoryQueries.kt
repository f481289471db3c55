/*
 * Builds StorIO operations for categories on the db given by DbProvider. Each method returns a
 * prepared operation that only touches the database when the caller executes it.
 */
package org.zaltenor.data.database.queries

import com.pushtorefresh.storio.sqlite.queries.Query
import com.pushtorefresh.storio.sqlite.queries.RawQuery
import org.zaltenor.data.database.DbProvider
import org.zaltenor.data.database.models.Category
import org.zaltenor.data.database.models.Manga

interface CategoryQueries : DbProvider {

    /**
     * Categories come back in ascending order of the sort column, because the order clause gives
     * no direction.
     */
    fun getCategories() = db.get()
            .listOfObjects(Category::class.java)
            .withQuery(Query.builder().table("categories").orderBy("sort").build())
            .prepare()

    fun insertCategory(category: Category) = db.put()
            .`object`(category)
            .prepare()

    fun insertCategories(categories: List<Category>) = db.put()
            .objects(categories)
            .prepare()

    fun deleteCategory(category: Category) = db.delete()
            .`object`(category)
            .prepare()

    fun deleteCategories(categories: List<Category>) = db.delete()
            .objects(categories)
            .prepare()

    /**
     * The query text is categoriesForMangaQuery, with manga.id passed as its bound argument, so
     * only categories linked to that manga are returned.
     */
    fun getCategoriesForManga(manga: Manga) = db.get()
            .listOfObjects(Category::class.java)
            .withQuery(RawQuery.builder()
            .query(categoriesForMangaQuery)
            .args(manga.id)
            .build())
            .prepare()
}
