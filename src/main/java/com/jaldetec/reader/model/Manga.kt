/*
 * Describes a comic's metadata and its chapter groups as mutable properties, using nested Tag,
 * ChapterGroup and DhUrlLink shapes. copy and create both build MangaImpl instances. The companion
 * defines bit flags that pack chapter sort order, filters, sorting key and display mode into one
 * Int, with a mask for each group.
 */
package com.jaldetec.reader.model

interface Manga {
    var id: Long?
    var title: String
    var direction: Int
    var islong: Int          // 0 竖屏, 1 长条
    var cover: String
    var description: String
    var lastUpdatetime: Long
    var lastUpdateChapterName: String
    var copyright: Int
    var firstLetter: String
    var comicPy: String
    var hidden: Int
    var hotNum: Int
    var hitNum: Int
    var uid: Long
    var isLock: Int
    var lastUpdateChapterId: Long
    var types: List<Tag>
    var status: List<Tag>
    var authors: List<Tag>
    var subscribeNum: Int
    var chapters: List<ChapterGroup>
    var isNeedLogin: Int
    /**
     * Typed as Any, so callers must check the runtime type before using it.
     */
    var urlLinks: Any
    var isHideChapter: Int
    var dhUrlLinks: List<DhUrlLink>
    var cornerMark: String
    var isFee: Int //是否收费
    var isCanRead: Boolean
    var comicNotice: String
    var authorNotice: String

    data class Tag(
        var tagId: Int = 0,
        var tagName: String = ""
    )

    data class ChapterGroup(
        var title: String = "",
        var data: List<ChapterImpl> = emptyList()
    )
    interface DhUrlLink {
        var title: String
    }
    /**
     * Returns a new MangaImpl that takes every property from the receiver, except title,
     * description and status, which the caller may replace.
     */
    fun copy(
        title: String = this.title,
        description: String = this.description,
        status: List<Tag> = this.status
    ): Manga {
        return MangaImpl().apply {
            id = this@Manga.id
            // Inside apply, the bare name is the parameter, so this. is needed to reach the new
            // object's property; the other lines use this@Manga to read from the source.
            this.title = title
            direction = this@Manga.direction
            islong = this@Manga.islong
            cover = this@Manga.cover
            this.description = description
            lastUpdatetime = this@Manga.lastUpdatetime
            lastUpdateChapterName = this@Manga.lastUpdateChapterName
            copyright = this@Manga.copyright
            firstLetter = this@Manga.firstLetter
            comicPy = this@Manga.comicPy
            hidden = this@Manga.hidden
            hotNum = this@Manga.hotNum
            hitNum = this@Manga.hitNum
            uid = this@Manga.uid
            isLock = this@Manga.isLock
            lastUpdateChapterId = this@Manga.lastUpdateChapterId
            types = this@Manga.types
            this.status = status
            authors = this@Manga.authors
            subscribeNum = this@Manga.subscribeNum
            chapters = this@Manga.chapters
            isNeedLogin = this@Manga.isNeedLogin
            urlLinks = this@Manga.urlLinks
            isHideChapter = this@Manga.isHideChapter
            dhUrlLinks = this@Manga.dhUrlLinks
            cornerMark = this@Manga.cornerMark
            isFee = this@Manga.isFee
            isCanRead = this@Manga.isCanRead
            comicNotice = this@Manga.comicNotice
            authorNotice = this@Manga.authorNotice
        }
    }

    companion object {
        /**
         * Zero means no filter bits are set in any group.
         */
        const val SHOW_ALL = 0x00000000

        /**
         * Descending is the value when bit 0 is clear, so it needs no bit of its own.
         */
        const val CHAPTER_SORT_DESC = 0x00000000
        const val CHAPTER_SORT_ASC = 0x00000001
        const val CHAPTER_SORT_MASK = 0x00000001

        /**
         * Each group has its own bits, so flag & mask isolates that group. For example, 0x105 &
         * CHAPTER_SORTING_MASK gives 0x100 (number), 0x105 & CHAPTER_READ_MASK gives 0x4 (show
         * read), and 0x105 & CHAPTER_SORT_MASK gives 1 (ascending).
         */
        const val CHAPTER_SHOW_UNREAD = 0x00000002
        const val CHAPTER_SHOW_READ = 0x00000004
        const val CHAPTER_READ_MASK = 0x00000006

        const val CHAPTER_SHOW_DOWNLOADED = 0x00000008
        const val CHAPTER_SHOW_NOT_DOWNLOADED = 0x00000010
        const val CHAPTER_DOWNLOADED_MASK = 0x00000018

        const val CHAPTER_SHOW_BOOKMARKED = 0x00000020
        const val CHAPTER_SHOW_NOT_BOOKMARKED = 0x00000040
        const val CHAPTER_BOOKMARKED_MASK = 0x00000060

        /**
         * Source order is the value when both sorting bits are clear.
         */
        const val CHAPTER_SORTING_SOURCE = 0x00000000
        const val CHAPTER_SORTING_NUMBER = 0x00000100
        const val CHAPTER_SORTING_UPLOAD_DATE = 0x00000200
        const val CHAPTER_SORTING_MASK = 0x00000300

        const val CHAPTER_DISPLAY_NAME = 0x00000000
        /**
         * Bit 20 sits far above the other groups, so it never overlaps them.
         */
        const val CHAPTER_DISPLAY_NUMBER = 0x00100000
        const val CHAPTER_DISPLAY_MASK = 0x00100000

        /**
         * Sets only id and title; every other property keeps the default that MangaImpl gives it.
         */
        fun create(id: Long, title: String): Manga {
            return MangaImpl().apply {
                this.id = id
                this.title = title
            }
        }
    }
}
