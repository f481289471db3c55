/*
 * Implements a manga source over a single GraphQL endpoint. Each request method builds a JSON body
 * holding an operation name, a query string and its variables. Each parse method checks the
 * response's errors array, then reads the matching field from its data object. Popular and latest
 * lists page by offset, search is one unpaged call, and details, chapters and pages all key on the
 * bare comic id stored in SManga.url. Chapter and page responses lack the ids needed to build
 * URLs, so the request methods attach MangaContext or PageContext as OkHttp tags, and the parse
 * methods read those tags back.
 */
package com.jaldetec.comicsource.builtin

import eu.kanade.tachiyomi.network.d
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import eu.kanade.tachiyomi.source.online.HttpSource

import java.time.Instant
import java.util.Locale

import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

class KomiicSource : HttpSource() {

    override val name = "Komiic"

    override val lang = "zh"

    override val supportsLatest = true

    override val baseUrl = "https://komiic.com"

    /**
     * Every operation goes to this one path; the body's operationName and query choose what runs.
     */
    private val apiUrl = "$baseUrl/api/query"

    /**
     * Serves both as the requested limit and as the hasNextPage threshold, so a full page of 20 is
     * read as "more may follow".
     */
    private val pageSize = 20

    override fun popularMangaRequest(page: Int): Request {
        // Popular is the hot list ordered by views, descending; page 1 asks for offset 0.
        return graphQlRequest("hotComics", HOT_COMICS_QUERY, paginationVariables(page, "VIEWS"))
    }

    override fun popularMangaParse(response: Response): MangasPage {
        val body = response.body?.string().orEmpty()
        return parseMangaPage(body, "hotComics", paged = true)
    }

    override fun latestUpdatesRequest(page: Int): Request {
        return graphQlRequest("recentUpdate", RECENT_UPDATE_QUERY, paginationVariables(page, "DATE_UPDATED"))
    }

    override fun latestUpdatesParse(response: Response): MangasPage {
        val body = response.body?.string().orEmpty()
        return parseMangaPage(body, "recentUpdate", paged = true)
    }

    override fun searchMangaRequest(page: Int, query: String, filters: FilterList): Request {
        // A blank query falls back to the popular list, which is why searchMangaParse also accepts
        // a hotComics payload.
        if (query.isBlank()) {
            return popularMangaRequest(page)
        }
        val variables = JSONObject().put("keyword", query.trim())
        return graphQlRequest("searchComicAndAuthorQuery", SEARCH_QUERY, variables)
    }

    override fun searchMangaParse(response: Response): MangasPage {
        val body = response.body?.string().orEmpty()
        val data = parseData(body)
        // The payload shape is told apart by which field data holds. Search results come in one
        // call and never report a next page, while the fallback keeps the full-page rule.
        if (data.has("searchComicsAndAuthors")) {
            val search = data.optJSONObject("searchComicsAndAuthors")
            val comics = search?.optJSONArray("comics") ?: JSONArray()
            return MangasPage(parseMangas(comics), hasNextPage = false)
        }
        val comics = data.optJSONArray("hotComics") ?: JSONArray()
        return MangasPage(parseMangas(comics), hasNextPage = comics.length() >= pageSize)
    }

    override fun mangaDetailsRequest(manga: SManga): Request {
        // SManga.url holds the bare comic id set in parseManga, not a path, so it goes straight in
        // as the comicId variable.
        val variables = JSONObject().put("comicId", manga.url)
        return graphQlRequest("comicById", COMIC_BY_ID_QUERY, variables)
    }

    override fun mangaDetailsParse(response: Response): SManga {
        val body = response.body?.string().orEmpty()
        val comic = parseData(body).getJSONObject("comicById")
        return parseManga(comic, initialized = true)
    }

    override fun getMangaUrl(manga: SManga): String {
        return "$baseUrl/comic/${manga.url}"
    }

    override fun chapterListRequest(manga: SManga): Request {
        val variables = JSONObject().put("comicId", manga.url)
        // The tag lets chapterListParse put the comic id into each chapter URL, since the chapter
        // query does not return it.
        return graphQlRequest("chapterByComicId", CHAPTERS_QUERY, variables)
            .newBuilder()
            .tag(MangaContext::class.java, MangaContext(manga.url))
            .build()
    }

