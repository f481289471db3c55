/*
 * Exposes an imported BookSource as an HttpSource so its comics can be browsed, searched and read
 * through WebBook instead of the HttpSource request and parse pipeline. Browse and search results
 * become SManga, and their Book is cached by URL so that detail and chapter fetches can reuse it.
 * Fetching a chapter list also records each chapter against its book. Pages can only be loaded for
 * chapters listed earlier by this same instance. Image URLs are pulled from the chapter content
 * with a regex and resolved against the chapter URL.
 */
package com.selvodor.ui.comic.source

import com.selvodor.constant.AppPattern
import com.selvodor.data.entities.Book
import com.selvodor.data.entities.BookChapter
import com.selvodor.data.entities.BookSource
import com.selvodor.data.entities.SearchBook
import com.selvodor.help.source.exploreKinds
import com.selvodor.model.webBook.WebBook
import com.selvodor.utils.NetworkUtils
import com.jaldetec.comicsource.ManagedComicSource
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import eu.kanade.tachiyomi.source.online.HttpSource
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import rx.Observable

class BookSourceComicAdapter(private val bookSource: BookSource) : HttpSource(), ManagedComicSource {
    /**
     * The id is a hash of the source URL, so the same source gets the same id on every run.
     */
    override val id: Long = stableSourceId(bookSource.bookSourceUrl)
    override val name: String = bookSource.bookSourceName
    /**
     * Falls back to the raw source URL when no base URL can be extracted from it.
     */
    override val baseUrl: String = NetworkUtils.getBaseUrl(bookSource.bookSourceUrl)
        ?: bookSource.bookSourceUrl
    override val lang: String = "zh"
    override val supportsLatest: Boolean = false
    override val sourceKey: String = bookSource.bookSourceUrl
    override val userImported: Boolean = true
    override val enabled: Boolean = bookSource.enabled
    /**
     * Maps bookUrl to Book and is filled by explore, search, details and chapter-list calls, so
     * later calls keep fields already fetched. The map is concurrent so that these fetches can
     * update it at the same time.
     */
    private val bookCache = ConcurrentHashMap<String, Book>()

    // Chapter URL -> owning book and chapter, needed to load the chapter's pages later
    private val chapterCache = ConcurrentHashMap<String, Pair<Book, BookChapter>>()

    /**
     * The fetch methods below bypass these request and parse hooks, and each hook throws if it is
     * reached.
     */
    override fun popularMangaRequest(page: Int): Request = unsupportedRequest()
    override fun popularMangaParse(response: Response): MangasPage = unsupportedResponse()
    override fun searchMangaRequest(page: Int, query: String, filters: FilterList): Request = unsupportedRequest()
    override fun searchMangaParse(response: Response): MangasPage = unsupportedResponse()
    override fun latestUpdatesRequest(page: Int): Request = unsupportedRequest()
    override fun latestUpdatesParse(response: Response): MangasPage = unsupportedResponse()
    override fun mangaDetailsParse(response: Response): SManga = unsupportedResponse()
    override fun chapterListParse(response: Response): List<SChapter> = unsupportedResponse()
    override fun pageListParse(response: Response): List<Page> = unsupportedResponse()
    override fun imageUrlParse(response: Response): String = unsupportedResponse()

    /**
     * Uses add rather than set, so every entry of the source's header map is sent.
     */
    override fun headersBuilder(): Headers.Builder = Headers.Builder().also { builder ->
        bookSource.getHeaderMap().forEach { (name, value) -> builder.add(name, value) }
    }

    override fun fetchPopularManga(page: Int) = suspendingObservable {
        // Only the first explore kind with a non-blank URL is used. With none, an empty page is
        // returned with no next page.
        val exploreUrl = bookSource.exploreKinds().firstOrNull { !it.url.isNullOrBlank() }?.url
            ?: return@suspendingObservable MangasPage(emptyList(), false)
        val books = WebBook.exploreBookAwait(bookSource, exploreUrl, page)
        // Paging continues as long as a page returns results and stops at the first empty page.
        MangasPage(books.map(::searchBookToManga), books.isNotEmpty())
    }

    override fun fetchSearchManga(page: Int, query: String, filters: FilterList) = suspendingObservable {
        val books = WebBook.searchBookAwait(bookSource, query, page)
        MangasPage(books.map(::searchBookToManga), books.isNotEmpty())
    }

    /**
     * Reports the failure as an error Observable rather than throwing, which matches
     * supportsLatest being false.
     */
    override fun fetchLatestUpdates(page: Int) = Observable.error<MangasPage>(
        UnsupportedOperationException("该导入漫源暂不支持最新更新")
    )

