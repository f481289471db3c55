/*
 * Builds a Manga with id 0 for one entry of a full listing. The path of the first existing
 * same-named cover found across the base directories goes into urlLinks. It then blocks on the
 * chapter list and fills metadata from the last chapter when that is an EPUB.
 */
package com.jaldetec.reader.source

import com.jaldetec.reader.model.Manga
import com.jaldetec.util.storage.EpubFile
import java.io.File
import kotlinx.coroutines.runBlocking

/**
 * The function for [LocalSource.fetchAllManga]
 */
internal class AllMangaFromDir(
    private val dirs: List<File>,
    private val source: LocalSource,
) : (File) -> Manga {
    override fun invoke(file: File): Manga {
        val manga = Manga.create(0, file.name)
        for (dir in dirs) {
            val cover = LocalSource.getCoverFile(File("${dir.absolutePath}/${file.name}"))
            if (cover != null && cover.exists()) {
                manga.urlLinks = cover.absolutePath
                break
            }
        }
        // Blocks the calling thread until chapters load; an empty list leaves the metadata unset.
        runBlocking {
            val list = source.getChapterList(manga)
            if (list.isNotEmpty()) {
                list.last().let {
                    when (val format = source.getFormat(it)) {
                        is LocalSource.Format.Epub -> EpubFile(format.file).use { epub -> epub.fillMangaMetadata(manga) }
                        else -> null
                    }
                }
            }
        }
        return manga
    }
}
