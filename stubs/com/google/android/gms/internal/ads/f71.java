// Stand-in for a switch map inside Google Mobile Ads: key material kind ordinal to case number.
package com.google.android.gms.internal.ads;

public final class f71 {
    public static final int[] b = {1, 2, 3, 4, 5};
}
