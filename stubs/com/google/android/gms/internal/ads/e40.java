// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class e40 implements xi1 {
    public ir0 r = new ir0();

    public ir0 a() {
        return r;
    }

    public Object g() {
        return r;
    }
}
