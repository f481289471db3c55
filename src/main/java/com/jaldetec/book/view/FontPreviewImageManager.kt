/*
 * Fetches fonts' preview pictures and keeps them for the process, by link.
 */
package com.jaldetec.book.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.jaldetec.book.model.FontItem
import com.jaldetec.book.helper.http.okHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.util.concurrent.ConcurrentHashMap

class FontPreviewImageManager(private val context: Context) {
    /** The picture at [url], or null when it isn't a link or can't be had. */
    suspend fun loadPreviewImage(url: String): Bitmap? {
        if (!url.startsWith("http")) return null
        cache[url]?.let { return it }
        return withContext(Dispatchers.IO) {
            runCatching {
                okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) return@use null
                    response.body?.bytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                }
            }.getOrNull()?.also { cache[url] = it }
        }
    }

    /** Fetches [item]'s preview; true once it is kept. */
    suspend fun downloadPreviewImage(item: FontItem): Boolean = loadPreviewImage(item.preview) != null

    /** [item]'s preview, fetched if not yet kept. */
    suspend fun getPreviewDrawable(item: FontItem): Drawable? =
        loadPreviewImage(item.preview)?.let { BitmapDrawable(context.resources, it) }

    fun clearCache() = cache.clear()

    private companion object {
        val cache = ConcurrentHashMap<String, Bitmap>()
    }
}
