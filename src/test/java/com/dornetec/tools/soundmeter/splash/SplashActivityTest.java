/*
 * Checks the splash screen's timed hand-off to onboarding on a first run or to the main screen on
 * a later one, and that a remote config fetch finished after start reaches the splash presenter.
 * Static state shared with other tests is reset before each test: a remote config value, the
 * interstitial load switch and the cached ad. Paused choreographer frames keep animation time tied
 * to idleFor.
 */
package com.dornetec.tools.soundmeter.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import base.InterstitialAd;

import com.dornetec.tools.soundmeter.SoundMeterApplication;
import com.dornetec.tools.soundmeter.main.MainActivity;
import com.dornetec.tools.soundmeter.onboard.OnBoardActivity;
import com.google.android.gms.internal.measurement.z1_2;

import config.RemoteConfig;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import prefs.AppPrefs;

/** The start job: the splash sweeps its pointer, and after 3.2 s opens the next screen itself. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void reset() {
        // Removing the value lets each test choose whether it is present;
        // remoteConfigFetchReachesSplash puts it back.
        RemoteConfig.getInstance().values.remove(z1_2.h(5));
        InterstitialAd.failLoads = false;
        SoundMeterApplication.mobileAds.interstitialAd = null;
        // Frames follow the clock, so animations do not move time on by themselves.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void resume() {
        ShadowChoreographer.setPaused(false);
    }

    /** Runs the splash through its loading time and returns the screen it opened. */
    private static Intent runSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 3100 ms nothing has started yet; the next 200 ms, 3300 in total, crosses the 3.2 s
        // hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // By then the pointer sweep has moved off zero.
        assertTrue(splash.pointerDial.angle > 0);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensOnboarding() {
        Intent next = runSplash();
        assertEquals(OnBoardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(OnBoardActivity.EXTRA_FIRST_RUN, false));
    }

    @Test
    public void laterRunOpensMainScreen() {
        // Pref 7 at 1 takes the later-run branch.
        AppPrefs.getInstance().putInt(7, 1);
        Intent next = runSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void remoteConfigFetchReachesSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Before the fetch, only the ad side is marked fetched.
        assertFalse(splash.presenter.toolFetched);
        assertTrue(splash.presenter.adFetched);
        RemoteConfig.getInstance().values.put(z1_2.h(5), "1");
        // init runs after the value is put, so the fetch activates it.
        RemoteConfig.init();
        // The next frame lets the fetch's completion through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(RemoteConfig.getInstance().activated);
        assertTrue(splash.presenter.toolFetched);
    }
}
