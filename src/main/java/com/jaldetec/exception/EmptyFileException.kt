/*
 * A local book's file holds nothing to read.
 */
package com.jaldetec.exception

class EmptyFileException(msg: String) : NoStackTraceException(msg)
