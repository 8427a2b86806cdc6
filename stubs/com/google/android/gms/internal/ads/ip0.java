// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class ip0 {
    public ip0(Object... parts) {
    }
}
