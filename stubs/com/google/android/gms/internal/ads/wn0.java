// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class wn0 {
    public wn0(Object... parts) {
    }
}
