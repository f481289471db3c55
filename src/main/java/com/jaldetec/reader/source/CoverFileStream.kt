package com.jaldetec.reader.source

import java.io.File
import java.io.InputStream

/**
 * Opens an input stream on the cover file.
 */
internal class CoverFileStream(private val file: File) : () -> InputStream {
    /**
     * Each call opens a new stream; the caller must close it.
     */
    override fun invoke(): InputStream {
        return file.inputStream()
    }
}
