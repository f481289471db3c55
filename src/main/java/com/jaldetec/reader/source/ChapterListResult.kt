/*
 * Receives a platform-channel reply and passes it to an Rx subscriber as one batch of
 * ReaderChapters. A success reply is parsed as a JSON chapter array and sorted with the source's
 * chapter order for the manga. The sorted chapters are wrapped and emitted, then completion
 * follows; error and not-implemented replies become onError.
 */
package com.jaldetec.reader.source

import android.util.Log
import com.jaldetec.reader.model.Chapter
import com.jaldetec.reader.model.ChapterImpl
import com.jaldetec.reader.model.Manga
import com.jaldetec.reader.model.ReaderChapter
import io.flutter.plugin.common.MethodChannel
import rx.Subscriber

/**
 * The functional class for [LocalSource.fetchChapterList]
 */
class ChapterListResult(
    private val source: LocalSource,
    private val manga: Manga,
    private val subscriber: Subscriber<in Collection<ReaderChapter>>,
) : MethodChannel.Result {
    override fun success(result: Any?) {
        try {
            // Unparsable JSON is treated as an empty chapter list
            val list = try {
                // A null reply parses as the empty array "[]"; any other reply is converted with
                // toString first.
                ChapterImpl.fromJsonArray((result ?: "[]").toString())
            } catch (e: Exception) {
                emptyList<Chapter>()
            }
            // A null parse result emits an empty list rather than failing, so onCompleted still
            // follows.
            subscriber.onNext(list?.let { chapters ->
                val chapterSort = source.getChapterSort(manga, false)
                chapters.sortedWith { lhs, rhs ->
                    chapterSort(lhs, rhs).toInt()
                }
            }?.map { ReaderChapter(it) } ?: listOf())
            subscriber.onCompleted()
        } catch (e: Exception) {
            Log.d("Debug", "fetchChapterList exception: ${e.message}")
            subscriber.onError(e)
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        Log.d("Debug", "fetchChapterList error: $errorMessage")
        subscriber.onError(Exception(errorMessage))
    }

    override fun notImplemented() {
        Log.d("Debug", "fetchChapterList Method not implemented")
        subscriber.onError(Exception("Method not implemented"))
    }
}
