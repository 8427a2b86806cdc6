/*
 * Builds one row per saved History and keeps the rows current by listening to the shared
 * preferences, where a change to the "history" key rebuilds the whole list. The constructor finds
 * the list and empty views, registers the listener and fills the list once.
 */
package ui;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.main.MainActivity;
import com.dornetec.tools.soundmeter.main.menu.history.bean.History;
import com.dornetec.tools.soundmeter.main.menu.history.model.HistoryModel;

import java.util.List;

import prefs.AppPrefs;

/**
 * History panel: lists the readings HistoryModel has saved, and lists them again whenever the
 * stored history changes.
 */
public final class HistoryPanel implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ViewGroup panel;
    public ViewGroup list;
    public View emptyView;

    public HistoryPanel(MainActivity activity, ViewGroup panel) {
        this.panel = panel;
        list = panel.findViewById(R.id.history_list);
        emptyView = panel.findViewById(R.id.history_empty);
        // Preferences keep listeners weakly; the menu keeps this panel alive.
        AppPrefs.getInstance().preferences.registerOnSharedPreferenceChangeListener(this);
        // Fills the list now, because the listener only fires on later changes.
        refresh();
    }

    /** Fills the list from HistoryModel.load(), which gives null when nothing is saved. */
    public void refresh() {
        // Each refresh rebuilds from scratch, so the old rows must go first or they would appear
        // twice.
        list.removeAllViews();
        List<History> histories = new HistoryModel().load();
        if (histories != null) {
            LayoutInflater inflater = LayoutInflater.from(list.getContext());
            for (History history : histories) {
                // Inflated without attaching, so the row gets the list's layout params and is
                // added only once, below.
                View row = inflater.inflate(R.layout.item_history, list, false);
                ((TextView) row.findViewById(R.id.history_date)).setText(history.getDate());
                ((TextView) row.findViewById(R.id.history_db)).setText(history.getCurrentDB() + " dB");
                ((TextView) row.findViewById(R.id.history_detail)).setText(list.getContext().getString(
                        R.string.history_detail, history.getMinDB(), history.getAvgDB(), history.getMaxDB(),
                        history.getDuration()));
                list.addView(row);
            }
        }
        // The empty view shows when load gave null or an empty list.
        emptyView.setVisibility(list.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Changes to any other key leave the list as it is.
        if ("history".equals(key)) {
            refresh();
        }
    }
}
