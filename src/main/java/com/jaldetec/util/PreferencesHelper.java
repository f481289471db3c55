package com.jaldetec.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import org.zaltenor.data.preference.Preference;

/** The comic reader's settings, in the default shared preferences. */
public class PreferencesHelper {

    private final SharedPreferences prefs;

    public PreferencesHelper(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public SharedPreferences getSharedPreferences() {
        return prefs;
    }

    /** The novel reader's page-turn mode (0 to 4), as the Flutter side keeps it; -1 until chosen. */
    public Preference<Integer> bookFlipMode() {
        return new Preference<>(prefs, "flutter.BookFlipMode", -1);
    }

    /** Whether the reader shows its status bar (time, battery, network). */
    public Preference<Boolean> showStatus() {
        return new Preference<>(prefs, "reader_show_status", true);
    }

    /** The tap-zone layout: 1 L, 2 Kindle, 3 edge, 4 left and right. */
    public Preference<Integer> navigatorMode() {
        return new Preference<>(prefs, "reader_navigator_mode", 1);
    }

    public Preference<Boolean> pagerNavInverted() {
        return new Preference<>(prefs, "reader_pager_nav_inverted", false);
    }

    /** Whether tapping the page zones turns pages. */
    public Preference<Boolean> pageNaviagte() {
        return new Preference<>(prefs, "reader_page_navigate", true);
    }

    public Preference<Boolean> dualPageSplit() {
        return new Preference<>(prefs, "reader_dual_page_split", false);
    }

    public Preference<Boolean> dualPageSplitInvert() {
        return new Preference<>(prefs, "reader_dual_page_split_invert", false);
    }

    /** The reading direction (reading mode) chosen in the reader. */
    public Preference<Long> direction() {
        return new Preference<>(prefs, "reader_direction", 1L);
    }

    /** The reading mode a comic opens in: the direction last chosen. */
    public Long defaultReadingMode() {
        return direction().get();
    }

    /** True until the reader's navigation overlay has been shown once. */
    public boolean isFirstLaunch() {
        return prefs.getBoolean("reader_first_launch", true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        prefs.edit().putBoolean("reader_first_launch", firstLaunch).apply();
    }
}
