package org.zaltenor.source

import android.content.Context

/** The sources the app knows, by id. */
class SourceManager(private val context: Context) {

    private val sources = mutableMapOf<Long, Source>()

    fun registerSource(source: Source) {
        sources[source.id] = source
    }
}
