/*
 * Holds at most one loaded interstitial in interstitialAd and shows it on request. loadAd starts a
 * load whose AdLoadCallback stores the ad or null. showAd registers a FullScreenCallback and then
 * shows the ad. Premium users never load ads, and showAd calls onError whenever nothing is shown.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import base.InterstitialAd;

import internal.FullScreenCallbackWrapper;
import internal.FullScreenDelegate;

import adlog.AdLog;

import ads.AdConfig;
import ads.AdRequest;
import ads.AdRequestBuilder;

import app.billing.ActionListener;
import app.billing.ThemeUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.rm;

public final class AdManager {

    public static AdManager INSTANCE;

    /**
     * Non-null means an ad is ready to show. AdLoadCallback and FullScreenCallback both write this
     * field, so it is the state they share.
     */
    public InterstitialAd interstitialAd;
    public AdConfig config;
    /** The banner; MainActivity sets it. */
    public AdView adView;

    public final void loadAd(Activity activity) {
        if (ThemeUtils.isPremium()) {
            return;
        }
        // A load already in flight does not block another, since this field stays null until that
        // load finishes.
        if (interstitialAd != null) {
            return;
        }

        final AdRequest adRequest = new AdRequest(new AdRequestBuilder());

        InterstitialAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new AdLoadCallback(this));
    }

    public final void showAd(Activity activity,
                       ActionListener callback) {
        if (ThemeUtils.isPremium()) {
            callback.onError();
            return;
        }

        if (interstitialAd != null) {
            FullScreenCallback fullScreenCallback = new FullScreenCallback(this, activity, callback);
            // Registers the callback on the underlying ad implementation.
            rm ad = (rm) interstitialAd;
            // If registration fails it is only logged, and the ad is still shown without the
            // callback.
            try {
                FullScreenDelegate delegate = ad.c;
                if (delegate != null) {
                    delegate.setFullScreenCallback(new FullScreenCallbackWrapper(fullScreenCallback));
                }
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
            }

            interstitialAd.show(activity);
        } else {
            Log.d("d", "The interstitial ad wasn't ready yet.");
            callback.onError();
        }
    }
}
