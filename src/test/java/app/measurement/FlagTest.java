/*
 * Sets the static v field behind each flag and checks that every flag class returns it. Two
 * sources are then changed to show each get reads the value again rather than keeping it. The
 * second check shows StringFlag's callback hands a j70 record's value to its consumer only once
 * and then sets the record's c.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.j70;
import com.google.android.gms.internal.measurement.dc;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.w9;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class FlagTest {
    @Test
    public void flagClassesReadTheirSource() {
        // These writes go to static fields and stay set for any later code in the same run.
        dc.a.v = true;
        w9.a.v = true;
        w9.c.v = false;
        p9_2.E.v = 5L;
        p9_2.H.v = 42L;
        p9_2.Q.v = 7L;
        p9_2.s.v = "s";
        p9_2.y.v = "y";
        assertEquals(true, AppBooleanFlag.INSTANCE.get());
        assertEquals(true, BooleanFlag.INSTANCE.get());
        assertEquals(false, ConfigBooleanFlag.INSTANCE.get());
        assertEquals(5L, HmacKeyFactory.FLAG.get());
        assertEquals(42, IntFlag.INSTANCE.get());
        assertEquals(7, PrefixedKeyFactory.FLAG.get());
        assertEquals("s", StringFlag.FLAG.get());
        assertEquals("y", ConfigStringFlag.FLAG.get());
        w9.a.v = false;
        w9.c.v = true;
        assertEquals(false, BooleanFlag.INSTANCE.get());
        assertEquals(true, ConfigBooleanFlag.INSTANCE.get());
    }

    @Test
    public void listenerRecordIsDeliveredOnce() {
        List<Object> got = new ArrayList<>();
        j70 record = new j70("closed", got::add);
        StringFlag.CALLBACK.i(record);
        StringFlag.CALLBACK.i(record);
        assertEquals(List.of("closed"), got);
        assertTrue(record.c);
    }
}
