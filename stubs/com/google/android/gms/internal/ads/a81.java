// Stand-in for Tink's serialized key record inside Google Mobile Ads: type URL a, serialized key c,
// key material kind d (1 + its ordinal), output prefix kind e and key id f (null when none).
package com.google.android.gms.internal.ads;

public final class a81 {
    public final String a;
    public final ad1 c;
    public final int d;
    public final yb1 e;
    public final Integer f;

    private a81(String a, ad1 c, int d, yb1 e, Integer f) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public static a81 a(String typeUrl, ad1 value, int materialKind, yb1 prefix, Integer id) {
        return new a81(typeUrl, value, materialKind, prefix, id);
    }
}
