/*
 * Talks to the unified ads plug-in over a FlutterEngine's messenger the way Dart would: a method
 * channel for calls, and an event channel whose events are collected as strings. start must run
 * first in each test: it subscribes to events, sets up an activity, then calls init. requestAd
 * sends ad slots, each naming a platform and a code key, and its answer holds a winner and its
 * candidates. The winner's viewId then ties it to a platform view and to showAd, the bid notices
 * and disposal.
 */
package com.jaldetec.flutter_ads

import com.jaldetec.ServerTest
import com.jaldetec.ui.setting.AboutActivity
import android.os.Looper
import android.view.ViewGroup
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The unified ads plug-in as the Dart side uses it, on the ad SDK stand-ins, whose ads and prices the server stand-in gives. */
@RunWith(RobolectricTestRunner::class)
class UnifiedAdsPluginTest : ServerTest() {
    private val engine by lazy { FlutterEngine(app) }
    /**
     * Each event is stored as its toString, so tests match on substrings such as "ad_loaded".
     */
    private val events = mutableListOf<String>()

    /** Calls the plug-in as Dart would and waits for its answer: the reply, or an error's code. */
    private fun call(method: String, args: Any?): Any? {
        // reply stays null on notImplemented. An error puts its code in reply, so tests compare
        // codes such as "UNSUPPORTED_CHANNEL" directly.
        var reply: Any? = null
        var done = false
        engine.dartExecutor.binaryMessenger.sendToNative("flutter_unified_ads", MethodCall(method, args), object : MethodChannel.Result {
            override fun success(result: Any?) { reply = result; done = true }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply = errorCode; done = true }
            override fun notImplemented() { done = true }
        })
        // The answer may arrive later, so waitFor polls until one of the three callbacks has run.
        waitFor { done }
        return reply
    }

    private fun slot(id: String, platform: String, codeKey: String) = mapOf("slotRequestId" to id, "platform" to platform, "codeKey" to codeKey)

    /**
     * Every request uses the same requestId "r1" and adType 4. timeoutMs limits the auction and
     * defaults to 5000.
     */
    private fun request(vararg slots: Map<String, Any>, timeoutMs: Int = 5000) = call("requestAd", mapOf(
        "requestId" to "r1", "adType" to 4, "adSlots" to slots.toList(), "auctionConfig" to mapOf("timeoutMs" to timeoutMs),
    )) as Map<*, *>

    private fun start() {
        // Subscribing before init lets the test see the load and auction events from the first
        // request.
        engine.dartExecutor.binaryMessenger.listen("flutter_unified_ads/events", null, object : EventChannel.EventSink {
            override fun success(event: Any?) { events.add(event.toString()) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun endOfStream() {}
        })
        Robolectric.buildActivity(AboutActivity::class.java).setup()
        // The order is fixed: events are subscribed and an activity is set up before init, which
        // must answer true.
        assertEquals(true, call("init", mapOf("config" to mapOf("unionAppId" to "5001", "yfAppId" to "yf-1", "appKey" to "k"))))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun theHigherPricedAdWinsShowsInItsViewAndCountsItsImpression() {
        start()
        val result = request(slot("s1", "tencent", "gdt-banner-1"), slot("s2", "union", "csj-banner-1"))
        val winner = result["winner"] as Map<*, *>
        // The tencent slot, priced 15.0, wins over the union slot, and both still appear among the
        // candidates.
        assertEquals("tencent" to 15.0, winner["platform"] to winner["price"])
        assertEquals(2, (result["candidates"] as List<*>).size)
        // Expects one ad_loaded event per slot, two in all, plus an auction_completed event. If
        // the check fails, the message prints every event.
        assertTrue(events.toString(), events.count { "ad_loaded" in it } == 2 && events.any { "auction_completed" in it })

        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The view factory is looked up by its registered type name, and 1 is the platform view
        // id. The winner's viewId in the creation parameters ties the view to the loaded ad.
        val view = engine.platformViewRegistry.show(activity, "flutter_unified_ads/ad_view", 1,
            mapOf("platform" to "tencent", "adType" to "banner", "viewId" to winner["viewId"], "width" to 300, "height" to 100))
        assertTrue(view.toString(), view != null)
        // The size from Dart is in dp: 300 x 100 at density 2.
        assertEquals(600 to 200, view.layoutParams.width to view.layoutParams.height)
        assertEquals(true, call("showAd", mapOf("viewId" to winner["viewId"], "adResponse" to winner)))
        // Metrics are keyed by platform and code key joined with an underscore. A single showAd
        // gives one impression.
        assertEquals(1, (call("getAdMetrics", mapOf("adPosKey" to "tencent_gdt-banner-1")) as Map<*, *>)["totalImpressions"])
    }

    @Test
    fun aYfBannerShowsInItsViewAndItsClickReachesDart() {
        start()
        val winner = request(slot("s1", "yf", "yf-banner-1"))["winner"] as Map<*, *>
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val view = engine.platformViewRegistry.show(activity, "flutter_unified_ads/ad_view", 1,
            mapOf("platform" to "yf", "adType" to "banner", "viewId" to winner["viewId"], "width" to 300, "height" to 100))
        // Follows first children down to the innermost view, which receives the click.
        val ad = generateSequence(view) { (it as? ViewGroup)?.takeIf { group -> group.childCount > 0 }?.getChildAt(0) }.last()
        assertTrue(ad.toString(), ad.performClick())
        // Idles the main looper so that any work posted by the click runs before the events are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The click event carries the platform as a JSON field and the winner's viewId.
        assertTrue(events.toString(), events.any { "ad_clicked" in it && "\"platform\":\"yf\"" in it && "${winner["viewId"]}" in it })
    }

    @Test
    fun slotsThatTimeOutOrGetNoAdLeaveNoWinner() {
        start()
        // A 1 ms timeout ends the auction before the slot answers. There is no winner (an empty
        // map), and the only candidate's adData has errorCode -10001.
        val late = request(slot("s1", "tencent", "gdt-banner-1"), timeoutMs = 1)
        assertEquals(emptyMap<String, Any>(), late["winner"])
        assertEquals(-10001, ((late["candidates"] as List<*>).single() as Map<*, *>).let { (it["adData"] as Map<*, *>)["errorCode"] })
        // csj-none gets no ad, so the yf slot at 8.0 wins and a load-failed event is sent.
        val unfilled = request(slot("s1", "union", "csj-none"), slot("s2", "yf", "yf-banner-1"))
        assertEquals("yf" to 8.0, (unfilled["winner"] as Map<*, *>).let { it["platform"] to it["price"] })
        assertTrue(events.any { "ad_load_failed" in it })
    }

    @Test
    fun bidNoticesDisposalMetricsRulesAndToolsAnswerAsTheCodeSays() {
        start()
        val winner = request(slot("s1", "tencent", "gdt-banner-1"), slot("s2", "union", "csj-banner-1"))["winner"] as Map<*, *>
        // preloadAd, under a separate requestId, answers true.
        assertEquals(true, call("preloadAd", mapOf("requestId" to "r2", "adType" to 4, "adSlots" to listOf(slot("s1", "union", "csj-banner-1")))))
        assertEquals(true, call("notifyBidWin", mapOf("adResponse" to winner, "winPrice" to 15.0)))
        // Replacing adData with an empty map removes the request id the bid notices depend on, so
        // both notices answer false.
        val noRequestId = winner + ("adData" to emptyMap<String, Any>())
        assertEquals(false, call("notifyBidWin", mapOf("adResponse" to noRequestId)))
        assertEquals(false, call("notifyBidLoss", mapOf("adResponse" to noRequestId, "winnerPrice" to 15.0)))

        // Disposal succeeds once. A second call for the same viewId finds nothing and answers
        // false.
        assertEquals(true, call("disposeAdByViewId", mapOf("viewId" to winner["viewId"])))
        assertEquals(false, call("disposeAdByViewId", mapOf("viewId" to winner["viewId"])))
        // An unknown position key gives zeroed metrics, not an error.
        assertEquals(0, (call("getAdMetrics", mapOf("adPosKey" to "tencent_unknown")) as Map<*, *>)["totalRequests"])
        assertEquals(true, call("updateBusinessRules", mapOf("personalizedAd" to false)))

        // An unknown channel name is refused with the error code UNSUPPORTED_CHANNEL. A known name
        // starts the tools activity, which the application context records.
        assertEquals("UNSUPPORTED_CHANNEL", call("startTestTools", mapOf("channelName" to "foo")))
        assertEquals(true, call("startTestTools", mapOf("channelName" to "穿山甲")))
        assertEquals("tools.ToolsMainActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }
}