    override fun chapterListParse(response: Response): List<SChapter> {
        // Without the tag, parsing throws instead of building chapter URLs that lack an id.
        val context = response.request.tag(MangaContext::class.java)
            ?: error("Komiic manga context is missing")
        val body = response.body?.string().orEmpty()
        return parseChapters(body, context.mangaId)
    }

    override fun pageListRequest(chapter: SChapter): Request {
        // Reads both ids back from the path made by parseChapters. For
        // /comic/12/chapter/345/images/all, group 1 is 12 and group 2 is 345. Only digit ids
        // match; anything else throws.
        val match = CHAPTER_PATH.find(chapter.url)
            ?: throw IllegalArgumentException("Invalid Komiic chapter URL: ${chapter.url}")
        val mangaId = match.groupValues[1]
        val chapterId = match.groupValues[2]
        val variables = JSONObject().put("chapterId", chapterId)
        return graphQlRequest("imagesByChapterId", IMAGES_QUERY, variables)
            .newBuilder()
            .tag(PageContext::class.java, PageContext(mangaId, chapterId))
            .build()
    }

    override fun pageListParse(response: Response): List<Page> {
        val context = response.request.tag(PageContext::class.java)
            ?: error("Komiic page context is missing")
        val body = response.body?.string().orEmpty()
        return parsePages(body, context.mangaId, context.chapterId)
    }

    override fun imageUrlParse(response: Response): String {
        // The image URL is taken to be the URL of the request that fetched the page.
        return response.request.url.toString()
    }

    override fun imageUrlRequest(page: Page): Request {
        return d.c(page.url, headers)
    }

    override fun imageRequest(page: Page): Request {
        val imageUrl = requireNotNull(page.imageUrl)
        // The mangaId and chapterId query parameters added in parsePages rebuild the chapter
        // reader path for Referer. If either is absent or the URL does not parse, the site root is
        // used.
        val httpUrl = imageUrl.toHttpUrlOrNull()
        val mangaId = httpUrl?.queryParameter("mangaId")
        val chapterId = httpUrl?.queryParameter("chapterId")
        val referer = if (mangaId != null && chapterId != null) {
            "$baseUrl/comic/$mangaId/chapter/$chapterId/images/all"
        } else {
            "$baseUrl/"
        }
        // set replaces the default Referer and Accept from headersBuilder instead of adding second
        // values.
        return d.c(imageUrl, headers.newBuilder()
            .set("Referer", referer)
            .set("Accept", "image/avif,image/webp,image/apng,image/*,*/*;q=0.8")
            .build())
    }

    override fun headersBuilder(): Headers.Builder {
        val builder = super.headersBuilder()
        // Added to every request's defaults; graphQlRequest and imageRequest override individual
        // names with set.
        builder.add("Origin", baseUrl)
        builder.add("Referer", "$baseUrl/")
        return builder
    }

    private fun graphQlRequest(operationName: String, query: String, variables: JSONObject): Request {
        // The body carries operationName, query and variables as one JSON object, the usual
        // GraphQL request shape.
        val body = JSONObject()
            .put("operationName", operationName)
            .put("query", query)
            .put("variables", variables)
            .toString()
            .toRequestBody(JSON_MEDIA_TYPE)
        val requestHeaders = headers.newBuilder()
            .set("Accept", "application/json")
            .set("Content-Type", "application/json")
            .build()
        return d.f(apiUrl, requestHeaders, body)
    }

    private fun paginationVariables(page: Int, orderBy: String): JSONObject {
        return JSONObject().put(
            "pagination",
            JSONObject()
                .put("asc", false)
                .put("limit", pageSize)
                .put("offset", (page.coerceAtLeast(1) - 1) * pageSize)
                .put("orderBy", orderBy)
                .put("status", ""),
        )
    }

