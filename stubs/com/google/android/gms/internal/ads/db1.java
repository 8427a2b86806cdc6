// Stand-in for Tink's key data message inside Google Mobile Ads: type URL a, serialized key b, key material kind c.
package com.google.android.gms.internal.ads;

public final class db1 {
    String a;
    ad1 b;
    int c;

    public static ud1 v() {
        return new ud1(new db1());
    }

    public static void B(db1 message, String typeUrl) {
        message.a = typeUrl;
    }

    public static void C(db1 message, ad1 value) {
        message.b = value;
    }

    public static void D(db1 message, int materialKind) {
        message.c = materialKind;
    }
}
