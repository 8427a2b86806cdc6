package app.billing;

import android.util.TypedValue;

import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.SoundMeterApplication;

import java.io.File;
import java.util.Locale;

import prefs.AppPrefs;

/**
 * Colours of the current skin (pref 5: 1 default, 2 night, 3 blackblue), dp conversion, the
 * premium flag (pref 12) and the cache folder.
 */
public final class ThemeUtils {
    // Per skin 1, 2, 3: window background, outer dial top colour, inner dial, icon tint.
    private static final int[] BACKGROUND = {0xFFFFFFFF, 0xFF1E1E1E, 0xFF0B1A2E};
    private static final int[] OUTER_DIAL = {0xFFE8F4FF, 0xFF333333, 0xFF16304F};
    private static final int[] INNER_DIAL = {0xFFFFFFFF, 0xFF262626, 0xFF10243D};
    /**
     * Every array is indexed by skinIndex, so each one keeps the order default, night, blackblue.
     */
    private static final int[] ITEM = {0xFF333333, 0xFFEEEEEE, 0xFFD6E6FF};

    private ThemeUtils() {
    }

    private static int skinIndex() {
        int skin = AppPrefs.getInstance().getInt(5, 1);
        // Unknown skins fall back to index 0, the default, so the arrays are never indexed out of
        // range. For example, skin 3 gives index 2 and skin 7 gives 0.
        return skin == 2 || skin == 3 ? skin - 1 : 0;
    }

    public static int getBackgroundColor() {
        return BACKGROUND[skinIndex()];
    }

    public static int getOuterDialColor() {
        return OUTER_DIAL[skinIndex()];
    }

    public static int getInnerDialColor() {
        return INNER_DIAL[skinIndex()];
    }

    public static int getItemColor() {
        return ITEM[skinIndex()];
    }

    public static int getThemeColor() {
        int[] primary = {R.color.theme_default_primary_color, R.color.theme_night_primary_color,
                R.color.theme_blackblue_primary_color};
        return SoundMeterApplication.appContext.getResources().getColor(primary[skinIndex()]);
    }

    public static int dpToPx(float dp) {
        // Rounded to the nearest pixel: 10dp at density 2.0 gives 20px, and 0.3dp at density 1.0
        // gives 0.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                SoundMeterApplication.appContext.getResources().getDisplayMetrics()));
    }

    /** True once a paid purchase has been recorded; it turns ads and the remove-ads entry off. */
    public static boolean isPremium() {
        return AppPrefs.getInstance().getBoolean(12);
    }

    /** Seconds as hh:mm:ss. */
    public static String formatDuration(int seconds) {
        // For example, 3725 gives 01:02:05. Hours do not wrap, so 360000 gives 100:00:00.
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String getCacheDirPath() {
        return SoundMeterApplication.appContext.getCacheDir().getPath();
    }

    /** Deletes what the folder holds; the folder itself stays. */
    public static void clearDirectory(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a readable directory, and then nothing is
        // deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // The subfolder is emptied first, because File.delete fails on a non-empty
                // directory.
                clearDirectory(file);
            }
            file.delete();
        }
    }
}
