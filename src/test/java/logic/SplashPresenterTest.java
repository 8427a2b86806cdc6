/*
 * Runs the splash on a later launch (pref 7 at 1) and follows SoundMeterApplication.mobileAds'
 * cached interstitial. The ad is loaded at start and replaced after being shown, never loaded with
 * premium (pref 12), and left empty when loading fails. Every path still opens MainActivity after
 * 3.3 s of looper time. The ad manager and the failLoads switch are static, so both are reset
 * before each test. Choreographer frames are paused so animations advance only with the looper
 * clock.
 */
package logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.interstitial.AdManager;

import base.InterstitialAd;

import com.dornetec.tools.soundmeter.SoundMeterApplication;
import com.dornetec.tools.soundmeter.main.MainActivity;
import com.dornetec.tools.soundmeter.splash.SplashActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import prefs.AppPrefs;

/** The splash ad branches of SplashPresenter, through the splash (later runs, so to MainActivity). */
@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest {
    private AdManager ads;

    @Before
    public void reset() {
        InterstitialAd.failLoads = false;
        ads = SoundMeterApplication.mobileAds;
        // Cleared so each test sees only the ad that its own splash loads.
        ads.interstitialAd = null;
        AppPrefs.getInstance().putInt(7, 1);
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void resume() {
        ShadowChoreographer.setPaused(false);
    }

    private SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static void assertOpensMain(SplashActivity splash) {
        // 3300 ms passes the splash's 3.2 s hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3300));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adIsShownThenNextScreen() {
        SplashActivity splash = start();
        InterstitialAd loaded = ads.interstitialAd;
        // The ad is already loaded when setup returns, with no idling.
        assertNotNull(loaded);
        assertOpensMain(splash);
        // Shown ads are dropped; the dismissal preloaded the next one.
        assertNotNull(ads.interstitialAd);
        assertNotSame(loaded, ads.interstitialAd);
    }

    @Test
    public void premiumSkipsTheAd() {
        AppPrefs.getInstance().putBoolean(12, true);
        SplashActivity splash = start();
        // With premium, no ad is requested at start and none is preloaded afterwards.
        assertNull(ads.interstitialAd);
        assertOpensMain(splash);
        assertNull(ads.interstitialAd);
    }

    @Test
    public void adLoadFailureStillMovesOn() {
        // Loads fail for this test only; reset turns them back on.
        InterstitialAd.failLoads = true;
        SplashActivity splash = start();
        assertNull(ads.interstitialAd);
        assertOpensMain(splash);
    }
}
