/*
 * Turns comic-source manga into stored Book records and back into reader launches. toBook builds
 * the Book and stores a JSON ComicSourceBookMeta in its variable field. meta reads that JSON back,
 * or rebuilds it from origin and tocUrl when the JSON is missing or invalid. toReaderIntent takes
 * that meta, picks a chapter and builds the ReaderActivity intent. The reader's integer ids come
 * from hashing source-qualified URLs with stableReaderId.
 */
package com.selvodor.ui.comic.source

import android.content.Context
import android.content.Intent

import com.selvodor.data.entities.Book
import com.selvodor.utils.GSON
import com.google.gson.reflect.TypeToken
import com.jaldetec.comicsource.dto.ComicChapterDto
import com.jaldetec.comicsource.dto.ComicMangaDto
import com.jaldetec.reader.ReaderActivity

import java.net.URLEncoder
import java.security.MessageDigest

object ComicSourceBooks {
    fun bookUrl(sourceId: Long, mangaUrl: String): String {
        return "$COMIC_SOURCE_SCHEME$sourceId/${URLEncoder.encode(mangaUrl, "UTF-8")}"
    }

    /**
     * Either marker is enough, so a book whose origin was changed is still recognised by its
     * bookUrl scheme.
     */
    fun isComicSourceBook(book: Book): Boolean = book.origin.startsWith(ORIGIN_PREFIX) ||
        book.bookUrl.startsWith(COMIC_SOURCE_SCHEME)

    /**
     * meta strips this same prefix to recover the source id, so the two must stay in step.
     */
    fun sourceOrigin(sourceId: Long): String = ORIGIN_PREFIX + sourceId

    fun toBook(
        manga: ComicMangaDto,
        sourceName: String,
        chapters: List<ComicChapterDto> = emptyList(),
    ): Book {
        // Chapters are taken in list order: the first feeds the starting chapter and the last the
        // latest chapter, and an empty list leaves both null.
        val firstChapter = chapters.firstOrNull()
        val lastChapter = chapters.lastOrNull()
        // A single timestamp is used for every time field that has no real value, including a
        // chapter with a non-positive upload date.
        val now = System.currentTimeMillis()
        return Book(
            bookUrl = bookUrl(manga.sourceId, manga.url),
            tocUrl = manga.url,
            origin = sourceOrigin(manga.sourceId),
            originName = sourceName,
            name = manga.title,
            author = manga.author.orEmpty(),
            kind = manga.genre,
            coverUrl = manga.thumbnailUrl,
            intro = manga.description,
            type = 64,
            canUpdate = true,
            latestChapterTitle = lastChapter?.name,
            latestChapterTime = lastChapter?.dateUpload?.takeIf { it > 0 } ?: now,
            totalChapterNum = chapters.size,
            durChapterTitle = firstChapter?.name,
            durChapterTime = now,
            variable = GSON.toJson(
                ComicSourceBookMeta(
                    sourceId = manga.sourceId,
                    sourceName = sourceName,
                    mangaUrl = manga.url,
                    mangaTitle = manga.title,
                    author = manga.author,
                    thumbnailUrl = manga.thumbnailUrl,
                    firstChapterUrl = firstChapter?.url,
                    firstChapterTitle = firstChapter?.name,
                    lastChapterUrl = lastChapter?.url,
                    lastChapterTitle = lastChapter?.name,
                ),
            ),
        )
    }

    fun meta(book: Book): ComicSourceBookMeta? {
        val parsed = runCatching {
            // Malformed or empty JSON is caught here and gives null, which leads into the fallback
            // below.
            GSON.fromJson<ComicSourceBookMeta>(
                book.variable,
                object : TypeToken<ComicSourceBookMeta>() {}.type,
            )
        }.getOrNull()
        // Parsed meta is trusted only when it can find the manga again: a non-negative source id
        // and a non-blank URL.
        if (parsed != null && parsed.sourceId >= 0 && parsed.mangaUrl.isNotBlank()) {
            return parsed
        }
        // For origin "comic_source:12" this gives 12; an origin without the prefix is left whole,
        // fails to parse as a number and ends in null.
        val sourceId = book.origin.removePrefix(ORIGIN_PREFIX).toLongOrNull() ?: return null
        return if (book.tocUrl.isBlank()) {
            null
        } else {
            // The rebuilt meta has no chapter or last-read data, so the reader intent falls back
            // to book.durChapterTitle and a blank chapter URL.
            ComicSourceBookMeta(
                sourceId = sourceId,
                sourceName = book.originName,
                mangaUrl = book.tocUrl,
                mangaTitle = book.name,
                author = book.author.takeIf { it.isNotBlank() },
                thumbnailUrl = book.coverUrl,
            )
        }
    }

    fun toReaderIntent(context: Context, book: Book): Intent? {
        // Returns null, so no reader is opened, when meta can recover neither a source id nor a
        // manga URL.
        val itemMeta = meta(book) ?: return null
        // Last-read position takes priority over the first chapter. A blank result makes chapterId
        // -1 below.
        val chapterUrl = itemMeta.lastReadChapterUrl ?: itemMeta.firstChapterUrl ?: ""
        val chapterTitle = itemMeta.lastReadChapterTitle ?: itemMeta.firstChapterTitle ?: book.durChapterTitle.orEmpty()
        // Both ids hash the source id together with the URL, so equal URLs from different sources
        // get different ids.
        return Intent(context, ReaderActivity::class.java)
            .putExtra("mangaId", stableReaderId("$ORIGIN_PREFIX${itemMeta.sourceId}:${itemMeta.mangaUrl}"))
            .putExtra("islong", 0)
            .putExtra("mangaTitle", itemMeta.mangaTitle.ifBlank { book.name })
            .putExtra("comicPath", "")
            .putExtra("volume", "默认")
            .putExtra(
                "chapterId",
                if (chapterUrl.isBlank()) -1 else stableReaderId("$ORIGIN_PREFIX${itemMeta.sourceId}:$chapterUrl"),
            )
            .putExtra("chapterTitle", chapterTitle)
            .putExtra("chapterPage", itemMeta.lastReadPage.coerceAtLeast(1))
            .putExtra("mangaSource", "comic_source")
            .putExtra("sourceId", itemMeta.sourceId)
            .putExtra("sourceMangaUrl", itemMeta.mangaUrl)
            .putExtra("sourceChapterUrl", chapterUrl)
    }

    /**
     * Reads the first four SHA-256 bytes as a big-endian int and clears the sign bit, so the
     * result is never negative and -1 stays free for "no chapter". For bytes 9A 01 02 03 the value
     * is 0x9A010203, which masks to 0x1A010203.
     */
    fun stableReaderId(value: String): Int {
        val digest = MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
        var result = 0
        for (index in 0 until 4) {
            // Masking with 0xff stops negative bytes from sign-extending over the bits already
            // shifted in.
            result = (result shl 8) or (digest[index].toInt() and 0xff)
        }
        return result and 0x7fffffff
    }

    private const val COMIC_SOURCE_SCHEME = "comic_source://"
    private const val ORIGIN_PREFIX = "comic_source:"
}
