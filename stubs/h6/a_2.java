// Stand-in for the analytics connector's event rules (GMS measurement): refused origins and the name/data checks.
package h6;

import android.os.Bundle;

import java.util.Set;

public final class a_2 {
    /** Origins that may not log through the connector. */
    public static final Set<String> c = Set.of("app");

    /** An event needs a name and a data bundle. */
    public static boolean a(Bundle data, String name) {
        return data != null && name != null && !name.isEmpty();
    }

    /** The origin must be named. */
    public static boolean c(String origin, String name, Bundle data) {
        return !origin.isEmpty();
    }
}
