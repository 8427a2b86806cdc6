package ui;

import java.util.ArrayList;

/** The main screen as the record controller drives it. */
public interface MainView {
    void updatePlayPauseIcon();

    /**
     * Takes a raw ArrayList; the element type is left to the implementation.
     */
    void updateChartData(ArrayList entries);
}
