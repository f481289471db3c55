/*
 * Immutable description of a comic source; only id, name, lang and supportsLatest are required,
 * and sources default to enabled and not user-imported.
 */
package com.jaldetec.comicsource.dto

data class ComicSourceDto(
    /** 来源 id */
    val id: Long,
    /** 展示名 */
    val name: String,
    /** 语言 */
    val lang: String,
    /** 是否支持 latest */
    val supportsLatest: Boolean,
    /** 来源标识，可为空 */
    val sourceKey: String? = null,
    /** 是否为用户导入 */
    val userImported: Boolean = false,
    /** 是否处于启用状态 */
    val enabled: Boolean = true,
)
