// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class ni0 {
    public static final String d = "0", e = "1", f = "2";
    public int a, b, c;
}
