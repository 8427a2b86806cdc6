// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class ph0 {
    public static final String c = "0", d = "1";
    public String a;
    public int b;
}
