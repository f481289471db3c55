/*
 * Immutable record of one comic page, linked to its source by sourceId.
 */
package com.jaldetec.comicsource.dto

data class ComicPageDto(
    /** 来源 id */
    val sourceId: Long,
    /** 该页的下标 */
    val index: Int,
    /** 页面 URL */
    val url: String,
    /** 可选的图片 URL */
    val imageUrl: String? = null,
)
