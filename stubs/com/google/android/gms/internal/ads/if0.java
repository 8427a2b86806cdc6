// Stands in for an internal Google Mobile Ads class: a cue: text a, two alignments, bitmap d and its layout numbers; p..G are its bundle keys.
package com.google.android.gms.internal.ads;

public final class if0 {
    public static final String p = "0", q = "1", r = "2", s = "3", t = "4", u = "5", v = "6", w = "7", x = "8",
            y = "9", z = "a", A = "b", B = "c", C = "d", D = "e", E = "f", F = "g", G = "h";
    public CharSequence a;
    public java.io.Serializable b, c;
    public android.graphics.Bitmap d;
    public float e, h, j, k, m, o;
    public int f, g, i, l, n;
}
