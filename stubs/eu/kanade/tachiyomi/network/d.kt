// Stand-in for the comic-source API's request helpers (see eu/kanade/tachiyomi/source/Source.kt),
// under the names the sources import: c builds a GET, f a POST.
package eu.kanade.tachiyomi.network

import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody

object d {
    fun c(url: String, headers: Headers = Headers.Builder().build()): Request =
        Request.Builder().url(url).headers(headers).build()

    fun f(url: String, headers: Headers, body: RequestBody): Request =
        Request.Builder().url(url).headers(headers).post(body).build()
}
