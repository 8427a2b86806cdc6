// Stands in for an internal Google Mobile Ads class: a track writer (sample output a, sample buffer c, current format h).
package com.google.android.gms.internal.ads;

public class c5_2 {
    public Out a;
    public final qu0 c = new qu0();
    public Format h;

    /** Takes the sample bytes, then the sample's time, flags and size. */
    public interface Out {
        void c(int length, qu0 data);

        void d(long timeUs, int flags, int size, int offset, Object extra);
    }

    /** p is the output start time, Long.MAX_VALUE while unset. */
    public static final class Format {
        public long p = Long.MAX_VALUE;
    }
}
