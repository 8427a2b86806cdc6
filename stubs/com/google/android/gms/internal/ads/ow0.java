// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public class ow0 extends android.os.Handler {
    public ow0(android.os.Looper looper, int kind) {
        super(looper);
    }
}
