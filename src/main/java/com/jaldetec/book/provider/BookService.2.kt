/*
 * Connects the native reading code to a Flutter engine over the MethodChannel from
 * FlutterEngineManager.getChannel(), asking it for chapter text, the font list and bookmark state.
 * Each suspend method gets the channel, calls invokeMethod with a method name and an argument map,
 * and suspends in suspendCancellableCoroutine until the Flutter side answers through a
 * MethodChannel.Result. Every callback branch and every caught exception, except cancellation of the
 * chapter request, ends in a fallback value rather than a thrown error: null, an empty list or
 * false. AddBookmarkResult is a callback that
 * only logs.
 */
package com.jaldetec.book.provider

import android.util.Log
import com.jaldetec.FlutterEngineManager
import com.jaldetec.book.model.BookChapter
import com.jaldetec.book.model.FontItem
import com.jaldetec.util.BookUrlParser
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class BookService {

    /**
     * Returns the chapter text, or null on any failure; Flutter receives the novel and chapter
     * names together with the three ids that locate the chapter.
     */
    suspend fun getChapterContentFromFlutter(bookUrl: String, chapter: BookChapter, bookName: String): String? {
        try {
            // The novel id comes from parsing the book URL, so if the parser throws, the outer
            // catch returns null before Flutter is contacted.
            val novelId = BookUrlParser.parseBookUrl(bookUrl).novelId
            val volumeId = chapter.volumeId
            val chapterId = chapter.chapterId
            // A missing channel is turned into an exception so that the same outer catch handles
            // it and the method returns null.
            val channel = FlutterEngineManager.getChannel()
                ?: throw IllegalStateException("MethodChannel is not initialized")
            
            // The coroutine waits here until one of the three callbacks below resumes it; an
            // exception thrown synchronously by invokeMethod escapes the block and is caught by
            // the outer handler.
            return suspendCancellableCoroutine { continuation ->
                channel.invokeMethod("getChapterContent", mapOf(
                    "novelName" to bookName,
                    "chapterName" to chapter.title,
                    "novelId" to novelId,
                    "volumeId" to volumeId,
                    "chapterId" to chapterId
                ), object : MethodChannel.Result {
                    override fun success(result: Any?) {
                        try {
                            // Flutter is expected to answer with a JSON string; any other reply,
                            // including null, resolves to null.
                            if (result is String) {
                                val jsonObject = Json.parseToJsonElement(result).jsonObject
                                // An "error" key takes precedence over content, so
                                // {"error":"x","content":"y"} resolves to null.
                                if (jsonObject.containsKey("error")) {
                                    Log.e("MockBookService", "Error from Flutter: ${jsonObject["error"]}")
                                    continuation.resume(null)
                                } else {
                                    // A missing "content" key gives null; a content value that is
                                    // an object or array makes jsonPrimitive throw, and the catch
                                    // below turns that into null.
                                    val content = jsonObject["content"]?.jsonPrimitive?.content
                                    continuation.resume(content)
                                }
                            } else {
                                continuation.resume(null)
                            }
                        } catch (e: Exception) {
                            Log.e("MockBookService", "Error parsing chapter content from Flutter: $e")
                            continuation.resume(null)
                        }
                    }
                    
                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                        Log.e("MockBookService", "Flutter error: $errorCode - $errorMessage")
                        continuation.resume(null)
                    }
                    
                    override fun notImplemented() {
                        Log.e("MockBookService", "Flutter getChapterContent method not implemented")
                        continuation.resume(null)
                    }
                })
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("MockBookService", "Error getting chapter content from Flutter: $e")
            return null
        }
    }
    
    // 获取字体列表
    suspend fun getFontList(): List<FontItem> {
        // Failures resolve to an empty list, so a caller cannot tell "no fonts" apart from an
        // error.
        try {
            val channel = FlutterEngineManager.getChannel()
                ?: throw IllegalStateException("MethodChannel is not initialized")
            
            return suspendCancellableCoroutine { continuation ->
                channel.invokeMethod("getFontList", null, object : MethodChannel.Result {
                    override fun success(result: Any?) {
                        try {
                            // An empty string goes straight to an empty list and never reaches the
                            // parser.
                            if (result is String && result.isNotEmpty()) {
                                val jsonArray = Json.parseToJsonElement(result).jsonArray
                                // The payload must be a JSON array of objects; a single non-object
                                // element makes jsonObject throw, and the catch below discards the
                                // whole list.
                                val fontList = jsonArray.map { element ->
                                    val obj = element.jsonObject
                                    // Missing keys become empty strings, so {"name":"A"} yields a
                                    // FontItem with only name set and every other field "".
                                    FontItem(
                                        name = obj["name"]?.jsonPrimitive?.content ?: "",
                                        preview = obj["preview"]?.jsonPrimitive?.content ?: "",
                                        fontPath = obj["fontPath"]?.jsonPrimitive?.content ?: "",
                                        previewImage = obj["previewImage"]?.jsonPrimitive?.content ?: "",
                                        downloadUrl = obj["downloadUrl"]?.jsonPrimitive?.content ?: "",
                                        category = obj["category"]?.jsonPrimitive?.content ?: ""
                                    )
                                }
                                continuation.resume(fontList)
                            } else {
                                continuation.resume(emptyList())
                            }
                        } catch (e: Exception) {
                            Log.e("BookService", "Error parsing font list from Flutter: $e")
                            continuation.resume(emptyList())
                        }
                    }
                    
                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                        Log.e("BookService", "Flutter error getting font list: $errorCode - $errorMessage")
                        continuation.resume(emptyList())
                    }
                    
                    override fun notImplemented() {
                        Log.e("BookService", "Flutter getFontList method not implemented")
                        continuation.resume(emptyList())
                    }
                })
            }
        } catch (e: Exception) {
            Log.e("BookService", "Error getting font list from Flutter: $e")
            return emptyList()
        }
    }


    
    // 添加书签到Flutter的结果回调
    class AddBookmarkResult: MethodChannel.Result {
        /**
         * Nothing is passed back to the caller, so the outcome of adding a bookmark shows up only
         * in the log.
         */
        override fun success(result: Any?) {
            Log.d("BookService", "Bookmark added successfully")
        }
        
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            Log.e("BookService", "Failed to add bookmark: $errorCode - $errorMessage")
        }
        
        override fun notImplemented() {
            Log.e("BookService", "addBookmark method not implemented in Flutter")
        }
    }

    
    // 从Flutter端查询章节位置是否已加书签
    suspend fun isBookmarksByChapterFromFlutter(bookName: String, bookAuthor: String, chapterIndex: Int, chapterPos: Int): Boolean {
        try {
            val channel = FlutterEngineManager.getChannel()
                ?: throw IllegalStateException("MethodChannel is not initialized")

            return suspendCancellableCoroutine { continuation ->
                channel.invokeMethod("isBookmarked", mapOf(
                    "bookName" to bookName,
                    "bookAuthor" to bookAuthor,
                    "chapterIndex" to chapterIndex,
                    "chapterPos" to chapterPos
                ), object : MethodChannel.Result {
                    override fun success(result: Any?) {
                        try {
                            // Only a real Boolean counts, so a reply such as 1 or "true" is
                            // treated as not bookmarked.
                            if (result is Boolean) {
                                continuation.resume(result)
                            } else {
                                continuation.resume(false)
                            }
                        } catch (e: Exception) {
                            Log.e("BookService", "Error parsing bookmarks data from Flutter: $e")
                            continuation.resume(false)
                        }
                    }
                    
                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                        Log.e("BookService", "Flutter error: $errorCode - $errorMessage")
                        continuation.resume(false)
                    }
                    
                    override fun notImplemented() {
                        Log.e("BookService", "Flutter getBookmarksByBook method not implemented")
                        continuation.resume(false)
                    }
                })
            }
        } catch (e: Exception) {
            // Any exception thrown before or during the call, including a missing channel, is
            // reported as false.
            Log.e("BookService", "Error getting bookmarks from Flutter: $e")
            return false
        }
    }
}
