/*
 * Applies reader settings (page animation, font size, line spacing, two-page layout and font) from
 * one place. Each value goes to both the local ReadBookConfig, ReadBook and ChapterProvider and
 * their com.selvodor counterparts, and then a redraw is triggered. Each setter normalizes its
 * input, stores it, posts upConfig events or refreshes layout, and can echo the final value to
 * Flutter through postFlutterPref. applyAll chains the setters with config persistence deferred,
 * then saves both configs once and refreshes everything at the end.
 */
package com.jaldetec.config

import com.jaldetec.FlutterEngineManager
import com.jaldetec.book.ReadBook
import com.jaldetec.book.provider.ChapterProvider
import com.jaldetec.util.book.getPrefString
import com.jaldetec.util.book.putPrefString

import com.jeremyliao.liveeventbus.LiveEventBus
import splitties.init.appCtx

object NovelReaderSettingsCoordinator {
    fun setPageAnimMode(
        value: Int,
        notifyFlutter: Boolean = false,
        persistConfig: Boolean = true
    ): Int {
        // Clamping keeps savePageAnim's require(0..4) from throwing, so 7 becomes 4 and -1 becomes
        // 0.
        val safeValue = value.coerceIn(0, 4)
        PageAnimConfig.savePageAnim(safeValue, ReadBook.book)
        com.selvodor.help.config.ReadBookConfig.setGlobalPageAnim(safeValue, persist = persistConfig)
        // The com.selvodor book is set here because savePageAnim only touches the passed book or
        // the local ReadBook.book.
        com.selvodor.model.ReadBook.book?.pageAnim = safeValue
        refreshPageAnim()
        if (notifyFlutter) {
            postFlutterPref("flutter.NovelPageAnimMode", safeValue)
        }
        return safeValue
    }

    fun setFontSize(
        value: Int,
        notifyFlutter: Boolean = false,
        persistConfig: Boolean = true
    ): Int {
        // The value returned by the local config is what the com.selvodor config, the typography
        // repository and Flutter receive, so any adjustment it makes carries through to all of
        // them.
        val safeValue = ReadBookConfig.setGlobalTextSize(value, persist = persistConfig)
        com.selvodor.help.config.ReadBookConfig.setGlobalTextSize(safeValue, persist = persistConfig)
        // The typography repository is written even when persistConfig is false, and each write
        // bumps its revision.
        NovelReaderTypographyRepository.updateFontSize(safeValue)
        pushUpConfig()
        if (notifyFlutter) {
            postFlutterPref("flutter.NovelReaderFontSize", safeValue)
        }
        return safeValue
    }

    fun setLineSpacing(
        value: Float,
        notifyFlutter: Boolean = false,
        persistConfig: Boolean = true
    ): Float {
        val safeValue = ReadBookConfig.setGlobalLineSpacing(value, persist = persistConfig)
        com.selvodor.help.config.ReadBookConfig.setGlobalLineSpacing(safeValue, persist = persistConfig)
        NovelReaderTypographyRepository.updateLineSpacing(safeValue)
        pushUpConfig()
        if (notifyFlutter) {
            postFlutterPref("flutter.NovelReaderLineSpacing", safeValue)
        }
        return safeValue
    }

    fun setDoublePageMode(
        value: String,
        notifyFlutter: Boolean = false,
        refresh: Boolean = true
    ): String {
        // Only "0", "1" and "2" are stored. "3" folds into "2", and anything else, such as "5",
        // becomes "0".
        val safeValue = when (value) {
            "1", "2" -> value
            "3" -> "2"
            else -> "0"
        }
        val prefKey = "doubleHorizontalPage"
        val currentValue = appCtx.getPrefString(prefKey)
        // The write is skipped when the stored string already matches, but the refresh and the
        // Flutter echo still run.
        if (currentValue != safeValue) {
            appCtx.putPrefString(prefKey, safeValue)
        }
        // applyAll passes refresh=false so the layout is rebuilt once at its end instead of here.
        if (refresh) {
            refreshLayout()
        }
        if (notifyFlutter) {
            postFlutterPref("flutter.$prefKey", safeValue)
        }
        return safeValue
    }

