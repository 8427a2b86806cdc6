package com.dornetec.tools.soundmeter.main.menu.history.model;

import android.text.TextUtils;

import reporting.ErrorReporter;

import com.google.gson.reflect.TypeToken;
import com.dornetec.tools.soundmeter.main.menu.history.bean.History;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import prefs.AppPrefs;

import com.google.gson.Gson;

public class HistoryModel {
    /**
     * Returns null when nothing is stored or the stored JSON cannot be read, so callers must
     * handle null rather than an empty list.
     */
    public List<History> load() {
        List<History> histories = null;
        AppPrefs appPrefs = AppPrefs.getInstance();
        String historyJson;
        try {
            // A ClassCastException here means the "history" key holds a non-String value; remove(8)
            // is called and an empty history is assumed.
            historyJson = appPrefs.preferences.getString("history", "");
        } catch (ClassCastException e) {
            e.printStackTrace();
            appPrefs.remove(8);
            historyJson = "";
        }
        if (!TextUtils.isEmpty(historyJson)) {
            try {
                Type typeToken = new TypeToken<List<History>>() {
                }.getType();
                histories = (List<History>) new Gson().fromJson(historyJson,typeToken);
            } catch (Exception e) {
                e.printStackTrace();
                // Unreadable JSON is reported, then the stored history is blanked so later loads
                // do not fail the same way.
                ErrorReporter.report(e);
                //when error wrong json schema , clean to avoid error
               AppPrefs.getInstance()
                        .saveHistory("");
            }
        }

        return histories;
    }

    /** Adds the record at the top of the stored list (newest first) and stores the list as JSON. */
    public void save(History history) {
        List<History> histories = load();
        if (histories == null) {
            histories = new ArrayList<>();
        }
        histories.add(0, history);
        AppPrefs.getInstance().saveHistory(new Gson().toJson(histories));
    }
}
