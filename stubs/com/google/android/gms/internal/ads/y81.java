// Stand-in for Tink's HMAC parameters inside Google Mobile Ads: JDK Mac algorithm d (e.g. "HmacSHA256"),
// tag size b in bytes and variant c.
package com.google.android.gms.internal.ads;

public final class y81 {
    public final String d;
    public final int b;
    public final x81 c;

    public y81(String d, int b, x81 c) {
        this.d = d;
        this.b = b;
        this.c = c;
    }
}
