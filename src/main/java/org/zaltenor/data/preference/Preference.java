/*
 * Wraps one key of a SharedPreferences file with a typed default. get reads the stored value or
 * falls back to the default, and set writes through the editor method that fits the value's
 * runtime type.
 */
package org.zaltenor.data.preference;

import android.content.SharedPreferences;

import java.util.Set;

/** One setting: its key, its default, and get and set on the shared preferences. */
public class Preference<T> {

    private final SharedPreferences prefs;
    private final String key;
    private final T defaultValue;

    public Preference(SharedPreferences prefs, String key, T defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String key() {
        return key;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        // A missing key gives the default. A stored value of another type passes the unchecked
        // cast and fails only where the caller uses it.
        Object value = prefs.getAll().get(key);
        return value == null ? defaultValue : (T) value;
    }

    @SuppressWarnings("unchecked")
    public void set(T value) {
        SharedPreferences.Editor editor = prefs.edit();
        // Types with no editor method are stored by toString. A null value goes to putString with
        // null, which removes the key, so get then returns the default.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Set) editor.putStringSet(key, (Set<String>) value);
        else editor.putString(key, value == null ? null : value.toString());
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }
}
