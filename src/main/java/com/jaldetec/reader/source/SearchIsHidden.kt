/*
 * Treats a file as hidden only when its name starts with a dot.
 */
package com.jaldetec.reader.source

import java.io.File

/**
 * The function for [LocalSource.fetchSearchManga]
 */
internal object SearchIsHidden : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        return file.name.startsWith('.')
    }
}
