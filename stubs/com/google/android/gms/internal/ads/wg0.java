// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class wg0 {
    public wg0(Object... parts) {
    }
}
