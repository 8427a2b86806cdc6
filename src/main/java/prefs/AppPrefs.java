package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornetec.tools.soundmeter.SoundMeterApplication;
import com.google.android.gms.internal.measurement.z1_2;

/**
 * The app's settings in one SharedPreferences file. Every setting is addressed by its index; the
 * stored key is z1_2.h(index). The saved history is kept as JSON under "history".
 */
public final class AppPrefs {
    private static AppPrefs instance;

    public final SharedPreferences preferences;
    private final Context context;

    private AppPrefs(Context context) {
        this.context = context;
        // MODE_PRIVATE: only this app can read the file.
        preferences = context.getSharedPreferences("sound_meter", Context.MODE_PRIVATE);
    }

    public static AppPrefs getInstance() {
        // A new application context (a new process) opens the file again.
        if (instance == null || instance.context != SoundMeterApplication.appContext) {
            instance = new AppPrefs(SoundMeterApplication.appContext);
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return preferences;
    }

    public int getInt(int key, int defaultValue) {
        // A key stored earlier with another type makes SharedPreferences throw ClassCastException.
        return prefs().getInt(z1_2.h(key), defaultValue);
    }

    public void putInt(int key, int value) {
        // apply() updates memory at once and writes to disk later, so the value is readable
        // straight away.
        prefs().edit().putInt(z1_2.h(key), value).apply();
    }

    public boolean getBoolean(int key) {
        // A missing key reads as false.
        return prefs().getBoolean(z1_2.h(key), false);
    }

    public void putBoolean(int key, boolean value) {
        prefs().edit().putBoolean(z1_2.h(key), value).apply();
    }

    public void putLong(int key, long value) {
        prefs().edit().putLong(z1_2.h(key), value).apply();
    }

    public void remove(int key) {
        prefs().edit().remove(z1_2.h(key)).apply();
    }

    public void saveHistory(String json) {
        // "history" bypasses z1_2.h, and every indexed key starts with "key_", so it never clashes
        // with them.
        prefs().edit().putString("history", json).apply();
    }
}
