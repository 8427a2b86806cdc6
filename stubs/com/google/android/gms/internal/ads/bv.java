// Stand-in for an obfuscated params class; kind 0 is Play Billing's acknowledge params, s the purchase token.
package com.google.android.gms.internal.ads;

public final class bv {
    public String s;

    public bv(int kind) {
    }
}
