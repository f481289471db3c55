/*
 * A WorkManager periodic worker that, on each run, drives Flutter-side logic over a MethodChannel.
 * It asks Flutter to upload reading records, then resends records cached by
 * ReadingRecordCacheManager one at a time. It then fetches an activity configuration and, only
 * when that reports active, asks Flutter to run the activity task. Every channel call is made on
 * the main dispatcher and wrapped in suspendCancellableCoroutine, so the worker suspends until
 * Flutter's Result callback fires; error and notImplemented callbacks resolve to a neutral value
 * instead of throwing. The companion object schedules and cancels the work under one unique name.
 * Each step needs the channel already present in FlutterEngineManager, or it throws and falls
 * back.
 */
package com.jaldetec.worker

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.jaldetec.FlutterEngineManager
import com.jaldetec.cache.ReadingRecordCacheManager
import com.jaldetec.model.ActivityConfig
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 活动检测任务
 *
 * 周期执行，检测活动配置
 */
class ActivityCheckWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Used only by instance methods; the companion functions cannot reach this instance property,
     * so they log with a literal tag instead.
     */
    val logTag: String = ActivityCheckWorker::class.java.simpleName

    /**
     * Start and stop both address the unique work name "activity_check_worker", so the two
     * literals must stay identical or stop will not cancel what start scheduled.
     */
    companion object {
        /**
         * 创建活动检测任务
         *
         * @param intervalMinutes 间隔分钟数，默认15分钟
         */
        fun createWorkRequest(
            intervalMinutes: Long = 15L
        ): PeriodicWorkRequest {
            // A run is deferred by WorkManager until the device has a connected network and the
            // battery is not low. WorkManager also raises any period below its 15-minute minimum
            // to 15 minutes, so a smaller intervalMinutes has no effect.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build()

            return PeriodicWorkRequestBuilder<ActivityCheckWorker>(
                intervalMinutes,
                TimeUnit.MINUTES
            )
                .setConstraints(constraints)
                .build()
        }

        /**
         * 启动活动检测任务
         *
         * @param context 上下文
         * @param intervalMinutes 间隔分钟数
         */
        fun startActivityCheck(context: Context, intervalMinutes: Long = 15L) {
            // Any failure, including one from the blocking query below, is only logged; the caller
            // gets no signal.
            try {
                // 使用 WorkManager 的 API 来管理任务
                val workManager = WorkManager.getInstance(context)
                // get() blocks the calling thread on the returned future until WorkManager
                // answers, so this should not be called where blocking matters.
                val workInfos = workManager.getWorkInfosForUniqueWork("activity_check_worker").get()

                // 检查是否有正在运行或排队的任务
                val hasRunningTask = workInfos?.any { 
                    // Only live states count: a list holding just a CANCELLED or SUCCEEDED entry
                    // gives false, and a null list also gives false through the == true
                    // comparison.
                    it.state == WorkInfo.State.RUNNING || 
                    it.state == WorkInfo.State.ENQUEUED || 
                    it.state == WorkInfo.State.BLOCKED 
                } == true

                // Because an existing ENQUEUED schedule skips this branch, calling again with a
                // different interval keeps the old period; changing it needs stopActivityCheck
                // first.
                if (!hasRunningTask) {
                    // 启动新任务
                    val workRequest = createWorkRequest(intervalMinutes)
                    // The policy only matters when an entry with this name still exists; here that
                    // can only be a finished one, since live ones were filtered out above.
                    workManager
                        .enqueueUniquePeriodicWork(
                            "activity_check_worker",
                            ExistingPeriodicWorkPolicy.REPLACE,
                            workRequest
                        )
                    Log.d("ActivityCheckWorker", "活动检查任务已启动，间隔: $intervalMinutes 分钟")
                } else {
                    Log.d("ActivityCheckWorker", "活动检查任务已在运行，跳过重复启动")
                }
            } catch (e: Exception) {
                Log.e("ActivityCheckWorker", "启动活动检查任务失败: ${e.message}", e)
            }
        }

        /**
         * 停止活动检测任务
         */
        fun stopActivityCheck(context: Context) {
            try {
                // Cancelling by unique name also stops a doWork that is currently running.
                WorkManager.getInstance(context)
                    .cancelUniqueWork("activity_check_worker")
                Log.d("ActivityCheckWorker", "活动检查任务已停止")
            } catch (e: Exception) {
                Log.e("ActivityCheckWorker", "停止活动检查任务失败: ${e.message}", e)
            }
        }
    }

    /**
     * 执行上传任务
     *
     * 通过 FlutterEngine 调用上传逻辑
     */
    private suspend fun doReadingRecordUpload(): Boolean = withContext(Dispatchers.Main) {
        // Returns Flutter's Boolean answer to "doUploadWork". A non-Boolean reply, an error, a
        // missing handler or a missing channel all produce false. The call runs on Main because
        // platform channel methods are invoked from the platform main thread.
        try {
            Log.d(logTag, "阅读记录 开始检查上传任务...")
            val channel = FlutterEngineManager.channel
                ?: throw IllegalStateException("MethodChannel is not initialized")

            // Suspends until one of the three callbacks resumes it; if Flutter never replies, the
            // worker waits until WorkManager stops it.
            suspendCancellableCoroutine<Boolean> { continuation ->
                channel.invokeMethod(
                    "doUploadWork", null,
                    object : MethodChannel.Result {
                        override fun success(result: Any?) {
                            try {
                                // Only a real Boolean is passed through, so a null or numeric
                                // reply counts as false.
                                if (result is Boolean) {
                                    // 阅读记录 返回是否执行了上传任务
                                    continuation.resumeWith(kotlin.Result.success(result))
                                } else {
                                    Log.w(logTag, "Flutter 返回的执行结果为空或格式不正确")
                                    continuation.resumeWith(kotlin.Result.success(false))
                                }
                            } catch (e: Exception) {
                                Log.e(logTag, "解析配置失败: ${e.message}", e)
                                continuation.resumeWith(kotlin.Result.success(false))
                            }
                        }

                        override fun error(
                            errorCode: String,
                            errorMessage: String?,
                            errorDetails: Any?
                        ) {
                            Log.e(logTag, "Flutter 执行上传错误: $errorCode - $errorMessage")
                            continuation.resumeWith(kotlin.Result.success(false))
                        }

                        override fun notImplemented() {
                            Log.e(logTag, "Flutter doUploadWork 方法未实现")
                            continuation.resumeWith(kotlin.Result.success(false))
                        }
                    }
                )
            }.also {
                // Runs after every completed wait, whichever value was returned.
                Log.d(logTag, "阅读记录 调度处于活跃状态，执行上传任务...")
            }

        } catch (e: Exception) {
            // CancellationException is an Exception, so cancellation of the worker during the wait
            // also ends here and yields false instead of propagating.
            Log.e(logTag, "执行上传任务失败: ${e.message}", e)
            false
        }
    }

    /**
     * 执行活动任务
     *
     * 通过 FlutterEngine 调用活动任务逻辑
     */
    private suspend fun executeActivityTask(activityConfig: ActivityConfig) {
        // Every outcome resumes with Unit, so doWork cannot tell whether the activity task
        // succeeded; failures are only logged.
        withContext(Dispatchers.Main) {
            try {
                // The same four ActivityConfig fields are forwarded unchanged to Flutter in the
                // map below.
                Log.d(logTag, "执行活动任务: id=${activityConfig.id}, url=${activityConfig.url}")
                // 获取 MethodChannel
                val channel = FlutterEngineManager.channel
                    ?: throw IllegalStateException("MethodChannel is not initialized")

                // 通过 MethodChannel 调用 Flutter 的活动任务方法
                val arguments = mapOf(
                    "id" to activityConfig.id,
                    "url" to activityConfig.url,
                    "startTime" to activityConfig.startTime,
                    "endTime" to activityConfig.endTime
                )

                // Waits for Flutter's reply so that doWork returns only after the task has
                // finished or failed on the Flutter side.
                suspendCancellableCoroutine<Unit> { continuation ->
                    channel.invokeMethod(
                        "doActivityTask", arguments,
                        object : MethodChannel.Result {
                            // Any reply value, including null, is treated as success.
                            override fun success(result: Any?) {
                                Log.i(
                                    logTag,
                                    "活动任务执行成功: id=${activityConfig.id}, url=${activityConfig.url}"
                                )
                                continuation.resumeWith(kotlin.Result.success(Unit))
                            }

                            override fun error(
                                errorCode: String,
                                errorMessage: String?,
                                errorDetails: Any?
                            ) {
                                Log.e(logTag, "Flutter 执行活动任务错误: $errorCode - $errorMessage")
                                // An error resumes normally rather than with an exception, keeping
                                // doWork on its success path.
                                continuation.resumeWith(kotlin.Result.success(Unit))
                            }

                            override fun notImplemented() {
                                Log.e(logTag, "Flutter doActivityTask 方法未实现")
                                continuation.resumeWith(kotlin.Result.success(Unit))
                            }
                        }
                    )
                }
            } catch (e: Exception) {
                // Covers a missing channel and cancellation; neither reaches doWork.
                Log.e(logTag, "执行活动任务失败: ${e.message}", e)
            }
        }
    }

    /**
     * 从 Flutter 获取活动配置信息
     *
     * 通过 MethodChannel 从 Flutter 侧获取活动配置信息
     */
    private suspend fun getActivityConfigFromFlutter(): ActivityConfig? = withContext(Dispatchers.Main) {
        // Builds an ActivityConfig from the map Flutter returns for "getActivityConfig". Every
        // failure path yields ActivityConfig.empty() rather than null, so skipping the task in
        // doWork depends on what isActive() reports for that empty config.
        try {
            // 获取 MethodChannel
            val channel = FlutterEngineManager.channel
                ?: throw IllegalStateException("MethodChannel is not initialized")

            // 通过 MethodChannel 等待接收 Flutter 侧回传的活动配置信息
            suspendCancellableCoroutine<ActivityConfig?> { continuation ->
                channel.invokeMethod(
                    "getActivityConfig", null,
                    object : MethodChannel.Result {
                        override fun success(result: Any?) {
                            try {
                                // The cast to Map<String, Any?> is unchecked because of type
                                // erasure, so wrong key or value types surface inside fromMap,
                                // where the surrounding try turns an exception into empty().
                                if (result is Map<*, *>) {
                                    continuation.resumeWith(
                                        kotlin.Result.success(ActivityConfig.fromMap(result as Map<String, Any?>))
                                    )
                                } else {
                                    Log.w(logTag, "Flutter 返回的活动配置为空或格式不正确")
                                    continuation.resumeWith(kotlin.Result.success(ActivityConfig.empty()))
                                }
                            } catch (e: Exception) {
                                Log.e(logTag, "解析活动配置失败: ${e.message}", e)
                                continuation.resumeWith(kotlin.Result.success(ActivityConfig.empty()))
                            }
                        }

                        override fun error(
                            errorCode: String,
                            errorMessage: String?,
                            errorDetails: Any?
                        ) {
                            Log.e(logTag, "Flutter 获取活动配置错误: $errorCode - $errorMessage")
                            continuation.resumeWith(kotlin.Result.success(ActivityConfig.empty()))
                        }

                        override fun notImplemented() {
                            Log.e(logTag, "Flutter getActivityConfig 方法未实现")
                            continuation.resumeWith(kotlin.Result.success(ActivityConfig.empty()))
                        }
                    }
                )
            }
        } catch (e: Exception) {
            Log.e(logTag, "获取活动配置失败: ${e.message}", e)
            ActivityConfig.empty()
        }
    }

    /**
     * 执行后台任务
     *
     * @return Result.success() 表示任务执行完成, Result.retry() 表示需要重试
     */
    override suspend fun doWork(): Result {
        // The order is upload, cache retry, config fetch, then the activity task. Each helper
        // catches its own exceptions and returns a fallback, so Result.retry() below is reached
        // only by an exception thrown outside those helpers.
        return try {

            Log.d(logTag, "开始检查活动配置...")

            // The returned flag is only logged; a false value does not stop the later steps.
            val isScheduleUploadWork = doReadingRecordUpload()
            Log.d(logTag, "阅读记录上传任务执行：$isScheduleUploadWork")

            // 重试缓存的阅读记录
            val cachedRecordsRetried = retryCachedReadingRecords()
            // Likewise only logged; the cache retry result never changes the outcome of the run.
            Log.d(logTag, "缓存记录重试任务执行：$cachedRecordsRetried")

            // 通过 MethodChannel 从 Flutter 侧获取活动配置信息
            val activityConfig = getActivityConfigFromFlutter()

            // 检查活动是否处于活跃状态
            if (activityConfig == null || !activityConfig.isActive()) {
                // An inactive or missing activity ends the run as success rather than retry, so
                // WorkManager simply waits for the next period.
                Log.d(logTag, "活动未处于活跃状态，跳过任务执行")
                return Result.success()
            }

            Log.d(logTag, "活动处于活跃状态，执行任务...")

            // 执行活动任务
            executeActivityTask(activityConfig)

            // Returned whatever the activity task did, since executeActivityTask never reports
            // failure.
            Result.success()
        } catch (e: Exception) {
            Log.e(logTag, "活动检查失败: ${e.message}", e)
            // Asks WorkManager to run this attempt again under its backoff policy.
            Result.retry()
        }
    }

    /**
     * 重试缓存的阅读记录
     */
    private suspend fun retryCachedReadingRecords(): Boolean = withContext(Dispatchers.IO) {
        // Runs on IO for the cache access and switches to Main only around each channel call. It
        // returns true whenever the loop completes, even if every record failed, and false only
        // when setup throws.
        try {
            Log.d(logTag, "开始重试缓存的阅读记录...")

            // A new cache manager is built for each run from the application context.
            val cacheManager = ReadingRecordCacheManager(applicationContext)
            val pendingRecords = cacheManager.getRecordsForRetry()

            // An empty list counts as a successful pass, and the channel is never touched.
            if (pendingRecords.isEmpty()) {
                Log.d(logTag, "没有需要重试的缓存记录")
                return@withContext true
            }

            Log.d(logTag, "找到 ${pendingRecords.size} 条需要重试的缓存记录")

            // Fetched once before the loop; if it is missing, the whole method returns false and
            // no record has its status updated.
            val channel = FlutterEngineManager.channel
                ?: throw IllegalStateException("MethodChannel is not initialized")

            var successCount = 0
            var failCount = 0

            // Records are sent one after another, each waiting for Flutter's reply before the next
            // starts. With three records where the second returns false, successCount ends at 2
            // and failCount at 1, and updateRetryStatus is called once for each.
            for (record in pendingRecords) {
                try {
                    // Each call hops to Main for the invocation and back to IO to update the
                    // cache.
                    val result = withContext(Dispatchers.Main) {
                        suspendCancellableCoroutine<Boolean> { continuation ->
                            channel.invokeMethod(
                                "syncReadingRecord",
                                mapOf(
                                    "requestId" to record.requestId,
                                    "contentId" to record.contentId,
                                    "contentType" to record.contentType,
                                    "contentName" to record.contentName,
                                    "pageIds" to record.pageIds,
                                    "readingTime" to record.readingTime,
                                    "startTime" to record.startTime,
                                    "endTime" to record.endTime,
                                    "extraInfo" to record.extraInfo,
                                ),
                                object : MethodChannel.Result {
                                    override fun success(result: Any?) {
                                        try {
                                            // Only a Boolean true counts as synced; any other
                                            // reply is recorded as a failure.
                                            if (result is Boolean) {
                                                continuation.resumeWith(kotlin.Result.success(result))
                                            } else {
                                                Log.w(logTag, "Flutter 返回的执行结果为空或格式不正确")
                                                continuation.resumeWith(kotlin.Result.success(false))
                                            }
                                        } catch (e: Exception) {
                                            Log.e(logTag, "解析执行结果失败: ${e.message}", e)
                                            continuation.resumeWith(kotlin.Result.success(false))
                                        }
                                    }

                                    override fun error(
                                        errorCode: String,
                                        errorMessage: String?,
                                        errorDetails: Any?
                                    ) {
                                        Log.e(logTag, "Flutter 重试缓存记录错误: $errorCode - $errorMessage")
                                        continuation.resumeWith(kotlin.Result.success(false))
                                    }

                                    override fun notImplemented() {
                                        Log.e(logTag, "Flutter syncReadingRecord 方法未实现")
                                        continuation.resumeWith(kotlin.Result.success(false))
                                    }
                                }
                            )
                        }
                    }

                    if (result) {
                        // The outcome is written back under the record's requestId so the cache
                        // manager can decide what getRecordsForRetry returns next time.
                        cacheManager.updateRetryStatus(record.requestId, true)
                        successCount++
                        Log.d(logTag, "缓存记录重试成功: ${record.requestId}")
                    } else {
                        cacheManager.updateRetryStatus(record.requestId, false)
                        failCount++
                        Log.w(logTag, "缓存记录重试失败: ${record.requestId}")
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Log.e(logTag, "重试缓存记录异常: ${e.message}", e)
                    // An exception for one record, other than cancellation, marks only that record
                    // failed and the loop moves on to the next.
                    cacheManager.updateRetryStatus(record.requestId, false)
                    failCount++
                }
            }

            // Counts are only logged; they do not affect the returned value.
            Log.d(logTag, "缓存记录重试完成: 成功 $successCount 条，失败 $failCount 条")
            // True means the pass completed, not that all records synced.
            true
        } catch (e: Exception) {
            // Reached only for failures outside the per-record try, such as a missing channel or a
            // failing cache read.
            Log.e(logTag, "重试缓存记录失败: ${e.message}", e)
            false
        }
    }
}
