/*
 * Lazily maps a flow by running a suspending transform on each value before emitting it.
 */
package com.selvodor.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class TransformedFlow<T, R>(
    private val source: Flow<T>,
    private val transform: suspend (T) -> R
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // Nothing runs until collect is called, and each value waits for the previous emit to
        // return.
        source.collect { collector.emit(transform(it)) }
    }
}
