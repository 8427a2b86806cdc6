// Stand-in for Tink's output prefix type inside Google Mobile Ads (callers switch on the ordinals).
package com.google.android.gms.internal.ads;

public enum yb1 {
    UNKNOWN, TINK, LEGACY, RAW, CRUNCHY
}
