package app.measurement;

import android.util.Log;

/** Client side of the measurement service: service is null while not connected. */
public final class ServiceClient {
    public EventService service;
    public int sent;
    public final Logger logger = new Logger();

    public Logger logger() {
        return logger;
    }

    /**
     * Sends on the service passed in, not on the field, so the call does not depend on the field
     * being set.
     */
    public void send(EventService service, UserPropertyValue property, EventRecord record) {
        service.setUserProperty(property, record);
    }

    /** Counts the sends. */
    public void afterSend() {
        // sent only grows; nothing here resets it.
        sent++;
    }

    /** The client's log; error is its error channel. */
    public static final class Logger {
        public final Channel error = new Channel();
    }

    /** A log channel that writes to logcat and keeps its last message. */
    public static final class Channel {
        public String last;

        public void log(String message) {
            // Only the newest message is kept; each call overwrites the one before.
            last = message;
            Log.e("ServiceClient", message);
        }
    }
}
