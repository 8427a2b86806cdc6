// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class vg0 implements xi1 {
    public final xi1 a;

    public vg0(xi1 value) {
        a = value;
    }

    public Object g() {
        return a.g();
    }
}
