/*
 * Opens the menu from a built MainActivity and drives it through clicks and back-key events,
 * reading visibility, titles and prefs after each step. click() idles the main looper after every
 * performClick so posted UI work lands before the assertions. The record permission is granted
 * first and the activity is run down after each test. Skins land in pref 5 and on screen colours,
 * and calibration stays within -99 to 99 in pref 6 and in the live recorder. History rows appear
 * while the panel is open.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.ThemeUtils;

import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.main.MainActivity;
import com.dornetec.tools.soundmeter.main.menu.history.bean.History;
import com.dornetec.tools.soundmeter.main.menu.history.model.HistoryModel;
import com.dornetec.tools.soundmeter.onboard.OnBoardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import prefs.AppPrefs;

/** The menu from the main screen: panels, back key, skins, calibration, environment, history, host actions. */
@RunWith(RobolectricTestRunner.class)
public class SoundMeterMenuTest {
    private ActivityController<MainActivity> controller;
    private MainActivity a;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Runs the activity down through its lifecycle so the recorder stopped by stop() does
            // not outlive the test.
            controller.pause().stop().destroy();
        }
    }

    /** Builds the main screen and opens the menu with its menu button. */
    private SoundMeterMenu openMenu() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        a = controller.get();
        // The menu button opens the drawer held in menuDrawer.
        click(a.menuButtonView);
        return a.menuDrawer;
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        click(a.findViewById(id));
    }

    private int visibility(int id) {
        return a.findViewById(id).getVisibility();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void pressBack() {
        // Down then up, so the activity's back handling sees a full press.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void panelsOpenWithTitleAndBackThenBackKeyClosesPanelBeforeMenu() {
        SoundMeterMenu menu = openMenu();
        assertTrue(menu.open);
        assertEquals(View.VISIBLE, visibility(R.id.menuFrame));
        assertEquals(View.VISIBLE, visibility(R.id.menuFrameBackground));
        // The three arrays match by index: button i opens panel i with title i.
        int[] buttons = {R.id.historyButton, R.id.skinButton, R.id.calibrationButton, R.id.environmentButton};
        int[] panels = {R.id.menuHistoryLayout, R.id.menuThemeLayout, R.id.menuAdjustLayout, R.id.menuEnvLayout};
        int[] titles = {R.string.history_title, R.string.theme_title, R.string.calibration_title, R.string.environment_title};
        for (int i = 0; i < 4; i++) {
            click(buttons[i]);
            assertEquals(View.VISIBLE, visibility(panels[i]));
            assertEquals(a.getString(titles[i]), menu.titleView.getText().toString());
            assertEquals(View.VISIBLE, menu.backButton.getVisibility());
            // While one panel is open, another cannot open over it.
            click(buttons[(i + 1) % 4]);
            assertEquals(View.GONE, visibility(panels[(i + 1) % 4]));
            click(menu.backButton);
            assertEquals(View.GONE, visibility(panels[i]));
            // Back clears the title and hides itself, leaving the menu open.
            assertEquals("", menu.titleView.getText().toString());
            assertEquals(View.GONE, menu.backButton.getVisibility());
            assertEquals(View.VISIBLE, visibility(R.id.menuFrame));
        }

        click(R.id.skinButton);
        // The first back press closes only the open panel.
        pressBack();
        assertEquals(View.GONE, visibility(R.id.menuThemeLayout));
        assertEquals(View.VISIBLE, visibility(R.id.menuFrame));
        assertTrue(menu.open);
        // The second back press closes the menu, and the activity keeps running.
        pressBack();
        assertEquals(View.GONE, visibility(R.id.menuFrame));
        assertEquals(View.GONE, visibility(R.id.menuFrameBackground));
        assertFalse(menu.open);
        assertFalse(a.isFinishing());

        // Close with a panel open closes both, and the menu opens again.
        click(a.menuButtonView);
        click(R.id.calibrationButton);
        click(menu.closeButton);
        assertEquals(View.GONE, visibility(R.id.menuAdjustLayout));
        assertEquals(View.GONE, visibility(R.id.menuFrame));
        // menuState is 0 after close, and the menu button then opens the menu again.
        assertEquals(0, menu.menuState);
        click(a.menuButtonView);
        assertEquals(View.VISIBLE, visibility(R.id.menuFrame));
    }

    @Test
    public void skinChoiceStoresPrefAndRecoloursScreenAndDials() {
        openMenu();
        click(R.id.skinButton);
        // Colours read before any change, to compare against after each choice.
        int background = ((ColorDrawable) a.bgLayout.getBackground()).getColor();
        int dial = ((ColorDrawable) a.innerDialView.getBackground()).getColor();
        click(R.id.theme_night);
        // Night stores 2 in pref 5, where 1 is the default passed in.
        assertEquals(2, AppPrefs.getInstance().getInt(5, 1));
        assertNotEquals(background, ((ColorDrawable) a.bgLayout.getBackground()).getColor());
        assertEquals(ThemeUtils.getInnerDialColor(), ((ColorDrawable) a.innerDialView.getBackground()).getColor());
        // The night inner dial colour differs from the starting one, so the equality above proves
        // a repaint.
        assertNotEquals(dial, ThemeUtils.getInnerDialColor());
        click(R.id.theme_blackblue);
        assertEquals(3, AppPrefs.getInstance().getInt(5, 1));
        assertEquals(ThemeUtils.getBackgroundColor(), ((ColorDrawable) a.bgLayout.getBackground()).getColor());
        click(R.id.theme_default);
        assertEquals(1, AppPrefs.getInstance().getInt(5, 1));
        // Default stores 1 and brings back the starting background.
        assertEquals(background, ((ColorDrawable) a.bgLayout.getBackground()).getColor());
    }

    @Test
    public void calibrationStaysWithinBoundsAndReachesTheMeter() {
        // Starting 2 below the upper bound lets the clicks run into it.
        AppPrefs.getInstance().putInt(6, 97);
        openMenu();
        click(R.id.calibrationButton);
        View panel = a.findViewById(R.id.menuAdjustLayout);
        assertEquals("97", text(panel, R.id.adjust_value));
        for (int i = 0; i < 4; i++) {
            click(R.id.adjust_plus);
        }
        // Four clicks from 97 stop at 99: two steps, then two ignored.
        assertEquals("99", text(panel, R.id.adjust_value));
        assertEquals(99, AppPrefs.getInstance().getInt(6, 0));
        // The recorder's offset follows the pref at once, without a restart.
        assertEquals(99, a.recordController.adjustValue);
        click(R.id.adjust_reset);
        // The default of 7 means a stored 0 is read, not a missing key.
        assertEquals(0, AppPrefs.getInstance().getInt(6, 7));
        assertEquals(0, a.recordController.adjustValue);
        // 101 steps down from 0 would pass -99, but the value stops there.
        for (int i = 0; i < 101; i++) {
            click(R.id.adjust_minus);
        }
        assertEquals("-99", text(panel, R.id.adjust_value));
        assertEquals(-99, AppPrefs.getInstance().getInt(6, 0));
        assertEquals(-99, a.recordController.adjustValue);
    }

    @Test
    public void environmentPanelListsTheTwelveBands() {
        openMenu();
        click(R.id.environmentButton);
        RecyclerView list = a.findViewById(R.id.environment_recycler_view);
        // A 6000 px tall measure lets the RecyclerView lay out all twelve rows, so each one is a
        // child.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 6000);
        assertEquals(12, list.getChildCount());
        // Rows run from 10 dB first to 120 dB last.
        assertEquals("10dB", text(list.getChildAt(0), R.id.env_label));
        assertEquals(a.getString(R.string.env_10_db_desc), text(list.getChildAt(0), R.id.env_description));
        assertEquals("120dB", text(list.getChildAt(11), R.id.env_label));
        assertEquals(a.getString(R.string.env_120_db_desc), text(list.getChildAt(11), R.id.env_description));
    }

    @Test
    public void historyPanelListsWhatWasSaved() {
        openMenu();
        click(R.id.historyButton);
        ViewGroup rows = a.findViewById(R.id.history_list);
        assertEquals(0, rows.getChildCount());
        assertEquals(View.VISIBLE, visibility(R.id.history_empty));

        // The main screen's save button stores the reading; the open panel lists it at once.
        click(a.saveView);
        History saved = new HistoryModel().load().get(0);
        // The open panel gains the row without being reopened.
        assertEquals(1, rows.getChildCount());
        assertEquals(View.GONE, visibility(R.id.history_empty));
        // Each row's text is built from the saved History, so the expected strings come from the
        // stored record.
        assertEquals(saved.getDate(), text(rows.getChildAt(0), R.id.history_date));
        assertEquals(saved.getCurrentDB() + " dB", text(rows.getChildAt(0), R.id.history_db));
        assertEquals(a.getString(R.string.history_detail, saved.getMinDB(), saved.getAvgDB(), saved.getMaxDB(),
                saved.getDuration()),
                text(rows.getChildAt(0), R.id.history_detail));
    }

    @Test
    public void hostActionsRateMailShareAndOnboarding() {
        openMenu();
        click(R.id.rateButton);
        // Rate shows a dialog instead of leaving the app.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(R.id.feedbackButton);
        // The started intent carries the mail intent in EXTRA_INTENT, so the test unwraps it.
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        click(R.id.shareButton);
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text includes the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(a.getPackageName()));
        click(R.id.removeAdsButton);
        assertEquals(OnBoardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removeAdsIsHiddenWhenPremium() {
        AppPrefs.getInstance().putBoolean(12, true);
        openMenu();
        // With pref 12 set before the menu opens, the remove-ads entry is gone.
        assertEquals(View.GONE, visibility(R.id.removeAdsButton));
    }
}
