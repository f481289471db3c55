/*
 * Holds one shared OkHttpClient with 30-second timeouts; @Volatile makes replacements visible
 * across threads.
 */
package com.jaldetec.comicsource

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

object ComicSourceRuntime {
    @Volatile
    var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .build()
}
