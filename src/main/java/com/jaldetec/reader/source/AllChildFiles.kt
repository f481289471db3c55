/*
 * Lists a directory's direct children, or null when it cannot be listed.
 */
package com.jaldetec.reader.source

import java.io.File

/**
 * The function for [LocalSource.fetchAllManga]
 */
internal object AllChildFiles : (File) -> List<File>? {
    override fun invoke(dir: File): List<File>? {
        return dir.listFiles()?.toList()
    }
}
