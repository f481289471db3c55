/*
 * Maps a file to its bare name, without any parent path.
 */
package com.jaldetec.reader.source

import java.io.File

/**
 * The function for [LocalSource.fetchSearchManga]
 */
internal object SearchFileName : (File) -> String {
    override fun invoke(file: File): String {
        return file.name
    }
}
