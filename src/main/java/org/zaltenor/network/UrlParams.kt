package org.zaltenor.network

import okhttp3.HttpUrl.Companion.toHttpUrl

/** A new, empty parameter map on each read, so each request sends only its own parameters. */
val map: MutableMap<String, String>
    @JvmName("sharedMap") get() = mutableMapOf()

/** A new, empty parameter map. */
fun getMap(): MutableMap<String, String> = mutableMapOf()

/** The url with the parameters appended to its query, each encoded. */
fun getAppendUrl(url: String, params: Map<String, Any?>?): String {
    val builder = url.toHttpUrl().newBuilder()
    params?.forEach { (key, value) -> builder.addQueryParameter(key, value?.toString()) }
    return builder.build().toString()
}

@JvmName("appendUrl")
fun String.getAppendUrl(params: Map<String, Any?>?): String = getAppendUrl(this, params)
