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
    override var authorNotice: String? = null
    override var comicNotice: String? = null
    override var description: String? = null
    @SerializedName("authors")
    override var authors: List<Manga.Tag>? = null
    @SerializedName("status")
    override var status: List<Manga.Tag>? = null
    @SerializedName("types")
    override var types: List<Manga.Tag>? = null
    override var lastUpdateChapterName: String? = null
    override var lastUpdatetime: Long = 0
    override var lastUpdateChapterId: Long = 0
    override var cover: String = ""
    override var isCanRead: Boolean = false
    override var hidden: Int = 0
    override var urlLinks: Any? = null
    override var dhUrlLinks: List<Manga.DhUrlLink>? = null
    override var direction: Int = 0
    override var cornerMark: String? = null
    override var islong: Int = 0
    override var subscribeNum: Int = 0
    @SerializedName("volumes")
    override var chapters: List<Manga.ChapterGroup>? = null

    @Suppress("PropertyName")
    private var isNeedLogin = 0

    @Suppress("PropertyName")
    private var isFee = 0

    @Suppress("PropertyName")
    private var isHideChapter = 0

    @Suppress("PropertyName")
    private var isLock = 0


    override fun copy(name: String?, cover: String?, types: List<Manga.Tag>?): Manga {
        return super.copy(name, cover, types)
    }

    override fun isNeedLogin(): Int {
        return isNeedLogin
    }

    override fun setNeedLogin(isNeedLogin: Int) {
        this.isNeedLogin = isNeedLogin
    }

    override fun isFee(): Int {
        return isFee
    }

    override fun setFee(isFee: Int) {
        this.isFee = isFee
    }

    override fun isHideChapter(): Int {
        return isHideChapter
    }

    override fun setHideChapter(isHideChapter: Int) {
        this.isHideChapter = isHideChapter
    }

    override fun isLock(): Int {
        return isLock
    }

    override fun setLock(isLock: Int) {
        this.isLock = isLock
    }

    /**
     * Equality only holds between instances of this exact class, and compares only comicPy and id,
     * so two records with different titles or chapters still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as Manga
        if (comicPy != other.comicPy) return false
        return if (id != other.id) false else true
    }

    /**
     * Must stay in step with equals: it uses only comicPy and id. A null id hashes to 0, so the
     * result is then just comicPy's hash.
     */
    override fun hashCode(): Int {
        var result = comicPy.hashCode()
        result += id.hashCode()
        return result
    }


    companion object {
        /**
         * The JSON key "volumes" fills chapters. Every chapter is then stamped with this manga's
         * id, so each one can name its comic. If the JSON has no id, every comic_id becomes null.
         */
        fun fromJson(json: String): MangaImpl {
            val gson = GsonBuilder().create()
            return gson.fromJson(json, MangaImpl::class.java).apply {
                chapters?.forEach { group ->
                    group.data.forEach { it.comic_id = id }
                }
            }
        }
    }

}
