// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class kf {
    public wg a;

    public static void G(kf message, wg value) {
        message.a = value;
    }
}
