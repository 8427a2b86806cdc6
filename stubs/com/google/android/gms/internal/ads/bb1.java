// Stand-in for Tink's HMAC parameters message inside Google Mobile Ads: JDK algorithm a, tag size b.
package com.google.android.gms.internal.ads;

public final class bb1 {
    final String a;
    final int b;

    bb1(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
