// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public interface fm1 {
    void U(int index);
}
