package util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.SoundMeterApplication;

/** Sound level rule, environment descriptions and the microphone permission. */
public final class SoundUtils {
    /** MainActivity.onRequestPermissionsResult handles this request code. */
    public static final int RECORD_REQUEST_CODE = 100001;

    /** The env_*_db_desc bands: below 20, then 20..29 up to 110..119, then 120 and above. */
    private static final int[] DESCRIPTIONS = {R.string.env_10_db_desc, R.string.env_20_db_desc,
            R.string.env_30_db_desc, R.string.env_40_db_desc, R.string.env_50_db_desc,
            R.string.env_60_db_desc, R.string.env_70_db_desc, R.string.env_80_db_desc,
            R.string.env_90_db_desc, R.string.env_100_db_desc, R.string.env_110_db_desc,
            R.string.env_120_db_desc};

    private SoundUtils() {
    }

    /**
     * The dB rule: 20 * log10(RMS) of the 16-bit samples, RMS in raw sample units, so a full-scale
     * square wave (32767) reads 90.3 and an RMS of 1000 reads 60. An RMS below 1 (silence) reads 0.
     * The value is uncalibrated; the calibration offset is added by the caller.
     */
    public static double getDecibel(short[] samples, int count) {
        double sum = 0;
        for (int i = 0; i < count; i++) {
            // Squared in double: one 16-bit sample squared reaches about 1.07e9, and a sum of many
            // would overflow an int.
            sum += (double) samples[i] * samples[i];
        }
        // count 0 gives an RMS of 0, and so 0 dB, instead of a division by zero. count must not
        // exceed samples.length.
        double rms = count > 0 ? Math.sqrt(sum / count) : 0;
        // Below 1 the log would be negative, or minus infinity at 0; all of these read 0.
        return rms < 1 ? 0 : 20 * Math.log10(rms);
    }

    /** The description of the 10 dB band holding db. */
    public static String getEnvironmentDescription(int db) {
        // For example, 57 gives 57 / 10 - 1 = 4, the env_50 band. Anything below 20 gives 0, and
        // 130 and above is capped at index 11.
        int band = db < 20 ? 0 : Math.min(db / 10 - 1, DESCRIPTIONS.length - 1);
        // Reads through the application context, so appContext must already be set.
        return SoundMeterApplication.appContext.getString(DESCRIPTIONS[band]);
    }

    public static boolean hasRecordPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks through the platform: ActivityCompat refuses request codes above 16 bits on a
     * FragmentActivity. Only reached from API 23; earlier the permission is granted on install.
     */
    public static void requestRecordPermission(Activity activity) {
        // Activity.requestPermissions exists only from API 23. The answer arrives with
        // RECORD_REQUEST_CODE.
        activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_REQUEST_CODE);
    }
}
