/*
 * Builders for OkHttp requests. GET and POST take a cache control that defaults to no-store, the
 * JSON helpers send a string body typed as UTF-8 JSON, and PostFile posts a ready body.
 */
package org.zaltenor.network

import okhttp3.CacheControl
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * no-store keeps responses out of the HTTP cache unless a caller passes another cache control.
 */
private val DEFAULT_CACHE_CONTROL = CacheControl.Builder().noStore().build()
private val DEFAULT_HEADERS = Headers.Builder().build()
private val JSON = "application/json; charset=utf-8".toMediaType()

fun GET(url: String, headers: Headers = DEFAULT_HEADERS, cache: CacheControl = DEFAULT_CACHE_CONTROL): Request =
    Request.Builder().url(url).headers(headers).cacheControl(cache).build()

/**
 * With no body given, POST sends an empty form.
 */
fun POST(
    url: String,
    headers: Headers = DEFAULT_HEADERS,
    body: RequestBody = FormBody.Builder().build(),
    cache: CacheControl = DEFAULT_CACHE_CONTROL,
): Request = Request.Builder().url(url).post(body).headers(headers).cacheControl(cache).build()

/**
 * The JSON and file helpers set no cache control.
 */
fun POSTJSON(url: String, json: String, headers: Headers = DEFAULT_HEADERS): Request =
    Request.Builder().url(url).post(json.toRequestBody(JSON)).headers(headers).build()

fun DELETEJSON(url: String, json: String, headers: Headers = DEFAULT_HEADERS): Request =
    Request.Builder().url(url).delete(json.toRequestBody(JSON)).headers(headers).build()

fun PostFile(url: String, body: RequestBody, headers: Headers = DEFAULT_HEADERS): Request =
    Request.Builder().url(url).post(body).headers(headers).build()
