/*
 * Wraps one boolean entry of a PreferenceStore under a fixed non-empty key, reading it lazily on
 * the first get and keeping a copy in memory afterwards. Writes go through set, which saves the
 * value and updates the in-memory copy, so reads and writes made through this object agree.
 */
package app.measurement;

import android.content.SharedPreferences;

import util.Checks;

public final class PreferenceBoolean {

    public final PreferenceStore store;

    public final String key;
    public final boolean defaultValue;

    /**
     * False until the first get; set does not change it, so a first get that comes after a set
     * still reads from preferences.
     */
    public boolean loaded;

    public boolean value;

    public PreferenceBoolean(PreferenceStore preferenceStore, String key, boolean defaultValue) {
        this.store = preferenceStore;
        Checks.requireNonEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * apply saves asynchronously, so the write may reach disk later; the in-memory copy is updated
     * right away, so later reads through this object see the new value.
     */
    public final void set(boolean value) {
        SharedPreferences.Editor editorEdit = this.store.preferences().edit();
        editorEdit.putBoolean(this.key, value);
        editorEdit.apply();
        this.value = value;
    }

    // Reads the stored value once and caches it afterwards
    public final boolean get() {
        if (!this.loaded) {
            this.loaded = true;
            // A missing key yields defaultValue, and that result is cached as well, so changes
            // made to the preference outside this object are not seen once it is loaded.
            this.value = this.store.preferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
