// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public interface l60 {
    void i(boolean flag);

    void h(boolean flag);
}
