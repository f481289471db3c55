/*
 * Maps a file to its bare name, without any parent path.
 */
package com.jaldetec.reader.source

import java.io.File

/**
 * The function for [LocalSource.fetchAllManga]
 */
internal object AllFileName : (File) -> String {
    override fun invoke(file: File): String {
        return file.name
    }
}
