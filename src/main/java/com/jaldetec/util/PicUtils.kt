/*
 * Saves images into the shared Pictures collection through MediaStore and reads file paths back
 * from it. Every save runs the same three steps: insertImage creates the MediaStore row and picks
 * the name, openOutputStream opens that row for writing, and finishInsert publishes it once the
 * bytes are written. From Android 10 the row is created pending under a relative path and unpended
 * at the end. On older versions a free file name under the public Pictures directory is chosen and
 * handed back through OutputFileTaker, its size is recorded, and the media scanner is asked to
 * index it.
 */
package com.jaldetec.util

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream

class PicUtils {

    private val logTag = "ImageExt"

    /**
     * Root of every saved image: the prefix of RELATIVE_PATH on Android 10+, and the public
     * directory on older versions.
     */
    private val picturesDir = Environment.DIRECTORY_PICTURES

    /**
     * Renders the view as currently drawn into a new ARGB bitmap of the same size; the view must
     * be laid out, since a zero width or height makes createBitmap throw.
     */
    fun viewToBitmap(v: View): Bitmap {
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    /**
     * Must run after all bytes are written. Before Q, the size comes from the file that
     * insertImage chose, and a null file just skips the size. From Q, clearing IS_PENDING makes
     * the row that insertImage marked pending visible to other apps.
     */
    fun finishInsert(
            uri: Uri,
            context: Context,
            resolver: ContentResolver,
            outputFile: File?
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // before Android 10, update the size and ask the media scanner to pick up the file
            val cv = ContentValues()
            outputFile?.also {
                cv.put(MediaStore.Images.Media.SIZE, it.length()) }
            resolver.update(uri, cv, null, null)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        } else {
            val cv = ContentValues()
            cv.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, cv, null, null)
        }
    }

    /**
     * Picks the encoder by case-insensitive extension: "Photo.JPG" gives JPEG, "a.webp" gives
     * WEBP, and anything else, including ".gif" or no extension, falls back to PNG.
     */
    fun getCompressFormat(name: String): Bitmap.CompressFormat = when {
        name.lowercase().endsWith(".png") -> Bitmap.CompressFormat.PNG
        name.lowercase().endsWith(".jpg") || name.lowercase().endsWith(".jpeg") ->
            Bitmap.CompressFormat.JPEG
        name.lowercase().endsWith(".webp") -> Bitmap.CompressFormat.WEBP
        else -> Bitmap.CompressFormat.PNG
    }

    /**
     * Returns null without touching MediaStore when the file can't be read; otherwise the input
     * stream is closed by use after saveToAlbum returns.
     */
    fun copyToAlbum(file: File, context: Context, fileName: String, relativePath: String? = null): Uri? {
        if (!file.canRead() || !file.exists()) {
            Log.w(logTag, "check: read file error: $file")
            return null
        }

        return file.inputStream().use { saveToAlbum(it, context, fileName, relativePath) }
    }


    /**
     * A null result leaves MIME_TYPE unset in insertImage rather than guessing.
     */
    fun getMimeType(name: String): String? = when {
        name.lowercase().endsWith(".png") -> "image/png"
        name.lowercase().endsWith(".jpg") || name.lowercase().endsWith(".jpeg") ->
            "image/jpeg"
        name.lowercase().endsWith(".webp") -> "image/webp"
        name.lowercase().endsWith(".gif") -> "image/gif"
        else -> null
    }

    /**
     * Downloads url into Glide's cache as a file, copies it into the album as
     * "picture-<millis><ext>", and shows one toast when a Uri came back and another when it did
     * not.
     */
    fun downPic(context: Activity, url: String) {
        Glide.with(context).downloadOnly().load(url)
                .into(object : SimpleTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        // The extension follows the decoded content type; if that is unknown, any url
                        // containing ".jpg", ".png" or ".jpeg" gets a ".jpg" name and every other url a ".gif" name.
                        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        // Only the header is read, so outMimeType is filled in without decoding
                        // any pixels, and it is null when the type can't be determined.
                        BitmapFactory.decodeFile(resource.absolutePath, opts)
                        val ext = when (opts.outMimeType) {
                            "image/png" -> ".png"
                            "image/jpeg" -> ".jpg"
                            "image/webp" -> ".webp"
                            "image/gif" -> ".gif"
                            else -> if (url.contains(".jpg") || url.contains(".png") || url.contains(".jpeg")) ".jpg" else ".gif"
                        }
                        val file = copyToAlbum(
                                resource,
                                context,
                                "picture-" + System.currentTimeMillis() + ext
                        )
                        if (file != null) {
                            ToastUtils.s(context, "下载成功")
                        } else {
                            ToastUtils.s(context, "失败")
                        }
                    }
                })
    }
    /**
     * Inserts the MediaStore row for a new image and returns its Uri, or null when the directory
     * can't be made or the insert fails. Dates are stored in seconds, so 12345 ms gives 12.
     */
    fun insertImage(
            resolver: ContentResolver,
            fileName: String,
            relativePath: String?,
            outputFileTaker: OutputFileTaker?,
    ): Uri? {
        val cv = ContentValues()

        getMimeType(fileName)?.also {
            cv.put(MediaStore.Images.ImageColumns.MIME_TYPE, it)
        }

        val now = System.currentTimeMillis() / 1000

        cv.put(MediaStore.Images.ImageColumns.DATE_ADDED, now)
        cv.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, now)

        val toUpdate: Uri

        // Android 10+: the system places the file from DISPLAY_NAME and RELATIVE_PATH, e.g.
        // relativePath "shots" gives "Pictures/shots", and IS_PENDING=1 hides it until
        // finishInsert runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val relPath = if (relativePath != null) "$picturesDir/$relativePath" else picturesDir

            cv.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
            cv.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relPath)
            cv.put(MediaStore.Images.ImageColumns.IS_PENDING, 1)

            toUpdate = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

        } else {
            // Older versions: the path is built by hand and written into DATA, so the directory
            // has to exist first.
            var directory =
                    Environment.getExternalStoragePublicDirectory(picturesDir)
                        if (relativePath != null) {
                            directory = File(directory, relativePath)
                        }

            if (!directory.exists()) {
                // try create it
                if (!directory.mkdirs()) {
                    Log.e(logTag, "save: error: can't create Pictures directory")
                    return null
                }
            }

            var file =
                    File(
                            directory,
                            fileName
                    )

            val baseName = file.nameWithoutExtension
            val suffix = file.extension

            // Tries numbered names until neither the disk nor MediaStore knows the path: with
            // "a.png" taken, "a(1).png" is tried, then "a(2).png".
            var i = 1
            // rename if the file is already exist
            while (findImageUri(resolver, file.absolutePath) != null) {
                file = File(directory, "$baseName($i).$suffix")
                i += 1
            }

            cv.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.name)

            val data = file.absolutePath
            Log.v(logTag, "save file: $data")
            cv.put(MediaStore.Images.ImageColumns.DATA, data)
            // Lets the caller learn the final, possibly renamed, file so finishInsert can record
            // its size.
            outputFileTaker?.also { it.file = file }

            toUpdate = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        return resolver.insert(toUpdate, cv)
    }

    /**
     * Only FileNotFoundException becomes null, and callers treat null as a failed save.
     */
    fun openOutputStream(uri: Uri, resolver: ContentResolver): OutputStream? {
        return try {
            resolver.openOutputStream(uri)
        } catch (e: FileNotFoundException) {
            Log.e(logTag, "save: open stream error: $e")
            null
        }
    }

    /** Check if the image path is in the MediaStore database.
     * @return the found image Uri. returns null if not found.
     * */
    fun findImageUri(resolver: ContentResolver, imagePath: String): Uri? {
        // Only the pre-Q rename loop needs this lookup, so from Q it always reports not found.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return null

        val file = File(imagePath)
        // A readable file on disk counts as taken even without a MediaStore row, and it gets a
        // file: Uri.
        if (file.canRead() && file.exists()) {
            Log.v(logTag, "query: path: $imagePath exists")
            return Uri.fromFile(file)
        }

        val extPicUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        resolver.query(
                extPicUri,
                arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA),
                "${MediaStore.Images.ImageColumns.DATA} == ?",
                arrayOf(imagePath),
                null
        )?.use {
            // Returns the content Uri of the first matching row.
            while (it.moveToNext()) {
                val imageId =
                        it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID))

                val uri = ContentUris.withAppendedId(extPicUri, imageId)
                Log.v(logTag, "query: path: $imagePath exists uri: $uri")
                return uri
            }
        }

        return null
    }
    /**
     * Mutable holder that insertImage fills with the chosen file before Q; from Q it stays null.
     */
    class OutputFileTaker(var file: File? = null)
    /**
     * Content Uris read the DATA column of the first row, file Uris return their path, and other
     * schemes or a missing column give null.
     */
    fun getRealPath(uri: Uri, context: Context): String? {
        var data: String? = null
        if (uri.scheme.toString().compareTo("content") == 0) {
            val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    try {
                        val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        data = cursor.getString(column_index)
                    } catch (ex: java.lang.IllegalArgumentException) {
                        ex.printStackTrace()
                    } finally {
                        cursor.close()
                    }
                }
            }
        } else if (uri.scheme!!.compareTo("file") == 0) {
            data = uri.path
        }
        return data
    }
    /**
     * Saves the view's pixels as PNG named after its id, so id 42 gives "42.png", and returns the
     * stored path or null.
     */
    fun saveImg(view : View): String? {
        val bitmap = viewToBitmap(view)
        // The view id is used as the file name, with a ".png" extension, and is saved as PNG.
        val uri = saveToAlbum(bitmap,view.context, view.id.toString() + ".png" )
        return if (uri != null) getRealPath(uri,view.context)
            else null
    }
     /**
      * Inserts the row, copies the whole stream into it and publishes it, closing the input stream
      * as well. Returns null when the insert or opening the output fails.
      */
     fun saveToAlbum(inputStream: InputStream,
                     context: Context,
                     fileName: String,
                     relativePath: String? = null): Uri? {

        val resolver = context.contentResolver

        val fileTaker = OutputFileTaker()
        val uri = insertImage(resolver, fileName, relativePath, fileTaker)
        if (uri == null) {
            Log.w(logTag, "insert: error: uri == null")
            return null
        }
        openOutputStream(uri, resolver)?.use { oStream ->
            inputStream.use { inputS ->
                inputS.copyTo(oStream)
                // Publishing only after copyTo returns means a copy that throws never reaches
                // finishInsert.
                finishInsert(uri, context, resolver, fileTaker.file)
            }
            return uri
        }
        return null
    }
    /**
     * Same flow as the stream overload, but encodes the bitmap in the format picked from the file
     * name; quality runs 0–100 and is ignored for PNG.
     */
    fun saveToAlbum(
            bitmap: Bitmap,
            context: Context,
            fileName: String,
            relativePath: String? = null,
            quality: Int = 75
    ): Uri? {

        val resolver = context.contentResolver

        val fileTaker = OutputFileTaker()
        val uri = insertImage(resolver, fileName, relativePath, fileTaker)
        if (uri == null) {
            Log.w(logTag, "insert: error: uri == null")
            return null
        }

        val outputStream = openOutputStream(uri, resolver) ?: return null
        outputStream.use { oStream ->
            bitmap.compress(
                    getCompressFormat(fileName),
                    quality,
                    oStream
            )
            finishInsert(uri, context, resolver, fileTaker.file)
        }

        return uri
    }
}
