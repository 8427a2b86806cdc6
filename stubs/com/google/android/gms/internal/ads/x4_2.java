// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class x4_2 {
    public final xz0 a;
    public final long b, c;

    public x4_2(xz0 cues, long timeUs, long durationUs) {
        a = cues;
        b = timeUs;
        c = durationUs;
    }
}
