/*
 * Logs network timings for each OkHttp call: total call time, DNS, TCP and TLS connect times, and
 * the wait for the first response byte. Each start callback stamps a field that the matching end
 * callback subtracts from, so one instance must serve only one call, and the nested Factory makes
 * a new listener per call. Slow DNS, TCP and TLS phases are logged as warnings with extra detail,
 * and all others at debug level.
 */
package com.jaldetec.network

import android.util.Log
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Response
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicLong

/**
 * OkHttp 网络事件监听器 - 用于排查网络延迟问题
 *
 * 监控以下阶段：
 * 1. DNS 解析时间
 * 2. TCP 握手时间
 * 3. TLS 握手时间
 * 4. TTFB (首字节时间) - 服务器响应快慢
 */
class NetworkEventListener(private val callId: Long) : EventListener() {

    companion object {
        private const val TAG = "NetEvent"
    }

    /**
     * Start stamps are wall-clock milliseconds and are overwritten on each attempt, so a call that
     * retries a connection only measures its latest attempt.
     */
    private var callStartTime = 0L
    private var dnsStartTime = 0L
    private var connectStartTime = 0L
    private var secureConnectStartTime = 0L
    private var requestHeadersStartTime = 0L
    private var responseHeadersStartTime = 0L

    private fun nowMillis(): Long = System.currentTimeMillis()

    override fun callStart(call: Call) {
        callStartTime = nowMillis()
    }

    override fun callFailed(call: Call, ioe: IOException) {
        // callFailed and callEnd both measure from callStart, and OkHttp ends every call with
        // exactly one of them.
        val totalTime = nowMillis() - callStartTime
        // Only the encoded path is logged, without the host or the query.
        Log.e(TAG, "[CALL_FAIL] total=${totalTime}ms error=${ioe.message} url=${call.request().url.encodedPath}")
    }

    override fun callEnd(call: Call) {
        val totalTime = nowMillis() - callStartTime
        Log.d(TAG, "[CALL_END] total=${totalTime}ms url=${call.request().url.encodedPath}")
    }

    override fun dnsStart(call: Call, domainName: String) {
        dnsStartTime = nowMillis()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<java.net.InetAddress>) {
        val elapsed = nowMillis() - dnsStartTime
        if (elapsed > 100) {
            // DNS超过100ms才记录详细信息
            Log.w(TAG, "[DNS] domain=$domainName cost=${elapsed}ms addresses=${inetAddressList.map { it.hostAddress }}")
        } else {
            Log.d(TAG, "[DNS] domain=$domainName cost=${elapsed}ms")
        }
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: java.net.Proxy) {
        connectStartTime = nowMillis()
    }

    override fun secureConnectStart(call: Call) {
        secureConnectStartTime = nowMillis()
    }

    /**
     * This runs inside the connect phase, so the TLS time is also counted in the TCP cost that
     * connectEnd reports.
     */
    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        val elapsedTime = nowMillis() - secureConnectStartTime
        // TLS握手超过500ms认为慢
        if (elapsedTime > 500) {
            // When there is no handshake, the cipher is printed as null.
            Log.w(TAG, "[TLS] cost=${elapsedTime}ms cipher=${handshake?.cipherSuite}")
        } else {
            Log.d(TAG, "[TLS] cost=${elapsedTime}ms")
        }
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: java.net.Proxy, protocol: Protocol?) {
        val elapsedTime = nowMillis() - connectStartTime
        // With the 500 ms threshold, a connect that takes 600 ms is logged as a warning together
        // with the negotiated protocol.
        if (elapsedTime > 500) {
            Log.w(TAG, "[TCP] addr=$inetSocketAddress cost=${elapsedTime}ms protocol=$protocol")
        } else {
            Log.d(TAG, "[TCP] addr=$inetSocketAddress cost=${elapsedTime}ms")
        }
    }

    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: java.net.Proxy, protocol: Protocol?, ioe: IOException) {
        // A failure is measured from the same connectStart, so it reports the time spent on that
        // route before it failed.
        val elapsedTime = nowMillis() - connectStartTime
        Log.e(TAG, "[TCP_FAIL] addr=$inetSocketAddress cost=${elapsedTime}ms error=${ioe.message}")
    }

    override fun requestHeadersStart(call: Call) {
        requestHeadersStartTime = nowMillis()
    }

    override fun responseHeadersStart(call: Call) {
        responseHeadersStartTime = nowMillis()
        // Because this counts from requestHeadersStart, the wait also includes sending the headers
        // and body, not only the server's response time.
        val ttfb = nowMillis() - requestHeadersStartTime
        Log.d(TAG, "[TTFB] wait=${ttfb}ms (from request sent to first byte received)")
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        // This line is written for every response received, so redirects and follow-ups add
        // further lines for the same call.
        Log.d(TAG, "[RESP] code=${response.code} url=${call.request().url.encodedPath}")
    }

    /**
     * 工厂类，为每个请求生成唯一ID
     */
    class Factory : EventListener.Factory {
        /**
         * The counter is shared by every listener this factory creates, so ids rise from 1 without
         * duplicates across threads.
         */
        private val callIdCounter = AtomicLong(0L)

        /**
         * OkHttp calls create once per Call, which gives each call its own timing fields.
         */
        override fun create(call: Call): EventListener {
            val callId = callIdCounter.incrementAndGet()
            return NetworkEventListener(callId)
        }
    }
}
