/*
 * Exposes the injected preferences and derives the logged-in flag from the stored login uid.
 */
package com.jaldetec.util

import org.zaltenor.data.preference.PreferencesHelper
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

open class UserUtils {
    val preferences: PreferencesHelper = Injekt.get()
    val isLogin: Boolean?
        get() = !StringUtil.isEmpty(preferences.getLoginUid().toString())
}
