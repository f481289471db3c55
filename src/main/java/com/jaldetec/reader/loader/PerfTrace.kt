/*
 * Writes reader performance timings as single debug log lines under the PerfTrace tag. Each line
 * is prefixed with a bracketed stage name such as ImageDecode or PageList, so the stages can be
 * filtered apart. The object keeps no state and only formats the values it is given.
 */
package com.jaldetec.reader.loader

import android.util.Log

/**
 * 性能追踪工具类，记录阅读器各个环节的耗时。
 */
object PerfTrace {

    fun logImageDecode(
        pageIndex: Int,
        streamReadMs: Long,
        animCheckMs: Long,
        bgCalcMs: Long,
        totalMs: Long
    ) {
        Log.d("PerfTrace", "[ImageDecode] page=$pageIndex streamRead=${streamReadMs}ms animCheck=${animCheckMs}ms bgCalc=${bgCalcMs}ms total=${totalMs}ms")
    }

    fun logImageFetch(
        pageIndex: Int,
        imageUrl: String?,
        cacheHit: Boolean,
        downloadMs: Long,
        cacheWriteMs: Long,
        sizeBytes: Long
    ) {
        // The total is the sum of download and cache write. Integer division gives whole KB, so
        // 1536 bytes shows as 1KB. The URL is cut to its last 60 characters and prints null when
        // absent.
        Log.d("PerfTrace", "[ImageFetch] page=$pageIndex cacheHit=$cacheHit download=${downloadMs}ms cacheWrite=${cacheWriteMs}ms total=${downloadMs + cacheWriteMs}ms size=${sizeBytes / 1024}KB url=${imageUrl?.takeLast(60)}")
    }

    fun logPageList(chapterId: Long?, pageCount: Int, costMs: Long, fromCache: Boolean) {
        Log.d("PerfTrace", "[PageList] chapter=$chapterId pages=$pageCount fromCache=$fromCache cost=${costMs}ms")
    }

    fun logQueueWait(pageIndex: Int, waitMs: Long, queueSize: Int) {
        Log.d("PerfTrace", "[QueueWait] page=$pageIndex wait=${waitMs}ms queueSize=$queueSize")
    }

    fun logPageStatus(pageIndex: Int, chapterId: Long?, statusName: String) {
        // The timestamp is taken here as wall-clock milliseconds, while the other methods log
        // durations supplied by the caller.
        val ts = System.currentTimeMillis()
        Log.d("PerfTrace", "[PageStatus] chapter=$chapterId page=$pageIndex status=$statusName ts=$ts")
    }
}
