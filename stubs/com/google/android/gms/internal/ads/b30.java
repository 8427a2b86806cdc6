// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class b30 implements xi1 {
    public ud1 a = new ud1(new er0());

    public Object g() {
        return a.t;
    }
}
