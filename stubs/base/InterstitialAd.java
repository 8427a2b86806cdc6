// Stand-in for Google Mobile Ads' InterstitialAd: no network; a load gives a plain placeholder ad
// (rm) at once, or fails when a test has set failLoads.
package base;

import android.app.Activity;
import android.content.Context;

import ads.AdError;
import ads.AdRequest;

import com.google.android.gms.internal.ads.rm;

public abstract class InterstitialAd {
    /** Only a test sets this, to make loads fail. */
    public static boolean failLoads;

    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        if (failLoads) {
            callback.onLoadFailed(new AdError(3, "No ad to show.", "com.google.android.gms.ads"));
        } else {
            callback.onLoadSuccess(new rm());
        }
    }

    public abstract void show(Activity activity);
}
