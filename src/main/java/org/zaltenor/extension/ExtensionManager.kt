package org.zaltenor.extension

import android.content.Context
import org.zaltenor.source.LocalSource
import org.zaltenor.source.SourceManager

/** Puts the sources the app carries into the source manager. */
class ExtensionManager(private val context: Context) {

    fun init(sourceManager: SourceManager) {
        sourceManager.registerSource(LocalSource(context))
    }
}
