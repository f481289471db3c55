/*
 * Maps the sort direction bit (MASK 64) to an enum and chooses between the global direction and a
 * per-category one.
 */
package org.zaltenor.ui.library.setting

import org.zaltenor.data.database.models.Category
import org.zaltenor.data.preference.PreferencesHelper

enum class SortDirectionSetting(val flag: Int) {
    ASCENDING(64),
    DESCENDING(0);

    companion object {
        const val MASK = 64

        /**
         * Exact match only: 64 gives ASCENDING, 0 gives DESCENDING, and null or any other value,
         * such as 65, falls back to ASCENDING.
         */
        fun fromFlag(flag: Int?): SortDirectionSetting =
            values().find { it.flag == flag } ?: ASCENDING

        fun get(preferences: PreferencesHelper, category: Category?): SortDirectionSetting {
            val displaySettings = preferences.categorizedDisplaySettings().get()
            // The category's own direction is used only when categorized settings are on and the
            // category is non-null with an id other than 0.
            if (!displaySettings || category?.id == 0 || category == null) {
                return preferences.librarySortingAscending().get()
            }

            return fromFlag(category.sortDirection)
        }
    }
}
