/*
 * Downloads a font with a blocking OkHttp call and writes it to a temporary file under the app's
 * fonts directory. It then checks that the file loads as a Typeface and moves it to its final
 * name. Progress runs from 20 to 100. Any exception goes to onError.
 */
package com.jaldetec.book.view

import android.content.Context
import android.graphics.Typeface
import com.jaldetec.book.helper.http.okHttpClient
import com.jaldetec.book.model.FontItem
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Request

internal suspend fun fetchFontFile(
    context: Context,
    fontItem: FontItem,
    onProgressUpdate: (Int) -> Unit,
    onComplete: () -> Unit,
    onError: () -> Unit
) {
    try {
        val request = Request.Builder()
            .url(fontItem.downloadUrl)
            .build()
        val response = okHttpClient.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("下载失败: ${response.code}")
        }
        val responseBody = response.body ?: throw IOException("下载失败: 响应体为空")
        // contentLength is -1 when the length is unknown, and then only 20 and 100 are reported.
        val totalBytes = responseBody.contentLength()
        val inputStream = responseBody.byteStream()

        val fontsDir = File(context.filesDir, "fonts").apply {
            if (!exists()) mkdirs()
        }

        val outputFile = File(fontsDir, "${fontItem.fontPath}.ttf")
        // The temporary name keeps a partial download from replacing an existing font.
        val tempFile = File(fontsDir, "${fontItem.fontPath}.ttf.download")
        val buffer = ByteArray(8 * 1024) // 8KB 缓冲
        var bytesRead: Int
        var totalRead = 0L

        onProgressUpdate(20) // 开始下载，显示初始进度
        FileOutputStream(tempFile).use { output ->
            inputStream.use { input ->
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                    totalRead += bytesRead

                    if (totalBytes > 0) {
                        // Maps the bytes read onto 20..100, e.g. 512 of 1024 bytes gives
                        // 80*512/1024 = 40, plus 20 = 60.
                        val progress = (80 * totalRead / totalBytes).toInt() + 20
                        onProgressUpdate(progress)
                    }
                }
            }
            output.flush()
        }

        // Loading the font fails for a broken file, which ends in the error path
        Typeface.createFromFile(tempFile)

        // Deleting first lets the rename proceed where renameTo won't replace an existing file.
        if (outputFile.exists()) {
            outputFile.delete()
        }
        // If renameTo returns false, the file is copied with overwrite and the temporary file is
        // deleted instead.
        if (!tempFile.renameTo(outputFile)) {
            tempFile.copyTo(outputFile, overwrite = true)
            tempFile.delete()
        }

        onProgressUpdate(100) // 下载完成
        onComplete()
    } catch (e: Exception) {
        e.printStackTrace()
        onError()
    }
}
