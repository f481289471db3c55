package org.zaltenor.network

import android.content.Context
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.zaltenor.network.interceptor.UserAgentInterceptor
import java.util.concurrent.TimeUnit

/**
 * The app's HTTP client. When the setting [SERVER_PROPERTY] names a server ("http://127.0.0.1:8080"),
 * every request goes there instead of to its own host, which travels on in the [ORIGINAL_HOST] header.
 */
class NetworkHelper(val context: Context? = null) {

    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(UserAgentInterceptor())
        .addInterceptor(Interceptor { chain -> chain.proceed(redirect(chain.request())) })
        .build()

    companion object {
        const val SERVER_PROPERTY = "jaldetec.server"
        const val ORIGINAL_HOST = "X-Original-Host"

        fun redirect(request: okhttp3.Request): okhttp3.Request {
            val server = System.getProperty(SERVER_PROPERTY)?.toHttpUrlOrNull() ?: return request
            val url = request.url
            if (url.host == server.host && url.port == server.port) return request
            return request.newBuilder()
                .url(url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build())
                .header(ORIGINAL_HOST, url.host)
                .build()
        }
    }
}
