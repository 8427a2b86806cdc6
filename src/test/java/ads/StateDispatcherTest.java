/*
 * Exercises StateDispatcher's constructor forms. The mode-and-flag form sends its flag to one of
 * the l60 listener's two callbacks, chosen by mode. The flag-only and no-argument forms cast the
 * argument to dm1 and pass true or false. r writes flag and mode into the kf message held by a jf
 * builder.
 */
package ads;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.kf;
import com.google.android.gms.internal.ads.l60;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StateDispatcherTest {
    final List<String> calls = new ArrayList<>();
    /**
     * Records each callback it receives, so the order and flag of every call can be compared in
     * one list at the end.
     */
    final l60 listener = new l60() {
        public void i(boolean flag) { calls.add("i " + flag); }
        public void h(boolean flag) { calls.add("h " + flag); }
    };

    @Test
    public void eachModeCallsItsCallback() {
        new StateDispatcher(2, true).i(listener);
        new StateDispatcher(3, true).i(listener);
        new StateDispatcher(true).i((com.google.android.gms.internal.ads.dm1) f -> calls.add("dm1 " + f));
        new StateDispatcher().i((com.google.android.gms.internal.ads.dm1) f -> calls.add("dm1 " + f));
        assertEquals(List.of("i true", "h true", "dm1 true", "dm1 false"), calls);
    }

    @Test
    public void otherModesRejectAnL60() {
        assertThrows(ClassCastException.class, () -> new StateDispatcher(true).i(listener));
    }

    @Test
    public void writesFlagAndModeIntoTheMessage() {
        jf builder = new jf();
        new StateDispatcher(5, true).r(builder);
        kf message = (kf) builder.t;
        assertTrue(message.a.flag);
        assertEquals(5, message.a.mode);
    }
}
