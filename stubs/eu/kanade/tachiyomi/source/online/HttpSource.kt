// Stand-in for the comic-source API's web source (see eu/kanade/tachiyomi/source/Source.kt): each
// fetch sends the source's request with ComicSourceRuntime.client and hands the reply to the
// source's parse hook; a reply that is not 2xx fails the fetch.
package eu.kanade.tachiyomi.source.online

import com.jaldetec.comicsource.ComicSourceRuntime
import eu.kanade.tachiyomi.network.d
import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import java.security.MessageDigest
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import rx.Observable

abstract class HttpSource : CatalogueSource {
    abstract val baseUrl: String

    /** The first 8 bytes of the MD5 of the lowercased name and language, made non-negative. */
    override val id: Long by lazy {
        // The library's HttpSource also hashes the source's versionId (name/lang/versionId); this
        // one leaves it out, so the same name and language give another id.
        val bytes = MessageDigest.getInstance("MD5").digest("${name.lowercase()}/$lang".toByteArray())
        (0..7).map { bytes[it].toLong() and 0xff shl 8 * (7 - it) }.reduce(Long::or) and Long.MAX_VALUE
    }

    open val client: OkHttpClient
        get() = ComicSourceRuntime.client

    val headers: Headers by lazy { headersBuilder().build() }

    protected open fun headersBuilder(): Headers.Builder = Headers.Builder().add("User-Agent", USER_AGENT)

    protected abstract fun popularMangaRequest(page: Int): Request
    protected abstract fun popularMangaParse(response: Response): MangasPage
    protected abstract fun latestUpdatesRequest(page: Int): Request
    protected abstract fun latestUpdatesParse(response: Response): MangasPage
    protected abstract fun searchMangaRequest(page: Int, query: String, filters: FilterList): Request
    protected abstract fun searchMangaParse(response: Response): MangasPage
    protected open fun mangaDetailsRequest(manga: SManga): Request = d.c(getMangaUrl(manga), headers)
    protected abstract fun mangaDetailsParse(response: Response): SManga
    protected open fun chapterListRequest(manga: SManga): Request = mangaDetailsRequest(manga)
    protected abstract fun chapterListParse(response: Response): List<SChapter>
    protected open fun pageListRequest(chapter: SChapter): Request = d.c(baseUrl + chapter.url, headers)
    protected abstract fun pageListParse(response: Response): List<Page>
    protected open fun imageUrlRequest(page: Page): Request = d.c(page.url, headers)
    protected abstract fun imageUrlParse(response: Response): String
    protected open fun imageRequest(page: Page): Request = d.c(page.imageUrl!!, headers)

    /**
     * Here the default details request is built from this URL, while the library's getMangaUrl
     * reads mangaDetailsRequest's URL instead, so overriding either one carries over the other way
     * round.
     */
    open fun getMangaUrl(manga: SManga): String = baseUrl + manga.url

    /** The request that downloads the page's image, with the headers the source sets. */
    fun imageRequestFor(page: Page): Request = imageRequest(page)

    override fun fetchPopularManga(page: Int): Observable<MangasPage> = fetch(popularMangaRequest(page), ::popularMangaParse)

    override fun fetchLatestUpdates(page: Int): Observable<MangasPage> = fetch(latestUpdatesRequest(page), ::latestUpdatesParse)

    override fun fetchSearchManga(page: Int, query: String, filters: FilterList): Observable<MangasPage> =
        fetch(searchMangaRequest(page, query, filters), ::searchMangaParse)

    override fun fetchMangaDetails(manga: SManga): Observable<SManga> = fetch(mangaDetailsRequest(manga), ::mangaDetailsParse)

    override fun fetchChapterList(manga: SManga): Observable<List<SChapter>> = fetch(chapterListRequest(manga), ::chapterListParse)

    override fun fetchPageList(chapter: SChapter): Observable<List<Page>> = fetch(pageListRequest(chapter), ::pageListParse)

    open fun fetchImageUrl(page: Page): Observable<String> = fetch(imageUrlRequest(page), ::imageUrlParse)

    override fun getFilterList() = FilterList()

    private fun <T> fetch(request: Request, parse: (Response) -> T): Observable<T> = Observable.fromCallable {
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) error("HTTP ${response.code}")
            parse(response)
        }
    }

    private companion object {
        const val USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/88.0.4324.150 Safari/537.36"
    }
}
