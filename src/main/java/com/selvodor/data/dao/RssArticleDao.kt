package com.selvodor.data.dao

import com.selvodor.data.entities.RssArticle
import kotlinx.coroutines.flow.Flow

/** The articles of the RSS sources in `rssArticles`. The SQL of each call is in [RssArticleDao_Impl]. */
interface RssArticleDao {
    fun insert(vararg rssArticle: RssArticle)
    fun append(vararg rssArticle: RssArticle)
    fun update(vararg rssArticle: RssArticle)
    fun clearOld(origin: String, sort: String, order: Long)
    fun updateOrigin(origin: String, oldOrigin: String)
    fun delete(origin: String)
    fun get(origin: String, link: String): RssArticle?
    fun flowByOriginSort(origin: String, sort: String): Flow<List<RssArticle>>
}
