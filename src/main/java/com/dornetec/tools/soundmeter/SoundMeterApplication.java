/*
 * Sets up process-wide state. attachBaseContext runs before onCreate and stores the context in
 * appContext, which the dial views read for resources. onCreate then creates the shared AdManager
 * if there is none, starts the Mobile Ads SDK, and gives BillingManager the application context.
 * Last, it initializes remote config, reporting any exception instead of letting it stop startup.
 */
package com.dornetec.tools.soundmeter;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.widget.o4_2;

import ads.interstitial.AdManager;
import ads.InitListener;

import app.billing.BillingManager;

import com.google.android.gms.ads.MobileAds;

import config.RemoteConfig;

import reporting.ErrorReporter;

import theme.AppTheme;
import theme.ThemeStyle;

public class SoundMeterApplication extends Application {
    public static Context appContext;
    public static AdManager mobileAds;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Touches these classes so that their static initialization runs.
        ThemeStyle themeStyle = AppTheme.defaultStyle;
        int widgetFlag = o4_2.a;

        // This reuses an existing INSTANCE, so mobileAds and AdManager.INSTANCE always refer to
        // the same object.
        if (AdManager.INSTANCE == null) {
            AdManager.INSTANCE = new AdManager();
        }
        mobileAds = AdManager.INSTANCE;
        MobileAds.initialize(this, new InitListener());

        BillingManager.getInstance().context = getApplicationContext();

        try {
            RemoteConfig.init();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // This is set before super.attachBaseContext, which is earlier than any onCreate code in
        // this class, so static readers of appContext see a value from then on.
        appContext = base;
        super.attachBaseContext(base);
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
    }
}