    private fun parseData(body: String): JSONObject {
        val root = JSONObject(body)
        val errors = root.optJSONArray("errors")
        // Any error fails the whole response even if data is also present. Only the first message
        // is surfaced, with a generic text when that message is blank.
        if (errors != null && errors.length() > 0) {
            val message = errors.optJSONObject(0)?.optString("message").orEmpty()
            error(message.ifBlank { "Komiic API returned an error" })
        }
        // A response with neither errors nor a data object also throws.
        return root.optJSONObject("data") ?: error("Komiic response has no data")
    }

    internal fun parseMangaPage(body: String, field: String, paged: Boolean): MangasPage {
        val comics = parseData(body).optJSONArray(field) ?: JSONArray()
        // hasNextPage needs both paged and a full page: 20 items gives true even if nothing
        // follows, while 19 gives false.
        return MangasPage(parseMangas(comics), hasNextPage = paged && comics.length() >= pageSize)
    }

    private fun parseMangas(items: JSONArray): List<SManga> {
        // getJSONObject throws if any element is not an object, failing the whole page.
        return List(items.length()) { index ->
            parseManga(items.getJSONObject(index), initialized = false)
        }
    }

    private fun parseManga(item: JSONObject, initialized: Boolean): SManga {
        val authors = item.optJSONArray("authors").namesFromObjects()
        val categories = item.optJSONArray("categories").namesFromObjects()
        // optInt and optLong give 0 for a missing field, so zero and negative values are dropped
        // rather than shown.
        val year = item.optInt("year").takeIf { it > 0 }
        val views = item.optLong("views").takeIf { it > 0L }
        // Joins the year and view lines; with neither present the joined string is empty and
        // description stays null.
        val description = buildList {
            year?.let { add("年份：$it") }
            views?.let { add("瀏覽：$it") }
        }.joinToString("\n").takeIf { it.isNotBlank() }

        return SManga.create().apply {
            // Other methods rely on url being this bare id; getString throws if id is missing.
            url = item.getString("id")
            // A blank or missing title falls back to the id, so the title is never empty.
            title = item.optString("title").ifBlank { url }
            author = authors.takeIf { it.isNotBlank() }
            // Only one name list is read, so artist mirrors author.
            artist = author
            this.description = description
            genre = categories.takeIf { it.isNotBlank() }
            // Any status outside these strings, including a missing one, maps to UNKNOWN.
            status = when (item.optString("status")) {
                "ONGOING" -> SManga.ONGOING
                "END", "ENDED", "COMPLETED" -> SManga.COMPLETED
                else -> SManga.UNKNOWN
            }
            thumbnail_url = item.optString("imageUrl").takeIf { it.isNotBlank() }
            // List and search entries stay uninitialized; only mangaDetailsParse passes true.
            this.initialized = initialized
        }
    }

    internal fun parseChapters(body: String, mangaId: String): List<SChapter> {
        val chapters = parseData(body).optJSONArray("chaptersByComicId") ?: JSONArray()
        return List(chapters.length()) { index ->
            val item = chapters.getJSONObject(index)
            val chapterId = item.getString("id")
            // A missing serial falls back to the 1-based position, so the third item becomes "3".
            val serial = item.optString("serial").ifBlank { (index + 1).toString() }
            val type = item.optString("type")
            SChapter.create().apply {
                url = "/comic/$mangaId/chapter/$chapterId/images/all"
                name = chapterName(type, serial)
                // A serial that is not a number gives -1.
                chapter_number = serial.toFloatOrNull() ?: -1f
                // dateUpdated is preferred, with dateCreated used only when it is blank.
                date_upload = parseDate(item.optString("dateUpdated").ifBlank { item.optString("dateCreated") })
            }
        }.asReversed()
    }

    internal fun parsePages(body: String, mangaId: String, chapterId: String): List<Page> {
        val images = parseData(body).optJSONArray("imagesByChapterId") ?: JSONArray()
        // Every page gets the chapter reader path as its url, and imageUrlRequest uses it.
        val referer = "$baseUrl/comic/$mangaId/chapter/$chapterId/images/all"
        return List(images.length()) { index ->
            val kid = images.getJSONObject(index).getString("kid")
            // The query parameters exist so imageRequest can rebuild the Referer from the image
            // URL alone.
            val imageUrl = "$baseUrl/api/image/$kid?mangaId=$mangaId&chapterId=$chapterId"
            // imageUrl is set directly, so callers have it without an extra lookup.
            Page(index, referer, imageUrl)
        }
    }

