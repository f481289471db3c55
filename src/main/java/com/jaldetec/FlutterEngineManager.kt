/*
 * Holds one process-wide Flutter engine and its app method channel. init starts the default Dart
 * entrypoint, caches the engine under ENGINE_ID and routes Flutter-to-native calls to the crash
 * and diagnostic log helpers. safeInvokeMethod sends native-to-Flutter calls and turns a missing
 * channel or a detached engine into logged errors instead of thrown exceptions. channel is
 * assigned only after its handler is installed, so isReady turns true only then.
 */
package com.jaldetec

import android.content.Context
import android.util.Log
import com.selvodor.help.CrashHandler
import com.selvodor.help.DiagnosticLogStore
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

object FlutterEngineManager {
    const val ENGINE_ID = "main_engine"
    var engine: FlutterEngine? = null
        private set
    var channel: MethodChannel? = null
        private set

    fun init(context: Context) {
        // Repeat calls return at once and keep the first engine and channel.
        if (engine != null) return
        engine = FlutterEngine(context.applicationContext)
        engine!!.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        FlutterEngineCache.getInstance().put(ENGINE_ID, engine)
        val appChannel = MethodChannel(engine!!.dartExecutor.binaryMessenger, "com.jaldetec/app_channel")

        // Flutter → Native 的调用都由此 channel 分发
        appChannel.setMethodCallHandler { call, result ->
            handleAppChannelCall(context, call, result)
        }
        channel = appChannel
    }

    /**
     * 统一处理 com.jaldetec/app_channel 上 Flutter → Native 的 MethodCall。
     */
    private fun handleAppChannelCall(context: Context, call: MethodCall, result: MethodChannel.Result) {
        // Each branch answers result exactly once, and unknown method names get notImplemented.
        when (call.method) {
            "saveFlutterCrashLog" -> {
                // Non-map arguments become null here, so every field falls back to an empty string
                // instead of failing.
                val args = call.arguments as? Map<*, *>
                val type = args?.get("type")?.toString().orEmpty()
                val message = args?.get("message")?.toString().orEmpty()
                val stackTrace = args?.get("stackTrace")?.toString().orEmpty()
                CrashHandler.saveFlutterCrashInfo(type, message, stackTrace)
                result.success(true)
            }

            "appendDiagnosticLog" -> {
                // Missing keys take defaults: level INFO, category ad, event unknown, and a
                // non-map fields value becomes an empty map.
                val args = call.arguments as? Map<*, *> ?: emptyMap<Any, Any?>()
                val level = args["level"]?.toString() ?: "INFO"
                val category = args["category"]?.toString() ?: "ad"
                val event = args["event"]?.toString() ?: "unknown"
                @Suppress("UNCHECKED_CAST")
                val fields = args["fields"] as? Map<Any?, Any?> ?: emptyMap()
                DiagnosticLogStore.append(context, level, category, event, fields)
                result.success(true)
            }

            "installLocalCrashHandler" -> {
                CrashHandler.install(context)
                result.success(true)
            }

            "prepareDiagnosticLogUpload" -> {
                // The snapshot helper's return value goes straight back to Dart as the call's
                // result.
                result.success(DiagnosticLogStore.prepareUploadSnapshot(context))
            }

            "prepareCrashLogUpload" -> {
                result.success(CrashHandler.prepareCrashLogUpload(context))
            }

            "deleteDiagnosticLogSnapshot" -> {
                val args = call.arguments as? Map<*, *> ?: emptyMap<Any, Any?>()
                // A missing path key passes null on to deleteSnapshot, and success is reported
                // either way.
                val snapshotPath = args["path"]?.toString()
                DiagnosticLogStore.deleteSnapshot(snapshotPath)
                result.success(true)
            }

            else -> result.notImplemented()
        }
    }

    fun isReady(): Boolean = channel != null

    /**
     * 安全调用 Flutter 方法。
     *
     * - 引擎未初始化（channel=null）→ 记录日志，返回 error
     * - 引擎已分离（FlutterJNI detached）→ 捕获 IllegalStateException，返回 error
     *
     * @param method Flutter MethodChannel 方法名
     * @param arguments 传递的参数
     * @param result 可选回调
     */
    fun safeInvokeMethod(method: String, arguments: Any?, result: MethodChannel.Result? = null) {
        // channel is read once into a local, so the null check and the invoke use the same
        // reference.
        val ch = channel
        if (ch == null) {
            Log.e("FlutterInvoke", "FAIL [$method] — channel is null (engine not initialized)")
            result?.error("FLUTTER_NO_CHANNEL", "MethodChannel is null", null)
            return
        }
        try {
            // Without a callback, Flutter's reply is ignored.
            if (result != null) {
                ch.invokeMethod(method, arguments, result)
            } else {
                ch.invokeMethod(method, arguments)
            }
            // OK is logged once the call is handed off, not when Flutter answers.
            Log.d("FlutterInvoke", "OK [$method]")
        } catch (e: IllegalStateException) {
            Log.e("FlutterInvoke", "ERROR [$method] — FlutterJNI detached: ${e.message}")
            result?.error("FLUTTER_DETACHED", e.message, null)
        }
    }
}
