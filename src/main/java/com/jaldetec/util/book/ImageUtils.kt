/*
 * Fetches image bytes over HTTP on the IO dispatcher with one lazily built client. downloadImage
 * returns the body bytes, or null after logging a non-success status or any exception. decode
 * passes src to downloadImage.
 */
package com.jaldetec.util.book

import android.util.Log
import com.jaldetec.book.model.Book
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import splitties.init.appCtx

object ImageUtils {
    
    /**
     * Built on first access and then reused, so every download shares one client.
     */
    val networkHelper by lazy { NetworkHelper(appCtx) }
    
    fun getClient2(): OkHttpClient {
        return networkHelper.client
    }
    
    suspend fun downloadImage(src: String): ByteArray? {
        return withContext(Dispatchers.IO) {
            try {
                val request = GET(src)
                // execute blocks, which is why this runs inside withContext(Dispatchers.IO).
                val response = getClient2().newCall(request).execute()
                if (response.isSuccessful) {
                    // Still null when the response has no body.
                    response.body?.bytes()
                } else {
                    Log.e("ImageUtils", "下载图片失败: ${response.code} - $src")
                    response.close()
                    null
                }
            } catch (e: Exception) {
                Log.e("ImageUtils", "下载图片异常: ${e.message} - $src", e)
                null
            }
        }
    }
    
    suspend fun decode(src: String, bytes: ByteArray, isCover: Boolean, book: Book? = null): ByteArray? {
        return downloadImage(src)
    }
}
