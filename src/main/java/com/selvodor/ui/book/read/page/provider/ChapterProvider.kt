package com.selvodor.ui.book.read.page.provider

/** The page layout, under the name the settings coordinator also gives it. */
typealias ChapterProvider = com.jaldetec.book.provider.ChapterProvider
