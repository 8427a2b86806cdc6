// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class zg {
    public Object v;

    public zg(Object value) {
        v = value;
    }

    public Object k() {
        return v;
    }
}
