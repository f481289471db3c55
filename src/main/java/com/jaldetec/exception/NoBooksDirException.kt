/*
 * Stack-trace-free exception whose message is read from the no_books_dir string resource when
 * constructed.
 */
package com.jaldetec.exception

import com.jaldetec.R
import splitties.init.appCtx

class NoBooksDirException : NoStackTraceException(appCtx.getString(R.string.no_books_dir))
