/*
 * Adapts the MangaDex JSON API to the HttpSource contract. Popular, latest and search requests
 * share one query builder and one list parser, while details, chapters and pages each come from
 * their own endpoint. A manga's url holds its MangaDex id and a chapter's url holds the chapter
 * id, so later requests build their paths straight from these. Chapter loading walks the feed by
 * offset and limit until the reported total is reached. Helper methods pick a localized string and
 * pull names out of the relationships array that the includes parameters ask the API to embed.
 */
package com.jaldetec.comicsource.builtin

import eu.kanade.tachiyomi.network.d
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import eu.kanade.tachiyomi.source.online.HttpSource
import java.net.URLEncoder
import java.time.Instant
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

class MangaDexSource : HttpSource() {
    override val name = "MangaDex"
    override val baseUrl = "https://api.mangadex.org"
    override val lang = "multi"
    override val supportsLatest = true

    /**
     * Manga list page size, so commonMangaParams turns page 3 into offset 40.
     */
    private val pageSize = 20
    /**
     * Chapters asked for per feed request; fetchChapterList advances by the limit the server
     * reports, falling back to this value.
     */
    private val chapterLimit = 500
    /**
     * Sent as availableTranslatedLanguage for manga lists and as translatedLanguage for chapter
     * feeds.
     */
    private val translatedLanguages = listOf("zh", "zh-hk", "en")
    private val contentRatings = listOf("safe", "suggestive", "erotica")

    /**
     * One parsed feed response: its chapters, the server's total count, and the limit used to
     * advance the next offset.
     */
    data class ChapterPage(
        val chapters: List<SChapter>,
        val total: Int,
        val limit: Int,
    )

    override fun popularMangaRequest(page: Int): Request {
        // %5B and %5D are encoded square brackets, so this is order[followedCount]; every array or
        // map parameter here uses that form.
        return d.c("$baseUrl/manga?${commonMangaParams(page)}&order%5BfollowedCount%5D=desc")
    }

    override fun popularMangaParse(response: Response): MangasPage {
        return mangaListParse(response)
    }

    override fun latestUpdatesRequest(page: Int): Request {
        return d.c("$baseUrl/manga?${commonMangaParams(page)}&order%5BlatestUploadedChapter%5D=desc")
    }

    override fun latestUpdatesParse(response: Response): MangasPage {
        return mangaListParse(response)
    }

    override fun searchMangaRequest(page: Int, query: String, filters: FilterList): Request {
        // A blank query adds no title filter, so search then lists all matching manga by
        // relevance.
        val title = if (query.isBlank()) "" else "&title=${encode(query)}"
        return d.c("$baseUrl/manga?${commonMangaParams(page)}$title&order%5Brelevance%5D=desc")
    }

    override fun searchMangaParse(response: Response): MangasPage {
        return mangaListParse(response)
    }

    override fun mangaDetailsRequest(manga: SManga): Request {
        // manga.url is the bare id set in parseManga; the includes embed cover, author and artist
        // attributes into relationships.
        return d.c("$baseUrl/manga/${manga.url}?includes%5B%5D=cover_art&includes%5B%5D=author&includes%5B%5D=artist")
    }

    override fun mangaDetailsParse(response: Response): SManga {
        val data = JSONObject(response.body!!.string()).getJSONObject("data")
        return parseManga(data, initialized = true)
    }

    override fun chapterListRequest(manga: SManga): Request {
        // Only the first feed page is requested here; fetchChapterList does the full paging
        // itself.
        return chapterFeedRequest(manga.url, offset = 0)
    }

    override fun chapterListParse(response: Response): List<SChapter> {
        return parseChapterPage(JSONObject(response.body!!.string())).chapters
    }

    override fun fetchChapterList(manga: SManga): Observable<List<SChapter>> {
        return Observable.fromCallable {
            val chapters = mutableListOf<SChapter>()
            var offset = 0
            var total: Int

            // Each round adds page.limit to offset and stops once offset reaches total, so with
            // total 1200 and limit 500 the offsets are 0, 500 and 1000.
            do {
                client.newCall(chapterFeedRequest(manga.url, offset)).execute().use { response ->
                    if (!response.isSuccessful) error("MangaDex HTTP ${response.code}")
                    val page = parseChapterPage(JSONObject(response.body?.string().orEmpty()))
                    chapters += page.chapters
                    total = page.total
                    offset += page.limit
                }
            } while (offset < total)

            // Keeps the first chapter for each id, so an id returned on two pages appears once.
            chapters.distinctBy { it.url }
        }
    }

