package org.zaltenor.source

import android.content.Context
import org.zaltenor.data.database.models.Manga
import java.io.File

/**
 * The manga kept on the device: each folder under the app's "local" folder is one manga, named by
 * the folder, with a cover.jpg or cover.png when it has one.
 */
class LocalSource(private val context: Context) : Source {

    override val id: Long = ID

    override val name: String = "本地"

    val baseDir: File
        get() = File(context.getExternalFilesDir(null) ?: context.filesDir, "local").apply { mkdirs() }

    fun getMangas(): List<Manga> = baseDir.listFiles().orEmpty()
        .filter { it.isDirectory && !it.isHidden }
        .sortedBy { it.name.lowercase() }
        .map { dir ->
            Manga.create(dir.name, dir.name, ID).apply {
                thumbnail_url = listOf("cover.jpg", "cover.png").map { File(dir, it) }.firstOrNull { it.isFile }?.absolutePath
                initialized = true
            }
        }

    companion object {
        const val ID = 0L
    }
}
