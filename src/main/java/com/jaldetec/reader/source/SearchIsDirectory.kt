/*
 * Tests whether a file is a directory; false when it does not exist.
 */
package com.jaldetec.reader.source

import java.io.File

/**
 * The function for [LocalSource.fetchSearchManga]
 */
internal object SearchIsDirectory : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        return file.isDirectory
    }
}
