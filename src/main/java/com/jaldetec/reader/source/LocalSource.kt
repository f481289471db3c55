/*
 * Defines shared constants: the archive file extensions and a set of whitespace characters.
 */
package com.jaldetec.reader.source

/**
 * The entries are lowercase and have no leading dot, so an extension taken from a file name must
 * be stripped of its dot and lowercased before matching.
 */
val supportedArchiveExtensions = listOf("zip", "cbz", "rar", "cbr", "epub")

val whitespaceChars = arrayOf<Char>(
    ' ',
    '\t',
    '\n',
    '\u000B',
    '\u000C',
    '\r',
    ' ',
    '\u0085',
    '\u00A0',
    '\u1680',
    '\u2000',
    '\u2001',
    '\u2002',
    '\u2003',
    '\u2004',
    '\u2005',
    '\u2006',
    '\u2007',
    '\u2008',
    '\u2009',
    '\u200A',
    '\u2028',
    '\u2029',
    '\u202F',
    '\u205F',
    '\u3000'
)
