package ads;

import android.util.Log;

/**
 * Hears that the ad service has started.
 */
public final class InitListener {

    public void onInitializationComplete() {
        // This logs under the tag "d", not the "Ads" tag that AdLog uses.
        Log.d("d", "Mobile ads initialized.");
    }
}
