/*
 * Declares a mutable viewpoint record keyed by comic, chapter and page, with optional content.
 */
package com.jaldetec.reader.model

interface ChapterViewpoint {
    var comic_id: Long?
    var chapter_id: Long?
    var page: Int
    var uid: Long?
    var dmid: Long?
    var content: String?
}
