package com.jaldetec.util

/** Compares ignoring case, with runs of digits compared as numbers: "2.jpg" before "10.jpg". */
fun String.compareToCaseInsensitiveNaturalOrder(other: String): Int {
    val chunk = Regex("\\d+|\\D+")
    val a = chunk.findAll(lowercase()).map { it.value }.toList()
    val b = chunk.findAll(other.lowercase()).map { it.value }.toList()
    for (i in 0 until minOf(a.size, b.size)) {
        val x = a[i].toBigIntegerOrNull()
        val y = b[i].toBigIntegerOrNull()
        val result = if (x != null && y != null) x.compareTo(y) else a[i].compareTo(b[i])
        if (result != 0) return result
    }
    return a.size - b.size
}
