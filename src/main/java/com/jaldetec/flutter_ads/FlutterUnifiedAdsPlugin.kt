/*
 * Connects a Flutter app to one native ad manager. On engine attach it opens the
 * "flutter_unified_ads" method channel and an events channel, creates a UnifiedAdManager, and
 * registers a platform-view factory that shares that same manager. The Activity attach and detach
 * callbacks keep the manager's Activity in step with the host. Method calls are dispatched by
 * name, mostly inside coroutines on the main thread that reply through their Result. An "init"
 * that arrives before any Activity is attached is parked in three pending fields and replayed by
 * onAttachedToActivity or onReattachedToActivityForConfigChanges, while engine detach cancels the
 * shared Job and disposes the manager.
 */
package com.jaldetec.flutter_ads

import tools.TToolsMainActivityUtil

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.qq.e.union.tools.ToolsActivity
import com.jaldetec.flutter_ads.platformview.UnifiedAdPlatformViewFactory

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 
 * FlutterUnifiedAdsPlugin 
 * 作为插件的入口，主要负责：
 * 1. 初始化 Flutter 与原生通讯的 MethodChannel
 * 2. 管理广告的生命周期
 * 3. 处理 Activity 的附加与分离
 */
class FlutterUnifiedAdsPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, CoroutineScope, ActivityAware {

    /**
     * Assigned in onAttachedToEngine; onDetachedFromEngine reads it, so it relies on that attach
     * having happened first.
     */
    private lateinit var channel: MethodChannel
    private lateinit var applicationContext: Context
    /**
     * No stream handler is set in this class; the channel is only passed on through
     * adManager.setEventChannel.
     */
    private lateinit var eventChannel: EventChannel

    /**
     * Null only until onAttachedToEngine runs; after that the same instance serves both the method
     * calls and every platform view the factory creates.
     */
    internal var adManager: UnifiedAdManager? = null
    /**
     * Parent of every coroutine started with launch here, so cancelling it in onDetachedFromEngine
     * cancels all of them that are still running.
     */
    private val job = Job() // 保证协程在销毁时被取消
    /**
     * Null whenever no Activity is attached; "init" defers on null and "startTestTools" fails on
     * null.
     */
    private var currentActivity: Activity? = null

    // 延迟初始化相关的变量
    private var pendingInitConfig: Map<String, Any>? = null
    /**
     * Together with pendingInitConfig and pendingInitResult, this holds an "init" request received
     * while currentActivity was null; onAttachedToActivity replays it only when all three are
     * non-null.
     */
    private var pendingBusinessRules: Map<String, Any>? = null
    /**
     * The Flutter caller of a deferred "init" gets no reply until this Result is answered in
     * handlePendingInit.
     */
    private var pendingInitResult: Result? = null

    /**
     * Main dispatcher plus job: coroutines started with launch run on the UI thread and are
     * children of job, so replies to Flutter are sent from the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * 当插件绑定到 Flutter 引擎时调用
     * 在这里初始化 MethodChannel 并注册消息处理器
     */
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        android.util.Log.d("FlutterUnifiedAdsPlugin", "onAttachedToEngine called")
        // Registering this object as the handler routes every call on the channel to onMethodCall.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "flutter_unified_ads")
        channel.setMethodCallHandler(this)
        eventChannel = EventChannel(flutterPluginBinding.binaryMessenger, "flutter_unified_ads/events")
        // The manager gets the application context rather than an Activity, so it can exist before
        // any Activity is attached.
        applicationContext = flutterPluginBinding.applicationContext
        
        // 创建 AdManager 时先不注入 Activity，等待更可靠的时机
        android.util.Log.d("FlutterUnifiedAdsPlugin", "Creating UnifiedAdManager with applicationContext: $applicationContext")
        adManager = UnifiedAdManager(applicationContext)
        android.util.Log.d("FlutterUnifiedAdsPlugin", "UnifiedAdManager created: $adManager")
        // adManager was assigned just above, so the adManager!! passed to the factory below cannot
        // throw here.
        adManager?.setEventChannel(eventChannel)
        
        // 注册 PlatformView
        flutterPluginBinding.platformViewRegistry.registerViewFactory(
            "flutter_unified_ads/ad_view",
            UnifiedAdPlatformViewFactory(
                flutterPluginBinding.binaryMessenger,
                adManager!!
            )
        )
        android.util.Log.d("FlutterUnifiedAdsPlugin", "PlatformView factory registered: flutter_unified_ads/ad_view")
        
