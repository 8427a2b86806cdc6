package event;

/** Posted when the calibration offset (pref 6) changed. */
public final class AdjustEvent {
}
