// Stand-in for Tink's key serializer inside Google Mobile Ads: a key as its serialized record.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import keys.BaseKey;

public interface d71 {
    a81 b(BaseKey key) throws GeneralSecurityException;
}
