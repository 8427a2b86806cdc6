// Stand-in for Tink's key registry inside Google Mobile Ads: the primitive for a key data message.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class g41 {
    public static Object a(db1 keyData, Class<?> primitive) throws GeneralSecurityException {
        // Only HMAC keys work here; Tink's registry serves any registered key type.
        if (primitive != y31.class || !"type.googleapis.com/google.crypto.tink.HmacKey".equals(keyData.a)) {
            throw new GeneralSecurityException("no key manager for " + keyData.a);
        }
        return new pc1(xa1.e(keyData.b));
    }
}
