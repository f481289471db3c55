/*
 * Wraps a semaphore so that invoking it releases one permit; the value passed in is ignored.
 */
package com.selvodor.utils

import kotlinx.coroutines.sync.Semaphore

private class ReleaseSemaphore(private val semaphore: Semaphore) {
    suspend fun invoke(value: Any?) { semaphore.release() }
}
