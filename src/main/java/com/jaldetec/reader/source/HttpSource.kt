/*
 * Serves a catalogue source whose listing methods return empty pages, while chapter and page lists
 * come from the Flutter side over a MethodChannel and images are downloaded with OkHttp.
 * fetchChapterList sends "requestChapters", parses the JSON reply into a MangaImpl, keeps the
 * chapter group whose title matches the requested one, sorts it with getChapterSort and wraps each
 * chapter in a ReaderChapter. fetchPageList sends "requestPages", parses a ChapterImpl and turns
 * its image urls into Page objects through pageListParse. fetchImage then sends imageRequest with
 * the lazily built shared headers. Both channel calls are subscribed on the Android main thread,
 * because Flutter platform channels must be used from that thread.
 */
package com.jaldetec.reader.source

import android.util.Log

import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import com.jaldetec.network.asObservableSuccess
import com.jaldetec.network.newCallWithProgress
import com.jaldetec.reader.model.Chapter
import com.jaldetec.reader.model.ChapterImpl
import com.jaldetec.reader.model.Manga
import com.jaldetec.reader.model.MangaImpl
import com.jaldetec.reader.model.Page
import com.jaldetec.reader.model.ReaderChapter

import io.flutter.plugin.common.MethodChannel

import java.security.MessageDigest

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * A simple implementation for sources from a website.
 */
open class HttpSource(private val sourceName: String, override val supportsLatest: Boolean, val network: NetworkHelper, val method: MethodChannel) : CatalogueSource {

    /**
     * Default network client for doing requests.
     */
    open val client: OkHttpClient
        get() = network.client

    /**
     * Id of the source, generated from the first 64 bits of the MD5 of the lowercased name.
     * Note the generated id sets the sign bit to 0.
     */
    override val id by lazy {
        // lowercase() does not depend on the device locale and toByteArray encodes as UTF-8, so
        // the same name always gives the same id.
        val key = (name.lowercase()).toByteArray()
        // Bytes 0 to 7 of the digest are packed big-endian: byte 0 is shifted left 56 bits and
        // byte 7 not at all. Masking each byte with 0xff stops a negative byte such as -1 from
        // spreading ones into the high bits, so it counts as 255. The final and with
        // Long.MAX_VALUE clears bit 63, so the id is never negative.
        val bytes = MessageDigest.getInstance("MD5").digest(key)
        (0..7).map { bytes[it].toLong() and 0xff shl 8 * (7 - it) }
                .reduce(Long::or) and Long.MAX_VALUE
    }

    /**
     * The lazy id is computed from this value on first access and is not recomputed later.
     */
    override val name: String get() = sourceName

    /**
     * Default user agent sent with requests.
     */
    val DEFAULT_USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/88.0.4324.150 Safari/537.36 Edg/88.0.705.63"

    /**
     * Headers used for requests.
     */
    val headers: Headers by lazy { headersBuilder().build() }

    /**
     * The lazy headers property calls this builder once, so the User-Agent added here is sent with
     * every request made through imageUrlRequest and imageRequest.
     */
    open fun headersBuilder() = Headers.Builder().apply {
        add("User-Agent", DEFAULT_USER_AGENT)
    }


    /**
     * Returns an observable containing a page with a list of manga. Normally it's not needed to
     * override this method.
     *
     *
     * @param page the page number to retrieve.
     */
    override fun fetchPopularManga(page: Int): Observable<MangasPage> {
        // The page number is ignored, and the result is always an empty page with hasNextPage
        // false.
        return Observable.just(popularMangaParse(""))
    }

    /**
     * Parses the response from the site and returns a [MangasPage] object.
     *
     * @param response the response from the site.
     */
    fun popularMangaParse(response: String): MangasPage {
        return MangasPage(emptyList(), false)
    }

    /**
     * Returns an observable containing a page with a list of manga. Normally it's not needed to
     * override this method.
     *
     * @param page the page number to retrieve.
     */
    override fun fetchSearchManga(page: Int, query:String, filters: FilterList): Observable<MangasPage> {
        // The query, filters and page are ignored, so every search emits an empty page with no
        // next page.
        return Observable.just(searchMangaParse(""))
    }

    /**
     * Parses the response from the site and returns a [MangasPage] object.
     *
     * @param response the response from the site.
     */
    fun searchMangaParse(response: String): MangasPage {
        return MangasPage(emptyList(), false)
    }

