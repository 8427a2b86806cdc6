/*
 * Drives SubtitleBundleEncoder against a c5_2 writer whose output records what it is given. The
 * bytes go into a Parcel, and each sample's time and flags go into lists. The Parcel is read back
 * as a Bundle to check the cue list under "c" and the duration under "d". Other checks cover how
 * the sample time is derived and show that the index-only constructor just hands its index to an
 * fm1.
 */
package ads;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.internal.ads.fm1;
import com.google.android.gms.internal.ads.if0;
import com.google.android.gms.internal.ads.qu0;
import com.google.android.gms.internal.ads.x4_2;
import com.google.android.gms.internal.ads.xz0;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubtitleBundleEncoderTest {
    final List<Long> times = new ArrayList<>();
    final List<Integer> flags = new ArrayList<>();
    final Parcel written = Parcel.obtain();
    final c5_2 writer = new c5_2();

    public SubtitleBundleEncoderTest() {
        writer.h = new c5_2.Format();
        writer.a = new c5_2.Out() {
            public void c(int length, qu0 data) { written.unmarshall(data.a, 0, length); }
            public void d(long timeUs, int f, int size, int offset, Object extra) { times.add(timeUs); flags.add(f); }
        };
    }

    @Test
    public void writesOneSampleTimedFromTheOffsetOrTheOutputStart() {
        if0 cue = new if0();
        cue.a = "hello";
        x4_2 cues = new x4_2(new xz0(cue), 250000, 5000);
        new SubtitleBundleEncoder(writer, 1000000, 0x80000001).i(cues);
        // The first call gives 250000 + 1000000 = 1250000. Once the format's p is 2000000, the
        // next call gives 250000 + 2000000 = 2250000.
        writer.h.p = 2000000;
        new SubtitleBundleEncoder(writer, 1000000, 1).i(cues);
        assertEquals(List.of(1250000L, 2250000L), times);
        assertEquals(List.of(1, 1), flags);

        written.setDataPosition(0);
        Bundle bundle = written.readBundle(getClass().getClassLoader());
        assertEquals(5000, bundle.getLong("d"));
        Bundle first = (Bundle) bundle.getParcelableArrayList("c").get(0);
        assertEquals("hello", first.getCharSequence(if0.p).toString());
    }

    @Test
    public void unsetCueTimeNeedsAnUnsetOutputStart() {
        // With the unset cue time and p still at its default, the sample time is the bare 7.
        // Setting p to 0 makes the same call throw, and a missing format throws
        // NullPointerException.
        x4_2 untimed = new x4_2(new xz0(), -9223372036854775807L, 0);
        new SubtitleBundleEncoder(writer, 7, 0).i(untimed);
        assertEquals(List.of(7L), times);
        writer.h.p = 0;
        assertThrows(IllegalStateException.class, () -> new SubtitleBundleEncoder(writer, 7, 0).i(untimed));
        writer.h = null;
        assertThrows(NullPointerException.class, () -> new SubtitleBundleEncoder(writer, 7, 0).i(untimed));
    }

    @Test
    public void otherKindsPassTheIndexOn() {
        List<Integer> got = new ArrayList<>();
        new SubtitleBundleEncoder(4, 0, null).i((fm1) got::add);
        assertEquals(List.of(4), got);
    }
}
