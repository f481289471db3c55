package com.jaldetec.book.model

/** How long a book has been read. */
class ReadRecord(val bookName: String = "", val readTime: Long = 0)
