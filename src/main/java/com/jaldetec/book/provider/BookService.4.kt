/*
 * Bridges the native reader to a Flutter module over the shared MethodChannel held by
 * FlutterEngineManager. Each suspend call switches to the main thread and invokes a named Flutter
 * method. It then suspends until the Result callback resumes the coroutine, and turns the reply
 * into model objects. error and notImplemented replies resume with null instead of throwing, so
 * each caller maps null to a fallback: a null Book, notice text, an empty list or false. getBook
 * builds a Book whose chapters come from parseChapterList; getChapter and getChapterContent then
 * use those entries to request chapter text. Bookmark insert and delete are fire-and-forget, and
 * several members return fixed values or do nothing.
 */
package com.jaldetec.book.provider

import android.util.Log
import com.jaldetec.FlutterEngineManager
import com.jaldetec.book.model.Book
import com.jaldetec.book.model.BookChapter
import com.jaldetec.book.model.Bookmark
import com.jaldetec.book.model.FontItem
import com.jaldetec.book.model.NovelChapter
import com.jaldetec.book.model.ReadRecord
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.resume

/**
 * 书籍服务类 - 通过 Flutter MethodChannel 调用 Flutter 侧的阅读功能
 */
object BookService {

    /**
     * Unlike the other channel calls, this one has no try/catch, so the IllegalStateException for
     * a missing channel reaches the caller instead of becoming an empty list.
     */
    suspend fun getFontList(): List<FontItem> {
        // Flutter channels are invoked on the platform thread, so the whole call, including the
        // callback wait, runs on Dispatchers.Main; the parsing below also happens there.
        return withContext(Dispatchers.Main) {
            val channel = FlutterEngineManager.channel
                ?: throw IllegalStateException("MethodChannel is not initialized")
            // Turns the callback-style invokeMethod into a suspend point: the coroutine resumes
            // with whatever value the first callback passes.
            val json = suspendCancellableCoroutine<Any?> { continuation ->
                channel.invokeMethod("getFontList", null, object : MethodChannel.Result {
                    override fun success(result: Any?) {
                        continuation.resume(result)
                    }

                    // Both failure callbacks resume with null, which the cast below turns into an
                    // empty array, so a failed call looks the same as a font list with no entries.
                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                        continuation.resume(null)
                    }

                    override fun notImplemented() {
                        continuation.resume(null)
                    }
                })
            }

            // The reply is read as a JSON array; null or any other shape is treated as an empty
            // array.
            val arr = reply(json) as? JsonArray ?: JsonArray(emptyList())

            // Entries that are not objects, or that lack a primitive name or url, are dropped; for
            // example [{"name":"A","url":"u"},{"name":"B"}] yields a single FontItem named A.
            arr.mapNotNull { el ->
                val obj = el as? JsonObject ?: return@mapNotNull null
                val name = (obj["name"] as? JsonPrimitive)?.content ?: return@mapNotNull null
                val url = (obj["url"] as? JsonPrimitive)?.content ?: return@mapNotNull null
                FontItem(name = name, url = url)
            }
        }
    }

    /**
     * 从 Flutter 模块获取完整书籍数据（挂起函数）
     * 返回 Book 对象，包含书籍基本信息和章节列表
     */
    private suspend fun getBookFromFlutter(bookUrl: String, novelName: String): Book? {
        // Everything below sits inside one try, so a missing channel, a failed reply or a parse
        // exception all end as a logged null Book.
        return withContext(Dispatchers.Main) {
            try {
                val channel = FlutterEngineManager.channel
                    ?: throw IllegalStateException("MethodChannel is not initialized")
                // Flutter receives both bookUrl and novelName as one argument map; the reply is
                // checked against the envelope shape described below.
                val rawData = suspendCancellableCoroutine<Any?> { continuation ->
                    channel.invokeMethod(
                        "getBook",
                        mapOf("bookUrl" to bookUrl, "novelName" to novelName),
                        object : MethodChannel.Result {
                            override fun success(result: Any?) {
                                continuation.resume(result)
                            }

                            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                                Log.e("BookService", "getBook failed: $errorCode - $errorMessage")
                                continuation.resume(null)
                            }

                            override fun notImplemented() {
                                continuation.resume(null)
                            }
                        }
                    )
                }

                // A null value here covers error, notImplemented, and a success callback that
                // carried a null payload.
                if (rawData == null) {
                    return@withContext null
                }

                /*
                 * JSON 结构：
                 * {
                 *     "code": 200,
                 *     "message": "success",
                 *     "data": {
                 *         "bookUrl": "xxx",
                 *         "bookName": "novelName",
                 *         "bookAuthor": "",
                 *         "chapterList": [...]
                 *     }
                 * }
                 */
                val jsonData = reply(rawData)
                if (jsonData !is JsonObject) {
                    Log.e("BookService", "JSON response is not an object")
                    return@withContext null
                }

                // 检查 code 字段
                val code = (jsonData["code"] as? JsonPrimitive)?.int ?: 500
                // A missing or non-primitive code defaults to 500, so an envelope without a code
                // counts as failure; a non-numeric code makes .int throw, and the catch below also
                // turns that into null.
                if (code != 200) {
                    val message = (jsonData["message"] as? JsonPrimitive)?.content ?: "Unknown error"
                    Log.e("BookService", "API error: $message")
                    return@withContext null
                }

                // 获取 data 对象
                val dataElement = jsonData["data"] ?: return@withContext null
                // Only an object under data is accepted; a JSON array or primitive there is logged
                // and yields null, just like an absent key.
                if (dataElement !is JsonObject) {
                    Log.e("BookService", "data field is not an object")
                    return@withContext null
                }

                // 解析章节列表
                val chapterList = parseChapterList(dataElement["chapterList"])

                // The name comes from the caller's novelName, never from the reply's bookName, and
                // an empty name becomes "Unknown". totalChapterNum always equals the parsed list
                // size, and reading position starts at chapter 0, offset 0. Absent or
                // non-primitive bookUrl and bookAuthor become empty strings.
                Book(
                    name = novelName.ifEmpty { "Unknown" },
                    totalChapterNum = chapterList.size,
                    chapters = chapterList,
                    bookUrl = (dataElement["bookUrl"] as? JsonPrimitive)?.content ?: "",
                    bookAuthor = (dataElement["bookAuthor"] as? JsonPrimitive)?.content ?: "",
                    durChapterPos = 0,
                    durChapterIndex = 0
                )
            } catch (e: Exception) {
                // Exceptions from the cast-free .int reads in parseChapterList also land here, so
                // one malformed chapter entry discards the whole Book.
                Log.e("BookService", "Error getting book: ${e.message}", e)
                null
            }
        }
    }

    /**
     * With the default empty novelName, the resulting Book is named "Unknown".
     */
    suspend fun getBook(bookUrl: String, novelName: String = ""): Book? {
        return getBookFromFlutter(bookUrl, novelName)
    }

    /**
     * 从 Flutter 模块获取章节内容（挂起函数）
     * @param bookUrl 书籍 URL
     * @param bookName 小说名称
     * @param chapter 章节对象（通过 getChapter() 获取）
     * @return 章节正文内容，获取失败时为 null
     */
    private suspend fun getChapterContentFromFlutter(
        bookUrl: String,
        bookName: String,
        chapter: BookChapter
    ): String? {
        // The request identifies the chapter by its title and index together with bookName;
        // bookAuthor is always sent as an empty string.
        return withContext(Dispatchers.Main) {
            try {
                val channel = FlutterEngineManager.channel
                    ?: throw IllegalStateException("MethodChannel is not initialized")
                // The as? String applies to the resumed value, so any non-String reply, such as a
                // JsonObject, is treated the same as a failure.
                val content = suspendCancellableCoroutine<Any?> { continuation ->
                    channel.invokeMethod(
                        "getChapterContent",
                        mapOf(
                            "bookUrl" to bookUrl,
                            "title" to chapter.title,
                            "bookName" to bookName,
                            "bookAuthor" to "",
                            "index" to chapter.index
                        ),
                        object : MethodChannel.Result {
                            override fun success(result: Any?) {
                                continuation.resume(result)
                            }

                            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                                Log.e("BookService", "Failed to get chapter content: $errorCode - $errorMessage")
                                continuation.resume(null)
                            }

                            override fun notImplemented() {
                                Log.e("BookService", "getChapterContent method not implemented in Flutter")
                                continuation.resume(null)
                            }
                        }
                    )
                } as? String

                // Only null is logged and rejected; an empty string is a non-null String and is
                // returned unchanged as the chapter text.
                content ?: run {
                    Log.e("BookService", "Chapter content is empty: ${chapter.title}")
                    null
                }
            } catch (e: Exception) {
                Log.e("BookService", "Error getting chapter content: ${e.message}", e)
                null
            }
        }
    }

    /**
     * 获取章节正文，获取失败时返回提示文本
     */
    suspend fun getChapterContent(bookUrl: String, bookName: String, chapter: BookChapter): String {
        // Never returns null: every failure path from the helper becomes this fixed notice text,
        // which callers display as if it were the chapter body.
        return getChapterContentFromFlutter(bookUrl, bookName, chapter)
            ?: "正文加载失败\n\n章节内容无法加载，请检查网络连接或稍后重试。"
    }

    /**
     * 从 Flutter 获取书签列表
     */
    private suspend fun getBookmarksByBookFromFlutter(
        bookName: String,
        bookAuthor: String
    ): List<Bookmark> {
        // Bookmarks are looked up by bookName and bookAuthor only; every failure path yields an
        // empty list rather than null.
        return withContext(Dispatchers.Main) {
            try {
                val channel = FlutterEngineManager.channel
                    ?: throw IllegalStateException("MethodChannel is not initialized")
                val rawResult = suspendCancellableCoroutine<Any?> { continuation ->
                    channel.invokeMethod(
                        "getBookmarksByBook",
                        mapOf(
                            "bookName" to bookName,
                            "bookAuthor" to bookAuthor
                        ),
                        object : MethodChannel.Result {
                            override fun success(result: Any?) {
                                continuation.resume(result)
                            }

                            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                                continuation.resume(null)
                            }

                            override fun notImplemented() {
                                continuation.resume(null)
                            }
                        }
                    )
                }

                // Expects an object shaped {"data":[...]}. Each object element is passed to
                // Bookmark.fromJson, non-object elements are skipped, and a missing or non-array
                // data field gives an empty list.
                val result = reply(rawResult)
                if (result is JsonObject) {
                    val data = result["data"] as? JsonArray
                    data?.mapNotNull { element ->
                        (element as? JsonObject)?.let {
                            Bookmark.fromJson(it)
                        }
                    } ?: emptyList()
                } else {
                    emptyList()
                }
            } catch (e: Exception) {
                Log.e("BookService", "Error getting bookmarks: ${e.message}", e)
                emptyList()
            }
        }
    }

    /**
     * The nullable return type is never exercised: the delegate always returns a list, empty on
     * any failure.
     */
    suspend fun getBookMarkByBook(
        bookUrl: String,
        bookName: String,
        bookAuthor: String
    ): List<Bookmark>? {
        return getBookmarksByBookFromFlutter(bookName, bookAuthor)
    }

    /**
     * 检查当前章节位置是否有书签
     */
    private suspend fun isBookmarksByChapterFromFlutter(
        bookName: String,
        bookAuthor: String,
        chapterIndex: Int,
        chapterPos: Int
    ): Boolean {
        // Sends the book identity plus chapterIndex and chapterPos so Flutter can match a bookmark
        // at that exact position.
        return withContext(Dispatchers.Main) {
            try {
                val channel = FlutterEngineManager.channel
                    ?: throw IllegalStateException("MethodChannel is not initialized")
                val rawResult = suspendCancellableCoroutine<Any?> { continuation ->
                    channel.invokeMethod(
                        "isBookmarksByChapter",
                        mapOf(
                            "bookName" to bookName,
                            "bookAuthor" to bookAuthor,
                            "chapterIndex" to chapterIndex,
                            "chapterPos" to chapterPos
                        ),
                        object : MethodChannel.Result {
                            override fun success(result: Any?) {
                                continuation.resume(result)
                            }

                            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                                continuation.resume(null)
                            }

                            override fun notImplemented() {
                                continuation.resume(null)
                            }
                        }
                    )
                }

                // hasBookmark is read as primitive text and parsed with String.toBoolean, which is
                // true only for "true" in any letter case. A JSON true or "TRUE" therefore counts,
                // while 1 or "yes" gives false, as does a non-object reply.
                val result = reply(rawResult)
                if (result is JsonObject) {
                    (result["hasBookmark"] as? JsonPrimitive)?.content?.toBoolean() ?: false
                } else {
                    false
                }
            } catch (e: Exception) {
                Log.e("BookService", "Error checking bookmark: ${e.message}", e)
                false
            }
        }
    }

    /**
     * Declared nullable, but the delegate always returns a Boolean, defaulting to false on
     * failure.
     */
    suspend fun isBookMarkByChapter(
        bookName: String,
        bookAuthor: String,
        chapterIndex: Int,
        chapterPos: Int
    ): Boolean? {
        return isBookmarksByChapterFromFlutter(bookName, bookAuthor, chapterIndex, chapterPos)
    }

    /**
     * 通过 Flutter 同步阅读记录（挂起函数）
     * @param requestId 请求唯一标识
     * @param contentId 内容ID
     * @param contentName 内容名称
     * @param contentType 内容类型
     * @param pageIds 页面ID列表
     * @param readingTime 阅读时长
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param extraInfo 扩展信息
     * @return 是否成功
     */
    suspend fun syncReadingRecord(
        requestId: String,
        contentId: String,
        contentName: String,
        contentType: String,
        pageIds: String,
        readingTime: Int = 0,
        startTime: String = "",
        endTime: String = "",
        extraInfo: String = ""
    ): Boolean? {
        // Every parameter is forwarded unchanged under a key of the same name; readingTime goes as
        // an Int, and the time fields go as strings in whatever format the caller used.
        return withContext(Dispatchers.Main) {
            try {
                val channel = FlutterEngineManager.channel
                    ?: throw IllegalStateException("MethodChannel is not initialized")
                val result = suspendCancellableCoroutine<Any?> { continuation ->
                    channel.invokeMethod(
                        "syncReadingRecord",
                        mapOf(
                            "requestId" to requestId,
                            "contentId" to contentId,
                            "contentName" to contentName,
                            "contentType" to contentType,
                            "pageIds" to pageIds,
                            "readingTime" to readingTime,
                            "startTime" to startTime,
                            "endTime" to endTime,
                            "extraInfo" to extraInfo
                        ),
                        object : MethodChannel.Result {
                            // Logs success as soon as the callback fires, before the payload is
                            // looked at.
                            override fun success(result: Any?) {
                                Log.d("BookService", "Reading record synced successfully")
                                continuation.resume(result)
                            }

                            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                                Log.e("BookService", "Failed to sync reading record: $errorCode - $errorMessage")
                                continuation.resume(null)
                            }

                            override fun notImplemented() {
                                Log.e("BookService", "syncReadingRecord method not implemented in Flutter")
                                continuation.resume(null)
                            }
                        }
                    )
                }

                // Success means only that the reply was non-null. error and notImplemented resume
                // with null and give false, and so does a success callback whose payload is null.
                // Any non-null payload counts as true, even an object whose code signals failure.
                result != null
            } catch (e: Exception) {
                // Exceptions, including a missing channel, give false, so this nullable result is
                // never actually null.
                Log.e("BookService", "Error syncing reading record: ${e.message}", e)
                false
            }
        }
    }

    /**
     * 通过 Flutter 保存阅读记录（挂起函数）
     * @param novelId 小说ID
     * @param chapterId 章节ID
     * @param index 章节索引
     * @param total 总章节数
     * @param novelName 小说名称
     * @param novelCover 小说封面
     * @param chapterName 章节名称
     * @param volumeId 卷ID
     * @param volumeName 卷名称
     * @param readingTime 阅读时长
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 是否成功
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
        readingTime: Int = 0,
        startTime: String = "",
        endTime: String = ""
    ): Boolean? {
        // Same bridge pattern as syncReadingRecord; the ids, index and total are sent as Ints and
        // the names and cover as strings under matching keys.
        return withContext(Dispatchers.Main) {
            try {
                val channel = FlutterEngineManager.channel
                    ?: throw IllegalStateException("MethodChannel is not initialized")
                val result = suspendCancellableCoroutine<Any?> { continuation ->
                    channel.invokeMethod(
                        "saveReadingRecord",
                        mapOf(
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
                        ),
                        object : MethodChannel.Result {
                            override fun success(result: Any?) {
                                Log.d("BookService", "Reading record saved successfully")
                                continuation.resume(result)
                            }

                            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                                Log.e("BookService", "Failed to save reading record: $errorCode - $errorMessage")
                                continuation.resume(null)
                            }

                            override fun notImplemented() {
                                Log.e("BookService", "addReadingRecord method not implemented in Flutter")
                                continuation.resume(null)
                            }
                        }
                    )
                }

                // Same rule as the sync call: any non-null reply is reported as saved, and a null
                // reply or failure callback is reported as not saved.
                result != null
            } catch (e: Exception) {
                Log.e("BookService", "Error saving reading record: ${e.message}", e)
                false
            }
        }
    }

    /**
     * 获取单个章节信息
     */
    fun getChapter(book: Book, index: Int): BookChapter? {
        // Valid indices are 0 until chapters.size; for a 10-chapter Book, index 10 or -1 is logged
        // and gives null.
        return if (index >= 0 && index < book.chapters.size) {
            // Books built by getBookFromFlutter hold only NovelChapter entries produced by
            // parseChapterList, which is what this cast relies on.
            val novelChapter = book.chapters[index] as NovelChapter
            // The returned index is the chapter's own JSON index, not its list position, so the
            // two can differ. bookUrl is copied from the Book so the result can be passed straight
            // to getChapterContent, which sends that title and index to Flutter.
            BookChapter(
                title = novelChapter.chapterName,
                index = novelChapter.index,
                chapterId = novelChapter.chapterId,
                volumeId = novelChapter.volumeId,
                volumeName = novelChapter.volumeName,
                bookUrl = book.bookUrl
            )
        } else {
            Log.e("BookService", "章节索引越界: index=$index, chapters.size=${book.chapters.size}")
            null
        }
    }

    /**
     * 获取书籍的章节数量
     *
     * @param book 书籍
     * @return 章节数量
     */
    fun getChapterCount(book: Book): Int {
        // An empty Book reports a count of 1 rather than 0, yet getChapter(book, 0) on that Book
        // still returns null.
        return if (book.chapters.isNotEmpty()) {
            book.chapters.size
        } else {
            // 如果 chapters 为空，至少返回 1
            1
        }
    }

    /**
     * Always null, so callers must handle the absence of a last-read book.
     */
    fun getLastReadBook(): Book? = null

    /**
     * 获取阅读时长，固定返回默认值
     *
     * @param bookName 书籍名称
     * @return 阅读时长（毫秒）
     */
    fun getReadTime(bookName: String): Long {
        // 60 * 60 * 1000 = 3,600,000 milliseconds, computed as Long because of the L suffix;
        // bookName does not affect the result.
        return 60 * 60 * 1000L  // 默认 1 小时
    }

    /**
     * 获取指定章节区间，当前返回空列表
     */
    fun getChapterList(bookUrl: String, start: Int = 0, end: Int = Int.MAX_VALUE): List<BookChapter> {
        return emptyList()
    }

    /**
     * 解析章节列表
     */
    fun parseChapterList(chapterListElement: JsonElement?): List<NovelChapter> {
        // A missing chapterList key gives an empty list, which makes getBook produce a Book with
        // totalChapterNum 0.
        if (chapterListElement == null) {
            return emptyList()
        }

        val chapters = mutableListOf<NovelChapter>()

        // A chapterList that is not an array is treated as empty, and array items that are not
        // objects are skipped without error.
        if (chapterListElement is JsonArray) {
            for (chapterElement in chapterListElement) {
                if (chapterElement is JsonObject) {
                    // The ?: default of 0 or "" applies only when a key is absent. A present JSON
                    // null, a nested object or array, or a non-integer value such as 3.5 or "3a"
                    // throws from jsonPrimitive or .int instead of defaulting.
                    val index = chapterElement["index"]?.jsonPrimitive?.int ?: 0
                    val volumeId = chapterElement["volumeId"]?.jsonPrimitive?.int ?: 0
                    val volumeName = chapterElement["volumeName"]?.jsonPrimitive?.content ?: ""
                    val volumeOrder = chapterElement["volumeOrder"]?.jsonPrimitive?.int ?: 0
                    val chapterId = chapterElement["chapterId"]?.jsonPrimitive?.int ?: 0
                    val chapterName = chapterElement["chapterName"]?.jsonPrimitive?.content ?: ""
                    val chapterOrder = chapterElement["chapterOrder"]?.jsonPrimitive?.int ?: 0

                    // Chapters keep the order of the JSON array; nothing here sorts by index,
                    // volumeOrder or chapterOrder.
                    chapters.add(
                        NovelChapter(
                            index = index,
                            volumeId = volumeId,
                            volumeName = volumeName,
                            volumeOrder = volumeOrder,
                            chapterId = chapterId,
                            chapterName = chapterName,
                            chapterOrder = chapterOrder
                        )
                    )
                }
            }
        }

        return chapters
    }

    /**
     * 搜索章节，当前返回空列表
     *
     * @param bookUrl 书籍 URL
     * @param searchKeyword 搜索关键字
     * @param start 开始索引
     * @param end 结束索引
     * @return 搜索结果的章节列表
     */
    fun search(bookUrl: String, searchKeyword: String, start: Int, end: Int): List<BookChapter> {
        return emptyList()
    }

    /**
     * 插入章节列表 - 空实现
     */
    fun insert(chapters: Array<BookChapter>) {
    }

    /**
     * 插入书籍信息 - 空实现
     */
    fun insert(book: Book) {
    }

    /**
     * 插入阅读记录 - 空实现
     */
    fun insert(readRecord: ReadRecord) {
    }

    /**
     * 插入书签 - 通过 MethodChannel 通知 Flutter
     */
    fun insert(bookmark: Bookmark) {
        // Not a suspend function and does not switch dispatcher, so it must be called on the main
        // thread for the channel invocation; it returns before Flutter replies.
        try {
            // A missing channel throws here and is caught below, so the bookmark is silently not
            // sent apart from the log line.
            val channel = FlutterEngineManager.channel
                ?: throw IllegalStateException("MethodChannel is not initialized")
            // The full bookmark is sent, including chapterName, bookText and content, so Flutter
            // can store it without looking anything up.
            channel.invokeMethod(
                "addBookmark",
                mapOf(
                    "time" to bookmark.time,
                    "bookName" to bookmark.bookName,
                    "bookAuthor" to bookmark.bookAuthor,
                    "chapterIndex" to bookmark.chapterIndex,
                    "chapterPos" to bookmark.chapterPos,
                    "chapterName" to bookmark.chapterName,
                    "bookText" to bookmark.bookText,
                    "content" to bookmark.content
                ),
                object : MethodChannel.Result {
                    // The callbacks only log; nothing reports the outcome back to the caller, so a
                    // failed insert leaves no trace beyond Logcat.
                    override fun success(result: Any?) {
                        Log.d("BookService", "Bookmark inserted successfully")
                    }

                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                        Log.e("BookService", "Failed to insert bookmark: $errorCode - $errorMessage")
                    }

                    override fun notImplemented() {
                        Log.e("BookService", "addBookmark method not implemented in Flutter")
                    }
                }
            )
        } catch (e: Exception) {
            Log.e("BookService", "Error inserting bookmark: ${e.message}", e)
        }
    }

    /**
     * 删除书籍相关数据 - 空实现
     */
    fun delByBook(bookUrl: String) {
    }

    /**
     * 删除书签 - 通过 MethodChannel 通知 Flutter
     */
    fun deleteBookmark(bookmark: Bookmark) {
        // Like insert(bookmark), this runs on the calling thread without switching to Main and
        // gives no result back to the caller.
        try {
            val channel = FlutterEngineManager.channel
                ?: throw IllegalStateException("MethodChannel is not initialized")
            // Only the identifying fields are sent, namely time, the book identity and the chapter
            // position; chapterName and the text fields are omitted, so Flutter must match the
            // bookmark on these five values.
            channel.invokeMethod(
                "deleteBookmark",
                mapOf(
                    "time" to bookmark.time,
                    "bookName" to bookmark.bookName,
                    "bookAuthor" to bookmark.bookAuthor,
                    "chapterIndex" to bookmark.chapterIndex,
                    "chapterPos" to bookmark.chapterPos
                ),
                object : MethodChannel.Result {
                    // As with insert, these callbacks only log, so the caller cannot tell whether
                    // the bookmark was actually removed.
                    override fun success(result: Any?) {
                        Log.d("BookService", "Bookmark deleted successfully")
                    }

                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                        Log.e("BookService", "Failed to delete bookmark: $errorCode - $errorMessage")
                    }

                    override fun notImplemented() {
                        Log.e("BookService", "deleteBookmark method not implemented in Flutter")
                    }
                }
            )
        } catch (e: Exception) {
            Log.e("BookService", "Error deleting bookmark: ${e.message}", e)
        }
    }

    /**
     * 更新阅读进度 - 空实现
     */
    fun update(book: Book) {
    }

    /** A channel reply as JSON: a JSON text parsed, maps and lists taken over as they are. */
    private fun reply(value: Any?): JsonElement? = when (value) {
        null -> null
        is String -> runCatching { Json.parseToJsonElement(value) }.getOrElse { JsonPrimitive(value) }
        else -> toJson(value)
    }

    private fun toJson(value: Any?): JsonElement = when (value) {
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
        is List<*> -> JsonArray(value.map { toJson(it) })
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        null -> JsonNull
        else -> JsonPrimitive(value.toString())
    }
}
