// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class np0 {
    public np0(Object... parts) {
    }
}
