// Stand-in for an internal Google Mobile Ads / Tink callback type: one consumer method.
package com.google.android.gms.internal.ads;

public interface o60 {
    void i(Object obj);
}
