/*
 * Receives the result of an interstitial load and stores it on the AdManager: the ad on success,
 * or null plus an error log on failure.
 */
package ads.interstitial;

import android.util.Log;

import base.InterstitialAd;
import base.LoadCallback;

import ads.AdError;

public final class AdLoadCallback extends LoadCallback {

    public final AdManager manager;

    public AdLoadCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onLoadSuccess(Object ad) {
        manager.interstitialAd = (InterstitialAd) ad;
    }

    @Override
    public final void onLoadFailed(AdError error) {
        manager.interstitialAd = null;
        Log.e("d", error.toString());
    }
}
