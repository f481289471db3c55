/*
 * Defines shared constants: the archive file extensions and a set of whitespace characters.
 */
package com.jaldetec.reader.source

import android.content.Context
import com.jaldetec.reader.loader.DirectoryPageLoader
import com.jaldetec.reader.loader.PageLoader
import com.jaldetec.reader.loader.SevenZPageLoader
import com.jaldetec.reader.loader.ZipPageLoader
import com.jaldetec.reader.model.Chapter
import com.jaldetec.reader.model.Manga
import com.jaldetec.reader.model.Page
import com.jaldetec.reader.model.ReaderChapter
import com.jaldetec.util.compareToCaseInsensitiveNaturalOrder
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.runBlocking
import rx.Observable
import java.io.File

/**
 * A manga on this device at [path]: a folder whose chapters are sub-folders of images, zip (cbz)
 * or 7z archives, or one such archive alone. A chapter's title is its folder or file name without
 * the extension. It lists no catalogue.
 */
class LocalSource(
    override val name: String,
    private val context: Context,
    private val manga: Manga,
    private val path: String,
) : CatalogueSource {

    override val id: Long = 0L

    override val supportsLatest: Boolean = false

    override fun fetchPopularManga(page: Int): Observable<MangasPage> = Observable.just(MangasPage(emptyList(), false))

    override fun fetchSearchManga(page: Int, query: String, filters: FilterList): Observable<MangasPage> = fetchPopularManga(page)

    override fun fetchLatestUpdates(page: Int): Observable<MangasPage> = fetchPopularManga(page)

    override suspend fun getMangaDetails(manga: Manga): Manga = manga

    override fun fetchChapterList(manga: Manga, volumn: String, channel: MethodChannel): Observable<List<ReaderChapter>> =
        Observable.fromCallable {
            val chapterSort = getChapterSort(manga, false)
            runBlocking { ChapterListLoader(this@LocalSource, manga).invoke(this) }
                .sortedWith { a, b -> chapterSort(a, b) }
                .map { ReaderChapter(it) }
        }

    override suspend fun getChapterList(manga: Manga): List<Chapter> =
        chapterFiles().mapIndexed { i, file -> Chapter.create(i + 1L, manga.id, titleOf(file), i.toLong()) }

    fun getChapterSort(manga: Manga, sortDescending: Boolean): (Chapter, Chapter) -> Int =
        if (sortDescending) { c1, c2 -> c2.chapter_order.compareTo(c1.chapter_order) }
        else { c1, c2 -> c1.chapter_order.compareTo(c2.chapter_order) }

    override fun fetchPageList(chapter: Chapter): Observable<List<Page>> =
        Observable.defer { pageLoader(chapter).getPages().map<List<Page>> { it } }

    override suspend fun getPageList(chapter: Chapter): List<Page> = fetchPageList(chapter).toBlocking().first()

    override fun getFilterList() = FilterList()

    /** The loader of the chapter's file: a folder, a 7z archive, else a zip. */
    fun pageLoader(chapter: Chapter): PageLoader {
        val file = chapterFiles().first { titleOf(it) == chapter.chapter_title }
        return when {
            file.isDirectory -> DirectoryPageLoader(file)
            file.extension.equals("7z", true) -> SevenZPageLoader(file)
            else -> ZipPageLoader(file)
        }
    }

    private fun chapterFiles(): List<File> {
        val root = File(path)
        if (root.isFile) return listOf(root)
        return root.listFiles().orEmpty()
            .filter { it.isDirectory || it.extension.lowercase() in listOf("zip", "cbz", "7z") }
            .sortedWith { a, b -> a.name.compareToCaseInsensitiveNaturalOrder(b.name) }
    }

    private fun titleOf(file: File): String = if (file.isDirectory) file.name else file.nameWithoutExtension
}

/**
 * The entries are lowercase and have no leading dot, so an extension taken from a file name must
 * be stripped of its dot and lowercased before matching.
 */
val supportedArchiveExtensions = listOf("zip", "cbz", "rar", "cbr", "epub")

val whitespaceChars = arrayOf<Char>(
    ' ',
    '\t',
    '\n',
    '\u000B',
    '\u000C',
    '\r',
    ' ',
    '\u0085',
    '\u00A0',
    '\u1680',
    '\u2000',
    '\u2001',
    '\u2002',
    '\u2003',
    '\u2004',
    '\u2005',
    '\u2006',
    '\u2007',
    '\u2008',
    '\u2009',
    '\u200A',
    '\u2028',
    '\u2029',
    '\u202F',
    '\u205F',
    '\u3000'
)
