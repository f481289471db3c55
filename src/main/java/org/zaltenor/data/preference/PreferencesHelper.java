/*
 * Reads and writes the app's settings in the default SharedPreferences of the given context. Plain
 * getters read the login pair, the agreement flag and the cache flag directly. The other settings
 * come as Preference objects, created anew on each call but all over the same file, so each sees
 * the others' writes.
 */
package org.zaltenor.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import org.zaltenor.ui.library.setting.SortDirectionSetting;

/**
 * The app's settings, in the default shared preferences. The login keys are the ones the login
 * screens write.
 */
public class PreferencesHelper {

    public static final String LOGIN_TOKEN = "fridge_login_token";
    public static final String LOGIN_UID = "fridge_login_uid";
    public static final String SHOW_AGREEMENT = "show_agreement";
    public static final String AUTO_CLEAR_CHAPTER_CACHE = "auto_clear_chapter_cache";

    private final Context context;
    private final SharedPreferences prefs;

    public PreferencesHelper(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public Context getContext() {
        return context;
    }

    public String getLoginToken() {
        // An empty string means no login has been saved.
        return prefs.getString(LOGIN_TOKEN, "");
    }

    public String getLoginUid() {
        return prefs.getString(LOGIN_UID, "");
    }

    public void setLoginUser(String uid, String token) {
        // Uid and token go in one edit, so once it is applied a reader never sees one without the
        // other.
        prefs.edit().putString(LOGIN_UID, uid).putString(LOGIN_TOKEN, token).apply();
    }

    /** Whether the privacy agreement still has to be shown: true until it is accepted. */
    public Boolean isShowAgreement() {
        return prefs.getBoolean(SHOW_AGREEMENT, true);
    }

    /** Records that the agreement was accepted, so it is not shown again. */
    public void setShowAgreement() {
        prefs.edit().putBoolean(SHOW_AGREEMENT, false).apply();
    }

    public Preference<Boolean> incognitoMode() {
        return new Preference<>(prefs, "incognito_mode", false);
    }

    public boolean autoClearChapterCache() {
        return prefs.getBoolean(AUTO_CLEAR_CHAPTER_CACHE, false);
    }

    public Preference<SortDirectionSetting> librarySortingAscending() {
        // get is overridden to read the value as a name string, with the name of ASCENDING as its
        // default. valueOf throws on a name that matches no constant.
        return new Preference<SortDirectionSetting>(prefs, "library_sorting_ascending", SortDirectionSetting.ASCENDING) {
            @Override
            public SortDirectionSetting get() {
                String name = prefs.getString(key(), SortDirectionSetting.ASCENDING.name());
                return SortDirectionSetting.valueOf(name);
            }
        };
    }

    public Preference<Boolean> categorizedDisplaySettings() {
        return new Preference<>(prefs, "categorized_display", false);
    }
}
