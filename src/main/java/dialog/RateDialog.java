package dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.dornetec.tools.soundmeter.R;

import prefs.AppPrefs;

/**
 * Asks for a rating. Showing stores the time (pref 10) for MainActivity's 12-hour rule; "Rate now"
 * opens the store page and asks no more (pref 11), "Never" asks no more (pref 4), "Later" closes.
 */
public final class RateDialog {
    public final Activity activity;

    public RateDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // Stored before the dialog appears, so even a dismissed dialog starts the 12-hour wait.
        AppPrefs.getInstance().putLong(10, System.currentTimeMillis());
        // Later has no listener: it only closes, and the time from pref 10 is all that is kept.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> {
                    // Set before the store is opened, so the dialog stops asking even if opening
                    // the store fails.
                    AppPrefs.getInstance().putBoolean(11, true);
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                })
                .setNeutralButton(R.string.rate_later, null)
                .setNegativeButton(R.string.rate_never,
                        (dialog, which) -> AppPrefs.getInstance().putBoolean(4, true))
                .show();
    }
}
