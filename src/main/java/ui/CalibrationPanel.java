package ui;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dornetec.tools.soundmeter.R;

import event.AdjustEvent;

import org.greenrobot.eventbus.EventBus;

import prefs.AppPrefs;

/** Calibration panel: the offset (pref 6) with -, + and reset buttons in the panel. */
public final class CalibrationPanel {
    public int offset;
    public final ViewGroup panel;
    public final TextView valueView;

    public CalibrationPanel(ViewGroup panel) {
        this.panel = panel;
        valueView = panel.findViewById(R.id.adjust_value);
        // Starts from the stored offset, or 0 if none has been saved.
        offset = AppPrefs.getInstance().getInt(6, 0);
        valueView.setText(String.valueOf(offset));
        // The second argument tells the shared listener which button fired: 0 minus, 1 plus, 2
        // reset.
        panel.findViewById(R.id.adjust_minus).setOnClickListener(new CounterClickListener(this, 0));
        panel.findViewById(R.id.adjust_plus).setOnClickListener(new CounterClickListener(this, 1));
        panel.findViewById(R.id.adjust_reset).setOnClickListener(new CounterClickListener(this, 2));
    }

    /** Shows the value, stores it as pref 6 and tells the meter to reload it. */
    public void apply() {
        // Callers change offset first. Showing, saving and then posting means a handler that
        // reloads pref 6 sees the new value.
        valueView.setText(String.valueOf(offset));
        AppPrefs.getInstance().putInt(6, offset);
        EventBus.getDefault().post(new AdjustEvent());
    }
}
