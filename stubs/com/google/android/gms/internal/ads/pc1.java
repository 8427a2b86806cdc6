// Stand-in for Tink's HMAC primitive inside Google Mobile Ads: the JDK's javax.crypto.Mac, tag cut to the tag size.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class pc1 implements y31 {
    private final Mac mac;
    private final int tagSize;

    public pc1(t81 key) throws GeneralSecurityException {
        mac = Mac.getInstance(key.t.d);
        mac.init(new SecretKeySpec(key.u.v(), key.t.d));
        tagSize = key.t.b;
    }

    @Override
    public byte[] a(byte[] data) {
        // Never adds the Tink output prefix, unlike Tink.
        return Arrays.copyOf(mac.doFinal(data), tagSize);
    }
}
