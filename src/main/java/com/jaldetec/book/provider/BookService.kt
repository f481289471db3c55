/*
 * Fetches book and bookmark data from the Flutter side over the shared method channel and turns
 * the JSON string replies into Book and Bookmark models. Each suspend call sends a named request
 * with string arguments and suspends until one Flutter Result callback fires.
 * FlutterEngineManager.channel must be set before either call. A missing channel, a Flutter error,
 * an unimplemented method, a non-string reply or malformed JSON is logged and becomes null for a
 * book or an empty list for bookmarks, so callers get a fallback value instead of an exception.
 */
package com.jaldetec.book.provider

import android.util.Log
import com.jaldetec.FlutterEngineManager
import com.jaldetec.book.model.Book
import com.jaldetec.book.model.Bookmark
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * Holds no state of its own; the channel is read again on every call, so it can be set or replaced
 * between calls.
 */
object BookService {
    suspend fun getBookFromFlutter(bookUrl: String, novelName: String): Book? {
        return try {
            // A null channel throws here, before anything is sent; the outer catch turns that into
            // a null result.
            val methodChannel = FlutterEngineManager.channel
                ?: throw IllegalStateException("MethodChannel is not initialized")
            // Suspends the caller until one of the three callbacks below resumes it; each path
            // resumes exactly once.
            suspendCancellableCoroutine { continuation ->
                methodChannel.invokeMethod(
                    "getBookInfo", // 方法名与 Flutter 端保持一致
                    mapOf("bookUrl" to bookUrl),
                    object : MethodChannel.Result {
                        override fun success(result: Any?) {
                            try {
                                // Only a String reply is parsed; a null or any other reply type
                                // resolves to null without logging.
                                if (result is String) {
                                    // 解析 Flutter 返回的 JSON 数据为 Book 对象
                                    val bookJson = Json.parseToJsonElement(result).jsonObject
                                    
                                    // 检查是否有错误
                                    if (bookJson.containsKey("error")) {
                                        // Any object with an "error" key counts as a failure, even
                                        // if it also carries book fields.
                                        Log.e("MockBookService", "Error from Flutter: ${bookJson["error"]}")
                                        continuation.resume(null)
                                        return
                                    }
                                    
                                    // Missing keys fall back to the request's bookUrl,
                                    // "jaldetec", empty strings, zero or the current time. A
                                    // non-empty novelName always wins over the JSON name:
                                    // novelName "A" with JSON name "B" gives "A", while "" with no
                                    // name key gives "". A value of the wrong shape, such as
                                    // "type":"abc", throws and is handled by the catch below.
                                    val book = Book(
                                        bookUrl = bookJson["bookUrl"]?.jsonPrimitive?.content ?: bookUrl,
                                        origin = bookJson["origin"]?.jsonPrimitive?.content ?: "jaldetec",
                                        name = if (novelName.isNotEmpty()) novelName else bookJson["name"]?.jsonPrimitive?.content ?: "",
                                        author = bookJson["author"]?.jsonPrimitive?.contentOrNull ?: "",
                                        kind = bookJson["kind"]?.jsonPrimitive?.contentOrNull,
                                        coverUrl = bookJson["coverUrl"]?.jsonPrimitive?.contentOrNull,
                                        intro = bookJson["intro"]?.jsonPrimitive?.contentOrNull,
                                        type = bookJson["type"]?.jsonPrimitive?.intOrNull ?: 0,
                                        latestChapterTitle = bookJson["latestChapterTitle"]?.jsonPrimitive?.contentOrNull,
                                        latestChapterTime = bookJson["latestChapterTime"]?.jsonPrimitive?.long ?: System.currentTimeMillis(),
                                        lastCheckTime = bookJson["lastCheckTime"]?.jsonPrimitive?.long ?: System.currentTimeMillis(),
                                        totalChapterNum = bookJson["totalChapterNum"]?.jsonPrimitive?.int ?: 0,
                                        durChapterIndex = bookJson["durChapterIndex"]?.jsonPrimitive?.int ?: 0,
                                        durChapterPos = bookJson["durChapterPos"]?.jsonPrimitive?.int ?: 0,
                                        durChapterTime = bookJson["durChapterTime"]?.jsonPrimitive?.long ?: System.currentTimeMillis(),
                                        chapters = parseChapterList(bookJson["chapters"])
                                    )
                                    
                                    continuation.resume(book)
                                } else {
                                    continuation.resume(null)
                                }
                            } catch (e: Exception) {
                                // Also reached for invalid JSON text or for a top-level value that
                                // is not an object, since jsonObject throws on those.
                                Log.e("MockBookService", "Error parsing book data from Flutter: ${e}")
                                continuation.resume(null)
                            }
                        }

                        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                            // Maps an error reported by the Flutter handler to a null book;
                            // errorDetails is not logged.
                            Log.e("MockBookService", "Flutter error: $errorCode - $errorMessage")
                            continuation.resume(null)
                        }

                        override fun notImplemented() {
                            // Reached when the Flutter side has no handler registered for
                            // "getBookInfo".
                            Log.e("MockBookService", "Flutter getBookInfo method not implemented")
                            continuation.resume(null)
                        }
                    }
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Mainly reached when the channel was not initialized; parsing failures are already
            // handled inside success.
            Log.e("MockBookService", "Error getting book from Flutter: ${e}")
            null
        }
    }

    // 通过 Flutter 获取书签信息
    suspend fun getBookmarksByBookFromFlutter(bookName: String, bookAuthor: String): List<Bookmark> {
        // Returns every bookmark Flutter reports for the given name and author, or an empty list
        // on any failure; it never returns null.
        return try {
            val methodChannel = FlutterEngineManager.channel ?:
            throw IllegalStateException("MethodChannel is not initialized")

            suspendCancellableCoroutine { continuation ->
                methodChannel.invokeMethod(
                    "getBookmarksByBook",
                    mapOf(
                        "bookName" to bookName,
                        "bookAuthor" to bookAuthor
                    ),
                    object : MethodChannel.Result {
                        override fun success(result: Any?) {
                            try {
                                // A non-string reply gives an empty list, the same result as a
                                // valid reply with no bookmarks.
                                if (result is String) {
                                    // 解析 Flutter 返回的 JSON 数据为 Bookmark 对象列表
                                    val bookmarksJson = Json.parseToJsonElement(result)

                                    val bookmarks = mutableListOf<Bookmark>()
                                    // A top-level value that is not an array, such as an error
                                    // object, also yields an empty list rather than a failure.
                                    if (bookmarksJson is JsonArray) {
                                        for (bookmarkJson in bookmarksJson) {
                                            // Array elements that are not objects are skipped
                                            // silently, so the result can be shorter than the
                                            // array.
                                            if (bookmarkJson is JsonObject) {
                                                // Missing fields default to empty strings, zero or
                                                // the current time. A field of the wrong type
                                                // throws, and that discards the whole list, not just
                                                // this entry.
                                                val bookmark = Bookmark(
                                                    time = bookmarkJson["time"]?.jsonPrimitive?.long ?: System.currentTimeMillis(),
                                                    bookName = bookmarkJson["bookName"]?.jsonPrimitive?.contentOrNull ?: "",
                                                    bookAuthor = bookmarkJson["bookAuthor"]?.jsonPrimitive?.contentOrNull ?: "",
                                                    chapterIndex = bookmarkJson["chapterIndex"]?.jsonPrimitive?.intOrNull ?: 0,
                                                    chapterPos = bookmarkJson["chapterPos"]?.jsonPrimitive?.intOrNull ?: 0,
                                                    chapterName = bookmarkJson["chapterName"]?.jsonPrimitive?.contentOrNull ?: "",
                                                    bookText = bookmarkJson["bookText"]?.jsonPrimitive?.contentOrNull ?: "",
                                                    content = bookmarkJson["content"]?.jsonPrimitive?.contentOrNull ?: ""
                                                )
                                                bookmarks.add(bookmark)
                                            }
                                        }
                                    }

                                    // Keeps the order of the JSON array.
                                    continuation.resume(bookmarks)
                                } else {
                                    continuation.resume(emptyList())
                                }
                            } catch (e: Exception) {
                                // One bad entry lands here and drops all bookmarks parsed so far.
                                Log.e("BookService", "Error parsing bookmarks data from Flutter: ${e}")
                                continuation.resume(emptyList())
                            }
                        }

                        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                            Log.e("BookService", "Flutter error: $errorCode - $errorMessage")
                            continuation.resume(emptyList())
                        }

                        override fun notImplemented() {
                            Log.e("BookService", "Flutter getBookmarksByBook method not implemented")
                            continuation.resume(emptyList())
                        }
                    }
                )
            }
        } catch (e: Exception) {
            // Reached when the channel is not set; the result is the same empty list as every
            // other failure.
            Log.e("BookService", "Error getting bookmarks from Flutter: ${e}")
            emptyList()
        }
    }
}
