// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class qu0 {
    public byte[] a;
    public int b;

    public void g(int length, byte[] data) {
        a = data;
        b = length;
    }
}