    override fun pageListRequest(chapter: SChapter): Request {
        return d.c("$baseUrl/at-home/server/${chapter.url}")
    }

    override fun pageListParse(response: Response): List<Page> {
        val data = JSONObject(response.body!!.string())
        val baseUrl = data.getString("baseUrl")
        val chapter = data.getJSONObject("chapter")
        val hash = chapter.getString("hash")
        val dataSaver = chapter.optJSONArray("dataSaver") ?: JSONArray()
        // Data-saver files are used whenever that list is non-empty, and the quality path segment
        // must match the file list chosen.
        val quality = if (dataSaver.length() > 0) "data-saver" else "data"
        val files = if (dataSaver.length() > 0) dataSaver else chapter.getJSONArray("data")

        // Each image URL is baseUrl/quality/hash/file, and the same string serves as both page url
        // and image URL.
        return (0 until files.length()).map { index ->
            val imageUrl = "$baseUrl/$quality/$hash/${files.getString(index)}"
            Page(index, imageUrl, imageUrl)
        }
    }

    override fun imageUrlRequest(page: Page): Request {
        return d.c(page.url)
    }

    override fun imageUrlParse(response: Response): String {
        // The image URL is taken from the request itself, so the response body is never read.
        return response.request.url.toString()
    }

    private fun chapterFeedRequest(mangaId: String, offset: Int): Request {
        // An empty separator works because each item already begins with &.
        val languages = translatedLanguages.joinToString("") { "&translatedLanguage%5B%5D=${encode(it)}" }
        return d.c(
            "$baseUrl/manga/$mangaId/feed?" +
                "limit=$chapterLimit&offset=$offset$languages" +
                "&includes%5B%5D=scanlation_group" +
                "&includeEmptyPages=0" +
                "&includeFutureUpdates=0" +
                "&includeExternalUrl=0" +
                "&order%5Bchapter%5D=desc",
        )
    }

    private fun commonMangaParams(page: Int): String {
        // Pages below 1 count as page 1, so the offset is never negative; page 2 gives offset 20.
        val offset = ((page.coerceAtLeast(1) - 1) * pageSize).coerceAtLeast(0)
        return buildString {
            append("limit=$pageSize&offset=$offset")
            append("&includes%5B%5D=cover_art")
            translatedLanguages.forEach { append("&availableTranslatedLanguage%5B%5D=${encode(it)}") }
            contentRatings.forEach { append("&contentRating%5B%5D=${encode(it)}") }
        }
    }

    private fun mangaListParse(response: Response): MangasPage {
        val root = JSONObject(response.body!!.string())
        val data = root.getJSONArray("data")
        // A missing total, offset or limit falls back to this page's size, 0 and pageSize. With
        // offset 40, limit 20 and total 61, a next page exists because 60 < 61.
        val total = root.optInt("total", data.length())
        val offset = root.optInt("offset", 0)
        val limit = root.optInt("limit", pageSize)

        val mangas = (0 until data.length()).map { index ->
            parseManga(data.getJSONObject(index), initialized = false)
        }
        return MangasPage(mangas, hasNextPage = offset + limit < total)
    }

    private fun parseManga(item: JSONObject, initialized: Boolean): SManga {
        val id = item.getString("id")
        val attributes = item.getJSONObject("attributes")
        // A manga with no non-blank title falls back to its id.
        val title = bestLocalizedString(attributes.getJSONObject("title")).ifBlank { id }
        val description = attributes.optJSONObject("description")?.let { bestLocalizedString(it) }
        // Tag names are localized like the title and joined with ", "; if no tag has a name, genre
        // is null.
        val tags = attributes.optJSONArray("tags")?.let { tagArray ->
            (0 until tagArray.length())
                .mapNotNull { index ->
                    tagArray.getJSONObject(index).optJSONObject("attributes")?.optJSONObject("name")
                        ?.let { bestLocalizedString(it) }
                }
                .joinToString(", ")
                .ifBlank { null }
        }
        val coverFileName = coverFileName(item.optJSONArray("relationships"))
        val relationships = item.optJSONArray("relationships")

        return SManga.create().apply {
            url = id
            this.title = title
            author = relationshipNames(relationships, "author").joinToString().ifBlank { null }
            artist = relationshipNames(relationships, "artist").joinToString().ifBlank { null }
            this.description = description
            genre = tags
            status = attributes.optString("status").statusFrom()
            // Uses the .256.jpg variant of the cover file under the manga id; without a cover_art
            // relationship the thumbnail stays null.
            thumbnail_url = coverFileName?.let { "https://uploads.mangadex.org/covers/$id/$it.256.jpg" }
            this.initialized = initialized
        }
    }

