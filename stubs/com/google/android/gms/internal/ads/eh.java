// Stands in for an internal Google Mobile Ads class: the flag table; a(Context) sets each per-client flag to its default once.
package com.google.android.gms.internal.ads;

public final class eh {
    public static final zg K9 = new zg(Boolean.FALSE);

    public static void a(android.content.Context context) {
        adclient.ClientFlags.instance.flags.putIfAbsent(K9, K9.k());
    }
}
