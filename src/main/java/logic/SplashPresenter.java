package logic;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.billing.ActionListener;

import com.dornetec.tools.soundmeter.SoundMeterApplication;
import com.dornetec.tools.soundmeter.main.MainActivity;
import com.dornetec.tools.soundmeter.onboard.OnBoardActivity;

import contract.SplashView;

/**
 * Decides where the splash goes once loading is over. The flags are set by the splash: adFetched
 * and toolFetched from remote config, firstLaunch from the launch count.
 */
public final class SplashPresenter implements ActionListener {
    public final SplashView view;
    public boolean firstLaunch;
    public boolean adFetched;
    public boolean toolFetched;
    /** Holds the delayed end of loading, so the splash can drop it in onDestroy. */
    public Handler handler;

    public SplashPresenter(SplashView view) {
        this.view = view;
    }

    /**
     * Shows the splash ad first when remote config asks for one; the ad's end (or its absence,
     * as for premium users) then opens the next screen.
     */
    public final void onLoadingFinished() {
        if (adFetched) {
            // this is the ad's listener. Only onStop or onError moves on from here, so one of them
            // must be called.
            SoundMeterApplication.mobileAds.showAd((Activity) view, this);
        } else {
            openNextScreen();
        }
    }

    /**
     * The ad starting changes nothing; only its end moves on.
     */
    @Override
    public void onStart() {
    }

    /** The ad was dismissed. */
    @Override
    public void onStop() {
        openNextScreen();
    }

    /** No ad could be shown. */
    @Override
    public void onError() {
        openNextScreen();
    }

    /** The first run goes to onboarding, later runs straight to the main screen. */
    private void openNextScreen() {
        // view must be an Activity. A SplashView that is not one fails here with
        // ClassCastException.
        Activity activity = (Activity) view;
        Intent intent;
        if (firstLaunch) {
            intent = new Intent(activity, OnBoardActivity.class);
            // Without this extra, OnBoardActivity skips the pages and opens straight on the
            // subscription page.
            intent.putExtra(OnBoardActivity.EXTRA_FIRST_RUN, true);
        } else {
            intent = new Intent(activity, MainActivity.class);
        }
        activity.startActivity(intent);
        // Finishing the splash keeps the back button from returning to it.
        activity.finish();
    }
}
