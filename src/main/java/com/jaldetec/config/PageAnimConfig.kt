/*
 * Resolves, initializes and saves the page-turn animation mode (0 to 4) for the current book. A
 * read falls through from the book's own pageAnim to the global flip-mode preference and then to
 * the ReadBookConfig default, and negative values at each step count as unset. Saving writes the
 * preference, updates the book and tells the reader callback to redraw.
 */
package com.jaldetec.config

import android.util.Log

import com.jaldetec.book.ReadBook
import com.jaldetec.book.model.Book
import com.jaldetec.util.PreferencesHelper

import splitties.init.appCtx

/**
 * 翻页配置管理类
 * 负责翻页动画的统一读取、初始化和保存功能
 */
object PageAnimConfig {
    
    /**
     * 获取当前书籍的翻页动画模式
     * 优先级：Book对象配置 > SharedPreferences配置 > ReadBookConfig默认值
     * 
     * @param book 当前书籍对象，默认使用ReadBook.book
     * @return 翻页动画模式
     */
    fun getPageAnim(book: Book? = ReadBook.book): Int {
        // 1. 优先使用Book对象中的配置（如果存在且有效）
        val bookPageAnim = book?.pageAnim
        // A book holding -1 falls through to the preference.
        if (bookPageAnim != null && bookPageAnim >= 0) {
            Log.d("PageAnimConfig", "从Book对象读取翻页配置: $bookPageAnim")
            return bookPageAnim
        }
        
        // 2. 从SharedPreferences读取翻页配置
        val preferencesPageAnim = PreferencesHelper(appCtx).bookFlipMode().get()
        if (preferencesPageAnim >= 0) {
            Log.d("PageAnimConfig", "从SharedPreferences读取翻页配置: $preferencesPageAnim")
            // 同步更新Book对象
            book?.pageAnim = preferencesPageAnim
            return preferencesPageAnim
        }
        
        // 3. 使用ReadBookConfig的默认配置
        val defaultPageAnim = ReadBookConfig.pageAnim
        Log.d("PageAnimConfig", "使用ReadBookConfig默认翻页配置: $defaultPageAnim")
        return defaultPageAnim
    }

    /**
     * 获取翻页模式的中文名称
     * 
     * @param mode 翻页模式 (0-4)
     * @return 中文模式名称
     */
    fun getPageAnimName(mode: Int): String {
        // Modes outside 0..4 get a label that includes the raw number, so 7 reads as the unknown
        // label with 7.
        return when (mode) {
            0 -> "覆盖翻页"
            1 -> "左右滑动"
            2 -> "仿真翻页"
            3 -> "上下滚动"
            4 -> "关闭动画"
            else -> "未知模式($mode)"
        }
    }
    
    /**
     * 书籍的翻页初始化逻辑
     * 读取全局配置并设置到Book对象中
     * 
     * @param book 要初始化的书籍
     */
    fun initBookPageAnim(book: Book) {
        val preferencesPageAnim = PreferencesHelper(appCtx).bookFlipMode().get()
        // A negative stored flip mode leaves the book's existing value untouched.
        if (preferencesPageAnim >= 0) {
            // 使用全局配置初始化书籍
            book.pageAnim = preferencesPageAnim
            Log.d("PageAnimConfig", "Book对象翻页配置已初始化: $preferencesPageAnim")
        } else {
            // 如果没有全局配置，使用Book对象原有配置
            Log.d("PageAnimConfig", "无持久化翻页配置，使用Book对象原有配置")
        }
    }
    
    /**
     * 检查是否需要同步翻页配置
     * 
     * @return 是否需要同步
     */
    fun needsSync(book: Book? = ReadBook.book): Boolean {
        // Returns true when there is no book. Otherwise it returns true whenever the book's mode
        // differs from the stored flip mode, including when the stored value is negative.
        return book == null || book.pageAnim != PreferencesHelper(appCtx).bookFlipMode().get()
    }
    
    /**
     * 保存翻页动画模式
     * 统一保存到SharedPreferences和Book对象中
     * 
     * @param mode 翻页动画模式 (0-4)
     * @param book 目标书籍对象，为null时使用ReadBook.book
     */
    fun savePageAnim(mode: Int, book: Book? = ReadBook.book) {
        // Out-of-range modes throw IllegalArgumentException before anything is written.
        // NovelReaderSettingsCoordinator clamps first, so its calls never reach this.
        require(mode in 0..4) { "翻页模式必须在0-4范围内" }
        
        Log.d("PageAnimConfig", "开始保存翻页配置: mode=$mode")

        PreferencesHelper(appCtx).sharedPreferences.edit().putInt("flutter.BookFlipMode", mode).apply()
        // An explicit null book also falls back to the current ReadBook.book. With no book open,
        // only the preference is written.
        val target = book ?: ReadBook.book
        target?.pageAnim = mode
        // The callback is notified even when no book object was updated.
        ReadBook.callBack?.upPageAnim()
        
        Log.d("PageAnimConfig", "翻页配置保存完成: mode=$mode, book=${target?.name}")
    }
}
