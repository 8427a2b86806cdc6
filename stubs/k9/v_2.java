// Stand-in for an obfuscated androidx.core helper (k9.v_2): the "at least Android 13 (T)" check.
package k9;

import android.os.Build;

public final class v_2 {
    /** True from API 33, where POST_NOTIFICATIONS is a runtime permission. */
    public static boolean z() {
        // Android 13 preview builds pass in androidx, not here.
        return Build.VERSION.SDK_INT >= 33;
    }
}
