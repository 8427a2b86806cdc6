/*
 * Checks AnalyticsBridge over an f1_2 service that keeps the events it is sent. Listeners are made
 * once per known origin and kept in the bridge's map. logEvent passes on only events from allowed
 * origins that have a non-empty name.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.f1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {
    final f1_2 service = new f1_2();
    final AnalyticsBridge bridge = new AnalyticsBridge(new l7.c_2(service));

    @Test
    public void oneListenerPerKnownOrigin() {
        // A second request for the same origin returns null, and so do an unknown origin and a
        // refused one.
        assertNotNull(bridge.createListener("fiam", null));
        assertNull(bridge.createListener("fiam", null));
        assertNotNull(bridge.createListener("clx", null));
        assertNull(bridge.createListener("other", null));
        assertNull(bridge.createListener("app", null)); // refused origin
        assertEquals(2, bridge.listeners.size());
        assertTrue(bridge.listeners.get("fiam") instanceof androidx.activity.result.d_2);
        assertFalse(bridge.listeners.containsKey("other"));
    }

    @Test
    public void logEventSendsOnlyAllowedEvents() {
        Bundle data = new Bundle();
        bridge.logEvent("clx", "_ae", data);
        bridge.logEvent("fiam", "_ae", new Bundle());
        bridge.logEvent("app", "open", new Bundle());
        bridge.logEvent("fiam", "", new Bundle());
        assertEquals(2, service.events.size());
        // The clx event gets "_r" set to 1 in the caller's own Bundle, while the fiam event is
        // sent without it.
        assertEquals(1L, data.getLong("_r"));
        assertFalse(service.events.get(1).data.containsKey("_r"));
        assertThrows(NullPointerException.class, () -> new AnalyticsBridge(null));
    }
}
