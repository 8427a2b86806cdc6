package app.measurement;

import android.content.SharedPreferences;

/** The SharedPreferences the measurement settings live in. */
public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Returns the same instance held in prefs; nothing is copied.
     */
    public SharedPreferences preferences() {
        return prefs;
    }
}
