/*
 * Keeps the comic source proxy setting in shared preferences and rebuilds
 * ComicSourceRuntime.client from a base client to match it. initialize must run first: it stores
 * the application context and the base client, then applies the saved setting. update validates,
 * saves and applies a new setting, while currentConfig reads the saved one and returns DIRECT
 * before initialization.
 */
package com.jaldetec.network

import android.content.Context
import com.jaldetec.comicsource.ComicSourceRuntime
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import java.net.InetSocketAddress
import java.net.Proxy

object ComicSourceProxyManager {
    private lateinit var appContext: Context
    private lateinit var baseClient: OkHttpClient

    @Synchronized
    fun initialize(context: Context, client: OkHttpClient) {
        // The application context is kept so that this singleton never holds on to a shorter-lived
        // context.
        appContext = context.applicationContext
        baseClient = client
        applyProxy(currentConfig())
    }

    @Synchronized
    fun update(config: ComicSourceProxyConfig) {
        // Calling update before initialize throws IllegalStateException.
        check(::appContext.isInitialized && ::baseClient.isInitialized) {
            "Comic source proxy manager is not initialized"
        }
        // An invalid setting throws IllegalArgumentException carrying the validate message before
        // anything is saved or applied.
        config.validate()?.let { throw IllegalArgumentException(it) }
        appContext.getSharedPreferences("comic_source_network", Context.MODE_PRIVATE)
            .edit()
            .putString("proxy_type", config.type.name)
            .putString("proxy_host", config.host.trim())
            .putInt("proxy_port", config.port)
            .apply()
        // The trimmed host is applied as well as saved, so the live client matches what is stored.
        // apply() writes in the background, but the new client is built right away.
        applyProxy(config.copy(host = config.host.trim()))
    }

    fun currentConfig(): ComicSourceProxyConfig {
        if (!::appContext.isInitialized) {
            return ComicSourceProxyConfig(ComicSourceProxyType.DIRECT)
        }
        val prefs = appContext.getSharedPreferences("comic_source_network", Context.MODE_PRIVATE)
        return ComicSourceProxyConfig(
            type = runCatching {
                // A missing or unknown stored name makes valueOf throw, and the setting then falls
                // back to DIRECT.
                ComicSourceProxyType.valueOf(prefs.getString("proxy_type", null).orEmpty())
            }.getOrDefault(ComicSourceProxyType.DIRECT),
            host = prefs.getString("proxy_host", "").orEmpty(),
            port = prefs.getInt("proxy_port", 0),
        )
    }

    /**
     * Each rebuild starts from baseClient, so no earlier proxy setting carries over, and proxy
     * authentication challenges are not answered.
     */
    private fun applyProxy(config: ComicSourceProxyConfig) {
        val proxyClient = baseClient.newBuilder().proxyAuthenticator(Authenticator.NONE)
        if (config.enabled) {
            val type = when (config.type) {
                ComicSourceProxyType.HTTP -> Proxy.Type.HTTP
                ComicSourceProxyType.SOCKS5 -> Proxy.Type.SOCKS
                // This branch is not reached when the proxy is enabled; it is there so that the
                // when covers every value.
                ComicSourceProxyType.DIRECT -> Proxy.Type.DIRECT
            }
            // An unresolved address means no DNS lookup happens here on the calling thread.
            proxyClient.proxy(Proxy(type, InetSocketAddress.createUnresolved(config.host, config.port)))
        } else {
            // A null proxy makes OkHttp fall back to its ProxySelector, so DIRECT follows any
            // system-wide proxy setting.
            proxyClient.proxy(null)
        }
        // Idle connections in the current client's pool are closed before the swap, so that later
        // requests open fresh connections.
        ComicSourceRuntime.client.connectionPool.evictAll()
        ComicSourceRuntime.client = proxyClient.build()
    }
}
