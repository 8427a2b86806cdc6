// Stand-in for the protobuf-lite byte string factory inside Google Mobile Ads.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class cd1 {
    public static ad1 H(byte[] bytes, int offset, int length) {
        return new ad1(Arrays.copyOfRange(bytes, offset, offset + length));
    }
}
