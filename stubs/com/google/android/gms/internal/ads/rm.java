// Stand-in for Google Mobile Ads' interstitial implementation: a plain placeholder with no
// content; showing it reports shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import base.InterstitialAd;

import internal.FullScreenCallbackWrapper;
import internal.FullScreenDelegate;

public final class rm extends InterstitialAd {
    public final FullScreenDelegate c = new FullScreenDelegate();

    @Override
    public void show(Activity activity) {
        FullScreenCallbackWrapper callback = c.callback;
        if (callback != null) {
            // Real ads report dismissal only when the user closes them.
            callback.listener.onAdShown();
            callback.listener.onAdDismissed();
        }
    }
}