    private fun parseChapterPage(root: JSONObject): ChapterPage {
        val data = root.getJSONArray("data")
        val offset = root.optInt("offset", 0)
        val chapters = (0 until data.length()).map { index ->
            val item = data.getJSONObject(index)
            val attributes = item.getJSONObject("attributes")
            // org.json's optString returns the text "null" for a JSON null, so that text is
            // treated like a blank value.
            val chapterNumber = attributes.optString("chapter").takeIf { it.isNotBlank() && it != "null" }
            val title = attributes.optString("title").takeIf { it.isNotBlank() && it != "null" }
            // Chapter 12 titled X becomes "Ch. 12 - X"; an entry with neither a number nor a title
            // at offset 500, index 3 becomes "Chapter 504".
            val displayName = when {
                chapterNumber != null && title != null -> "Ch. $chapterNumber - $title"
                chapterNumber != null -> "Ch. $chapterNumber"
                title != null -> title
                else -> "Chapter ${offset + index + 1}"
            }

            SChapter.create().apply {
                url = item.getString("id")
                name = displayName
                // A missing or non-numeric chapter number becomes -1.
                chapter_number = chapterNumber?.toFloatOrNull() ?: -1f
                scanlator = scanlatorName(item.optJSONArray("relationships"))
                // publishAt is used first, and readableAt only when publishAt is blank.
                date_upload = parseDate(attributes.optString("publishAt").ifBlank { attributes.optString("readableAt") })
            }
        }
        // A missing total is taken as offset plus this page's size. The limit is forced to at
        // least 1 so the caller's offset always grows.
        return ChapterPage(
            chapters = chapters,
            total = root.optInt("total", offset + chapters.size),
            limit = root.optInt("limit", chapterLimit).coerceAtLeast(1),
        )
    }

    private fun bestLocalizedString(json: JSONObject): String {
        // Chinese variants come first, then English, then romanized and plain Japanese. If none of
        // these is non-blank, the first non-blank value in key order is used, otherwise an empty
        // string.
        val preferredKeys = listOf("zh", "zh-hk", "zh-ro", "en", "ja-ro", "ja")
        preferredKeys.firstNotNullOfOrNull { key ->
            json.optString(key).takeIf { it.isNotBlank() }
        }?.let { return it }

        val iterator = json.keys()
        while (iterator.hasNext()) {
            val value = json.optString(iterator.next())
            if (value.isNotBlank()) return value
        }
        return ""
    }

    private fun coverFileName(relationships: JSONArray?): String? {
        // Takes fileName from the first cover_art relationship, and a blank name counts as
        // missing.
        return relationshipAttributes(relationships, "cover_art")?.optString("fileName")?.takeIf { it.isNotBlank() }
    }

    private fun relationshipNames(relationships: JSONArray?, type: String): List<String> {
        if (relationships == null) return emptyList()
        return (0 until relationships.length()).mapNotNull { index ->
            val relationship = relationships.getJSONObject(index)
            // Relationships of other types are skipped, and repeated names are dropped afterwards,
            // keeping first-seen order.
            if (relationship.optString("type") != type) return@mapNotNull null
            relationship.optJSONObject("attributes")?.optString("name")?.takeIf { it.isNotBlank() }
        }.distinct()
    }

    private fun relationshipAttributes(relationships: JSONArray?, type: String): JSONObject? {
        if (relationships == null) return null
        for (index in 0 until relationships.length()) {
            val relationship = relationships.getJSONObject(index)
            if (relationship.optString("type") == type) {
                // Only the first relationship of the given type counts, even when it has no
                // attributes.
                return relationship.optJSONObject("attributes")
            }
        }
        return null
    }

    private fun scanlatorName(relationships: JSONArray?): String? {
        // Several groups are joined with ", ", and no named group gives null.
        return relationshipNames(relationships, "scanlation_group")
            .joinToString()
            .ifBlank { null }
    }

    /**
     * Any status other than ongoing or completed, including an empty one, maps to UNKNOWN.
     */
    private fun String.statusFrom(): Int = when (this) {
        "ongoing" -> SManga.ONGOING
        "completed" -> SManga.COMPLETED
        else -> SManga.UNKNOWN
    }

    private fun parseDate(value: String): Long {
        if (value.isBlank()) return 0L
        // A timestamp that Instant.parse rejects gives 0, just like a blank one.
        return runCatching { Instant.parse(value).toEpochMilli() }.getOrDefault(0L)
    }

    /**
     * URLEncoder does form encoding, so a space in a search query becomes +.
     */
    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}
