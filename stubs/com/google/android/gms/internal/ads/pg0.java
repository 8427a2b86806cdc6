// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class pg0 {
    public pg0(Object... parts) {
    }
}
