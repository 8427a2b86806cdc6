// Stand-in for Google Mobile Ads' MobileAds: no network, so starting the service completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import ads.InitListener;

public final class MobileAds {

    public static void initialize(Context context, InitListener listener) {
        listener.onInitializationComplete();
    }
}
