// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class ly implements xi1 {
    public info.AdClientInfo g() {
        return new info.AdClientInfo();
    }
}
