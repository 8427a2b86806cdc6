package event;

/** Posted when the skin (pref 5) changed. */
public final class SkinEvent {
}
