// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class gb0 {
    public gb0(Object... parts) {
    }
}
