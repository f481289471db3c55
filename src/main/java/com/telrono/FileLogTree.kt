/*
 * Forwards each log entry as a (level, tag, message) triple, without its timestamp, onto two
 * channels and never blocks the caller. startConsumer drains the main channel in one suspend loop
 * that gathers entries into a locked buffer and flushes them in batches. init calls both channel
 * accessors before any log call, and startConsumer must be launched for the main channel to drain.
 */
package com.telrono

import android.util.Log
import kotlinx.coroutines.channels.consumeEach

/**
 * 文件日志树 Sink
 *
 * 通过 Channel 将日志写入请求发送到后台协程，
 * 由单一 Consumer 顺序写入文件，天然避免文件锁竞争和 IO 顺序反转。
 */
class FileLogTree : Tree() {

    // 初始化时预热日志 Channel
    init {
        logChannel()
        csvLogChannel()
    }

    // ── CSV 行格式化器 ──

    fun formatLine(level: Level, tag: String?, message: String, timestamp: String): String {
        // The when has no else, so each Level needs its own one-letter branch for this to compile.
        val levelLabel = when (level) {
            Level.VERBOSE -> "V"
            Level.DEBUG -> "D"
            Level.INFO -> "I"
            Level.WARN -> "W"
            Level.ERROR -> "E"
            Level.FATAL -> "F"
        }
        // A null or blank tag gives an empty prefix, while tag "Net" gives "[Net] ".
        val tagStr = tag?.takeIf { it.isNotBlank() }?.let { "[$it] " } ?: ""
        return "$timestamp $tagStr$levelLabel: $message\n"
    }

    // ── 文件写入 Consumer ──

    // 条目攒满 500 条或距上次刷新满 2 秒时刷新缓冲
    suspend fun startConsumer() {
        var lastFlush = System.currentTimeMillis()
        logChannel().consumeEach { entry ->
            synchronized(bufferLock) {
                buffer.add(entry)
                val now = System.currentTimeMillis()
                // The time rule is checked only when an entry arrives, so entries at 0 ms and 2500
                // ms flush at the second one; 500 entries flush at once, whatever the time.
                if (buffer.size >= 500 || now - lastFlush >= 2000) {
                    flush()
                    lastFlush = now
                }
            }
        }
        // The channel has closed: what is still buffered is written out.
        synchronized(bufferLock) { flush() }
    }

    // ── 公开日志方法 ──

    override fun log(level: Level, tag: String?, message: String, timestamp: String) {
        // trySend does not suspend, so a rejected send is reported to logcat and that entry is
        // dropped.
        if (!logChannel().trySend(Triple(level, tag, message)).isSuccess) {
            Log.e("Telrono", "Log channel rejected entry (channel closed)")
        }
        if (!csvLogChannel().trySend(Triple(level, tag, message)).isSuccess) {
            Log.e("Telrono", "CSV log channel rejected entry (channel closed)")
        }
    }

    /**
     * upload and extra are not forwarded, so entries leave exactly as in the shorter overload,
     * with classTag as the tag.
     */
    override fun log(level: Level, classTag: String, message: String, timestamp: String, upload: Boolean, extra: String?) {
        if (!logChannel().trySend(Triple(level, classTag, message)).isSuccess) {
            Log.e("Telrono", "Log channel rejected entry (channel closed)")
        }
        if (!csvLogChannel().trySend(Triple(level, classTag, message)).isSuccess) {
            Log.e("Telrono", "CSV log channel rejected entry (channel closed)")
        }
    }

    /**
     * The consumer adds to buffer and flushes it while holding this lock.
     */
    private val bufferLock = Any()
    private val buffer = ArrayDeque<Triple<Level, String?, String>>()
}
