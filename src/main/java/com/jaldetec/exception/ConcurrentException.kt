/*
 * Exception without a stack trace that also carries a numeric waitTime for callers to read.
 */
package com.jaldetec.exception

class ConcurrentException(msg: String, val waitTime: Int) : NoStackTraceException(msg)
