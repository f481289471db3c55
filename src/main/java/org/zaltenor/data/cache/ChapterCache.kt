package org.zaltenor.data.cache

import android.content.Context
import java.io.File

/** The cache of downloaded chapter pages, a folder under the app's cache. */
class ChapterCache(context: Context) {

    val cacheDir: File = File(context.cacheDir, "chapter_disk_cache").apply { mkdirs() }

    /** Deletes every cached file; returns how many were deleted. */
    fun clear(): Int = cacheDir.listFiles().orEmpty().count { it.deleteRecursively() }
}
