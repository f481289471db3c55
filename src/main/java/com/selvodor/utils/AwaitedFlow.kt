/*
 * Turns a flow of Deferred results into plain values by awaiting each one in arrival order.
 */
package com.selvodor.utils

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class AwaitedFlow<T>(
    private val source: Flow<Deferred<T>>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // A slow earlier result holds back later ones even if they are already done, and a failed
        // one throws from await.
        source.collect { collector.emit(it.await()) }
    }
}
