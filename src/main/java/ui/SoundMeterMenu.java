/*
 * Runs a slide-in menu with four sub-panels, wiring each button to a MenuClickListener and keeping
 * the open panel in menuState. showPanel opens one sub-panel, shows the back button and sets the
 * title, but only when no panel is open. hideMenu closes the open sub-panel and resets menuState
 * and the title. Depending on its flag and on whether a panel was open, it also slides out the
 * whole menu and its background. Panel views come from the panel objects built in the constructor,
 * and every animation loads through SoundMeterApplication.appContext.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.SoundMeterApplication;
import com.dornetec.tools.soundmeter.main.MainActivity;

import app.billing.ThemeUtils;

public final class SoundMeterMenu {

    /**
     * showPanel stores these values in menuState, where 0 means no sub-panel is open, so none of
     * them may be 0.
     */
    static final int MENU_HISTORY = 1;
    static final int MENU_SKIN = 2;
    static final int MENU_CALIBRATION = 3;
    static final int MENU_ENVIRONMENT = 4;

    public final MenuHost menuHost;
    public final ViewGroup root;
    public View closeButton;
    public View backButton;
    public TextView titleView;
    public View historyButton;
    public View skinButton;
    public View calibrationButton;
    public View environmentButton;
    public View rateButton;
    public View feedbackButton;
    public View shareButton;
    public View removeAdsButton;
    public CalibrationPanel adjustPanel;
    /**
     * Its message field is cast to ViewGroup and shown, hidden and animated as the environment
     * panel view.
     */
    public ads.AdError environmentPanel;
    public HistoryPanel historyPanel;
    public SkinPanel themePanel;
    public boolean open;
    /**
     * 0 when no sub-panel is open, otherwise the value last passed to showPanel; showPanel will
     * not change it until hideMenu resets it to 0.
     */
    public int menuState;
    public View background;
    public ImageView historyIndicator;

    public SoundMeterMenu(MainActivity activity, MenuHost menuHost, ViewGroup root) {
        this.menuHost = menuHost;
        this.root = root;
        // The background sits beside root in root's parent rather than inside root, so it is
        // looked up there.
        background = ((ViewGroup) root.getParent()).findViewById(R.id.menuFrameBackground);
        closeButton = root.findViewById(R.id.closeMenu);
        closeButton.setOnClickListener(new MenuClickListener(this, 0));
        backButton = root.findViewById(R.id.backMenuButton);
        backButton.setOnClickListener(new MenuClickListener(this, 1));
        // The back button starts hidden and becomes visible only while a sub-panel is open.
        backButton.setVisibility(View.GONE);
        titleView = root.findViewById(R.id.menuTitle);
        ((TextView) root.findViewById(R.id.version)).setText("1.0.19");
        // Each panel object gets its layout from inside root, and this class shows and hides the
        // panel views itself.
        adjustPanel = new CalibrationPanel(root.findViewById(R.id.menuAdjustLayout));
        environmentPanel = new ads.AdError((ViewGroup) root.findViewById(R.id.menuEnvLayout));
        historyPanel = new HistoryPanel(activity, root.findViewById(R.id.menuHistoryLayout));
        themePanel = new SkinPanel(root.findViewById(R.id.menuThemeLayout));
        historyButton = root.findViewById(R.id.historyButton);
        // The history indicator is looked up but gets no listener here.
        historyIndicator = root.findViewById(R.id.history_indicator);
        historyButton.setOnClickListener(new MenuClickListener(this,2));
        skinButton = root.findViewById(R.id.skinButton);
        skinButton.setOnClickListener(new MenuClickListener(this, 3));
        calibrationButton = root.findViewById(R.id.calibrationButton);
        calibrationButton.setOnClickListener(new MenuClickListener(this, 4));
        environmentButton = root.findViewById(R.id.environmentButton);
        environmentButton.setOnClickListener(new MenuClickListener(this, 5));
        rateButton = root.findViewById(R.id.rateButton);
        rateButton.setOnClickListener(new MenuClickListener(this, 6));
        feedbackButton = root.findViewById(R.id.feedbackButton);
        feedbackButton.setOnClickListener(new MenuClickListener(this, 7));
        shareButton = root.findViewById(R.id.shareButton);
        shareButton.setOnClickListener(new MenuClickListener(this, 8));
        removeAdsButton = root.findViewById(R.id.removeAdsButton);
        // 9 takes MenuClickListener's default branch, which passes 5 to menuHost.perform.
        removeAdsButton.setOnClickListener(new MenuClickListener(this, 9));
        // The remove-ads button is hidden for premium users after its listener has already been
        // attached.
        if (ThemeUtils.isPremium()) {
            removeAdsButton.setVisibility(View.GONE);
        }
    }

    /**
     * With navigate true and a panel open, the panel closes first and control then falls through
     * to close the whole menu; with no panel open, either flag goes straight to closing the whole
     * menu.
     */
    public void hideMenu(boolean navigate) {
        Animation slideOutAnim, backAnim, fadeOutAnim;
        // Both branches close the panel the same way; only this one goes on to close the menu too.
        if (navigate && menuState != 0) {
            // Results 0 to 3 of PanelIndex.of(menuState) close the history, skin, calibration and
            // environment panels. Any other result closes none.
            switch (PanelIndex.of(menuState)) {
                case 0:
                    historyPanel.panel.startAnimation(
                            AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.translate_out));
                    historyPanel.panel.setVisibility(View.GONE);
                    break;
                case 1:
                    themePanel.panel.startAnimation(
                            AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.translate_out));
                    themePanel.panel.setVisibility(View.GONE);
                    break;
                case 2:
                    adjustPanel.panel.startAnimation(
                            AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.translate_out));
                    adjustPanel.panel.setVisibility(View.GONE);
                    break;
                case 3:
                    ((ViewGroup) environmentPanel.message).startAnimation(
                            AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.translate_out));
                    ((ViewGroup) environmentPanel.message).setVisibility(View.GONE);
                    break;
            }
            // Resetting menuState to 0 lets showPanel open a panel again later.
            menuState = 0;
            setTitle("");
            backAnim = AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.fade_out_menu);
            backButton.startAnimation(backAnim);
            backButton.setVisibility(View.GONE);
        } else if (menuState != 0) {
            switch (PanelIndex.of(menuState)) {
                case 0:
                    historyPanel.panel.startAnimation(
                            AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.translate_out));
                    historyPanel.panel.setVisibility(View.GONE);
                    break;
                case 1:
                    themePanel.panel.startAnimation(
                            AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.translate_out));
                    themePanel.panel.setVisibility(View.GONE);
                    break;
                case 2:
                    adjustPanel.panel.startAnimation(
                            AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.translate_out));
                    adjustPanel.panel.setVisibility(View.GONE);
                    break;
                case 3:
                    ((ViewGroup) environmentPanel.message).startAnimation(
                            AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.translate_out));
                    ((ViewGroup) environmentPanel.message).setVisibility(View.GONE);
                    break;
            }
            menuState = 0;
            setTitle("");
            slideOutAnim = AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.fade_out_menu);
            backButton.startAnimation(slideOutAnim);
            backButton.setVisibility(View.GONE);
            // Going back from an open panel only closes that panel
            return;
        }
        // Reached when navigate is true or no panel was open: the background fades while root
        // slides out, and both are set GONE so they no longer take touches.
        fadeOutAnim = AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.fade_out);
        slideOutAnim = AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.translate_out);
        background.startAnimation(fadeOutAnim);
        background.setVisibility(View.GONE);
        root.startAnimation(slideOutAnim);
        root.setVisibility(View.GONE);
        // The menu button (MainClickListener) sets open; closing the menu clears it.
        open = false;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Does nothing while any panel is open, so showPanel never stacks a second panel on the first.
     * A value other than 1 to 4 still becomes menuState and shows the back button, but it opens no
     * panel and leaves the title unchanged.
     */
    public void showPanel(int panels) {
        if (menuState != 0) {
            return;
        }
        // Stored before the animations start, so a later hideMenu can find which panel to close.
        menuState = panels;
        Animation fadeInAnim = AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.fade_in_menu);
        backButton.startAnimation(fadeInAnim);
        backButton.setVisibility(View.VISIBLE);
        switch (panels) {
            case MENU_HISTORY:
                historyPanel.panel.startAnimation(
                        AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.translate_in));
                historyPanel.panel.setVisibility(View.VISIBLE);
                // Titles are read from string resources through the application context.
                setTitle(SoundMeterApplication.appContext.getString(R.string.history_title));
                break;
            case MENU_SKIN:
                themePanel.panel.startAnimation(
                        AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.translate_in));
                themePanel.panel.setVisibility(View.VISIBLE);
                setTitle(SoundMeterApplication.appContext.getString(R.string.theme_title));
                break;
            case MENU_CALIBRATION:
                adjustPanel.panel.startAnimation(
                        AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.translate_in));
                adjustPanel.panel.setVisibility(View.VISIBLE);
                setTitle(SoundMeterApplication.appContext.getString(R.string.calibration_title));
                break;
            case MENU_ENVIRONMENT:
                ((ViewGroup) environmentPanel.message).startAnimation(
                        AnimationUtils.loadAnimation(SoundMeterApplication.appContext, R.anim.translate_in));
                ((ViewGroup) environmentPanel.message).setVisibility(View.VISIBLE);
                setTitle(SoundMeterApplication.appContext.getString(R.string.environment_title));
                break;
        }
    }
}
