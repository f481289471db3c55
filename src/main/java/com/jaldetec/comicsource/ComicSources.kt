/*
 * Builds one app-wide manager preloaded with every built-in source, a repository over it, and a
 * way to register more sources later.
 */
package com.jaldetec.comicsource

import com.jaldetec.comicsource.builtin.BuiltInComicSources

import eu.kanade.tachiyomi.source.Source

object ComicSources {
    val manager: ComicSourceManager = ComicSourceManager().apply {
        BuiltInComicSources.create().forEach(::registerSource)
    }

    val repository: ComicSourceRepository = ComicSourceRepository(manager)

    fun register(source: Source) {
        manager.registerSource(source)
    }
}
