package com.jaldetec.book.model

/** A book's reading record, as BookService takes one; the Flutter side keeps reading records, so nothing fills it here. */
class ReadRecord
