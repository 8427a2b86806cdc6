/*
 * Forwards events to an l7.c_2 instance and registers at most one listener per origin string.
 * logEvent filters each event through the h6.a_2 checks and passes it on through the f1_2 held in
 * analytics.t. createListener builds a listener only for the origins "fiam" and "clx", stores it
 * in the shared listeners map and returns a t9.h_2 handle carrying this bridge and the origin.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.r1_2;

import java.util.concurrent.ConcurrentHashMap;

import u4.h_2;

public final class AnalyticsBridge implements EventConnector {
    public static volatile AnalyticsBridge instance;
    public final l7.c_2 analytics;
    /**
     * Keyed by origin string; once an entry exists, later createListener calls for the same
     * non-empty origin return null.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsBridge(l7.c_2 analytics) {
        h_2.p(analytics);
        this.analytics = analytics;
        this.listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String origin, String name, Bundle data) {
        // The event goes on only when origin is outside h6.a_2.c and both h6.a_2 checks on the
        // bundle and name pass; otherwise it is dropped without any signal to the caller.
        if (!h6.a_2.c.contains(origin) && h6.a_2.a(data, name) && h6.a_2.c(origin, name, data)) {
            // putLong writes "_r" = 1 into the caller's own bundle object, so the caller sees the
            // change too.
            if ("clx".equals(origin) && "_ae".equals(name)) {
                data.putLong("_r", 1L);
            }
            f1_2 appMeasurement = (f1_2) this.analytics.t;
            appMeasurement.f(new r1_2(appMeasurement, origin, name, data, true));
        }
    }

    public final t9.h_2 createListener(String origin, p4_2 listenerObject) {
        Object listener;
        if (h6.a_2.c.contains(origin)) {
            return null;
        }
        // Only one listener per origin
        if (!origin.isEmpty() && this.listeners.containsKey(origin) && this.listeners.get(origin) != null) {
            return null;
        }
        // Both accepted origins get the same d_2 wrapping analytics and listenerObject; any other
        // origin, an empty one included, returns null and stores nothing.
        if ("fiam".equals(origin)) {
            listener = new androidx.activity.result.d_2(this.analytics, listenerObject);
        } else {
            if ("clx".equals(origin)) {
                listener = new androidx.activity.result.d_2(this.analytics, listenerObject);
            } else {
                listener = null;
            }
        }
        if (listener == null) {
            return null;
        } else {
            this.listeners.put(origin, listener);
            return new t9.h_2(this, origin, 0);
        }

    }
}
