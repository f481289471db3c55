/*
 * Builds a settings screen in code that holds one switch bound to a boolean in the default shared
 * preferences. Each time the controller creates its view, it reads the stored value, which
 * defaults to off. Every toggle writes the new value straight back, so the preference is the only
 * state kept.
 */
package org.zaltenor.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.bluelinelabs.conductor.Controller
import com.google.android.material.switchmaterial.SwitchMaterial
import org.zaltenor.data.preference.PreferencesHelper

/** The download settings: whether the chapter cache is cleared on leaving the app. */
class SettingsDownloadController(bundle: Bundle? = null) : Controller(bundle) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val prefs = PreferenceManager.getDefaultSharedPreferences(container.context)
        val autoClear = SwitchMaterial(container.context).apply {
            id = View.generateViewId()
            text = "退出时清除章节缓存"
            // Set before the listener is attached, so showing the stored value does not write it
            // again.
            isChecked = prefs.getBoolean(PreferencesHelper.AUTO_CLEAR_CHAPTER_CACHE, false)
            setOnCheckedChangeListener { _, checked ->
                prefs.edit { putBoolean(PreferencesHelper.AUTO_CLEAR_CHAPTER_CACHE, checked) }
            }
        }
        return LinearLayout(container.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(autoClear)
        }
    }
}
