package analytics;

/** Connects the app to the analytics service: logs events and hands out per-origin listeners. */
public interface EventConnector {
}
