package config;

import android.os.Handler;
import android.os.Looper;

import ads.interstitial.ConfigFetchListener;

import com.google.android.gms.internal.measurement.z1_2;

import java.util.HashMap;

import tasks.Task;

/**
 * Remote settings, each addressed by its index (the stored key is z1_2.h(index)). The remote
 * service cannot be reached here, so a fetch brings nothing new and the defaults stay in force.
 */
public final class RemoteConfig {
    private static RemoteConfig instance;

    /** The active values, starting with the defaults. */
    public final HashMap<String, String> values = new HashMap<>();
    /** Set once a fetch has completed. */
    public boolean activated;

    private RemoteConfig() {
        // 1: the product id billing sells; 6: the splash shows its ad. 5 is absent on purpose,
        // so the splash runs its pointer sweep.
        values.put(z1_2.h(1), "no_ads");
        values.put(z1_2.h(6), "1");
    }

    public static RemoteConfig getInstance() {
        // Not synchronized, so two threads making the first call at once could build two
        // instances.
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /**
     * Starts a fetch. It completes on the main thread with no new values activated; then
     * ConfigFetchListener posts the RemoteDataEvent.
     */
    public static void init() {
        // Each call builds its own task and listener, so calling init() twice posts two
        // completions.
        Task task = new Task();
        task.addOnCompleteListener(new ConfigFetchListener(getInstance()));
        // Completes on a later main-loop turn, never inside init(), so listeners always run after
        // init() has returned.
        new Handler(Looper.getMainLooper()).post(() -> task.setResult(Boolean.FALSE));
    }

    /** 0 when the key has no value. */
    public long getLong(int key) {
        String value = values.get(z1_2.h(key));
        // A missing key gives 0, e.g. key 5. A stored value that is not a number throws
        // NumberFormatException.
        return value == null ? 0 : Long.parseLong(value);
    }

    /** "" when the key has no value. */
    public String getString(int key) {
        String value = values.get(z1_2.h(key));
        return value == null ? "" : value;
    }
}
