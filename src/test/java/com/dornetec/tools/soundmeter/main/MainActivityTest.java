/*
 * Drives MainActivity under Robolectric with a microphone that hears a fixed sine, and checks the
 * readout, min/avg/max, dial angle, chart and timer against a dB figure computed here from the
 * same tone. Each test starts from cleared preferences and a granted record permission. The source
 * provider set in setUp is static Robolectric state, so tearDown removes it. Time moves only when
 * idle() advances the main looper's clock, which runs the meter's timed updates. Further tests
 * cover pause and reset, recalibration through an AdjustEvent, stopping and starting the recorder,
 * the permission flow, saving history, the rate dialog's launch rules and the banner.
 */
package com.dornetec.tools.soundmeter.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.main.menu.history.bean.History;
import com.dornetec.tools.soundmeter.main.menu.history.model.HistoryModel;
import com.google.android.gms.internal.measurement.z1_2;

import event.AdjustEvent;

import java.time.Duration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Peak sample value of the fed tone; expectedDb is derived from it, so changing it moves every
     * expected reading (2000 gives 63 dB before any offset).
     */
    private static final int AMPLITUDE = 2000;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // commit() writes synchronously, so the cleared prefs are in place before any activity
        // reads them.
        prefs().edit().clear().commit();
        // the microphone hears a 1 kHz sine of AMPLITUDE at 44.1 kHz
        final long[] n = {0};
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int off, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    // Sample n is round(2000 sin(2π·1000·n/44100)), about 44.1 samples per cycle;
                    // n[0]++ moves the counter once per sample.
                    data[off + i] = (short) Math.round(AMPLITUDE * Math.sin(2 * Math.PI * 1000 * n[0]++ / 44100.0));
                }
                // Returning size reports the whole request as filled, whatever the blocking flag
                // says.
                return size;
            }
        });
    }

    @After
    public void tearDown() {
        // The provider is static state and would otherwise keep feeding later tests.
        ShadowAudioRecord.clearSource();
    }

    private static SharedPreferences prefs() {
        return AppPrefs.getInstance().preferences;
    }

    /** The dB rule on the fed tone: 20 log10(RMS), RMS of a sine = amplitude / sqrt 2, plus offset. */
    private static int expectedDb(int offset) {
        // Worked: 2000/√2 ≈ 1414.2, log10 ≈ 3.1505, times 20 ≈ 63.01, rounded to 63; offset 5
        // gives 68, offset -20 gives 43.
        return (int) Math.round(20 * Math.log10(AMPLITUDE / Math.sqrt(2))) + offset;
    }

    private static void idle(int seconds) {
        // idleFor moves the main looper's clock forward and runs every task due in that span, so
        // one second here yields ten chart points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String db(int value) {
        return value + " dB";
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void toneGivesCalibratedReadingOnEveryView() {
        // Pref 6 is the calibration offset; it is set before the activity is built so the first
        // readings already use it.
        AppPrefs.getInstance().putInt(6, 5);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2);

        int expected = expectedDb(5);
        // Pins the formula's result, so a change to AMPLITUDE or the rounding shows up here first.
        assertEquals(68, expected);
        assertEquals(String.valueOf(expected), text(activity.dbValueView));
        assertEquals(db(expected), text(activity.minDbView));
        assertEquals(db(expected), text(activity.avgDbView));
        assertEquals(db(expected), text(activity.maxDbView));
        assertEquals(activity.getString(R.string.env_60_db_desc),
                text((TextView) activity.environmentDescriptionView.getCurrentView()));
        // The dial turns 1.5 degrees per dB: 68 dB gives 102 degrees.
        assertEquals(expected * 1.5f, activity.pointerDialView.angle, 0.001f);
        assertEquals("00:00:02", text(activity.chartDurationView));
        // ten readings a second reach the chart, whose left axis stays 0..120
        List<Float> values = activity.chartView.getData().getDataSetByIndex(0).values;
        // Two idle seconds at ten readings a second give 20 points; the last one, at index 19, is
        // the settled reading.
        assertEquals(20, values.size());
        assertEquals(expected, values.get(19), 0f);
        assertEquals(0f, activity.chartView.getAxisLeft().axisMinimum, 0f);
        assertEquals(120f, activity.chartView.getAxisLeft().axisMaximum, 0f);
        assertEquals("120", activity.chartView.getAxisLeft().getLongestLabel());
    }

    @Test
    public void pauseResetAdjustAndStop() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle(1);
        // Pausing stops recording at once; the idle second that follows must add neither points
        // nor timer.
        activity.playPauseView.performClick();
        assertFalse(activity.recordController.isRecording);
        idle(1);
        // Still 10 points and 00:00:01 after the paused second, so paused time is not counted.
        assertEquals(10, activity.chartView.getData().getDataSetByIndex(0).values.size());
        assertEquals("00:00:01", text(activity.chartDurationView));

        // Reset zeroes the readout, max, timer and chart while the meter stays paused.
        activity.resetView.performClick();
        assertEquals("0", text(activity.dbValueView));
        assertEquals(db(0), text(activity.maxDbView));
        assertEquals("00:00:00", text(activity.chartDurationView));
        assertTrue(activity.chartView.getData().getDataSetByIndex(0).values.isEmpty());

        // a new calibration resumes the paused meter with the new offset
        AppPrefs.getInstance().putInt(6, -20);
        // isRecording is checked straight after post, before any idling, so the resume happens
        // during the post call itself.
        EventBus.getDefault().post(new AdjustEvent());
        assertTrue(activity.recordController.isRecording);
        idle(1);
        // 63 dB minus 20 gives 43, which shows the 40 dB band's description.
        assertEquals(String.valueOf(expectedDb(-20)), text(activity.dbValueView));
        assertEquals(activity.getString(R.string.env_40_db_desc),
                text((TextView) activity.environmentDescriptionView.getCurrentView()));

        // Stopping the activity releases the recorder (null); starting creates a new one and
        // resumes recording.
        controller.stop();
        assertNull(activity.recordController.recorder);
        assertFalse(activity.recordController.isRecording);
        controller.start();
        assertNotNull(activity.recordController.recorder);
        assertTrue(activity.recordController.isRecording);
    }

    @Test
    public void recordingWaitsForThePermission() {
        // The permission is denied before the build, so setup asks for it instead of recording.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The activity must answer this request code in onRequestPermissionsResult.
        assertEquals(100001, request.requestCode);
        assertNull(activity.recordController.recorder);
        // a denial with no rationale left is remembered (pref 2); nothing records
        activity.onRequestPermissionsResult(100001, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(AppPrefs.getInstance().getBoolean(2));
        assertFalse(activity.recordController.isRecording);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(100001, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // A granted result starts recording without rebuilding the activity; one idle second then
        // shows 63 dB at offset 0.
        assertTrue(activity.recordController.isRecording);
        idle(1);
        assertEquals(String.valueOf(expectedDb(0)), text(activity.dbValueView));
    }

    @Test
    public void saveAddsReadingToHistory() {
        // unreadable stored history is dropped, then saving starts a new list
        AppPrefs.getInstance().saveHistory("{not json");
        // The bad JSON loads as null, not as an empty list.
        assertNull(new HistoryModel().load());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        // The first save stores the 63 dB reading after one second; after the reset, the second
        // save stores a zeroed reading.
        activity.saveView.performClick();
        activity.resetView.performClick();
        activity.saveView.performClick();

        List<History> histories = new HistoryModel().load();
        assertEquals(2, histories.size());
        // Newest first: the earlier save sits at index 1.
        History older = histories.get(1);
        assertEquals(expectedDb(0), older.getCurrentDB());
        // getMaxDB returns text, so it is compared with the string form of 63.
        assertEquals(String.valueOf(expectedDb(0)), older.getMaxDB());
        assertEquals("00:00:01", older.getDuration());
        assertEquals(0, histories.get(0).getCurrentDB());
    }

    private static int launchCountingDialogs() {
        // The shown-dialog list keeps growing within a test, so the count is the difference across
        // this one launch.
        int before = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        return ShadowDialog.getShownDialogs().size() - before;
    }

    @Test
    public void rateDialogLaunchRules() {
        AppPrefs prefs = AppPrefs.getInstance();
        // With pref 7 at 1 no dialog appears; at 2 the launch shows one.
        prefs.putInt(7, 1);
        assertEquals(0, launchCountingDialogs());
        prefs.putInt(7, 2);
        assertEquals(1, launchCountingDialogs());
        // showing stored the time: within 12 hours it stays away, after that it comes back
        assertTrue(prefs().getLong(z1_2.h(10), 0L) > 0);
        assertEquals(0, launchCountingDialogs());
        // 13 hours back is 46,800,000 ms, past the 12-hour window, so the dialog returns.
        prefs.putLong(10, System.currentTimeMillis() - 13 * 3600 * 1000L);
        assertEquals(1, launchCountingDialogs());
        // a stored time of the wrong type is dropped and the dialog shows
        prefs().edit().putString(z1_2.h(10), "x").commit();
        assertEquals(1, launchCountingDialogs());

        // Zeroing the time isolates the next checks: pref 4 set true, and then pref 11 set true,
        // each keep the dialog away.
        prefs.putLong(10, 0L);
        prefs.putBoolean(4, true);
        assertEquals(0, launchCountingDialogs());
        prefs.putBoolean(4, false);
        prefs.putBoolean(11, true);
        assertEquals(0, launchCountingDialogs());
    }

    @Test
    public void bannerOnlyWithoutPremium() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without pref 12, the container holds one banner view.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildCount());
        AppPrefs.getInstance().putBoolean(12, true);
        // A new activity is built after pref 12 is set, and the check is made on that launch.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildCount());
    }
}
