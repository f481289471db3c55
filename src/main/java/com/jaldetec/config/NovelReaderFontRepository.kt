/*
 * Stores the novel reader's font choice as a small JSON file in app storage, with custom font
 * files kept in a separate fonts directory. getSelection reads that file once and caches the
 * result. If the file is missing or fails validation, it falls back to migrating the older
 * text-font setting, and that path always writes a fresh config. The select methods each validate
 * the font, stamp a new revision, save to disk and only then update the cache, all under the
 * object's lock. loadTypeface turns the selection into a Typeface and, when the font file no
 * longer loads, saves the system default in its place.
 */
package com.jaldetec.config

import android.graphics.Typeface
import androidx.preference.PreferenceManager
import org.json.JSONObject
import splitties.init.appCtx
import java.io.File

object NovelReaderFontRepository {

    /**
     * The default values describe the system-default selection, and revision orders successive
     * saves.
     */
    data class FontSelection(
        val version: Int = 2,
        val revision: Long = 0L,
        val fontId: String = "system_default",
        val fontName: String = "系统字体",
        val fileName: String = "",
        val sha256: String = "",
        val isSystemDefault: Boolean = true
    )

    /**
     * Stays null until a getSelection, reload or select call fills it, and it is only written
     * inside synchronized methods.
     */
    @Volatile
    private var cachedSelection: FontSelection? = null

    fun getFontsDir(): File = File(appCtx.filesDir, "fonts")

    fun getConfigFile(): File = File(
        File(appCtx.filesDir, "novel_reader"),
        "font_config.json"
    )

    /**
     * Allows letters, digits, underscore and hyphen, 1 to 80 characters, so "my_font-2" passes and
     * "my font" fails.
     */
    fun isValidFontId(value: String): Boolean = Regex("[\\p{L}\\p{N}_-]{1,80}").matches(value)

    fun isValidFontFileName(value: String): Boolean {
        if (value.isBlank()) return false
        // Rejects anything carrying a directory part: File("sub/a.ttf").name is "a.ttf", which
        // differs from the input.
        if (File(value).name != value) return false
        val lower = value.lowercase()
        return lower.endsWith(".ttf") || lower.endsWith(".otf") || lower.endsWith(".ttc")
    }

    fun isLoadableFontFile(file: File): Boolean {
        if (!file.isFile || file.length() <= 0L) return false
        // A file counts as loadable only if Typeface creation succeeds, and any exception counts
        // as not loadable.
        return runCatching { Typeface.createFromFile(file) }.isSuccess
    }

