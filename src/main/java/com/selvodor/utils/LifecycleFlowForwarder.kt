/*
 * Pipes every value of a flow into a producer scope's channel through a SendingCollector.
 */
package com.selvodor.utils

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

private class LifecycleFlowForwarder<T>(
    private val flow: Flow<T>,
    private val scope: ProducerScope<T>
) {
    /**
     * Returns only after the flow completes; an exception from the flow or from sending
     * propagates.
     */
    suspend fun forward() { flow.collect(SendingCollector(scope)) }
}
