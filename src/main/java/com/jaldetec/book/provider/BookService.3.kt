/*
 * Sends reading-record saves and syncs from native code to the Flutter side over a shared
 * MethodChannel, and turns each asynchronous reply into a Boolean for suspending callers. Both
 * methods get the channel from FlutterEngineManager, put their parameters into a map keyed by
 * parameter name, call a named method and suspend until a Result callback fires. Every failure
 * ends as false instead of an exception: no channel, a non-Boolean reply, a Flutter error, a
 * missing handler or a thrown exception.
 */
package com.jaldetec.book.provider

import android.util.Log
import com.jaldetec.FlutterEngineManager
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds no state. Each call reads the channel again, so both methods work once the engine manager
 * has a channel.
 */
class BookService {

    /**
     * 保存阅读记录
     */
    suspend fun saveReadingRecord(
        novelId: Int,
        chapterId: Int,
        index: Int,
        total: Int,
        novelName: String,
        novelCover: String,
        chapterName: String,
        volumeId: Int,
        volumeName: String,
        readingTime: Int,
        startTime: String,
        endTime: String
    ): Boolean {
        return try {
            // A null channel becomes an exception so that the outer catch logs it and returns
            // false, which keeps a single failure path.
            val channel = FlutterEngineManager.getChannel()
                ?: throw IllegalStateException("MethodChannel is not initialized")

            // These keys are the names the Flutter handler reads. Renaming one here without
            // changing the Dart side leaves that argument missing.
            val args = mapOf(
                "novelId" to novelId,
                "chapterId" to chapterId,
                "index" to index,
                "total" to total,
                "novelName" to novelName,
                "novelCover" to novelCover,
                "chapterName" to chapterName,
                "volumeId" to volumeId,
                "volumeName" to volumeName,
                "readingTime" to readingTime,
                "startTime" to startTime,
                "endTime" to endTime
            )

            // Every branch of every callback resumes the continuation, so the caller wakes with a
            // value as soon as Flutter replies.
            suspendCancellableCoroutine { continuation ->
                channel.invokeMethod("saveReadingRecord", args, object : MethodChannel.Result {
                    override fun success(result: Any?) {
                        try {
                            // Only a real Boolean passes through. For example, a null or the
                            // string "true" takes the else branch and gives false.
                            if (result is Boolean) {
                                continuation.resume(result)
                            } else {
                                Log.w("BookService", "Flutter 返回的执行结果为空或格式不正确")
                                continuation.resume(false)
                            }
                        } catch (e: Exception) {
                            Log.e("BookService", "解析执行结果失败: ${e.message}", e)
                            continuation.resume(false)
                        }
                    }

                    // The Flutter error is logged with its code and message and reported as false.
                    // errorDetails is ignored.
                    override fun error(
                        errorCode: String,
                        errorMessage: String?,
                        errorDetails: Any?
                    ) {
                        Log.e("BookService", "Flutter 执行保存阅读记录错误: $errorCode - $errorMessage")
                        continuation.resume(false)
                    }

                    // This fires when the Dart side has no handler for this method name, and it is
                    // treated as a failure.
                    override fun notImplemented() {
                        Log.e("BookService", "Flutter saveReadingRecord 方法未实现")
                        continuation.resume(false)
                    }
                })
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Catches the missing-channel exception thrown above and anything thrown while
            // building or sending the call.
            Log.e("BookService", "Error calling Flutter saveReadingRecord: ${e.message}", e)
            false
        }
    }

    /**
     * 同步阅读记录
     */
    suspend fun syncReadingRecord(
        requestId: String,
        contentId: String,
        contentType: String,
        contentName: String,
        pageIds: String,
        readingTime: Int,
        startTime: String,
        endTime: String,
        extraInfo: String
    ): Boolean {
        // Works like saveReadingRecord, but sends a content-based record keyed by requestId and
        // contentId.
        return try {
            val channel = FlutterEngineManager.getChannel()
                ?: throw IllegalStateException("MethodChannel is not initialized")

            // pageIds, extraInfo and the times are passed on as the given strings, without
            // parsing.
            val args = mapOf(
                "requestId" to requestId,
                "contentId" to contentId,
                "contentType" to contentType,
                "contentName" to contentName,
                "pageIds" to pageIds,
                "readingTime" to readingTime,
                "startTime" to startTime,
                "endTime" to endTime,
                "extraInfo" to extraInfo.toString()
            )

            suspendCancellableCoroutine { continuation ->
                channel.invokeMethod("syncReadingRecord", args, object : MethodChannel.Result {
                    override fun success(result: Any?) {
                        try {
                            if (result is Boolean) {
                                continuation.resume(result)
                            } else {
                                Log.w("BookService", "Flutter 返回的执行结果为空或格式不正确")
                                continuation.resume(false)
                            }
                        } catch (e: Exception) {
                            Log.e("BookService", "解析执行结果失败: ${e.message}", e)
                            continuation.resume(false)
                        }
                    }

                    override fun error(
                        errorCode: String,
                        errorMessage: String?,
                        errorDetails: Any?
                    ) {
                        Log.e("BookService", "Flutter 执行保存阅读记录错误: $errorCode - $errorMessage")
                        continuation.resume(false)
                    }

                    override fun notImplemented() {
                        Log.e("BookService", "Flutter saveReadingRecord 方法未实现")
                        continuation.resume(false)
                    }
                })
            }

        } catch (e: Exception) {
            // Any exception here, including an uninitialized channel, makes the call return false.
            Log.e("BookService", "Error calling Flutter saveReadingRecord: ${e.message}", e)
            false
        }
    }
}
