/*
 * Turns native ad lifecycle events into JSON strings and streams them to Flutter over an
 * EventChannel. Each public send method builds a map with an eventType, a millisecond timestamp
 * and its own fields, then hands it to sendEvent, which serializes it on the main dispatcher. If
 * Flutter is not yet listening, the string is held in a queue that onListen drains in arrival
 * order once a sink is attached. setEventChannel must be called to register this handler, and
 * dispose stops all further delivery.
 */
package com.jaldetec.flutter_ads

import android.util.Log
import io.flutter.plugin.common.EventChannel
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 统一广告事件发送器
 * 负责将广告事件发送到 Flutter 端
 * 
 * 支持的事件类型：
 * - AdShown (广告展示)
 * - AdClicked (广告点击)
 * - AdClosed (广告关闭)
 * - AdError (广告错误)
 * - AdLoaded (广告加载成功)
 * - AdLoadFailed (广告加载失败)
 * - AdRewarded (广告奖励)
 * - AuctionCompleted (竞价完成)
 */
class UnifiedAdEventSender : EventChannel.StreamHandler {
    
    /**
     * Values of the eventType field that Flutter receives; sendCustomEvent can put any other
     * string in the same field.
     */
    companion object {
        const val EVENT_AD_SHOWN = "ad_shown"
        const val EVENT_AD_CLICKED = "ad_clicked"
        const val EVENT_AD_CLOSED = "ad_closed"
        const val EVENT_AD_ERROR = "ad_error"
        const val EVENT_AUCTION_COMPLETED = "auction_completed"
        const val EVENT_AD_LOAD_FAILED = "ad_load_failed"
        const val EVENT_AD_REWARDED = "ad_rewarded"
        const val EVENT_AD_LOADED = "ad_loaded"  // 广告加载成功（用于广告填充事件）
    }
    
    /**
     * Set only by onListen and cleared by onCancel and dispose; while it is null, events go to
     * pendingEvents instead.
     */
    private var eventSink: EventChannel.EventSink? = null
    /**
     * Every send is launched here, so serialization and sink calls run on the main thread;
     * cancelling this scope in dispose ends all later sends.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Holds already-serialized JSON strings, oldest first; it has no size limit and is emptied
     * only by onListen or dispose.
     */
    private val pendingEvents = ConcurrentLinkedQueue<String>()
    
    /**
     * 发送事件到 Flutter 端（通用方法）
     */
    private fun sendEvent(eventData: Map<String, Any?>) {
        // Returns at once, and the event is built and delivered later, so each caller's log line
        // runs before the event reaches Flutter.
        scope.launch(Dispatchers.Main) {
            try {
                // Nested maps and lists such as extra, candidates and metrics become nested JSON;
                // if serialization throws, the catch below logs it and the event is dropped, not
                // queued.
                val eventJson = JSONObject(eventData).toString()
                
                // The sink is checked when the coroutine runs, not when send was called, so an
                // event requested before onListen but run after it goes straight out.
                if (eventSink != null) {
                    eventSink?.success(eventJson)
                } else {
                    // Queued strings keep their arrival order.
                    pendingEvents.add(eventJson)
                    Log.d("UnifiedAdEventSender", "事件通道未就绪，暂存事件: ${eventData["eventType"]}")
                }
            } catch (e: Exception) {
                Log.e("UnifiedAdEventSender", "发送事件失败", e)
            }
        }
    }
    
    /**
     * 释放资源
     */
    fun dispose() {
        // After cancel, later launches in this scope do not run their body, so a send after
        // dispose is dropped rather than queued.
        scope.cancel()
        // With the sink and the queue both cleared, a disposed sender keeps no buffered events.
        eventSink = null
        pendingEvents.clear()
    }
    
    // ========== EventChannel.StreamHandler ==========
    