    /**
     * Returns an observable containing a page with a list of the latest manga updates.
     *
     * @param page the page number to retrieve.
     */
    override fun fetchLatestUpdates(page: Int): Observable<MangasPage> {
        // Like the other listings, this ignores the page number and emits one empty page.
        return Observable.just(latestUpdatesParse(""))
    }

    /**
     * Parses the response from the site and returns a [MangasPage] object.
     *
     * @param response the response from the site.
     */
    fun latestUpdatesParse(response: String): MangasPage {
        return MangasPage(emptyList(), false)
    }

    override suspend fun getMangaDetails(manga: Manga): Manga {
        TODO("Not yet implemented")
    }

    /**
     * Returns an observable containing the sorted chapters of the given volume, requested over
     * the method channel.
     *
     * @param manga the manga whose chapters are requested.
     * @param volumn the title of the chapter group to return.
     * @param channel the channel used for the request.
     */
    override fun fetchChapterList(manga: Manga, volumn: String, channel: MethodChannel): Observable<List<ReaderChapter>> {
        // These keys are what the Dart handler for "requestChapters" receives; "volumn" is sent
        // with that spelling.
        val params = mapOf<String, Any?>("comicId" to manga.id, "volumn" to volumn)
        // Inside the anonymous Result object below, this refers to the Result, so the source is
        // captured here to reach getChapterSort.
        val source = this
        // Each subscription invokes the channel again. The emission comes later, when the Flutter
        // side replies, not during subscribe.
        return Observable.create<List<ReaderChapter>> {
                subscriber ->
            channel.invokeMethod("requestChapters", params, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    try {
                        // A null reply becomes an empty string, and any exception fromJson throws
                        // on it goes to the catch below.
                        val resultStr = result?.toString() ?: ""

                        var m = MangaImpl.fromJson(resultStr)
                        // Only the first group whose title equals volumn exactly is used. If no
                        // group has that title, or the matched group has no data, an empty list is
                        // emitted instead of an error.
                        val chapters = m.chapters?.find { v -> v.title == volumn }?.data?.let {
                            // Sorting is always ascending by chapter_order. For example, orders 3,
                            // 1, 2 come out as 1, 2, 3.
                            val chapterSort = source.getChapterSort(m, sortDescending = false)
                            it.sortedWith { a, b -> chapterSort(a, b)  }.map { c -> ReaderChapter(c) }
                        } ?: run{
                            listOf<ReaderChapter>()
                        }
                        // Exactly one list is emitted, followed by completion.
                        subscriber.onNext(chapters)
                        subscriber.onCompleted()
                    } catch (e: Exception) {

                        Log.d("Debug", "fetchChapterList exception: " + e.message)
                        subscriber.onError(e)
                    }

                }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    Log.d("Debug", "fetchChapterList error: " + errorMessage)
                    // The errorCode and errorDetails are dropped. If errorMessage is null, the
                    // exception has a null message.
                    subscriber.onError(Exception(errorMessage))
                }

                override fun notImplemented() {
                    Log.d("Debug", "fetchChapterList Method not implemented")
                    subscriber.onError(Exception("Method not implemented"))
                }
            })

        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    override suspend fun getChapterList(manga: Manga): List<Chapter> {
        TODO("Not yet implemented")
    }

    /**
     * Returns a comparator ordering chapters by their chapter order.
     *
     * @param manga the selected manga
     * @param sortDescending whether the chapter order is a descending order
     */
    fun getChapterSort(manga: Manga, sortDescending:Boolean): (Chapter, Chapter) -> Int {
        // Each lambda compares chapter_order values. With orders 5 and 2, the ascending comparator
        // gives 5.compareTo(2) = 1, so the chapter with order 2 sorts first. The descending
        // comparator swaps the operands, so order 5 sorts first.
        return when {
            !sortDescending -> { c1, c2 -> c1.chapter_order.compareTo(c2.chapter_order) }
            sortDescending -> { c1, c2 -> c2.chapter_order.compareTo(c1.chapter_order) }
            else -> {
                // Unreachable fallback
                if (!sortDescending) {
                    throw NoWhenBranchMatchedException()
                }
                val descending: (Chapter, Chapter) -> Int = { c1, c2 -> c2.chapter_order.compareTo(c1.chapter_order) }
                descending
            }
        }
    }


    /**
     * The response is ignored, and an empty list is always returned.
     */
    fun chapterListParse(response: String): List<Chapter> {
        return listOf<Chapter>()
    }

    /**
     * Returns an observable containing the pages of a chapter, requested over the method channel.
     *
     * @param chapter the chapter whose pages are requested.
     */
    override fun fetchPageList(chapter: Chapter): Observable<List<Page>> {
        val source = this
        // The outer try turns exceptions thrown synchronously, while building params or invoking
        // the channel, into onError.
        return Observable.create<List<Page>> { subscriber -> try {
            val params = mapOf<String, Any?>("comicId" to chapter.comic_id, "chapterId" to chapter.chapter_id)
            Log.d("Debug", "fetchPageList start: "+ chapter.comic_id+ " "  + chapter.chapter_id)
            // This uses the method channel given to the constructor, not a channel passed as a
            // parameter as fetchChapterList does.
            method?.invokeMethod("requestPages", params, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    try {
                        val resultStr = result?.toString() ?: ""
                        Log.d("Debug", "fetchPageList success: " + resultStr)
                        val m = ChapterImpl.fromJson(resultStr)
                        // An empty response is passed because pageListParse reads only the
                        // chapter's page_url.
                        val pages = source.pageListParse(m, "");

                        Log.d("Debug", "fetchPageList pages: " + m.chapter_id);
                        subscriber.onNext(pages)
                        subscriber.onCompleted()
                    } catch (e: Exception) {
                        Log.d("Debug", "fetchPageList exception: " + e.message)
                        subscriber.onError(e)
                    }

                }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    Log.d("Debug", "fetchPageList error: " + errorMessage)
                    subscriber.onError(Exception(errorMessage))
                }

                override fun notImplemented() {
                    Log.d("Debug", "fetchPageList Method not implemented")
                    subscriber.onError(Exception("Method not implemented"))
                }
            })
        } catch (e: Exception) {
            subscriber.onError(e)
        }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    override suspend fun getPageList(chapter: Chapter): List<Page> {
        TODO("Not yet implemented")
    }

    /**
     * Builds the list of pages from the image urls of the chapter.
     *
     * @param chapter the chapter holding the image urls.
     * @param response the response from the site.
     */
    fun pageListParse(chapter: Chapter, response: String): List<Page> {
        // Each url's position becomes the page index, and the same url string is passed for both
        // url arguments. For example, ["a", "b"] gives pages 0 and 1. A null page_url gives an
        // empty list.
        return chapter.page_url?.mapIndexed { i, s -> Page(i, s, s) } ?: listOf()
    }

    /**
     * Returns an observable with the page containing the source url of the image.
     *
     * @param page the page whose source image has to be fetched.
     */
    open fun fetchImageUrl(page: Page): Observable<String> {
        // The request goes to page.url through imageUrlRequest, and the response is mapped by
        // imageUrlParse. That method always returns an empty string, so this observable always
        // emits "".
        return asObservableSuccess(client.newCall(imageUrlRequest(page)))
                .map { response -> response.use { imageUrlParse(it) } }
    }

    /**
     * Parses the response from the site and returns the url of the image.
     *
     * @param response the response from the site.
     */
    fun imageUrlParse(response: Response): String {
        return ""
    }

    /**
     * Returns the request for getting the url to the source image. Override only if it's needed
     * to override the url, send different headers or request method like POST.
     *
     * @param page the page whose source image url has to be fetched
     */
    open fun imageUrlRequest(page: Page): Request {
        // The shared lazy headers, including the User-Agent, go with this GET.
        return GET(page.url, headers)
    }

    /**
     * Returns an observable with the response of the source image.
     *
     * @param page the page whose source image has to be fetched.
     */
    fun fetchImage(page: Page): Observable<Response> {
        // The image url comes from imageRequest. The page is also handed to newCallWithProgress
        // together with the request.
        return asObservableSuccess(client.newCallWithProgress(imageRequest(page), page))
    }

    /**
     * Returns the request for getting the source image. Override only if it's needed to override
     * the url, send different headers or request method like POST.
     *
     * @param page the page whose source image has to be fetched
     */
    open fun imageRequest(page: Page): Request {
        // The !! throws NullPointerException when imageUrl is null, so imageUrl must be set before
        // fetchImage is called.
        return GET(page.imageUrl!!, headers)
    }

    /**
     * Returns the list of filters for the source.
     */
    override fun getFilterList() = FilterList()

    /**
     * Logs and string templates that print the source show its name.
     */
    override fun toString() = name
}
