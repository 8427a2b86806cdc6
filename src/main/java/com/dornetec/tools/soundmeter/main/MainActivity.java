/*
 * Runs the main sound-meter screen. onCreate sizes the dial, reading, min/avg/max and tool rows as
 * fractions of the screen height, loads an adaptive banner for non-premium users, and sets up the
 * four dial views and a line chart with fixed axes. It then creates the RecordController, applies
 * the skin colors and seeds every reading with zero. RecordController is started and stopped from
 * the lifecycle and permission callbacks, and its state drives the play/pause icon. EventBus
 * events delivered on the main thread re-apply the theme or push a new adjustment value and resume
 * recording.
 */
package com.dornetec.tools.soundmeter.main;

import static com.dornetec.tools.soundmeter.SoundMeterApplication.appContext;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import ads.interstitial.AdManager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.measurement.z1_2;
import com.dornetec.libs.dial.InnerDialView;
import com.dornetec.libs.dial.OuterDialView;
import com.dornetec.libs.dial.PointerDialView;
import com.dornetec.libs.dial.ScaleDialView;
import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.SoundMeterApplication;

import dialog.RateDialog;

import base.BaseActivity;

import event.AdjustEvent;
import event.SkinEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import k9.v_2;

import ui.MainClickListener;
import ui.SoundMeterMenu;

import org.greenrobot.eventbus.ThreadMode;

import chart.components.XAxis;
import chart.components.YAxis;

import prefs.AppPrefs;

import record.RecordController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.billing.ThemeUtils;

import ui.MainView;

import util.SoundUtils;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import utils.ChartUtils;

import androidx.core.app.ActivityCompat;

public class MainActivity extends BaseActivity implements MainView {
    /**
     * Zero seeds the dB value, the environment text, the min/avg/max labels and the chart duration
     * before any measurement arrives.
     */
    public static final int INITIAL_VALUE = 0;

    public ViewGroup menuFrame;
    public SoundMeterMenu menuDrawer;
    public ImageView menuButtonView;
    public View menuButtonIndicator;
    public FrameLayout bgLayout;
    public OuterDialView outerDialView;
    public InnerDialView innerDialView;
    public ScaleDialView scaleDialView;
    public PointerDialView pointerDialView;
    public TextView dbValueView;
    public TextView dbNameView;
    public TextSwitcher environmentDescriptionView;
    public TextView minDbView;
    public TextView minView;
    public ImageView minImageView;
    public TextView avgDbView;
    public TextView avgView;
    public ImageView avgImageView;
    public TextView maxDbView;
    public TextView maxView;
    public ImageView maxImageView;
    public LineChart chartView;
    public TextView chartTime0View;
    public TextView chartTime5View;
    public TextView chartTime10View;
    public TextView chartTime15View;
    public TextView chartDbView;
    public TextView chartDurationView;
    public TextView chartSecView;
    public ImageView resetView;
    public ImageView playPauseView;
    public ImageView saveView;

    /**
     * Created in onCreate before applyTheme runs, because applyTheme calls updatePlayPauseIcon,
     * which reads its isRecording flag; onStart, onStop and the event handlers also assume it is
     * non-null.
     */
    public RecordController recordController;
    /**
     * One listener instance is shared by the menu, reset, play/pause and save buttons, so it must
     * tell them apart by the clicked view.
     */
    public final MainClickListener clickListener = new MainClickListener(5, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_main);

        Point screenSize = new Point();
        // Screen height in pixels from the default display is the base for the fractional row
        // heights set below: 32.5% for the dial row, 11% for the reading rows and 10% for the tool
        // row.
        Display display = ((WindowManager) appContext.getSystemService(WINDOW_SERVICE))
                .getDefaultDisplay();
        display.getSize(screenSize);
        final int screenHeight = screenSize.y;