    override fun onListen(arguments: Any?, sink: EventChannel.EventSink?) {
        Log.d("UnifiedAdEventSender", "事件通道开始监听")
        // The sink is stored before the queue is drained, so any send that runs afterwards goes
        // directly to Flutter.
        eventSink = sink
        
        // 发送暂存的事件
        while (pendingEvents.isNotEmpty()) {
            // poll takes from the head, so events arrive oldest first; e.g. ad_loaded then
            // ad_shown queued before listening reach Flutter in that order.
            val pendingEvent = pendingEvents.poll()
            // With a null sink the loop still empties the queue, discarding those events.
            sink?.success(pendingEvent)
        }
    }
    
    override fun onCancel(arguments: Any?) {
        Log.d("UnifiedAdEventSender", "事件通道取消监听")
        // The pending queue is kept; events sent after this are queued again and flushed to the
        // next listener in onListen.
        eventSink = null
    }

    // ========== 便捷方法 ==========

    /**
     * 发送广告点击事件
     */
    fun sendAdClicked(platform: String, viewId: String, adPosId: String, extraData: Map<String, Any> = emptyMap()) {
        // Click, close and shown events share one shape: platform, viewId, adPosId, timestamp, and
        // the caller's map nested under extra.
        val eventData = mapOf(
            "eventType" to EVENT_AD_CLICKED,
            "platform" to platform,
            "viewId" to viewId,
            "adPosId" to adPosId,
            "timestamp" to System.currentTimeMillis(),
            "extra" to extraData
        )
        sendEvent(eventData)
        Log.d("UnifiedAdEventSender", "发送广告点击事件: 平台=$platform, viewId=$viewId")
    }
    
    /**
     * 发送广告关闭事件
     */
    fun sendAdClosed(platform: String, viewId: String, adPosId: String, extraData: Map<String, Any> = emptyMap()) {
        val eventData = mapOf(
            "eventType" to EVENT_AD_CLOSED,
            "platform" to platform,
            "viewId" to viewId,
            "adPosId" to adPosId,
            "timestamp" to System.currentTimeMillis(),
            "extra" to extraData
        )
        sendEvent(eventData)
        Log.d("UnifiedAdEventSender", "发送广告关闭事件: 平台=$platform, viewId=$viewId")
    }
    
    /**
     * 发送广告错误事件
     */
    fun sendAdError(platform: String, errorCode: Int, errorMessage: String, adPosId: String = "", extraData: Map<String, Any> = emptyMap()) {
        // Error events carry no viewId, and adPosId is an empty string when the caller gives none.
        val eventData = mapOf(
            "eventType" to EVENT_AD_ERROR,
            "platform" to platform,
            "adPosId" to adPosId,
            "errorCode" to errorCode,
            "errorMessage" to errorMessage,
            "timestamp" to System.currentTimeMillis(),
            "extra" to extraData
        )
        sendEvent(eventData)
        Log.d("UnifiedAdEventSender", "发送广告错误事件: 平台=$platform, 错误: $errorMessage")
    }
    
    /**
     * 发送广告加载失败事件
     */
    fun sendAdLoadFailed(platform: String, adPosId: String, adType: Int, errorCode: Int = -1, errorMessage: String = "", extraData: Map<String, Any> = emptyMap()) {
        // errorCode defaults to -1 and errorMessage to empty, so Flutter always gets both keys.
        val eventData = mapOf(
            "eventType" to EVENT_AD_LOAD_FAILED,
            "platform" to platform,
            "adPosId" to adPosId,
            "adType" to adType,
            "errorCode" to errorCode,
            "errorMessage" to errorMessage,
            "timestamp" to System.currentTimeMillis(),
            "extra" to extraData
        )
        sendEvent(eventData)
        Log.d("UnifiedAdEventSender", "发送广告加载失败事件: 平台=$platform, 广告位=$adPosId, 错误: $errorMessage")
    }
    
