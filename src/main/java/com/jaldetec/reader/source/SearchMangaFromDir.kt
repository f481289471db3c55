/*
 * Builds a search-result Manga for one entry, using the name's hash as id and the name as both
 * title and urlLinks. The first existing same-named cover across the base directories becomes the
 * cover. After blocking on the chapter list, an EPUB last chapter fills the metadata, and a cover
 * that is still empty falls back to the source's cover for that chapter.
 */
package com.jaldetec.reader.source

import com.jaldetec.reader.model.Manga
import com.jaldetec.util.storage.EpubFile
import java.io.File
import kotlinx.coroutines.runBlocking

/**
 * The function for [LocalSource.fetchSearchManga]
 */
internal class SearchMangaFromDir(
    private val dirs: List<File>,
    private val source: LocalSource,
) : (File) -> Manga {
    override fun invoke(file: File): Manga {
        // Equal names give equal ids, such as the same folder in two base directories, and
        // distinct names can still collide.
        val manga = Manga.create(file.name.hashCode().toLong(), file.name)
        manga.urlLinks = file.name
        for (dir in dirs) {
            val cover = LocalSource.getCoverFile(File("${dir.absolutePath}/${file.name}"))
            if (cover != null && cover.exists()) {
                manga.cover = cover.absolutePath
                break
            }
        }
        runBlocking {
            val list = source.getChapterList(manga)
            if (list.isNotEmpty()) {
                list.last().let {
                    when (val format = source.getFormat(it)) {
                        is LocalSource.Format.Epub -> EpubFile(format.file).use { epub -> epub.fillMangaMetadata(manga) }
                        else -> null
                    }
                    if (manga.cover.isEmpty()) {
                        try {
                            // A null cover becomes an empty string; failures are only printed, so
                            // the manga is still returned.
                            manga.cover = source.coverFor(it, manga)?.absolutePath ?: ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        return manga
    }
}