    override fun fetchMangaDetails(manga: SManga) = suspendingObservable {
        // On a cache miss, a minimal Book is rebuilt from the SManga, with tocUrl set to the book
        // URL.
        val book = bookCache[manga.url] ?: Book(
            bookUrl = manga.url,
            tocUrl = manga.url,
            origin = bookSource.bookSourceUrl,
            originName = bookSource.bookSourceName,
            name = manga.title,
            author = manga.author.orEmpty(),
            kind = manga.genre,
            coverUrl = manga.thumbnail_url,
            intro = manga.description
        )
        val detail = WebBook.getBookInfoAwait(bookSource, book)
        // Stored under the fetched book's own bookUrl, which is the key later lookups use.
        bookCache[detail.bookUrl] = detail
        detail.toSManga().apply { initialized = true }
    }

    override fun fetchChapterList(manga: SManga) = suspendingObservable {
        // On a cache miss, book info is fetched first so that the chapter list request has a
        // filled-in Book.
        val book = bookCache[manga.url] ?: WebBook.getBookInfoAwait(
            bookSource = bookSource,
            book = Book(
                bookUrl = manga.url,
                tocUrl = manga.url,
                origin = bookSource.bookSourceUrl,
                originName = bookSource.bookSourceName,
                name = manga.title,
                author = manga.author.orEmpty()
            )
        ).also { bookCache[it.bookUrl] = it }
        // getOrThrow turns a failed result into an Observable error. Every chapter is registered
        // in chapterCache before the order is reversed, so chapters with indices 0, 1, 2 are
        // listed as 2, 1, 0.
        WebBook.getChapterListAwait(bookSource, book).getOrThrow().also { chapters ->
            chapters.forEach { chapter -> chapterCache[chapter.url] = book to chapter }
        }.asReversed().map { chapter ->
            SChapter.create().apply {
                url = chapter.url
                name = chapter.title
                chapter_number = chapter.index.toFloat()
            }
        }
    }

    override fun fetchPageList(chapter: SChapter) = suspendingObservable {
        // The lookup fails whenever this instance has not listed the chapter, and the user is told
        // to reopen the comic's details.
        val (book, bookChapter) = chapterCache[chapter.url]
            ?: throw IllegalStateException("章节上下文已失效，请重新打开漫画详情")
        val content = WebBook.getContentAwait(bookSource, book, bookChapter)
        AppPattern.imgPattern.matcher(content).let { matcher ->
            buildList {
                while (matcher.find()) {
                    // A null or blank capture group is skipped without using up a page index.
                    val imageUrl = matcher.group(1)?.takeIf(String::isNotBlank) ?: continue
                    val absoluteUrl = NetworkUtils.getAbsoluteURL(bookChapter.absoluteURL, imageUrl)
                    // Using the current size keeps indices contiguous: if three matches have one
                    // blank, the pages get indices 0 and 1.
                    add(Page(index = size, url = absoluteUrl, imageUrl = absoluteUrl))
                }
            }
        }
    }

    private fun searchBookToManga(searchBook: SearchBook): SManga {
        val book = searchBook.toBook()
        bookCache[book.bookUrl] = book
        return book.toSManga()
    }

    private fun Book.toSManga(): SManga = SManga.create().apply {
        url = bookUrl
        title = name
        // A blank author becomes null instead of an empty string.
        author = this@toSManga.author.takeIf { it.isNotBlank() }
        genre = kind
        description = intro
        thumbnail_url = coverUrl
    }

    private fun unsupportedRequest(): Nothing =
        throw UnsupportedOperationException("BookSource requests are handled by WebBook")

    /**
     * The generic return type lets this one helper satisfy every parse override.
     */
    private fun <T> unsupportedResponse(): T =
        throw UnsupportedOperationException("BookSource responses are handled by WebBook")

    companion object {
        fun stableSourceId(sourceUrl: String): Long {
            // Hashes "imported:" followed by the source URL with SHA-256.
            val digest = MessageDigest.getInstance("SHA-256")
                .digest("imported:$sourceUrl".toByteArray(Charsets.UTF_8))
            // Folds the first 8 digest bytes into a Long, big-endian. Masking with Long.MAX_VALUE
            // clears the sign bit, so a leading byte of 0x80 still gives a non-negative id.
            return digest.take(8).fold(0L) { value, byte ->
                (value shl 8) or (byte.toLong() and 0xffL)
            } and Long.MAX_VALUE
        }
    }
}
