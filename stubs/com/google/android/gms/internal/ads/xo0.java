// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class xo0 {
    public xo0(int kind, Object value) {
    }
}
