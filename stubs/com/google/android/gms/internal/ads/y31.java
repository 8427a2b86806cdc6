// Stand-in for Tink's Mac primitive inside Google Mobile Ads: a(data) is the tag of data.
package com.google.android.gms.internal.ads;

public interface y31 {
    byte[] a(byte[] data);
}
