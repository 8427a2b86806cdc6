// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class ny implements xi1 {
    public final android.content.Context c;

    public ny(android.content.Context value) {
        c = value;
    }

    public android.content.Context a() {
        return c;
    }

    public Object g() {
        return c;
    }
}
