// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class x20 implements xi1 {
    public zq0 r = new zq0();

    public zq0 a() {
        return r;
    }

    public Object g() {
        return r;
    }
}
