// Stand-in for Tink's HMAC key serialization helpers inside Google Mobile Ads.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class g91 {
    /** Key variant to output prefix type. */
    public static final zz a = new zz(Map.of(x81.TINK, yb1.TINK, x81.CRUNCHY, yb1.CRUNCHY,
            x81.LEGACY, yb1.LEGACY, x81.NO_PREFIX, yb1.RAW));

    /** The parameters that go into the serialized key. */
    public static bb1 a(y81 params) {
        return new bb1(params.d, params.b);
    }
}
