package com.selvodor.model

/** The novel being read, under the name the settings coordinator also gives it. */
typealias ReadBook = com.jaldetec.book.ReadBook
