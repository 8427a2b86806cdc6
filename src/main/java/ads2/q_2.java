package ads2;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dornetec.tools.soundmeter.R;

import event.AdjustEvent;

import org.greenrobot.eventbus.EventBus;

import prefs.AppPrefs;

import ui.CounterClickListener;

/** Calibration panel: the offset b (pref 6) with -, + and reset buttons in panel c. */
public final class q_2 {
    public int b;
    public final ViewGroup c;
    public final TextView valueView;

    public q_2(ViewGroup panel) {
        c = panel;
        valueView = panel.findViewById(R.id.adjust_value);
        b = AppPrefs.getInstance().getInt(6, 0);
        valueView.setText(String.valueOf(b));
        panel.findViewById(R.id.adjust_minus).setOnClickListener(new CounterClickListener(this, 0));
        panel.findViewById(R.id.adjust_plus).setOnClickListener(new CounterClickListener(this, 1));
        panel.findViewById(R.id.adjust_reset).setOnClickListener(new CounterClickListener(this, 2));
    }

    /** Shows the value, stores it as pref 6 and tells the meter to reload it. */
    public void a() {
        valueView.setText(String.valueOf(b));
        AppPrefs.getInstance().putInt(6, b);
        EventBus.getDefault().post(new AdjustEvent());
    }
}
