/*
 * Bridges OkHttp's callback call to a coroutine. The call is enqueued, the coroutine resumes with
 * the response or the IOException, and cancelling the coroutine cancels the call.
 */
package org.zaltenor.network

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Runs the call and suspends until its response arrives. */
suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) {
            continuation.resume(response)
        }

        override fun onFailure(call: Call, e: IOException) {
            // A cancelled call reports a failure, and once the coroutine is cancelled that failure
            // is dropped.
            if (!continuation.isCancelled) continuation.resumeWithException(e)
        }
    })
    continuation.invokeOnCancellation { cancel() }
}
