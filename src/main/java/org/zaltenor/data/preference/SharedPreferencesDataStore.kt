/*
 * Lets preference screens read and write string settings straight into one SharedPreferences file.
 * Other value types are not overridden here.
 */
package org.zaltenor.data.preference

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceDataStore

/** A preference data store backed by one SharedPreferences file. */
class SharedPreferencesDataStore(private val prefs: SharedPreferences) : PreferenceDataStore() {

    override fun getString(key: String?, defValue: String?): String? = prefs.getString(key, defValue)

    override fun putString(key: String?, value: String?) {
        // The core-ktx edit block applies the change rather than committing it.
        prefs.edit { putString(key, value) }
    }
}
