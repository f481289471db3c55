/*
 * Appends diagnostic events as one JSON object per line to a log file in the app's files
 * directory, and copies that file into the cache directory as a snapshot for upload. Every record
 * carries a timestamp and the process-wide sessionId. initialize writes a session_start record
 * once, and append and prepareUploadSnapshot call it first. Each record is capped at 64 KiB and
 * the file at 4 MiB. When a write would pass that limit, compactAndWrite rewrites the file through
 * a temp file and a backup rename, and getLogFile later restores the backup if that rename was
 * interrupted.
 */
package com.selvodor.help

import android.content.Context
import android.os.Build
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

object DiagnosticLogStore {
    private const val MaxRecordBytes = 64 * 1024
    private const val PreviewChars = 12 * 1024
    private const val MaxValueChars = 24 * 1024
    private const val MaxStorageBytes = 4 * 1024 * 1024
    /**
     * Compaction keeps about 3 MiB of old records, so roughly 1 MiB of appends can follow before
     * the file is rewritten again.
     */
    private const val CompactTargetBytes = 3 * 1024 * 1024
    private const val FileName = "diagnostic.log"
    private const val BackupFileName = "diagnostic.log.bak"
    private const val TempFileName = "diagnostic.log.tmp"
    private const val SnapshotDirName = "diagnostic_upload"
    @JvmField
    val sessionId = UUID.randomUUID().toString()
    @JvmField
    var initialized = false

