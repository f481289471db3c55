package com.selvodor.help

import android.content.Context
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps crash reports in a file under the app's files: uncaught native exceptions once installed,
 * and the crashes Flutter reports. prepareCrashLogUpload copies the file for upload, as
 * DiagnosticLogStore does for its log.
 */
object CrashHandler : Thread.UncaughtExceptionHandler {

    private const val FileName = "crash.log"
    private const val SnapshotDirName = "crash_upload"

    private var logFile: File? = null
    private var previous: Thread.UncaughtExceptionHandler? = null

    fun install(context: Context) {
        logFile = File(context.applicationContext.filesDir, FileName)
        if (Thread.getDefaultUncaughtExceptionHandler() !== this) {
            previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        val trace = StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()
        write("native", throwable.toString(), trace)
        previous?.uncaughtException(thread, throwable)
    }

    fun saveFlutterCrashInfo(type: String, message: String, stackTrace: String) {
        write("flutter:$type", message, stackTrace)
    }

    /** A copy of the crash log for upload, or null when nothing was logged. */
    fun prepareCrashLogUpload(context: Context): Map<String, Any?>? {
        val source = File(context.applicationContext.filesDir, FileName)
        if (!source.isFile || source.length() <= 0L) return null
        val dir = File(context.cacheDir, SnapshotDirName).apply { mkdirs() }
        val snapshot = File(dir, "crash_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())}.txt")
        source.copyTo(snapshot, overwrite = true)
        return mapOf("path" to snapshot.absolutePath, "fileName" to snapshot.name, "size" to snapshot.length(), "snapshot" to true)
    }

    @Synchronized
    private fun write(type: String, message: String, stackTrace: String) {
        val file = logFile ?: return
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        file.appendText("[$time] $type: $message\n$stackTrace\n")
    }
}
