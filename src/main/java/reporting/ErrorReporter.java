package reporting;

import android.util.Log;

/**
 * Reports errors that the app recovers from. No crash service is reachable here, so they go to
 * the log.
 */
public final class ErrorReporter {

    /**
     * Logs at error level with the stack trace and never rethrows, so the caller carries on.
     */
    public static void report(Throwable error) {
        Log.e("ErrorReporter", "Reported error", error);
    }
}
