// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class zo0 implements xi1 {
    public er0 a = new er0();

    public Object g() {
        return a.s();
    }
}
