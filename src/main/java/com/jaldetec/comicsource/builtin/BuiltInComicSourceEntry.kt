/*
 * Pairs a string key with a Source instance for the built-in catalog.
 */
package com.jaldetec.comicsource.builtin

import eu.kanade.tachiyomi.source.Source

data class BuiltInComicSourceEntry(
    val key: String,
    val source: Source,
)
