/*
 * Holds one manga's details as read from JSON through Gson and implements Manga. fromJson builds
 * an instance, then gives every chapter in every group the manga's id, so each parsed chapter
 * points back to its manga. Two instances are equal only when they are the same class and share
 * both comicPy and id, and hashCode uses just those two fields to match.
 */
package com.jaldetec.reader.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

class MangaImpl : Manga {

    override var uid: Long = 0
    override var id: Long? = null
    override var hitNum: Int = 0
    override var hotNum: Int = 0
    override var copyright: Int = 0
    override var firstLetter: String = ""
    override var comicPy: String = ""
    override var title: String = ""
    override var authorNotice: String = ""
    override var comicNotice: String = ""
    override var description: String = ""
    @SerializedName("authors")
    override var authors: List<Manga.Tag> = emptyList()
    @SerializedName("status")
    override var status: List<Manga.Tag> = emptyList()
    @SerializedName("types")
    override var types: List<Manga.Tag> = emptyList()
    override var lastUpdateChapterName: String = ""
    override var lastUpdatetime: Long = 0
    override var lastUpdateChapterId: Long = 0
    override var cover: String = ""
    override var isCanRead: Boolean = false
    override var hidden: Int = 0
    override var urlLinks: Any = ""
    override var dhUrlLinks: List<Manga.DhUrlLink> = emptyList()
    override var direction: Int = 0
    override var cornerMark: String = ""
    override var islong: Int = 0
    override var subscribeNum: Int = 0
    /**
     * The JSON key "volumes" fills this list of chapter groups.
     */
    @SerializedName("volumes")
    override var chapters: List<Manga.ChapterGroup> = emptyList()

    override var isNeedLogin = 0

    override var isFee = 0

    override var isHideChapter = 0

    override var isLock = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as Manga
        if (comicPy != other.comicPy) return false
        // A null id matches only another null id.
        return if (id != other.id) false else true
    }

    override fun hashCode(): Int {
        var result = comicPy.hashCode()
        // Adding the two hashes gives equal objects equal hashes; a null id adds 0.
        result += id.hashCode()
        return result
    }


    companion object {
        fun fromJson(json: String): MangaImpl {
            val gson = GsonBuilder().create()
            return gson.fromJson(json, MangaImpl::class.java).apply {
                // Copies the manga id onto each chapter's comic_id; with a null id every comic_id
                // becomes null.
                chapters?.forEach { group ->
                    group.data.forEach { it.comic_id = id }
                }
            }
        }
    }

}