        // 如果已经有 currentActivity，立即设置
        if (currentActivity != null) {
            android.util.Log.d("FlutterUnifiedAdsPlugin", "Setting existing activity to adManager: $currentActivity")
            // Covers the case where an Activity was already recorded before this engine attach;
            // otherwise onAttachedToActivity supplies it.
            adManager?.setActivity(currentActivity)
        } else {
            android.util.Log.d("FlutterUnifiedAdsPlugin", "No currentActivity available yet, will set later in onAttachedToActivity")
        }
    }

    /**
     * 当插件从 Flutter 引擎分离时调用
     * 在这里清理资源，防止内存泄漏
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Clearing the handler stops new calls from reaching onMethodCall while the coroutines are
        // cancelled and the manager is disposed.
        channel.setMethodCallHandler(null)
        job.cancel() // 取消所有协程
        adManager?.dispose()
    }

    /**
     * ActivityAware 接口实现 - 当插件附加到 Activity 时调用
     */
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        currentActivity = binding.activity
        android.util.Log.d("FlutterUnifiedAdsPlugin", "Activity attached: $currentActivity, adManager is null? ${adManager == null}")
        
        // 打印调用栈来了解时序
        val stackTrace = Thread.currentThread().stackTrace
        // Logs the first ten frames of the current thread's stack, which begin with the
        // getStackTrace frame and this method, to show which host path triggered the attach.
        android.util.Log.d("FlutterUnifiedAdsPlugin", "onAttachedToActivity调用栈:\n${stackTrace.take(10).joinToString("\n") { "  ${it.className}.${it.methodName}(${it.fileName}:${it.lineNumber})" }}")
        
        // The Activity is handed to the manager before the deferred init below is launched.
        adManager?.setActivity(currentActivity)
        
        // 如果有延迟的初始化需要执行
        if (pendingInitConfig != null && pendingBusinessRules != null && pendingInitResult != null) {
            android.util.Log.d("FlutterUnifiedAdsPlugin", "执行延迟的初始化，pendingInitConfig: $pendingInitConfig")
            handlePendingInit()
        }
    }

    /**
     * ActivityAware 接口实现 - 当插件从配置更改重新附加到 Activity 时调用
     */
    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        // Restores the Activity cleared in onDetachedFromActivityForConfigChanges; a deferred init
        // parked during the change is replayed here as well.
        currentActivity = binding.activity
        android.util.Log.d("FlutterUnifiedAdsPlugin", "Activity reattached for config changes: $currentActivity")
        adManager?.setActivity(currentActivity)
        if (pendingInitConfig != null && pendingBusinessRules != null && pendingInitResult != null) {
            handlePendingInit()
        }
    }

    /**
     * ActivityAware 接口实现 - 当插件因配置更改从 Activity 分离时调用
     */
    override fun onDetachedFromActivityForConfigChanges() {
        android.util.Log.d("FlutterUnifiedAdsPlugin", "Activity detached for config changes")
        // Dropping the reference while the Activity is recreated keeps the manager from holding
        // the old instance; an "init" that arrives in this gap is deferred.
        currentActivity = null
        adManager?.setActivity(null)
    }

    /**
     * ActivityAware 接口实现 - 当插件从 Activity 分离时调用
     */
    override fun onDetachedFromActivity() {
        android.util.Log.d("FlutterUnifiedAdsPlugin", "Activity detached")
        // From here on, startTestTools answers ACTIVITY_UNAVAILABLE and a new "init" is parked
        // until another Activity attaches.
        currentActivity = null
        adManager?.setActivity(null)
    }

    /**
     * MethodChannel 的消息处理核心方法
     * 根据 call.method 将不同的请求分发到对应的处理函数
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        // Each branch replies exactly once, through result.success or result.error; unknown method
        // names get notImplemented.
        when (call.method) {
            "init" -> {
                // A missing "config" or "businessRules" key falls back to an empty map, so init is
                // still attempted with nothing configured.
                val config = call.argument<Map<String, Any>>("config") ?: emptyMap()
                val businessRules = call.argument<Map<String, Any>>("businessRules") ?: emptyMap()

                // The Activity check runs when this coroutine executes on the main thread, not at
                // the moment the call arrives.
                launch {
                    try {
                        // 检查Activity是否已经附加，如果没有，延迟初始化
                        if (currentActivity == null) {
                            android.util.Log.d("FlutterUnifiedAdsPlugin", "Activity未附加，延迟初始化")
                            pendingInitResult?.error("INIT_ERROR", "replaced by a later init call", null)
                            pendingInitConfig = config
                            pendingBusinessRules = businessRules
                            // The Result is kept rather than answered, so the Dart future stays
                            // pending until handlePendingInit replies.
                            pendingInitResult = result
                            return@launch
                        }
                        
                        // 把初始化放到 IO 线程，避免阻塞 UI
                        // An exception inside the IO block is rethrown here and becomes INIT_ERROR.
                        val success = withContext(Dispatchers.IO) { initManager(config, businessRules) }
                        
                        result.success(success)
                    } catch (e: Exception) {
                        result.error("INIT_ERROR", e.message, null)
                    }
                }
            }
            "requestAd" -> {
                // Takes the whole argument object; anything that is not a map becomes an empty
                // map.
                val args = call.arguments as? Map<String, Any> ?: emptyMap()
                launch { requestAd(this@FlutterUnifiedAdsPlugin, result, args) }
            }
            "notifyBidWin" -> {
                val adResponse = call.argument<Map<String, Any>>("adResponse") ?: emptyMap()
                // winPrice stays null when the key is absent and is passed on unchanged.
                val winPrice = call.argument<Double>("winPrice")
                launch { handleNotifyBidWin(result, this@FlutterUnifiedAdsPlugin, adResponse, winPrice) }
            }
            "notifyBidLoss" -> {
                val adResponse = call.argument<Map<String, Any>>("adResponse") ?: emptyMap()
                val winnerPrice = call.argument<Double>("winnerPrice")
                // Any of the three values may be missing: adResponse becomes an empty map, while
                // the price and platform stay null.
                val winnerPlatform = call.argument<String>("winnerPlatform")
                launch { handleNotifyBidLoss(result, this@FlutterUnifiedAdsPlugin, adResponse, winnerPrice, winnerPlatform) }
            }
            "startTestTools" -> {
                // Trimmed before matching; a missing name becomes empty, matches no branch and
                // ends in UNSUPPORTED_CHANNEL.
                val channelName = call.argument<String>("channelName")?.trim() ?: ""
                // Runs synchronously without a coroutine; the Activity is read once into a local,
                // so the null check and the later start use the same instance.
                val act = currentActivity
                if (act == null) {
                    result.error(
                        "ACTIVITY_UNAVAILABLE",
                        "启动广告SDK问题排查工具失败：Activity未附加",
                        null
                    )
                    return
                }
                try {
                    when {
                        // Branches are tried in order. The first one wins if the name contains
                        // either of its keywords or equals its literal ignoring case, so the
                        // literal in upper case still matches.
                        channelName.contains("优量汇") || channelName.contains("腾讯") || channelName.equals(
                            "tencent",
                            ignoreCase = true
                        ) -> {
                            // Starting the screen from the attached Activity means no new-task
                            // flag is needed on the Intent.
                            act.startActivity(Intent(act, ToolsActivity::class.java))
                            result.success(true)
                        }

                        channelName.contains("穿山甲") || channelName.contains("字节") || channelName.equals(
                            "union",
                            ignoreCase = true
                        ) -> {
                            TToolsMainActivityUtil.start(act, SdkToolsCallbackDemo())
                            result.success(true)
                        }

                        else -> {
                            result.error(
                                "UNSUPPORTED_CHANNEL",
                                "不支持的广告渠道：$channelName",
                                null
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from starting either tool is logged with the trimmed channel
                    // name and reported as START_TEST_TOOLS_ERROR instead of escaping
                    // onMethodCall.
                    android.util.Log.e(
                        "FlutterUnifiedAdsPlugin",
                        "启动广告SDK问题排查工具失败: channel=$channelName",
                        e
                    )
                    result.error("START_TEST_TOOLS_ERROR", e.message, null)
                }
            }

            "preloadAd" -> {
                val args = call.arguments as? Map<String, Any> ?: emptyMap()
                launch { preloadAdCall(result, args) }
            }
            "showAd" -> {
                // A missing viewId or requestId becomes an empty string, which is passed to the
                // manager as is.
                val viewId = call.argument<String>("viewId") ?: ""
                val adResponse = call.argument<Map<String, Any>>("adResponse") ?: emptyMap()
                launch { handleShowAd(result, this@FlutterUnifiedAdsPlugin, viewId, adResponse) }
            }
            "disposeAd" -> {
                val requestId = call.argument<String>("requestId") ?: ""
                launch { disposeAdByRequestIdCall(result, requestId) }
            }
            "disposeAdByViewId" -> {
                val viewId = call.argument<String>("viewId") ?: ""
                launch { disposeAdByViewIdCall(result, viewId) }
            }
            "getAdMetrics" -> {
                // A missing adPosKey is sent to the manager as an empty string rather than
                // rejected.
                val adPosKey = call.argument<String>("adPosKey") ?: ""
                launch { handleGetAdMetrics(result, adPosKey) }
            }
            "updateBusinessRules" -> {
                // Unlike "init", the rules arrive as the whole argument map, not under a
                // "businessRules" key.
                val businessRules = call.arguments as? Map<String, Any> ?: emptyMap()
                launch { handleUpdateBusinessRules(result, businessRules) }
            }
            else -> result.notImplemented()
        }
    }

    private fun handlePendingInit() {
        // Returns silently if any pending value is missing; onAttachedToActivity already checks
        // all three before calling.
        val config = pendingInitConfig ?: return
        val businessRules = pendingBusinessRules ?: return
        val result = pendingInitResult ?: return
        // The parked call is answered once: a later attach (a recreated activity) finds nothing.
        pendingInitConfig = null
        pendingBusinessRules = null
        pendingInitResult = null
        
        android.util.Log.d("FlutterUnifiedAdsPlugin", "执行延迟初始化，config: $config")
        
        // Same IO-then-main pattern as the "init" branch, answering the Result that was parked
        // there.
        launch {
            try {
                // 执行实际的初始化 - 复用现有的 adManager 实例
                val success = withContext(Dispatchers.IO) { initManager(config, businessRules) }
                result.success(success)
            } catch (e: Exception) {
                result.error("INIT_ERROR", e.message, null)
            }
        }
    }

}
