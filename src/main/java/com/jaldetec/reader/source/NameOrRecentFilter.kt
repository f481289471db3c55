package com.jaldetec.reader.source

import java.io.File

/**
 * The predicate for [LocalSource.fetchAllManga]
 *
 * @param keyword The keyword to match.
 * @param since The time to compare.
 */
internal class NameOrRecentFilter(private val since: Long, private val keyword: String) : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        // A zero since means a keyword search; otherwise only the modification time counts.
        return if (since == 0L) {
            // Case-insensitive substring match; an empty keyword matches every file.
            file.name.contains(keyword, true)
        } else {
            file.lastModified() >= since
        }
    }
}
