package org.zaltenor.data.database.queries

import com.pushtorefresh.storio.sqlite.queries.Query
import com.pushtorefresh.storio.sqlite.queries.RawQuery
import org.zaltenor.data.database.DbProvider
import org.zaltenor.data.database.models.Category
import org.zaltenor.data.database.models.Manga

interface CategoryQueries : DbProvider {

    /**
     * Reads the "categories" table, with the "sort" column as the only other query argument.
     */
    fun getCategories() = db.c()
            .a(Category::class.java)
            .a(Query.a().a("categories").c("sort").a())
            .a()

    fun insertCategory(category: Category) = db.f()
            .a(category)
            .a()

    fun insertCategories(categories: List<Category>) = db.f()
            .b(categories)
            .a()

    fun deleteCategory(category: Category) = db.delete()
            .b(category)
            .a()

    fun deleteCategories(categories: List<Category>) = db.delete()
            .c(categories)
            .a()

    /**
     * Categories come from the raw categoriesForMangaQuery, with manga.id passed as its only
     * argument.
     */
    fun getCategoriesForManga(manga: Manga) = db.c()
            .a(Category::class.java)
            .b(RawQuery.b()
            .query(categoriesForMangaQuery)
            .a(manga.id)
            .b())
            .a()
}
