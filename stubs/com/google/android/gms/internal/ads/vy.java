// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class vy implements xi1 {
    public vr g() {
        return new vr();
    }
}
