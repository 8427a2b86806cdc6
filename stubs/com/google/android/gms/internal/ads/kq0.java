// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class kq0 implements xi1 {
    public iq0 g() {
        return new iq0();
    }
}
