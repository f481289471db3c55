/*
 * Asks the Flutter side, over the app channel, for the ad settings: the app id of each ad platform
 * and the platforms' ad items. The callback runs on the main thread once they arrive; a failed call
 * is logged and the callback never runs.
 */
package com.midevex

import android.util.Log
import io.flutter.plugin.common.MethodChannel

object AdEventReporter {
    /** The ad settings: each platform's app id by its name, and the platforms' ad items. */
    data class AdParams(val appIdMap: Map<String, String>, val adItems: List<AdItem>)

    fun fetchAdConfig(channel: MethodChannel, callback: (AdParams) -> Unit) {
        channel.invokeMethod("fetchAdConfig", null, object : MethodChannel.Result {
            override fun success(result: Any?) {
                val config = result as? Map<*, *> ?: emptyMap<String, Any>()
                val appIds = (config["appIdMap"] as? Map<*, *>).orEmpty().entries.associate { it.key.toString() to it.value.toString() }
                val items = (config["adItems"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                    .map { AdItem(it["platform"].toString(), it["appId"].toString()) }
                callback(AdParams(appIds, items))
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Log.e("AdEvent", "获取广告配置失败: $errorCode $errorMessage")
            }

            override fun notImplemented() {
                Log.e("AdEvent", "获取广告配置失败: fetchAdConfig 未实现")
            }
        })
    }
}