    /**
     * Returns false and does nothing more when the repository rejects the selection. The font is
     * pushed to both configs only on success.
     */
    fun setFontSelection(fontId: String, fontName: String, fileName: String): Boolean {
        if (!NovelReaderFontRepository.selectFont(fontId, fontName, fileName)) {
            return false
        }
        applySelectedFont()
        return true
    }

    fun setSystemFont() {
        NovelReaderFontRepository.selectSystemDefault()
        applySelectedFont()
    }

    fun applySelectedFont() {
        // The path is read from NovelReaderFontRepository, so callers must update the repository's
        // selection before this runs.
        val fontPath = NovelReaderFontRepository.getFontPath()
        ReadBookConfig.setGlobalTextFont(fontPath)
        com.selvodor.help.config.ReadBookConfig.setGlobalTextFont(fontPath)
        LiveEventBus.get<Any>("upConfig").post(arrayListOf(8, 2, 5))
        LiveEventBus.get<Any>("upConfig").post(arrayListOf(8, 2, 5))
    }

    fun applyAll(
        fontSize: Int,
        lineSpacing: Float,
        pageAnimMode: Int,
        doublePageMode: String
    ) {
        // Each setter gets persistConfig=false so the two configs are written once by the save
        // calls below. The typography repository, PageAnimConfig and the doubleHorizontalPage pref
        // are still written immediately.
        setFontSize(value = fontSize, persistConfig = false)
        setLineSpacing(value = lineSpacing, persistConfig = false)
        setPageAnimMode(value = pageAnimMode, persistConfig = false)
        setDoublePageMode(
            value = doublePageMode,
            refresh = false
        )
        // The font is applied inline, not through applySelectedFont, so it can skip persistence
        // like the setters above.
        val fontPath = NovelReaderFontRepository.getFontPath()
        ReadBookConfig.setGlobalTextFont(fontPath, persist = false)
        com.selvodor.help.config.ReadBookConfig.setGlobalTextFont(fontPath, persist = false)
        ReadBookConfig.save()
        com.selvodor.help.config.ReadBookConfig.save()
        LiveEventBus.get<Any>("upConfig").post(arrayListOf(8, 2, 5))
        LiveEventBus.get<Any>("upConfig").post(arrayListOf(8, 2, 5))
        // This final round runs after all four values are in place, including the double-page pref
        // whose layout refresh was deferred.
        pushUpConfig()
        refreshPageAnim()
        refreshLayout()
    }

    fun refreshLayout() {
        ChapterProvider.upLayout()
        com.selvodor.ui.book.read.page.provider.ChapterProvider.upLayout()
        // upLayout runs on both sides, but content is reloaded only where a book is open.
        if (ReadBook.book != null) {
            ReadBook.loadContent(false)
        }
        if (com.selvodor.model.ReadBook.book != null) {
            com.selvodor.model.ReadBook.loadContent(false)
        }
    }

    fun refreshPageAnim() {
        // With no callback attached, the safe call does nothing and only the content reload below
        // applies.
        ReadBook.callBack?.upPageAnim()
        com.selvodor.model.ReadBook.callBack?.upPageAnim()
        if (ReadBook.book != null) {
            ReadBook.loadContent(false)
        }
        if (com.selvodor.model.ReadBook.book != null) {
            com.selvodor.model.ReadBook.loadContent(false)
        }
    }

    fun pushUpConfig() {
        LiveEventBus.get<Any>("upConfig").post(arrayListOf(8, 5))
        LiveEventBus.get<Any>("upConfig").post(arrayListOf(8, 5))
    }

    /**
     * Sends a key/value map to the Flutter "setPrefs" method. Callers pass keys with the
     * "flutter." prefix and the already normalized value.
     */
    fun postFlutterPref(key: String, value: Any?) {
        FlutterEngineManager.safeInvokeMethod(
            "setPrefs",
            mapOf("key" to key, "value" to value)
        )
    }
}
