package org.zaltenor.data.download

import android.content.Context
import java.io.File

/** Where downloaded chapters are kept. */
class DownloadManager(context: Context) {

    val downloadsDir: File = File(context.getExternalFilesDir(null) ?: context.filesDir, "downloads").apply { mkdirs() }
}
