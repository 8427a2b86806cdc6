// Stand-in for the protobuf-lite byte string inside Google Mobile Ads: fixed bytes, v() copies them out.
package com.google.android.gms.internal.ads;

public final class ad1 {
    private final byte[] bytes;

    ad1(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] v() {
        return bytes.clone();
    }
}
