/*
 * Talks with the Flutter side about ads, over the app channel: asks for the ad settings (each ad
 * platform's app id and the platforms' ad items), for the ad timing and for the ad positions of a
 * page's module, and reports how a module's ads did. A callback runs on the main thread once its
 * answer arrives; a failed call, or no channel, is logged and the callback never runs.
 */
package com.midevex

import android.util.Log
import io.flutter.plugin.common.MethodChannel
import xa.AdConfigItem
import xa.AdResult

object AdEventReporter {
    /** The ad settings: each platform's app id by its name, and the platforms' ad items. */
    data class AdParams(val appIdMap: Map<String, String>, val adItems: List<AdItem>)

    /** The gaps between ads and how long one shows, in milliseconds. */
    data class TimingConfig(
        val adInterval: Long,
        val minBannerInterval: Long,
        val maxBannerInterval: Long,
        val minAdDisplayDuration: Long,
        val maxAdDisplayDuration: Long,
    )

    fun fetchAdConfig(channel: MethodChannel?, callback: (AdParams) -> Unit) {
        call(channel, "fetchAdConfig", null) { result ->
            val config = result as? Map<*, *> ?: emptyMap<String, Any>()
            val appIds = (config["appIdMap"] as? Map<*, *>).orEmpty().entries.associate { it.key.toString() to it.value.toString() }
            val items = (config["adItems"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                .map { AdItem(it["platform"].toString(), it["appId"].toString()) }
            callback(AdParams(appIds, items))
        }
    }

    fun fetchTimingConfigs(channel: MethodChannel?, callback: (TimingConfig) -> Unit) {
        call(channel, "fetchAdTimingConfigs", null) { result ->
            val config = result as? Map<*, *> ?: return@call
            fun millis(key: String) = (config[key] as Number).toLong()
            callback(TimingConfig(millis("adInterval"), millis("minBannerInterval"), millis("maxBannerInterval"),
                millis("minAdDisplayDuration"), millis("maxAdDisplayDuration")))
        }
    }

    /** The ad positions of a module (a page's ad place), optionally of one ad type, in their order. */
    fun fetchAdConfigs(channel: MethodChannel?, module: String, type: String? = null, callback: (List<AdConfigItem>) -> Unit) {
        call(channel, "fetchAdConfigs", mapOf("module" to module, "type" to type)) { result ->
            callback((result as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().mapIndexed { index, it ->
                AdConfigItem(it["platform"].toString(), it["slotId"].toString(), it["codeId"].toString(), it["name"]?.toString().orEmpty(), index)
            })
        }
    }

    /** Reports a module's outcome (displaySuccess, displayFailed, eventClick) for its shown position, with every position's result. */
    fun reportResult(channel: MethodChannel?, module: String, item: AdConfigItem?, status: String, results: List<AdResult>, errorMsg: String? = null) {
        call(channel, "reportAdResult", mapOf(
            "module" to module, "status" to status, "codeId" to item?.codeId, "platform" to item?.platform, "errorMsg" to errorMsg,
            "results" to results.map {
                mapOf("codeId" to it.item.codeId, "platform" to it.item.platform, "success" to it.success,
                    "price" to it.price, "errorCode" to it.errorCode, "errorMessage" to it.errorMessage)
            },
        )) {}
    }

    private fun call(channel: MethodChannel?, method: String, arguments: Any?, onSuccess: (Any?) -> Unit) {
        if (channel == null) {
            Log.e("AdEvent", "$method: 没有可用的 channel")
            return
        }
        channel.invokeMethod(method, arguments, object : MethodChannel.Result {
            override fun success(result: Any?) = onSuccess(result)

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Log.e("AdEvent", "$method 失败: $errorCode $errorMessage")
            }

            override fun notImplemented() {
                Log.e("AdEvent", "$method 失败: 未实现")
            }
        })
    }
}
