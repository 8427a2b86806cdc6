package utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Display conversions for the chart components. */
public final class ChartUtils {
    /** the device display metrics */
    public static final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    private ChartUtils() {
    }

    public static float dpToPx(float dp) {
        // Uses the system display's density, not an activity's. For example, density 2.0 turns 8
        // dp into 16 px.
        return dp * metrics.density;
    }
}