    @Synchronized
    fun initialize(context: Context) {
        if (initialized) return
        // The flag is set before the record is written, and appendRecord swallows its own
        // failures, so a failed session_start write is never retried.
        initialized = true

        val packageInfo = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0)
        }.getOrNull()

        appendRecord(
            context = context.applicationContext,
            level = "INFO",
            category = "app",
            event = "session_start",
            fields = mapOf(
                "packageName" to context.packageName,
                "versionName" to packageInfo?.versionName,
                "versionCode" to if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo?.longVersionCode
                } else {
                    @Suppress("DEPRECATION")
                    packageInfo?.versionCode
                },
                "manufacturer" to Build.MANUFACTURER,
                "brand" to Build.BRAND,
                "model" to Build.MODEL,
                "sdkInt" to Build.VERSION.SDK_INT,
                "androidRelease" to Build.VERSION.RELEASE
            )
        )
    }

    @Synchronized
    fun append(
        context: Context,
        level: String,
        category: String,
        event: String,
        fields: Map<*, *> = emptyMap<Any, Any>()
    ) {
        val appContext = context.applicationContext
        // When append is the first call in a process, this makes the session_start record precede
        // the event.
        initialize(appContext)
        appendRecord(appContext, level, category, event, fields)
    }

    fun appendRecord(
        context: Context,
        level: String,
        category: String,
        event: String,
        fields: Map<*, *>
    ) {
        // Any failure, such as JSON or I/O errors, is swallowed, so logging never throws to the
        // caller and the record is dropped.
        runCatching {
            val record = JSONObject()
                .put("ts", formatTimestamp())
                .put("level", level.uppercase(Locale.US))
                .put("category", category)
                .put("event", event)
                .put("sessionId", sessionId)

            fields.forEach { (rawKey, rawValue) ->
                val key = rawKey?.toString()
                val value = rawValue
                // Entries with a null key or a null value are left out rather than written as JSON
                // null.
                if (key != null && value != null) {
                    record.put(key, value.toJsonSafe())
                }
            }

            val bytes = "$record\n".toByteArray(Charsets.UTF_8)
            // Oversized records are replaced by a truncated preview
            val encoded = if (bytes.size <= MaxRecordBytes) {
                bytes
            } else {
                val preview = JSONObject()
                    .put("ts", formatTimestamp())
                    .put("level", level.uppercase(Locale.US))
                    .put("category", category)
                    .put("event", event)
                    .put("sessionId", sessionId)
                    .put("truncated", true)
                    .put("preview", record.toString().take(PreviewChars))
                "$preview\n".toByteArray(Charsets.UTF_8)
            }

            val logFile = getLogFile(context)
            logFile.parentFile?.mkdirs()
            // Example: a file of 4,190,000 bytes plus a 10,000-byte record exceeds 4,194,304, so
            // the file is compacted instead of appended to.
            if (logFile.length() + encoded.size > MaxStorageBytes) {
                compactAndWrite(logFile, encoded)
            } else {
                FileOutputStream(logFile, true).use { output ->
                    output.write(encoded)
                    // Syncing forces the bytes to storage, so records written before a crash
                    // survive it.
                    output.fd.sync()
                }
            }
        }
    }

    @Synchronized
    fun prepareUploadSnapshot(context: Context): Map<String, Any?>? {
        val appContext = context.applicationContext
        initialize(appContext)
        val source = getLogFile(context)
        // Returns null when there is no log or it is empty.
        if (!source.isFile || source.length() <= 0L) return null

        val snapshotDir = File(context.cacheDir, SnapshotDirName).apply { mkdirs() }
        snapshotDir.listFiles()?.forEach { old ->
            if (old.isFile && System.currentTimeMillis() - old.lastModified() > 24 * 60 * 60 * 1000L) {
                old.delete()
            }
        }

        // The name has one-second resolution, so two snapshots in the same second share a file and
        // the later one overwrites it.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val snapshot = File(snapshotDir, "diagnostic_$timestamp.txt")
        source.inputStream().use { input ->
            FileOutputStream(snapshot, false).use { output ->
                input.copyTo(output)
                output.fd.sync()
            }
        }
        return mapOf(
            "path" to snapshot.absolutePath,
            "fileName" to snapshot.name,
            "size" to snapshot.length(),
            "snapshot" to true
        )
    }

    @Synchronized
    fun deleteSnapshot(path: String?) {
        if (path.isNullOrBlank()) return
        runCatching {
            val file = File(path)
            // A file is deleted only if it sits directly in a directory named diagnostic_upload,
            // so paths elsewhere are left alone.
            if (file.parentFile?.name == SnapshotDirName && file.isFile) file.delete()
        }
    }

    fun compactAndWrite(logFile: File, newRecord: ByteArray) {
        val source = if (logFile.isFile) logFile.readBytes() else ByteArray(0)
        // Drop whole lines from the front so that at most CompactTargetBytes of old records remain
        var cutoff = maxOf(source.size - CompactTargetBytes, 0)
        while (cutoff < source.size && source[cutoff] != '\n'.code.toByte()) {
            cutoff++
        }
        // This steps past the newline; if none was found, cutoff equals the size and all old data
        // is discarded.
        if (cutoff < source.size) cutoff++

        val marker = JSONObject()
            .put("ts", formatTimestamp())
            .put("level", "INFO")
            .put("category", "app")
            .put("event", "log_compacted")
            .put("sessionId", sessionId)
            .put("discardedBytes", cutoff)
            .toString()
            .let { "$it\n".toByteArray(Charsets.UTF_8) }

        val retained = source.copyOfRange(cutoff, source.size)
        val tempFile = File(logFile.parentFile, TempFileName)
        FileOutputStream(tempFile, false).use { output ->
            output.write(marker)
            output.write(retained)
            output.write(newRecord)
            output.fd.sync()
        }

        val backupFile = File(logFile.parentFile, BackupFileName)
        backupFile.delete()
        // If the current log cannot be moved aside, the temp file is removed and the log stays
        // unchanged, without the new record.
        if (logFile.exists() && !logFile.renameTo(backupFile)) {
            tempFile.delete()
            return
        }
        if (!tempFile.renameTo(logFile)) {
            // If the temp file cannot replace the log, the backup is moved back.
            backupFile.renameTo(logFile)
            return
        }
        backupFile.delete()
    }

    fun getLogFile(context: Context): File {
        val directory = File(context.filesDir, "diagnostics").apply { mkdirs() }
        val logFile = File(directory, FileName)
        val backupFile = File(directory, BackupFileName)
        // A backup with no log means compaction stopped between its two renames, so the backup
        // becomes the log again; any leftover temp file is deleted.
        if (!logFile.exists() && backupFile.exists()) backupFile.renameTo(logFile)
        File(directory, TempFileName).delete()
        return logFile
    }

    fun formatTimestamp(): String {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // output is local time with its UTC offset.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).apply {
            timeZone = TimeZone.getDefault()
        }.format(Date())
    }

    /**
     * Converts values recursively. Strings and unknown types become text capped at 24,576
     * characters, numbers and booleans pass through unchanged, and maps and iterables become JSON
     * objects and arrays with null keys and items dropped.
     */
    fun Any.toJsonSafe(): Any {
        return when (this) {
            is String -> take(MaxValueChars)
            is Number, is Boolean -> this
            is Map<*, *> -> JSONObject().also { result ->
                forEach { (rawKey, rawValue) ->
                    val key = rawKey?.toString()
                    val value = rawValue
                    if (key != null && value != null) {
                        result.put(key, value.toJsonSafe())
                    }
                }
            }
            is Iterable<*> -> JSONArray().also { result ->
                forEach { item ->
                    if (item != null) result.put(item.toJsonSafe())
                }
            }
            else -> toString().take(MaxValueChars)
        }
    }
}
