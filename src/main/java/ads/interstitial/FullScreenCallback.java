package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import callbacks.FullScreenListener;

import app.billing.ActionListener;

public final class FullScreenCallback extends FullScreenListener {

    public final AdManager manager;
    public final Activity activity;
    public final ActionListener callback;

    public FullScreenCallback(AdManager manager, Activity activity, ActionListener callback) {
        super(7);
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * By now onAdShown has cleared the ad, so loadAd is not blocked by the held reference. With a
     * null activity, no preload happens.
     */
    @Override
    public final void onAdDismissed() {
        // Preload the next ad.
        if (activity != null) {
            manager.loadAd(activity);
        }
        callback.onStop();

        Log.d("d", "The inter ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShow() {
        Log.d("d", "The inter ad failed to show.");
        // The ad is cleared before reloading; otherwise loadAd would return early.
        manager.interstitialAd = null;

        // Preload the next ad.
        if (activity != null) {
            manager.loadAd(activity);
        }
        callback.onError();
    }

    @Override
    public final void onAdShown() {
        // Don't forget to set the ad reference to null so you
        // don't show the ad a second time.
        manager.interstitialAd = null;
        // The caller hears onStart only after the reference is cleared.
        callback.onStart();

        Log.d("d", "The inter ad was shown.");
    }
}
