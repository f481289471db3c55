/*
 * Base exception that skips stack capture, so subclasses are cheap to create and throw.
 */
package com.jaldetec.exception

/**
 * 不导出堆栈错误
 */
@Suppress("unused")
open class NoStackTraceException(msg: String) : Exception(msg) {
    override fun fillInStackTrace(): Throwable {
        // One shared empty array stands in for the frames, and returning this keeps the Throwable
        // contract.
        stackTrace = emptyStackTrace
        return this
    }

    companion object {
        private val emptyStackTrace = arrayOf<StackTraceElement>()
    }
}
