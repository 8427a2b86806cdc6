/*
 * Writes ad messages to logcat at debug, warning or error level, all under the one tag "Ads" so
 * they filter together.
 */
package adlog;

import android.util.Log;

/** The one ad logger. */
public final class AdLog {
    static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
