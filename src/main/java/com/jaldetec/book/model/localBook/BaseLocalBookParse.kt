/*
 * Defines the contract a local ebook format parser fulfils: building the chapter list from a book
 * file, returning chapter text, opening embedded images by href, and refreshing book info.
 */
package com.jaldetec.book.model.localBook

import com.jaldetec.book.model.Book
import com.jaldetec.book.model.BookChapter
import com.jaldetec.exception.EmptyFileException

import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.util.ArrayList

interface BaseLocalBookParse {

    /**
     * 从本地电子书文件中解析目录
     */
    @Throws(EmptyFileException::class, IOException::class)
    fun getChapterList(book: Book): ArrayList<BookChapter>

    /**
     * 获取 href 对应的资源图片流
     */
    @Throws(FileNotFoundException::class, UnsupportedEncodingException::class)
    fun getImage(book: Book, href: String): InputStream

    /**
     * 获取章节内容文本
     */
    @Throws(EmptyFileException::class, FileNotFoundException::class, UnsupportedEncodingException::class)
    fun getContent(book: Book, chapter: BookChapter): String?

    /**
     * 更新书籍信息
     */
    @Throws(EmptyFileException::class, FileNotFoundException::class)
    fun upBookInfo(book: Book)
}
