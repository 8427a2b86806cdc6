// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class n00 {
    public n00(Object... parts) {
    }
}
