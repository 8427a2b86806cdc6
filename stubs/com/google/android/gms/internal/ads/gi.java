// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class gi {
    public static final zg c = new zg(Boolean.FALSE);
}
