/*
 * Shows the stored skin as the checked radio button, and stores the new choice when the user
 * checks another one.
 */
package ui;

import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.dornetec.tools.soundmeter.R;

import event.SkinEvent;

import org.greenrobot.eventbus.EventBus;

import prefs.AppPrefs;

/** Skin panel: picking a skin stores pref 5 (1 default, 2 night, 3 blackblue) and posts SkinEvent. */
public final class SkinPanel implements RadioGroup.OnCheckedChangeListener {
    public final ViewGroup panel;

    public SkinPanel(ViewGroup panel) {
        this.panel = panel;
        RadioGroup group = panel.findViewById(R.id.theme_group);
        int skin = AppPrefs.getInstance().getInt(5, 1);
        // Any stored value other than 2 or 3 shows the default skin.
        group.check(skin == 2 ? R.id.theme_night : skin == 3 ? R.id.theme_blackblue : R.id.theme_default);
        // The listener is set after check(), so restoring the stored skin neither stores it again
        // nor posts a SkinEvent.
        group.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        AppPrefs.getInstance().putInt(5, checkedId == R.id.theme_night ? 2 : checkedId == R.id.theme_blackblue ? 3 : 1);
        EventBus.getDefault().post(new SkinEvent());
    }
}
