/*
 * Runs a suspending transform on each value concurrently, capped by the semaphore's permits, and
 * sends each pending result downstream in source order.
 */
package com.selvodor.utils

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Semaphore

private class MapAsyncCollector<T, R>(
    private val semaphore: Semaphore,
    private val scope: ProducerScope<Deferred<R>>,
    private val transform: suspend (T) -> R
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each permit bounds how many transforms run at the same time
        semaphore.acquire()
        // Nothing here releases the permit, so with two permits the third emit suspends until
        // something else releases one.
        val deferred = scope.async { transform(value) }
        // The Deferred is sent before it finishes, so transforms overlap while output order still
        // follows the source.
        scope.send(deferred)
    }
}
