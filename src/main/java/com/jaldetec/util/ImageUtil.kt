package com.jaldetec.util

import java.io.InputStream

object ImageUtil {

    private val extensions = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp")

    /** Whether the file is an image: by its extension, else by the first bytes of its content. */
    fun isImage(name: String, openStream: (() -> InputStream)? = null): Boolean {
        if (name.substringAfterLast('.', "").lowercase() in extensions) return true
        val head = ByteArray(12)
        val size = openStream?.invoke()?.use { it.read(head) } ?: return false
        fun starts(vararg bytes: Int) = size >= bytes.size && bytes.indices.all { head[it] == bytes[it].toByte() }
        return starts(0x89, 0x50, 0x4E, 0x47) || starts(0xFF, 0xD8, 0xFF) || starts(0x47, 0x49, 0x46) ||
            starts(0x42, 0x4D) || (size == 12 && starts(0x52, 0x49, 0x46, 0x46) && String(head, 8, 4, Charsets.US_ASCII) == "WEBP")
    }
}
