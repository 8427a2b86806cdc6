// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class qp0 {
    public qp0(Object... parts) {
    }
}
