/*
 * Stack-trace-free exception whose message is read from the no_books_dir string resource when
 * constructed.
 */
package com.jaldetec.exception

import com.jaldetec.R
import splitties.init.a_2

class NoBooksDirException : NoStackTraceException(a_2.b().getString(R.string.no_books_dir))