    private fun JSONArray?.namesFromObjects(): String {
        if (this == null) {
            return ""
        }
        return buildList {
            for (index in 0 until length()) {
                // Non-object entries and blank names are skipped; distinct then drops repeats,
                // keeping first-seen order.
                optJSONObject(index)?.optString("name")?.takeIf { it.isNotBlank() }?.let(::add)
            }
        }.distinct().joinToString(", ")
    }

    private fun parseDate(value: String): Long {
        if (value.isBlank()) {
            return 0L
        }
        // Strings that Instant.parse rejects give 0, the same as a blank value.
        return runCatching { Instant.parse(value).toEpochMilli() }.getOrDefault(0L)
    }

    private fun chapterName(type: String, serial: String): String {
        // Lowercasing with Locale.ROOT makes the match ignore case and not depend on the device
        // locale; unknown types show the bare serial.
        return when (type.lowercase(Locale.ROOT)) {
            "chapter" -> "第${serial}話"
            "book" -> "第${serial}卷"
            "short" -> "短篇 $serial"
            else -> serial
        }
    }

    // Request tag carrying the manga id from chapterListRequest to chapterListParse.
    data class MangaContext(val mangaId: String)

    // Request tag carrying the ids from pageListRequest to pageListParse.
    data class PageContext(val mangaId: String, val chapterId: String)

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
        /**
         * The pattern is not anchored and needs only the /images/ prefix, so paths ending in
         * /images/all match.
         */
        private val CHAPTER_PATH = Regex("/comic/(\\d+)/chapter/(\\d+)/images/")

        // Literal '$' for GraphQL variables inside the raw query strings.
        private const val DOLLAR = '$'

        /**
         * Shared selection set spliced into every comic query; it can stay const because it is
         * built only from literals.
         */
        private const val MANGA_FIELDS = """
            id
            title
            status
            year
            imageUrl
            authors { id name }
            categories { id name }
            dateUpdated
            views
            favoriteCount
            lastBookUpdate
            lastChapterUpdate
        """

        /**
         * Declares a Pagination! variable, filled by the object from paginationVariables.
         */
        private const val HOT_COMICS_QUERY = """
            query hotComics(${DOLLAR}pagination: Pagination!) {
              hotComics(pagination: ${DOLLAR}pagination) { $MANGA_FIELDS }
            }
        """

        private const val RECENT_UPDATE_QUERY = """
            query recentUpdate(${DOLLAR}pagination: Pagination!) {
              recentUpdate(pagination: ${DOLLAR}pagination) { $MANGA_FIELDS }
            }
        """

        /**
         * The result field, searchComicsAndAuthors, differs from the operation name, and
         * searchMangaParse keys on the field name.
         */
        private const val SEARCH_QUERY = """
            query searchComicAndAuthorQuery(${DOLLAR}keyword: String!) {
              searchComicsAndAuthors(keyword: ${DOLLAR}keyword) {
                comics { $MANGA_FIELDS }
              }
            }
        """

        private const val COMIC_BY_ID_QUERY = """
            query comicById(${DOLLAR}comicId: ID!) {
              comicById(comicId: ${DOLLAR}comicId) { $MANGA_FIELDS }
            }
        """

        /**
         * Returns chaptersByComicId, the key parseChapters reads.
         */
        private const val CHAPTERS_QUERY = """
            query chapterByComicId(${DOLLAR}comicId: ID!) {
              chaptersByComicId(comicId: ${DOLLAR}comicId) {
                id serial type dateCreated dateUpdated size
              }
            }
        """

        /**
         * kid is the only field parsePages reads to build image URLs.
         */
        private const val IMAGES_QUERY = """
            query imagesByChapterId(${DOLLAR}chapterId: ID!) {
              imagesByChapterId(chapterId: ${DOLLAR}chapterId) {
                id kid height width
              }
            }
        """
    }
}
