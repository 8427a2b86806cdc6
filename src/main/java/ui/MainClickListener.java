package ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.main.MainActivity;

import record.RecordController;

/**
 * Click handler made of a kind and a target. Kind 5 (target MainActivity) is the main screen's
 * buttons: menu, reset, play/pause and save. No other kind is used.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MainClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // target must be a MainActivity. kind is not checked here.
        MainActivity activity = (MainActivity) target;
        RecordController controller = activity.recordController;
        // Views are matched by identity, and a click on any other view does nothing.
        if (view == activity.menuButtonView) {
            // The menu is built on the first click and shown on each.
            if (activity.menuDrawer == null) {
                activity.menuDrawer = new SoundMeterMenu(activity, new MenuHost(activity), activity.menuFrame);
            }
            SoundMeterMenu menu = activity.menuDrawer;
            // The background fades in while the menu slides in. open is set only after both are
            // visible.
            menu.background.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
            menu.background.setVisibility(View.VISIBLE);
            menu.root.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.translate_in));
            menu.root.setVisibility(View.VISIBLE);
            menu.open = true;
        } else if (view == activity.resetView) {
            controller.reset();
        } else if (view == activity.playPauseView) {
            // Toggles on the controller's recording state, not on the icon shown.
            if (controller.isRecording) {
                controller.pause();
            } else {
                controller.start();
            }
        } else if (view == activity.saveView) {
            controller.save();
        }
    }
}
