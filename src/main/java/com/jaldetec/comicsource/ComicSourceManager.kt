/*
 * Keeps an in-memory registry of sources keyed by their id. Lookups read that registry directly,
 * and the two list methods filter it by interface type. Registering and removing change the shared
 * map in place, so later get and list calls see the change at once.
 */
package com.jaldetec.comicsource

import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.Source
import eu.kanade.tachiyomi.source.online.HttpSource

/**
 * Manage registered comic sources and resolve them by id.
 */
class ComicSourceManager {

    /**
     * There is one entry per Source.id, so two sources with the same id cannot both be registered.
     */
    private val sources = mutableMapOf<Long, Source>()

    /**
     * Get the registered Source object for a source id.
     */
    fun get(sourceId: Long): Source? {
        return sources[sourceId]
    }

    /**
     * Get registered catalogue sources.
     */
    fun getCatalogueSources(): List<CatalogueSource> =
        sources.values.filterIsInstance<CatalogueSource>()

    /**
     * Get online HTTP-backed sources.
     */
    fun getOnlineSources(): List<HttpSource> =
        sources.values.filterIsInstance<HttpSource>()

    fun registerSource(source: Source) {
        // If another source already has the same id, this one silently replaces it.
        sources[source.id] = source
    }

    fun unregisterSource(source: Source) {
        // This removes whatever is stored under this id, even if a different object with that id
        // was registered.
        sources.remove(source.id)
    }

    fun unregisterSource(sourceId: Long) {
        sources.remove(sourceId)
    }
}