        AdManager adManager = SoundMeterApplication.mobileAds;
        // The banner is built and loaded only for non-premium users; premium users get no AdView,
        // and the container stays empty.
        if (!ThemeUtils.isPremium()) {
            ViewGroup adViewContainer = findViewById(R.id.ad_view_container);
            adManager.adView = new AdView(this);
            adManager.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adViewContainer.addView(adManager.adView);
            ads.AdRequest adRequest = new ads.AdRequest(new ads.AdRequestBuilder());

            // Anchored adaptive banner size for the current screen width
            Display adDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            adDisplay.getMetrics(outMetrics);
            // Converts the display width from pixels to dp, because the banner size table below
            // works in dp.
            int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
            Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
            DisplayMetrics displayMetrics;
            int screenHeightDp;
            // If resources, metrics or configuration are unavailable, the screen height becomes
            // -1, and the standard fixed banner size is used instead.
            if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                    && resources.getConfiguration() != null) {
                screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            } else {
                screenHeightDp = -1;
            }
            AdSize adSize;
            if (screenHeightDp == -1) {
                adSize = AdSize.BANNER;
            } else {
                // Caps the banner at 15% of the screen height, and never above 90 dp. For example,
                // a 891 dp tall screen gives round(133.65) = 134, so the cap is 90.
                int maxAdHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
                int adHeight;
                // Picks a height by width bracket, scaling from the 728x90, 468x60 or 320x50
                // ratios, with fixed 81 and 68 between brackets. For example, 411 dp wide gives
                // round(411/320*50) = 64, and 800 dp wide gives round(98.9) = 99.
                if (adWidth > 655) {
                    adHeight = Math.round(adWidth / 728.0F * 90.0F);
                } else if (adWidth > 632) {
                    adHeight = 81;
                } else if (adWidth > 526) {
                    adHeight = Math.round(adWidth / 468.0F * 60.0F);
                } else if (adWidth > 432) {
                    adHeight = 68;
                } else {
                    adHeight = Math.round(adWidth / 320.0F * 50.0F);
                }
                // The bracket height is clamped to the cap and then raised to at least 50 dp. So
                // 99 becomes 90 on a 90 dp cap, and 64 stays 64.
                adSize = new AdSize(adWidth, Math.max(Math.min(adHeight, maxAdHeight), 50));
            }
            // The size is marked anchored-adaptive before it is set on the view, so the flag
            // travels with the size the AdView loads.
            adSize.anchoredAdaptive = true;
            adManager.adView.setAdSize(adSize);
            adManager.adView.loadAd(adRequest);
        }

        menuButtonView = findViewById(R.id.menu_button_view);
        menuFrame = findViewById(R.id.menuFrame);

        // The menu button uses the shared listener; the drawer it opens is held in menuDrawer,
        // which onBackPressed checks.
        menuButtonView.setOnClickListener(clickListener);

        menuButtonIndicator = findViewById(R.id.menu_button_indicator);
        bgLayout = findViewById(R.id.bg_layout);

        final RelativeLayout dialLayout = findViewById(R.id.dial_layout);
        LinearLayout.LayoutParams dialLayoutParams = (LinearLayout.LayoutParams) dialLayout.getLayoutParams();
        // The dial row takes 32.5% of the screen height. For example, 800 px gives (int) 260.0 =
        // 260 px.
        dialLayoutParams.height = (int) (0.325f * screenHeight);
        dialLayout.setLayoutParams(dialLayoutParams);

        outerDialView = findViewById(R.id.outer_dial_view);
        RelativeLayout.LayoutParams outerDialViewParams = (RelativeLayout.LayoutParams) outerDialView.getLayoutParams();
        Point bgScreenSize = new Point();
        Display bgDisplay = ((WindowManager) appContext.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        bgDisplay.getSize(bgScreenSize);
        // The outer dial is limited by half the width left after 16 dp margins on each side, and
        // by the dial row height minus 24 dp and 16 dp. With density 1, 400x800 px gives
        // min((400-32)/2 = 184, 260-40 = 220) = 184.
        outerDialViewParams.height = Math.min((bgScreenSize.x - ThemeUtils.dpToPx(16.0F) * 2) / 2,
                dialLayoutParams.height - ThemeUtils.dpToPx(24.0F) - ThemeUtils.dpToPx(16.0F));
        outerDialView.setLayoutParams(outerDialViewParams);

        innerDialView = findViewById(R.id.inner_dial_view);
        RelativeLayout.LayoutParams innerDialViewParams = (RelativeLayout.LayoutParams) innerDialView.getLayoutParams();
        // The inner, scale and pointer dials copy the outer dial's height so all four layers stack
        // at the same size inside the dial row.
        innerDialViewParams.height = outerDialViewParams.height;
        innerDialView.setLayoutParams(innerDialViewParams);

        scaleDialView = findViewById(R.id.scale_dial_view);
        RelativeLayout.LayoutParams scaleDialViewParams = (RelativeLayout.LayoutParams) scaleDialView.getLayoutParams();
        scaleDialViewParams.height = innerDialViewParams.height;
        scaleDialView.setLayoutParams(scaleDialViewParams);

        pointerDialView = findViewById(R.id.pointer_dial_view);
        RelativeLayout.LayoutParams pointerDialViewParams = (RelativeLayout.LayoutParams) pointerDialView.getLayoutParams();
        pointerDialViewParams.height = innerDialViewParams.height;
        pointerDialView.setLayoutParams(pointerDialViewParams);

        final LinearLayout dbEnvironmentLayout = findViewById(R.id.db_environment_layout);
        LinearLayout.LayoutParams dbEnvironmentLayoutParams = (LinearLayout.LayoutParams) dbEnvironmentLayout.getLayoutParams();
        // The dB/environment row takes 11% of the screen height, and the min/avg/max row below
        // reuses that same height.
        dbEnvironmentLayoutParams.height = (int) (0.11f * screenHeight);
        dbEnvironmentLayout.setLayoutParams(dbEnvironmentLayoutParams);

        dbValueView = findViewById(R.id.db_value_view);
        dbNameView = findViewById(R.id.db_name_view);

        environmentDescriptionView = findViewById(R.id.environment_description_view);
        // Both fades last 200 ms, so a changed description cross-fades quickly instead of jumping.
        environmentDescriptionView.setInAnimation(this, android.R.anim.fade_in);
        environmentDescriptionView.getInAnimation().setDuration(200);
        environmentDescriptionView.setOutAnimation(this, android.R.anim.fade_out);
        environmentDescriptionView.getOutAnimation().setDuration(200);

        final LinearLayout minAvgMaxDbLayout = findViewById(R.id.min_avg_max_db_layout);
        LinearLayout.LayoutParams minAvgMaxDbLayoutParams = (LinearLayout.LayoutParams) minAvgMaxDbLayout.getLayoutParams();
        minAvgMaxDbLayoutParams.height = dbEnvironmentLayoutParams.height;
        minAvgMaxDbLayout.setLayoutParams(minAvgMaxDbLayoutParams);

        minDbView = findViewById(R.id.min_db_view);
        minView = findViewById(R.id.min_view);
        minImageView = findViewById(R.id.min_image_view);
        avgDbView = findViewById(R.id.avg_db_view);
        avgView = findViewById(R.id.avg_view);
        avgImageView = findViewById(R.id.avg_image_view);
        maxDbView = findViewById(R.id.max_db_view);
        maxView = findViewById(R.id.max_view);
        maxImageView = findViewById(R.id.max_image_view);

        chartView = findViewById(R.id.chart_view);
        // The chart only displays data: the description, touch, dragging and scaling are all
        // turned off.
        chartView.getDescription().enabled = false;
        chartView.setTouchEnabled(false);
        chartView.setDragEnabled(false);
        chartView.setScaleEnabled(false);

        XAxis xAxis = chartView.getXAxis();
        // The x bound is written straight into the axis fields, so axisRange is recomputed right
        // after to match the new maximum of 150.
        xAxis.customMaxSet = true;
        xAxis.axisMaximum = 150;
        xAxis.axisRange = Math.abs(xAxis.axisMaximum - xAxis.axisMinimum);
        xAxis.enabled = false;

        // The left axis shows labels only, with no grid lines and a line color of 0.
        YAxis yAxis = chartView.getAxisLeft();
        yAxis.drawGridLines = false;
        yAxis.axisLineColor = 0;
        yAxis.textSize = ChartUtils.dpToPx(10f);

        // The y axis is fixed at 0 to 120; axisRange is recomputed after each bound so it ends at
        // 120 once both are set.
        yAxis.customMaxSet = true;
        yAxis.axisMaximum = 120;
        yAxis.axisRange = Math.abs(yAxis.axisMaximum - yAxis.axisMinimum);
        yAxis.customMinSet = true;
        yAxis.axisMinimum = 0;
        yAxis.axisRange = Math.abs(yAxis.axisMaximum - yAxis.axisMinimum);

        YAxis rightAxis = chartView.getAxisRight();
        rightAxis.enabled = false;

        chartView.getLegend().enabled = false;

        // The chart holds one line data set, which starts empty; updateChartData later replaces
        // its values, and applyTheme recolors it by index 0.
        LineDataSet dataSet = new LineDataSet(new ArrayList<>());
        dataSet.drawValues = false;
        dataSet.drawCircles = false;
        dataSet.highlightEnabled = false;
        dataSet.lineWidth = ChartUtils.dpToPx(2f);
        // The data set draws no point values, circles or highlight, uses mode 3 and fills the area
        // under the line.
        dataSet.mode = 3;
        dataSet.drawFilled = true;

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        LineData data = new LineData(dataSets);
        chartView.setData(data);

        chartTime0View = findViewById(R.id.chart_time_0_view);
        chartTime5View = findViewById(R.id.chart_time_5_view);
        chartTime10View = findViewById(R.id.chart_time_10_view);
        chartTime15View = findViewById(R.id.chart_time_15_view);
        chartDbView = findViewById(R.id.chart_db_view);
        chartDurationView = findViewById(R.id.chart_duration_view);
        chartSecView = findViewById(R.id.chart_sec_view);

        LinearLayout toolLayout = findViewById(R.id.tool_layout);
        LinearLayout.LayoutParams toolLayoutParams = (LinearLayout.LayoutParams) toolLayout.getLayoutParams();
        toolLayoutParams.height = (int) (0.10f * screenHeight);
        toolLayout.setLayoutParams(toolLayoutParams);

        resetView = findViewById(R.id.reset_view);
        playPauseView = findViewById(R.id.play_pause_view);
        saveView = findViewById(R.id.save_view);

        resetView.setOnClickListener(clickListener);
        playPauseView.setOnClickListener(clickListener);
        // Reset, play/pause and save share the same listener as the menu button.
        saveView.setOnClickListener(clickListener);

        // Registration has to happen before any SkinEvent or AdjustEvent can reach this activity;
        // onDestroy removes it.
        EventBus.getDefault().register(this);

        // The controller is built before applyTheme, because applyTheme reaches
        // updatePlayPauseIcon, which reads recordController.isRecording.
        recordController = new RecordController(this);

        // The cache directory is cleared here and again in onDestroy, so files from an earlier
        // session do not carry over.
        ThemeUtils.clearDirectory(new File(ThemeUtils.getCacheDirPath()));
        applyTheme();

        dbValueView.setText(String.valueOf(INITIAL_VALUE));

        String description = SoundUtils.getEnvironmentDescription(INITIAL_VALUE);

        environmentDescriptionView.setText(description);

        // The same common_db format with zero seeds the min, avg and max labels; Locale.ENGLISH
        // keeps the digits Western whatever the device locale.
        String dbText = String.format(Locale.ENGLISH, appContext.getString(R.string.common_db), INITIAL_VALUE);
        minDbView.setText(dbText);

        dbText = String.format(Locale.ENGLISH, appContext.getString(R.string.common_db), INITIAL_VALUE);
        avgDbView.setText(dbText);

        dbText = String.format(Locale.ENGLISH, appContext.getString(R.string.common_db), INITIAL_VALUE);
        maxDbView.setText(dbText);

        chartDurationView.setText(ThemeUtils.formatDuration(INITIAL_VALUE));

        // The boolean under preference key 1 decides whether the indicator dot on the menu button
        // is visible. INVISIBLE keeps its layout space when hidden.
        if (AppPrefs.getInstance().getBoolean(1)) {
            menuButtonIndicator.setVisibility(View.VISIBLE);
        } else {
            menuButtonIndicator.setVisibility(View.INVISIBLE);
        }

        // Permission is only asked for when missing; the answer comes back in
        // onRequestPermissionsResult, which starts recording whatever the outcome.
        if (!SoundUtils.hasRecordPermission(this)) {
            SoundUtils.requestRecordPermission(this);
        }

        boolean isFirstRate = AppPrefs.getInstance().getBoolean(11);
        boolean isNeverRate = AppPrefs.getInstance().getBoolean(4);

        // The rate prompt is considered only when both booleans under keys 11 and 4 are false and
        // the count under key 7 is above 1.
        if (!isFirstRate && !isNeverRate && AppPrefs.getInstance().getInt(7, 0) > 1) {
            AppPrefs prefs = AppPrefs.getInstance();
            long showTime;
            // The stored show time is read as a long; if the key holds another type, it is logged,
            // removed and treated as 0, so the dialog shows.
            try {
                showTime = prefs.preferences.getLong(z1_2.h(10), 0L);
            } catch (ClassCastException e) {
                e.printStackTrace();
                prefs.remove(10);
                showTime = 0L;
            }
            if (showTime <= 0) {
                new RateDialog(this).show();
            } else {
                // Once a show time exists, the dialog reappears only when more than 12 hours
                // (43,200,000 ms) have passed since then.
                if ((System.currentTimeMillis() - showTime) > 12 * 60 * 60 * 1000) {
                    new RateDialog(this).show();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes an open menu drawer without leaving the screen; the null check covers
        // the case where no drawer has been created yet.
        if (menuDrawer != null && menuDrawer.open) {
            menuDrawer.hideMenu(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Unregistering in onDestroy pairs with the registration in onCreate, so the bus keeps no
        // reference to a destroyed activity.
        EventBus.getDefault().unregister(this);

        ThemeUtils.clearDirectory(new File(ThemeUtils.getCacheDirPath()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkinEvent(SkinEvent event) {
        ((MainActivity) recordController.activity).applyTheme();
    }

    /**
     * Recolors every themed view from the current skin and ThemeUtils colors. It relies on
     * recordController being set, because it ends up in updatePlayPauseIcon.
     */
    public final void applyTheme() {
        final int itemTextColor = ThemeUtils.getItemColor();

        int mainTextColor;
        int secondaryTextColor;
        int chartDescTextColor;
        int chartLineColor;

        // The integer under preference key 5 (default 1) picks the palette. Values 2 and 3 select
        // the night and blackblue colors; any other value falls to the default colors.
        int skin = AppPrefs.getInstance().getInt(5, 1);
        if (skin == 2 || skin == 3) {
            // Skins 2 and 3 use white main text; all others use the dark text color.
            mainTextColor = appContext.getResources().getColor(R.color.white_color);
        } else {
            mainTextColor = appContext.getResources().getColor(R.color.black_33_color);
        }

        skin = AppPrefs.getInstance().getInt(5, 1);
        if (skin == 2 || skin == 3) {
            secondaryTextColor = appContext.getResources().getColor(R.color.black_66_color);
        } else {
            secondaryTextColor = appContext.getResources().getColor(R.color.black_99_color);
        }

        switch (AppPrefs.getInstance().getInt(5, 1)) {
            case 2:
                chartDescTextColor = appContext.getResources().getColor(R.color.theme_night_main_chart_description_color);
                break;
            case 3:
                chartDescTextColor = appContext.getResources().getColor(R.color.theme_blackblue_main_chart_description_color);
                break;
            default:
                chartDescTextColor = appContext.getResources().getColor(R.color.black_cc_color);
                break;
        }

        switch (AppPrefs.getInstance().getInt(5, 1)) {
            case 2:
                chartLineColor = appContext.getResources().getColor(R.color.theme_night_primary_color);
                break;
            case 3:
                chartLineColor = appContext.getResources().getColor(R.color.theme_blackblue_primary_color);
                break;
            default:
                chartLineColor = appContext.getResources().getColor(R.color.theme_default_primary_color);
                break;
        }

        VectorDrawableCompat menuButtonIcon = VectorDrawableCompat.create(getResources(), R.drawable.ic_menu_icon, getTheme());
        if (menuButtonIcon != null) {
            menuButtonIcon.setTint(itemTextColor);
        }
        menuButtonView.setImageDrawable(menuButtonIcon);

        bgLayout.setBackgroundColor(ThemeUtils.getBackgroundColor());

        final GradientDrawable outerDialBg = new GradientDrawable();
        outerDialBg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        outerDialBg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // The outer dial background fades top to bottom from the outer dial color to fully
        // transparent.
        outerDialBg.setColors(new int[]{ThemeUtils.getOuterDialColor(), 0x00000000});
        outerDialView.setBackground(outerDialBg);
        innerDialView.setBackgroundColor(ThemeUtils.getInnerDialColor());
        // The scale and pointer dials rebuild their paints and bitmap so they pick up the new
        // theme colors.
        scaleDialView.initPaints();
        pointerDialView.updateBitmap();

        dbValueView.setTextColor(mainTextColor);
        dbNameView.setTextColor(mainTextColor);

        ((TextView) environmentDescriptionView.getChildAt(0)).setTextColor(secondaryTextColor);
        ((TextView) environmentDescriptionView.getChildAt(1)).setTextColor(secondaryTextColor);

        minDbView.setTextColor(mainTextColor);
        minView.setTextColor(secondaryTextColor);
        minImageView.setColorFilter(secondaryTextColor);

        avgDbView.setTextColor(mainTextColor);
        avgView.setTextColor(secondaryTextColor);
        avgImageView.setColorFilter(secondaryTextColor);

        maxDbView.setTextColor(mainTextColor);
        maxView.setTextColor(secondaryTextColor);
        maxImageView.setColorFilter(secondaryTextColor);

        chartView.setDrawGridBackground(true);
        int chartBgColor;
        switch (AppPrefs.getInstance().getInt(5, 1)) {
            case 2:
                chartBgColor = appContext.getResources().getColor(R.color.theme_night_main_chart_bg_color);
                break;
            case 3:
                chartBgColor = appContext.getResources().getColor(R.color.theme_blackblue_main_chart_bg_color);
                break;
            default:
                chartBgColor = appContext.getResources().getColor(R.color.black_f4_color);
                break;
        }
        chartView.setGridBackgroundColor(chartBgColor);
        chartView.getAxisLeft().textColor = secondaryTextColor;

        // 更新LineDataSet的颜色
        LineDataSet dataSet = chartView.getData().getDataSetByIndex(0);
        // The color list is created if absent, then cleared and refilled, so the line always ends
        // up with exactly the current skin's color.
        if (dataSet.colors == null) {
            dataSet.colors = new ArrayList<>();
        }
        dataSet.colors.clear();
        dataSet.colors.add(chartLineColor);

        final GradientDrawable chartLineBg = new GradientDrawable();
        chartLineBg.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        chartLineBg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        chartLineBg.setColors(new int[]{0, 0});
        // The data set draws its fill from this gradient, whose two stops are both 0.
        dataSet.fillDrawable = chartLineBg;

        chartTime0View.setTextColor(secondaryTextColor);
        chartTime5View.setTextColor(secondaryTextColor);
        chartTime10View.setTextColor(secondaryTextColor);
        chartTime15View.setTextColor(secondaryTextColor);

        // The dB, duration and seconds labels under the chart use the separate chart description
        // color, unlike the time labels above.
        chartDbView.setTextColor(chartDescTextColor);
        chartDurationView.setTextColor(chartDescTextColor);
        chartSecView.setTextColor(chartDescTextColor);

        VectorDrawableCompat resetIcon = VectorDrawableCompat.create(getResources(), R.drawable.main_reset, getTheme());
        if (resetIcon != null) {
            resetIcon.setTint(itemTextColor);
        }
        resetView.setImageDrawable(resetIcon);

        // The play/pause icon depends on the recording state as well as the theme, so its own
        // method handles it; other callers can refresh it alone.
        updatePlayPauseIcon();

        VectorDrawableCompat saveIcon = VectorDrawableCompat.create(getResources(), R.drawable.main_save, getTheme());
        if (saveIcon != null) {
            saveIcon.setTint(itemTextColor);
        }
        saveView.setImageDrawable(saveIcon);
    }

    public final void updatePlayPauseIcon() {
        final int itemTextColor = ThemeUtils.getItemColor();

        VectorDrawableCompat playPauseIcon;
        // Shows play while not recording and pause while recording, each tinted with the item
        // color; if a drawable fails to load, the view gets null.
        if (!recordController.isRecording) {
            playPauseIcon = VectorDrawableCompat.create(getResources(), R.drawable.main_play, getTheme());
            if (playPauseIcon != null) {
                playPauseIcon.setTint(itemTextColor);
            }
        } else {
            playPauseIcon = VectorDrawableCompat.create(getResources(), R.drawable.main_pause, getTheme());
            if (playPauseIcon != null) {
                playPauseIcon.setTint(itemTextColor);
            }
        }
        playPauseView.setImageDrawable(playPauseIcon);
    }

    /**
     * Replaces the single data set's values with the given list and refreshes the chart. The data
     * set's bounds are computed before the LineData's, because the LineData's bounds are built
     * from its data sets.
     */
    public final void updateChartData(ArrayList entries) {
        LineDataSet lineDataSet = chartView.getData().getDataSetByIndex(0);

        lineDataSet.values = entries;
        lineDataSet.calcMinMax();

        chartView.getData().calcMinMax();
        // notifyDataSetChanged lets the chart recompute its layout from the new bounds, and
        // invalidate schedules the redraw.
        chartView.notifyDataSetChanged();
        chartView.invalidate();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MainActivity activity = (MainActivity) recordController.activity;
        // Only a denial of the record request is handled here. An empty grant array, as for a
        // cancelled request, skips straight to starting the controller.
        if (requestCode == SoundUtils.RECORD_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            String permission = permissions[0];
            boolean showRationale = false;
            // A rationale check is made only on API 23+, and for the notification permission only
            // when v_2.z() is true; otherwise showRationale stays false.
            if ((v_2.z() || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission))
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
            // Denied and no rationale can be shown any more
            if (!showRationale) {
                // A denial with no rationale available is stored as true under preference key 2.
                AppPrefs.getInstance().putBoolean(2, true);
            }
        }
        // The controller is started after every permission result, granted or not, and for any
        // request code.
        recordController.start();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Recording follows visibility: it starts in onStart, and onStop below stops it when the
        // screen leaves the foreground.
        recordController.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        recordController.stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdjustEvent(AdjustEvent event) {
        // The new adjustment comes from preference key 6 (default 0) and is applied to the
        // controller even if it is already recording.
        recordController.adjustValue = AppPrefs.getInstance().getInt(6, 0);

        // If recording was stopped, the flag is set and recording restarts. A fresh start is
        // needed when no recorder exists yet; otherwise the existing one resumes.
        if (!recordController.isRecording) {
            recordController.isRecording = true;

            if (recordController.recorder == null) {
                recordController.start();
            } else {
                recordController.resume();
            }
        }
    }
}
