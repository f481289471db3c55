/*
 * Builds a page that reuses an existing page's index, urls, chapter and stream.
 */
package com.jaldetec.reader.model

class InsertPage(val parent: ReaderPage) : ReaderPage(
  index = parent.index,
  url = parent.url, imageUrl = parent.imageUrl) {

  override var chapter: ReaderChapter = parent.chapter

  init {
    stream = parent.stream
  }
}
