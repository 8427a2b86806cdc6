// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class jq0 implements xi1 {
    public iq0 g() {
        return new iq0();
    }
}
