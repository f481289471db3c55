/*
 * Downloads one chapter file over HTTP into a per-manga folder under DEFAULT_SAVE_PATH and reports
 * progress, success or failure through OnDownloadListener. download builds a request and enqueues
 * it on the shared client, so it returns at once and all work happens in the OkHttp callbacks.
 * onResponse checks the status, checks that the folder and file stay inside the download root,
 * then copies the body in 2048-byte chunks. Every outcome after enqueueing ends in exactly one
 * onDownloadSuccess or onDownloadFailed, with onDownloading calls before success only when the
 * length is known.
 */
package com.jaldetec.util

import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
    * @Description: 漫画下载
 */
object DownloadUtil {

    /**
     * One client shared by every download, so all calls use the same connection pool and
     * dispatcher.
     */
    private val client: OkHttpClient = OkHttpClient()

    private const val tag = "DownloadUtil"

    private var lastContext: Context? = null

    /**
     * Root folder ending in a separator; each manga gets a subfolder named mangaName and each
     * chapter a file named chapterName inside it. It is mutable and read inside onResponse, so a
     * change affects downloads whose response has not yet arrived.
     */
    var DEFAULT_SAVE_PATH = Environment.getExternalStorageDirectory().toString() + File.separator + "ComicApp" + File.separator + "local" + File.separator

    /**
     * @param url              下载连接
     * @param listener         下载监听
     */
    fun download(context: Context?, mangaName: String?,chapterName: String?,url: String?, listener: OnDownloadListener) {
        lastContext = context?.applicationContext
        // A null url builds no request, so no call is made and the listener never receives any
        // callback.
        val request = url?.let { Request.Builder().url(it).build() }
        request?.let {
            // Both callbacks run on an OkHttp dispatcher thread, so listener methods are not
            // called on the main thread.
            client.newCall(it).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    listener.onDownloadFailed()
                }

                override fun onResponse(call: Call, response: Response) {
                    var inputS: InputStream? = null
                    var fos: FileOutputStream? = null
                    try {
                        val total: Long
                        val buf = ByteArray(2048)
                        var len: Int
                        // A non-2xx response is closed and turned into an IOException so the catch
                        // below reports onDownloadFailed.
                        if (!response.isSuccessful) { response.close(); throw IOException("HTTP ${response.code}") }
                        inputS = response.body?.byteStream()                         //获取响应的流
                        // contentLength is -1 (or 0) when the length is unknown: then no progress
                        // is reported, only the end.
                        total = response.body!!.contentLength()
                        //储存下载文件的目录
                        val subDir = File(DEFAULT_SAVE_PATH,mangaName)
                        // For example, a mangaName of "../x" resolves to a sibling of local, fails
                        // this check and is reported as failed before any file is opened.
                        requireInside(File(DEFAULT_SAVE_PATH), subDir)
                        if (!subDir.mkdirs()){
                            subDir.createNewFile()
                        }
                        val file = File(subDir.absoluteFile, chapterName)
                        requireInside(subDir, file)
                        Log.w(tag,"最终路径：$file")
                        fos = FileOutputStream(file)
                        var sum: Long = 0
                        while (inputS!!.read(buf).also { len = it } != -1) {           //一直循环获取流的内容
                            fos.write(buf, 0, len)
                            sum += len.toLong()
                            // Example: sum 1024 of total 4096 gives 25; when total is not above 0
                            // the value is computed but never reported.
                            val progress = (sum * 1.0f / total * 100).toInt()
                            if (total > 0) listener.onDownloading(progress)
                        }
                        fos.flush()
                        // Reached only after the whole body has been written and flushed.
                        listener.onDownloadSuccess(file)                         //调用下载成功的方法
                    } catch (e: Exception) {
                        // Any exception, including the HTTP status and path checks, ends here; a
                        // partly written file stays on disk.
                        listener.onDownloadFailed()
                    } finally {
                        // Closes both streams whatever the outcome; a failing close is only
                        // printed, never reported to the listener.
                        try {
                            inputS?.close()
                            fos?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
    }


    /**
     * Both paths are canonicalised, so ".." segments and symlinks are resolved before comparing.
     * Appending the separator keeps a sibling such as local2 from passing as inside local.
     */
    private fun requireInside(base: File, target: File) {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        if (targetPath != basePath && !targetPath.startsWith(basePath + File.separator)) {
            throw IOException("Path outside download directory: $targetPath")
        }
    }

    /**
     * 用于下载文件的监听
     */
    interface OnDownloadListener {
        /**
         * 下载成功
         */
        fun onDownloadSuccess(file: File)

        /**
         * @param progress 下载进度
         */
        fun onDownloading(progress: Int)

        /**
         * 下载失败
         */
        fun onDownloadFailed()
    }
}
