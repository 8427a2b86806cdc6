// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class oe0 implements xi1 {
    public uq g() {
        return new uq();
    }
}
