// Stand-in for Tink's HMAC key inside Google Mobile Ads: parameters t, key bytes u, key id w (null when none).
package com.google.android.gms.internal.ads;

import keys.BaseKey;

public final class t81 extends BaseKey {
    public final y81 t;
    public final ad1 u;
    public final Integer w;

    public t81(y81 t, ad1 u, Integer w) {
        this.t = t;
        this.u = u;
        this.w = w;
    }
}
