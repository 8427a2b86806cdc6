// Stand-in for Tink's HMAC key variant inside Google Mobile Ads: which output prefix the key's tags carry.
package com.google.android.gms.internal.ads;

public enum x81 {
    TINK, CRUNCHY, LEGACY, NO_PREFIX
}
