// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public interface po0 {
    void i(Object obj);
}
