/*
 * Lists the built-in sources with their keys; create() drops the keys and returns the plain Source
 * list that the manager registers at startup.
 */
package com.jaldetec.comicsource.builtin

import eu.kanade.tachiyomi.source.Source

object BuiltInComicSources {
    fun create(): List<Source> = catalog().map { it.source }

    /**
     * Each call constructs new Source objects, so separate calls never share instances.
     */
    fun catalog(): List<BuiltInComicSourceEntry> = listOf(
        BuiltInComicSourceEntry("mangadex", MangaDexSource()),
        BuiltInComicSourceEntry("komiic", KomiicSource()),
    )
}
