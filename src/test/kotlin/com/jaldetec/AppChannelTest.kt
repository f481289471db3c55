/*
 * Sends method calls to the native handler of "com.jaldetec/app_channel" in the same way the Dart
 * side would, and checks the replies and the files they name. call() turns every reply kind into
 * one value: a success gives its result, an error gives its code and a missing method gives
 * "notImplemented". Diagnostic entries and Flutter crashes are written to log files that the
 * prepare calls return as snapshots with a "path", and a snapshot can then be deleted by handing
 * that path back.
 */
package com.jaldetec

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The Dart side's calls on the app channel: diagnostic log and crash log snapshots. */
@RunWith(RobolectricTestRunner::class)
class AppChannelTest {

    /**
     * The reply is read as soon as sendToNative returns, so only a handler that answers
     * synchronously is seen; one that answers later leaves "no reply".
     */
    private fun call(method: String, arguments: Any?): Any? {
        var reply: Any? = "no reply"
        // FlutterEngineManager.engine has to be set before the test runs; if it is null the !!
        // throws.
        FlutterEngineManager.engine!!.dartExecutor.binaryMessenger.sendToNative("com.jaldetec/app_channel", MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) { reply = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply = errorCode }
            override fun notImplemented() { reply = "notImplemented" }
        })
        return reply
    }

    @Test
    fun diagnosticEntriesComeBackInTheUploadSnapshotWhichCanBeDeleted() {
        // The level "warn" is stored upper-cased as WARN, and the fields map is written into the
        // same JSON line.
        assertEquals(true, call("appendDiagnosticLog", mapOf("level" to "warn", "event" to "ad_timeout", "fields" to mapOf("slot" to "s1"))))
        // An argument that is not a map still writes an entry, filled with defaults; the check on
        // the last line below finds it.
        call("appendDiagnosticLog", "not a map")
        val snapshot = call("prepareDiagnosticLogUpload", null) as Map<*, *>
        val lines = File(snapshot["path"].toString()).readLines()
        assertTrue(lines.any { it.contains("\"level\":\"WARN\"") && it.contains("\"event\":\"ad_timeout\"") && it.contains("\"slot\":\"s1\"") })
        assertTrue(lines.last().contains("\"level\":\"INFO\",\"category\":\"ad\",\"event\":\"unknown\""))

        call("deleteDiagnosticLogSnapshot", mapOf("path" to snapshot["path"]))
        assertFalse(File(snapshot["path"].toString()).exists())
        // An unknown method gives notImplemented rather than an error.
        assertEquals("notImplemented", call("openBook", null))
    }

    @Test
    fun aFlutterCrashIsKeptOnceTheCrashHandlerIsInstalled() {
        // The handler is installed first because the saved crash is expected in the snapshot only
        // after that.
        assertEquals(true, call("installLocalCrashHandler", null))
        call("saveFlutterCrashLog", mapOf("type" to "FlutterError", "message" to "bad state", "stackTrace" to "#0 main"))
        val snapshot = call("prepareCrashLogUpload", null) as Map<*, *>
        // The stored text joins "flutter:", the type, ": ", the message, a newline and the stack
        // trace.
        assertTrue(File(snapshot["path"].toString()).readText().contains("flutter:FlutterError: bad state\n#0 main"))
    }
}
