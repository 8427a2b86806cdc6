// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class ty implements xi1 {
    public wu r = new wu();

    public wu a() {
        return r;
    }

    public Object g() {
        return r;
    }
}
