// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class av {
    public static final zu a = new zu();
}
