package ui;

/** Panel index helper for ui.SoundMeterMenu. */
public final class PanelIndex {

    /** Panel 1..4 (history, skin, calibration, environment) gives 0..3; anything else -1. */
    public static int of(int menuState) {
        // For example, state 3 (calibration) gives 2, while 0 and 5 give -1.
        return menuState >= 1 && menuState <= 4 ? menuState - 1 : -1;
    }
}