    /**
     * 发送广告加载成功事件（广告填充事件）
     */
    fun sendAdLoaded(platform: String, adPosId: String, adType: Int, price: Double = 0.0, ecpm: Double = 0.0, extraData: Map<String, Any> = emptyMap()) {
        // price and ecpm default to 0.0, so a load reported without bid data arrives with zeros
        // rather than missing keys.
        val eventData = mapOf(
            "eventType" to EVENT_AD_LOADED,
            "platform" to platform,
            "adPosId" to adPosId,
            "adType" to adType,
            "price" to price,
            "ecpm" to ecpm,
            "timestamp" to System.currentTimeMillis(),
            "extra" to extraData
        )
        sendEvent(eventData)
        Log.d("UnifiedAdEventSender", "发送广告加载成功事件: 平台=$platform, 广告位=$adPosId")
    }
    
    /**
     * 发送广告奖励事件
     */
    fun sendAdRewarded(platform: String, viewId: String, adPosId: String, rewardType: String = "", rewardAmount: Int = 0, extraData: Map<String, Any> = emptyMap()) {
        // rewardType defaults to empty and rewardAmount to 0 when no reward details are supplied.
        val eventData = mapOf(
            "eventType" to EVENT_AD_REWARDED,
            "platform" to platform,
            "viewId" to viewId,
            "adPosId" to adPosId,
            "rewardType" to rewardType,
            "rewardAmount" to rewardAmount,
            "timestamp" to System.currentTimeMillis(),
            "extra" to extraData
        )
        sendEvent(eventData)
        Log.d("UnifiedAdEventSender", "发送激励广告奖励事件: 平台=$platform, viewId=$viewId")
    }
    
    /**
     * 发送广告展示成功事件
     */
    fun sendAdShown(platform: String, viewId: String, adPosId: String, extraData: Map<String, Any> = emptyMap()) {
        val eventData = mapOf(
            "eventType" to EVENT_AD_SHOWN,
            "platform" to platform,
            "viewId" to viewId,
            "adPosId" to adPosId,
            "timestamp" to System.currentTimeMillis(),
            "extra" to extraData
        )
        sendEvent(eventData)
        Log.d("UnifiedAdEventSender", "发送广告展示成功事件: 平台=$platform, viewId=$viewId")
    }
    
    /**
     * 发送竞价完成事件
     */
    fun sendAuctionCompleted(
        auctionId: String,
        winnerPlatform: String?,
        candidates: List<Map<String, Any>>,
        metrics: Map<String, Any>,
        extraData: Map<String, Any> = emptyMap()
    ) {
        // A null winner is sent as an empty string, while the log below still prints null.
        val eventData = mapOf(
            "eventType" to EVENT_AUCTION_COMPLETED,
            "auctionId" to auctionId,
            "winnerPlatform" to (winnerPlatform ?: ""),
            "candidates" to candidates,
            "metrics" to metrics,
            "timestamp" to System.currentTimeMillis(),
            "extra" to extraData
        )
        sendEvent(eventData)
        Log.d("UnifiedAdEventSender", "发送竞价完成事件: auctionId=$auctionId, 胜出平台=$winnerPlatform")
    }
    
    /**
     * 发送自定义事件
     */
    fun sendCustomEvent(eventType: String, data: Map<String, Any?>) {
        // eventType and timestamp go in first and data is added after, so matching keys in data
        // replace them; e.g. data with timestamp 5 sends 5 instead of the current time.
        val eventData = mutableMapOf<String, Any?>().apply {
            put("eventType", eventType)
            put("timestamp", System.currentTimeMillis())
            putAll(data)
        }
        sendEvent(eventData)
        Log.d("UnifiedAdEventSender", "发送自定义事件: $eventType")
    }
    
    /**
     * 设置 EventChannel.StreamHandler
     */
    fun setEventChannel(eventChannel: EventChannel) {
        // Without this registration onListen is never called, so events only pile up in the queue.
        eventChannel.setStreamHandler(this)
    }
}