    fun clearLegacySystemTypefaces() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(appCtx)
        // The key is removed only when it holds a String, and values of any other type are left
        // alone.
        if (prefs.all["system_typefaces"] is String) {
            prefs.edit().remove("system_typefaces").apply()
        }
    }

    fun readSelectionFromDisk(): FontSelection? {
        val configFile = getConfigFile()
        if (!configFile.isFile) return null
        return runCatching {
            val root = JSONObject(configFile.readText())
            val selection = FontSelection(
                version = root.optInt("version", 2),
                revision = root.optLong("revision", 0L),
                fontId = root.optString("fontId", "system_default"),
                fontName = root.optString("fontName", "系统字体"),
                fileName = root.optString("fileName", ""),
                sha256 = root.optString("sha256", ""),
                isSystemDefault = root.optBoolean("isSystemDefault", true)
            )
            // A system-default entry is normalised no matter what file fields were stored. A
            // custom entry must pass the id and name checks and must still load, otherwise the
            // result is null and callers migrate instead.
            when {
                selection.isSystemDefault -> selection.copy(
                    fontId = "system_default",
                    fontName = selection.fontName.ifBlank { "系统字体" },
                    fileName = "",
                    sha256 = "",
                    isSystemDefault = true
                )
                !isValidFontId(selection.fontId) || !isValidFontFileName(selection.fileName) -> null
                !isLoadableFontFile(File(getFontsDir(), selection.fileName)) -> null
                else -> selection
            }
        }.getOrNull()
    }

    fun saveSelection(selection: FontSelection) {
        val configFile = getConfigFile()
        val parentFile = configFile.parentFile ?: return
        parentFile.mkdirs()
        // The version is always written as 2, whatever selection.version holds.
        val json = JSONObject()
            .put("version", 2)
            .put("revision", selection.revision)
            .put("fontId", selection.fontId)
            .put("fontName", selection.fontName)
            .put("fileName", selection.fileName)
            .put("sha256", selection.sha256)
            .put("isSystemDefault", selection.isSystemDefault)
        // The full JSON goes to a sibling temp file first and is then moved onto the config path.
        // If the rename fails, the temp file is copied over the config and then deleted.
        val tmpFile = File(parentFile, "${configFile.name}.tmp")
        tmpFile.writeText(json.toString())
        if (configFile.exists()) configFile.delete()
        if (!tmpFile.renameTo(configFile)) {
            tmpFile.copyTo(configFile, overwrite = true)
            tmpFile.delete()
        }
    }

    fun migrateLegacyFont(): FontSelection {
        // Any failure while reading the legacy setting is treated the same as having no legacy
        // font.
        val legacyPath = runCatching { ReadBookConfig.getTextFont() }.getOrDefault("")
        if (legacyPath.isBlank() || legacyPath == "system_default") {
            return FontSelection().also { saveSelection(it) }
        }

        val legacyFile = File(legacyPath)
        if (!isLoadableFontFile(legacyFile)) {
            return FontSelection().also { saveSelection(it) }
        }

        getFontsDir().mkdirs()
        // A legacy name that fails the extension or path check, such as "font.woff", is stored as
        // "migrated_font.ttf".
        val targetName = legacyFile.name.takeIf(::isValidFontFileName) ?: "migrated_font.ttf"
        val targetFile = File(getFontsDir(), targetName)
        // An existing file in the fonts directory is never overwritten, so a same-named font
        // already there is reused as is.
        if (legacyFile.absolutePath != targetFile.absolutePath && !targetFile.exists()) {
            runCatching { legacyFile.copyTo(targetFile) }
        }

        val selectedFile = if (isLoadableFontFile(targetFile)) targetFile else legacyFile
        val inNovelFonts = selectedFile.parentFile?.absolutePath == getFontsDir().absolutePath
        // Selections can only point into the fonts directory. So if the copy is unusable and the
        // legacy file lives elsewhere, the result is the system default.
        if (!inNovelFonts) {
            return FontSelection().also { saveSelection(it) }
        }

        val selection = FontSelection(
            revision = nextRevision(),
            fontId = selectedFile.nameWithoutExtension
                .replace(Regex("[^\\p{L}\\p{N}_-]"), "_").take(80).ifBlank { "migrated_font" },
            fontName = selectedFile.nameWithoutExtension.ifBlank { "自定义字体" },
            fileName = selectedFile.name,
            isSystemDefault = false
        )
        saveSelection(selection)
        return selection
    }

    @Synchronized
    fun getSelection(): FontSelection {
        // A cache hit returns without touching the disk. Only reloadFromDisk and the select
        // methods replace the cached value.
        cachedSelection?.let { return it }
        val selection = readSelectionFromDisk() ?: migrateLegacyFont()
        cachedSelection = selection
        return selection
    }

    @Synchronized
    fun reloadFromDisk(): FontSelection {
        // Skips the cache so that changes written to the config file from outside are picked up.
        val selection = readSelectionFromDisk() ?: migrateLegacyFont()
        cachedSelection = selection
        return selection
    }

    @Synchronized
    fun selectFont(fontId: String, fontName: String, fileName: String): Boolean {
        if (!isValidFontId(fontId) || !isValidFontFileName(fileName)) return false
        val target = File(getFontsDir(), fileName)
        if (!isLoadableFontFile(target)) return false

        val selection = FontSelection(
            revision = nextRevision(),
            fontId = fontId,
            fontName = fontName.ifBlank { fontId },
            fileName = fileName,
            isSystemDefault = false
        )
        saveSelection(selection)
        cachedSelection = selection
        return true
    }

    @Synchronized
    fun selectSystemDefault() {
        val selection = FontSelection(revision = nextRevision())
        saveSelection(selection)
        cachedSelection = selection
        clearLegacySystemTypefaces()
    }

    /**
     * The default argument calls getSelection, so the first call may read the disk or run the
     * migration.
     */
    fun getFontFile(selection: FontSelection = getSelection()): File? {
        if (selection.isSystemDefault || !isValidFontFileName(selection.fileName)) return null
        return File(getFontsDir(), selection.fileName)
    }

    fun getFontPath(selection: FontSelection = getSelection()): String {
        if (selection.isSystemDefault) return ""
        return getFontFile(selection)?.absolutePath.orEmpty()
    }

    fun getSelectionSignature(selection: FontSelection = getSelection()): String {
        // Every save gets a new revision, so the signature changes on each selection, even when
        // the same font is chosen again.
        return "${selection.revision}:${selection.fontId}:${selection.fileName}:${selection.isSystemDefault}"
    }

    fun loadTypeface(): Typeface {
        val selection = getSelection()
        if (!selection.isSystemDefault) {
            getFontFile(selection)?.let { file ->
                runCatching { Typeface.createFromFile(file) }.getOrNull()?.let {
                    return it
                }
            }
            // The failed font is replaced with a saved system default, so later calls do not try
            // the broken file again.
            selectSystemDefault()
        }
        return getSystemTypeface()
    }

    fun getSystemTypeface(): Typeface {
        clearLegacySystemTypefaces()
        // A value of 1 gives serif, 2 gives monospace, and any other value or a read failure gives
        // sans-serif.
        return when (runCatching { AppConfig.systemTypefaces }.getOrDefault(0)) {
            1 -> Typeface.SERIF
            2 -> Typeface.MONOSPACE
            else -> Typeface.SANS_SERIF
        }
    }

    fun nextRevision(): Long {
        val previous = cachedSelection?.revision ?: readSelectionFromDisk()?.revision ?: 0L
        // Revisions always increase: with a previous revision of 5000 and a clock reading of 4000,
        // the result is 5001.
        return maxOf(System.currentTimeMillis(), previous + 1L)
    }
}
