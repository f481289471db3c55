/*
 * Exposes the image entries of a 7z archive as reader pages. The constructor opens the archive.
 * getPages reads every non-directory entry fully into memory, keeps those ImageUtil recognises as
 * images and gives each page a stream over its bytes. getPage only reports a status code. recycle
 * closes the archive and clears the reference, after which getPages returns an empty list.
 */
package com.jaldetec.reader.loader

import com.jaldetec.reader.model.ReaderPage
import com.jaldetec.util.ImageUtil
import com.jaldetec.util.compareToCaseInsensitiveNaturalOrder
import java.io.ByteArrayOutputStream
import java.io.File
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry
import org.apache.commons.compress.archivers.sevenz.SevenZFile
import rx.Observable

class SevenZPageLoader(file: File) : PageLoader() {

    private var archive: SevenZFile? = null

    init {
        try {
            // A failure to open is rethrown as IllegalStateException with only the original
            // message.
            archive = SevenZFile(file)
        } catch (e: Exception) {
            throw IllegalStateException("Failed to open 7z file: ${e.message}")
        }
    }

    override fun getPages(): Observable<List<ReaderPage>> {
        val sz = archive ?: return Observable.just(emptyList())
        val pages = mutableListOf<ReaderPage>()

        try {
            // Entries are read sequentially: read returns data from the current entry until -1, so
            // each one is drained before advancing.
            var entry: SevenZArchiveEntry? = sz.nextEntry
            while (entry != null) {
                if (!entry.isDirectory) {
                    val out = ByteArrayOutputStream()
                    val buffer = ByteArray(8192)
                    var read = sz.read(buffer)
                    while (read != -1) {
                        out.write(buffer, 0, read)
                        read = sz.read(buffer)
                    }

                    // The lambda creates a fresh stream over the bytes on each call, so a page can
                    // be reread.
                    val extracted = out.toByteArray()

                    if (ImageUtil.isImage(entry.name) { extracted.inputStream() }) {
                        val page = ReaderPage(pages.size, entry.name)
                        page.stream = { extracted.inputStream() }
                        page.status = 3
                        pages.add(page)
                    }
                }
                entry = sz.nextEntry
            }

            // Sorts by the text after the last slash in natural order, so 2.jpg comes before
            // 10.jpg.
            pages.sortWith { o1, o2 ->
                o1.url.substringAfterLast("/")
                    .compareToCaseInsensitiveNaturalOrder(o2.url.substringAfterLast("/"))
            }

            // Numbered again after the sort, so a page's index is its place in the chapter.
            return Observable.just(pages.mapIndexed { i, page ->
                ReaderPage(i, page.url, stream = page.stream).apply { status = page.status }
            })
        } catch (e: Exception) {
            // Read or sort failures reach the subscriber as an error instead of being thrown.
            return Observable.error(e)
        }
    }

    override fun getPage(page: ReaderPage): Observable<Int> {
        // 归档已关闭或已回收时返回状态 4，否则返回 3
        return Observable.just(if (isRecycled || archive == null) 4 else 3)
    }

    override fun recycle() {
        super.recycle()
        archive?.close()
        archive = null
    }
}
