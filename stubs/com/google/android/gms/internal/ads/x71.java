// Stand-in for Tink's primitive constructor inside Google Mobile Ads: the primitive for a key.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import keys.BaseKey;

public interface x71 {
    Object b_3(BaseKey key) throws GeneralSecurityException;
}
