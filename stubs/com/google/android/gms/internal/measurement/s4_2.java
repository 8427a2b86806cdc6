// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.measurement;

public final class s4_2 {
    public static Object g;
}
