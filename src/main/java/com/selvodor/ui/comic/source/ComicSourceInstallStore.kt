/*
 * Records installed rule sources by URL and extension sources by key as string sets in private
 * preferences, plus a separate set of disabled extension keys. Every write goes through
 * updateStringSet. Installing an extension also clears its disabled mark, and removing one drops
 * it from both sets. An extension counts as enabled only while it is installed and not marked
 * disabled.
 */
package com.selvodor.ui.comic.source

import android.content.Context
import splitties.init.appCtx

/** 本地记录用户明确安装的规则源与扩展源。 */
object ComicSourceInstallStore {
    private val lock = Any()
    private val prefs by lazy {
        appCtx.getSharedPreferences("comic_source_installs", Context.MODE_PRIVATE)
    }

    fun ruleSourceKeys(): Set<String> =
        prefs.getStringSet("rule_sources", emptySet()).orEmpty()

    fun extensionSourceKeys(): Set<String> =
        prefs.getStringSet("extension_sources", emptySet()).orEmpty()

    fun addRuleSources(sourceUrls: Collection<String>) = updateStringSet("rule_sources") {
        // Blank URLs are skipped, and duplicates collapse because the target is a set.
        it.addAll(sourceUrls.filter(String::isNotBlank))
    }

    fun removeRuleSource(sourceUrl: String) = updateStringSet("rule_sources") {
        it.remove(sourceUrl)
    }

    fun replaceRuleSource(oldUrl: String, newUrl: String) = updateStringSet("rule_sources") {
        it.remove(oldUrl)
        if (newUrl.isNotBlank()) it.add(newUrl)
    }

    fun addExtension(sourceKey: String) {
        updateStringSet("extension_sources") { it.add(sourceKey) }
        // Runs after the add so that containsExtension passes and a disabled mark left from an
        // earlier install is cleared.
        setExtensionEnabled(sourceKey, true)
    }

    fun removeExtension(sourceKey: String) {
        updateStringSet("extension_sources") { it.remove(sourceKey) }
        updateStringSet("disabled_extensions") { it.remove(sourceKey) }
    }

    fun containsRule(sourceUrl: String) = sourceUrl in ruleSourceKeys()

    fun containsExtension(sourceKey: String) = sourceKey in extensionSourceKeys()

    fun isExtensionEnabled(sourceKey: String) =
        containsExtension(sourceKey) && sourceKey !in prefs.getStringSet("disabled_extensions", emptySet()).orEmpty()

    /** 禁用的扩展源记录在单独集合中，不从已安装列表移除。 */
    fun setExtensionEnabled(sourceKey: String, enabled: Boolean) {
        // Keys that are not installed are ignored, so this method never adds an uninstalled key to
        // the disabled set.
        if (!containsExtension(sourceKey)) return
        updateStringSet("disabled_extensions") {
            if (enabled) it.remove(sourceKey) else it.add(sourceKey)
        }
    }

    private fun updateStringSet(key: String, update: (MutableSet<String>) -> Unit) = synchronized(lock) {
        // The set returned by getStringSet is copied before editing, and the lock serialises
        // read-modify-write cycles within this process; apply() writes to disk asynchronously.
        val values = prefs.getStringSet(key, emptySet()).orEmpty().toMutableSet()
        update(values)
        prefs.edit().putStringSet(key, values).apply()
    }
}
