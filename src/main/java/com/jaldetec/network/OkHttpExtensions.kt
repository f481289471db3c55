/*
 * Two OkHttp helpers. One runs a call synchronously inside an RxJava Observable. The other wraps
 * the response body in a network interceptor so that a Page hears of each read.
 */
package com.jaldetec.network

import com.jaldetec.reader.model.Page
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import rx.Observable

/** Runs the call when subscribed; emits the response, or an error when it isn't successful. */
fun asObservableSuccess(call: Call): Observable<Response> = Observable.fromCallable {
    val response = call.execute()
    if (!response.isSuccessful) {
        // The body will never be read, so it is closed here to release the connection before the
        // error goes downstream.
        response.close()
        throw Exception("HTTP error ${response.code}")
    }
    response
}

/** A call whose response body tells the page how much of it has been read. */
fun OkHttpClient.newCallWithProgress(request: Request, listener: Page): Call = newBuilder()
    .addNetworkInterceptor { chain ->
        val response = chain.proceed(chain.request())
        // The interceptor sits only on the copy made by newBuilder, so the original client's other
        // calls are not wrapped.
        response.newBuilder().body(ProgressResponseBody(response.body!!, listener)).build()
    }
    .build()
    .newCall(request)

private class ProgressResponseBody(private val body: ResponseBody, private val listener: Page) : ResponseBody() {

    // lazy makes every source() call return the same buffered source, so the byte count carries
    // across all reads.
    private val source: BufferedSource by lazy {
        object : ForwardingSource(body.source()) {
            var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // A read of -1 marks the end of the stream and is not added to the count.
                if (bytesRead != -1L) totalBytesRead += bytesRead
                // Each read reports progress. A 100-byte body read in 64 and 36 bytes gives
                // (64,100,false), (100,100,false) and then (100,100,true) at the end of the
                // stream.
                listener.update(totalBytesRead, body.contentLength(), bytesRead == -1L)
                return bytesRead
            }
        }.buffer()
    }

    override fun contentType() = body.contentType()

    override fun contentLength() = body.contentLength()

    override fun source() = source
}
