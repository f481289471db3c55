package com.selvodor.data.dao

import com.selvodor.data.entities.RssStar
import kotlinx.coroutines.flow.Flow

/** The starred RSS articles in `rssStars`. The SQL of each call is in [RssStarDao_Impl]. */
interface RssStarDao {
    fun insert(vararg rssStar: RssStar)
    fun update(vararg rssStar: RssStar)
    fun updateOrigin(origin: String, oldOrigin: String)
    fun delete(origin: String, link: String)
    fun deleteByGroup(group: String)
    fun delete(origin: String)
    fun deleteAll()
    fun getAll(): List<RssStar>
    fun get(origin: String, link: String): RssStar?
    fun flowByGroup(group: String): Flow<List<RssStar>>
    fun liveAll(): Flow<List<RssStar>>
    fun flowGroups(): Flow<List<String>>
}
