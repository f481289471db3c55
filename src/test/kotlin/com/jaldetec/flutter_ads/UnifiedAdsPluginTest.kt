package com.jaldetec.flutter_ads

import com.jaldetec.ServerTest
import com.jaldetec.ui.setting.AboutActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The unified ads plug-in as the Dart side uses it, on the ad SDK stand-ins, whose ads and prices the server stand-in gives. */
@RunWith(RobolectricTestRunner::class)
class UnifiedAdsPluginTest : ServerTest() {
    private val engine by lazy { FlutterEngine(app) }
    private val events = mutableListOf<String>()

    /** Calls the plug-in as Dart would and waits for its answer: the reply, or an error's code. */
    private fun call(method: String, args: Any?): Any? {
        var reply: Any? = null
        var done = false
        engine.dartExecutor.binaryMessenger.sendToNative("flutter_unified_ads", MethodCall(method, args), object : MethodChannel.Result {
            override fun success(result: Any?) { reply = result; done = true }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply = errorCode; done = true }
            override fun notImplemented() { done = true }
        })
        waitFor { done }
        return reply
    }

    private fun slot(id: String, platform: String, codeKey: String) = mapOf("slotRequestId" to id, "platform" to platform, "codeKey" to codeKey)

    private fun start() {
        engine.dartExecutor.binaryMessenger.listen("flutter_unified_ads/events", null, object : EventChannel.EventSink {
            override fun success(event: Any?) { events.add(event.toString()) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun endOfStream() {}
        })
        Robolectric.buildActivity(AboutActivity::class.java).setup()
        assertEquals(true, call("init", mapOf("config" to mapOf("unionAppId" to "5001", "yfAppId" to "yf-1", "appKey" to "k"))))
    }

    @Test
    fun theHigherPricedAdWinsShowsInItsViewAndCountsItsImpression() {
        start()
        val result = call("requestAd", mapOf("requestId" to "r1", "adType" to 4, "adSlots" to listOf(
            slot("s1", "tencent", "gdt-banner-1"), slot("s2", "union", "csj-banner-1"),
        ))) as Map<*, *>
        val winner = result["winner"] as Map<*, *>
        assertEquals("tencent" to 15.0, winner["platform"] to winner["price"])
        assertEquals(2, (result["candidates"] as List<*>).size)
        assertTrue(events.toString(), events.count { "ad_loaded" in it } == 2 && events.any { "auction_completed" in it })

        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val view = engine.platformViewRegistry.show(activity, "flutter_unified_ads/ad_view", 1,
            mapOf("platform" to "tencent", "adType" to "banner", "viewId" to winner["viewId"], "width" to 300, "height" to 100))
        assertTrue(view.toString(), view != null)
        assertEquals(true, call("showAd", mapOf("viewId" to winner["viewId"], "adResponse" to winner)))
        assertEquals(1, (call("getAdMetrics", mapOf("adPosKey" to "tencent_gdt-banner-1")) as Map<*, *>)["totalImpressions"])
    }
}
