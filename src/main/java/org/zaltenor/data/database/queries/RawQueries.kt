package org.zaltenor.data.database.queries

/** The categories of one manga; its id is the one argument. */
val categoriesForMangaQuery =
    "SELECT categories.* FROM categories JOIN manga_categories ON categories._id = manga_categories.category_id WHERE manga_categories.manga_id = ?"
