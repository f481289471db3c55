/*
 * Declares a key plus enabled and user-imported flags for a source.
 */
package com.jaldetec.comicsource

interface ManagedComicSource {
    val sourceKey: String
    val enabled: Boolean
    val userImported: Boolean
}
