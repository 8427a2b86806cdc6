// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class uq0 {
    public uq0(Object... parts) {
    }
}
