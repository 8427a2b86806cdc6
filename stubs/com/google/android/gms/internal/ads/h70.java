// Stand-in for an internal Google Mobile Ads listener with one callback.
package com.google.android.gms.internal.ads;

public interface h70 {
    void E();
}
