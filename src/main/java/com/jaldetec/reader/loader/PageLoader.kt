package com.jaldetec.reader.loader

import com.jaldetec.reader.model.Page
import com.jaldetec.reader.model.ReaderChapter
import com.jaldetec.reader.model.ReaderPage
import com.jaldetec.reader.source.HttpSource
import com.jaldetec.util.ImageUtil
import com.jaldetec.util.compareToCaseInsensitiveNaturalOrder
import org.zaltenor.data.cache.ChapterCache
import rx.Observable
import java.io.File
import java.util.zip.ZipFile

/** Gives the pages of one chapter and makes each page's image readable through its stream. */
abstract class PageLoader {

    var isRecycled = false
        private set

    abstract fun getPages(): Observable<List<ReaderPage>>

    /** Makes the page's stream ready; emits the page's status. */
    open fun getPage(page: ReaderPage): Observable<Int> = Observable.just(Page.READY)

    open fun recycle() {
        isRecycled = true
    }
}

/** Pages from the Flutter side; each image is downloaded once into the chapter cache. */
class HttpPageLoader(
    private val chapter: ReaderChapter,
    private val source: HttpSource,
    private val cache: ChapterCache,
) : PageLoader() {

    override fun getPages(): Observable<List<ReaderPage>> =
        source.fetchPageList(chapter.chapter).map { pages -> pages.map { ReaderPage(it.index, it.url, it.imageUrl) } }

    override fun getPage(page: ReaderPage): Observable<Int> {
        val file = File(cache.cacheDir, "${chapter.chapter.comic_id}_${chapter.chapter.chapter_id}_${page.index}")
        if (file.exists()) {
            page.stream = { file.inputStream() }
            page.status = Page.READY
            return Observable.just(page.status)
        }
        page.status = Page.DOWNLOAD_IMAGE
        return source.fetchImage(page)
            .map { response ->
                response.body!!.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                page.stream = { file.inputStream() }
                page.status = Page.READY
                page.status
            }
            .onErrorReturn {
                file.delete()
                page.status = Page.ERROR
                page.status
            }
    }
}

/** The images of a folder, in natural order of their names. */
class DirectoryPageLoader(private val dir: File) : PageLoader() {

    override fun getPages(): Observable<List<ReaderPage>> = Observable.fromCallable {
        dir.listFiles().orEmpty()
            .filter { it.isFile && ImageUtil.isImage(it.name) { it.inputStream() } }
            .sortedWith { a, b -> a.name.compareToCaseInsensitiveNaturalOrder(b.name) }
            .mapIndexed { i, file -> ReaderPage(i, file.absolutePath, stream = { file.inputStream() }) }
    }
}

/** The images of a zip (cbz) archive, in natural order of their names. */
class ZipPageLoader(file: File) : PageLoader() {

    private val zip: ZipFile = ZipFileLoader.open(file, Charsets.UTF_8)

    override fun getPages(): Observable<List<ReaderPage>> = Observable.fromCallable {
        zip.entries().toList()
            .filter { !it.isDirectory && ImageUtil.isImage(it.name) { zip.getInputStream(it) } }
            .sortedWith { a, b -> a.name.compareToCaseInsensitiveNaturalOrder(b.name) }
            .mapIndexed { i, entry -> ReaderPage(i, entry.name, stream = { zip.getInputStream(entry) }) }
    }

    override fun recycle() {
        super.recycle()
        zip.close()
    }
}
