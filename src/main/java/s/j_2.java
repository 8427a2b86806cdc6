package s;

/** Panel index helper for ui.SoundMeterMenu. */
public final class j_2 {

    /** Panel 1..4 (history, skin, calibration, environment) gives 0..3; anything else -1. */
    public static int d(int menuState) {
        return menuState >= 1 && menuState <= 4 ? menuState - 1 : -1;
    }
}
