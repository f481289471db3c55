/*
 * Forwards comic-source requests to ComicSources.repository and wraps each outcome in a
 * ReturnData. Every endpoint takes a query-style map of parameter names to value lists and reads
 * only the first value of each. Parameters are parsed inside the wrapper block, so a missing or
 * malformed value is reported as an error result instead of escaping to the caller.
 */
package com.selvodor.api.controller

import com.selvodor.api.ReturnData
import com.jaldetec.comicsource.ComicSources
import com.jaldetec.comicsource.dto.ComicChapterDto
import com.jaldetec.comicsource.dto.ComicMangaDto
import com.jaldetec.comicsource.dto.ComicPageDto
import kotlinx.coroutines.runBlocking

/**
 * 漫画源接口
 *
 * 具体取哪个源由调用方通过 sourceId 指定，这里只做转发。
 */
object ComicSourceController {

    /**
     * Missing keys, empty value lists and blank first values all throw IllegalArgumentException.
     * The wrappers turn that into the error message.
     */
    fun readRequiredParam(map: Map<String, List<String>>, name: String): String =
        map[name]?.firstOrNull()?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("parameter $name format error")

    /**
     * Throws the same message when the value is present but not a Long. For example, sourceId=abc
     * parses to null and throws.
     */
    fun readLongParam(map: Map<String, List<String>>, name: String): Long =
        readRequiredParam(map, name).toLongOrNull()
            ?: throw IllegalArgumentException("parameter $name format error")

    /**
     * Lenient: a value that is absent or not numeric falls back to default and never throws. For
     * example, page=x gives 1 for the list endpoints.
     */
    fun readIntParam(map: Map<String, List<String>>, name: String, default: Int): Int =
        map[name]?.firstOrNull()?.toIntOrNull() ?: default

    /**
     * Catches every Throwable, including Errors. When the throwable has no localized message, the
     * fixed fallback text is used.
     */
    fun <T> invokeToResult(block: () -> T): ReturnData {
        val result = ReturnData()
        return try {
            result.setData(block())
        } catch (e: Throwable) {
            result.setErrorMsg(e.localizedMessage ?: "comic source error")
        }
    }

    /**
     * runBlocking blocks the calling thread until the suspending repository call finishes.
     * Failures map to error messages exactly as in invokeToResult.
     */
    fun <T> runBlockingToResult(block: suspend () -> T): ReturnData {
        val result = ReturnData()
        return try {
            result.setData(runBlocking { block() })
        } catch (e: Throwable) {
            result.setErrorMsg(e.localizedMessage ?: "comic source error")
        }
    }

    /**
     * 获取漫画源列表
     */
    fun sources(): ReturnData = invokeToResult { ComicSources.repository.sources() }

    /**
     * 搜索指定漫画源
     */
    fun search(parameters: Map<String, List<String>>): ReturnData =
        runBlockingToResult {
            val repository = ComicSources.repository
            // sourceId is mandatory for every repository call in this controller.
            val sourceId = readLongParam(parameters, "sourceId")
            // query is optional; a missing value is passed to search as an empty string.
            val query = parameters["query"]?.firstOrNull().orEmpty()
            val page = readIntParam(parameters, "page", 1)
            repository.search(sourceId, query, page)
        }

    /**
     * 获取热门漫画列表
     */
    fun popular(parameters: Map<String, List<String>>): ReturnData =
        runBlockingToResult {
            val repository = ComicSources.repository
            val sourceId = readLongParam(parameters, "sourceId")
            val page = readIntParam(parameters, "page", 1)
            repository.popular(sourceId, page)
        }

    /**
     * 获取最新漫画列表
     */
    fun latest(parameters: Map<String, List<String>>): ReturnData =
        runBlockingToResult {
            val repository = ComicSources.repository
            val sourceId = readLongParam(parameters, "sourceId")
            val page = readIntParam(parameters, "page", 1)
            repository.latest(sourceId, page)
        }

    /**
     * 获取漫画详情
     */
    fun details(parameters: Map<String, List<String>>): ReturnData =
        runBlockingToResult { ComicSources.repository.mangaDetails(parameters.toMangaDto()) }

    /**
     * 获取漫画章节列表
     */
    fun chapters(parameters: Map<String, List<String>>): ReturnData =
        runBlockingToResult { ComicSources.repository.chapters(parameters.toMangaDto()) }

    /**
     * 获取章节的页面列表
     */
    fun pages(parameters: Map<String, List<String>>): ReturnData =
        runBlockingToResult { ComicSources.repository.pages(parameters.toChapterDto()) }

    /**
     * 获取单页图片地址
     */
    fun imageUrl(parameters: Map<String, List<String>>): ReturnData =
        runBlockingToResult {
            // Only sourceId is strictly required here. A missing url becomes an empty string,
            // index defaults to 0 and imageUrl may be null.
            ComicSources.repository.imageUrl(
                ComicPageDto(
                    sourceId = readLongParam(parameters, "sourceId"),
                    index = readIntParam(parameters, "index", 0),
                    url = parameters["url"]?.firstOrNull().orEmpty(),
                    imageUrl = parameters["imageUrl"]?.firstOrNull(),
                ),
            )
        }

    /**
     * sourceId and a non-blank url are required, and the other fields fall back to empty, null or
     * 0. initialized is true only for the exact lowercase string "true": "TRUE" yields null from
     * toBooleanStrictOrNull and so false.
     */
    fun Map<String, List<String>>.toMangaDto(): ComicMangaDto = ComicMangaDto(
        sourceId = readLongParam(this, "sourceId"),
        url = readRequiredParam(this, "url"),
        title = this["title"]?.firstOrNull().orEmpty(),
        artist = this["artist"]?.firstOrNull(),
        author = this["author"]?.firstOrNull(),
        description = this["description"]?.firstOrNull(),
        genre = this["genre"]?.firstOrNull(),
        status = readIntParam(this, "status", 0),
        thumbnailUrl = this["thumbnailUrl"]?.firstOrNull(),
        initialized = this["initialized"]?.firstOrNull()?.toBooleanStrictOrNull() ?: false,
    )

    /**
     * sourceId and url are required as for manga. An unparseable or missing dateUpload becomes 0,
     * and chapterNumber becomes -1. For example, chapterNumber=abc gives -1.
     */
    fun Map<String, List<String>>.toChapterDto(): ComicChapterDto = ComicChapterDto(
        sourceId = readLongParam(this, "sourceId"),
        url = readRequiredParam(this, "url"),
        name = this["name"]?.firstOrNull().orEmpty(),
        dateUpload = this["dateUpload"]?.firstOrNull()?.toLongOrNull() ?: 0L,
        chapterNumber = this["chapterNumber"]?.firstOrNull()?.toFloatOrNull() ?: -1F,
        scanlator = this["scanlator"]?.firstOrNull(),
    )
}
