/*
 * Adapts a producer scope as a flow collector, sending each emitted value into the scope's
 * channel.
 */
package com.selvodor.utils

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class SendingCollector<T>(private val scope: ProducerScope<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) { scope.send(value) }
}
