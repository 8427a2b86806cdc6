// Stand-in for a Google measurement flag group holding long and string flags.
package com.google.android.gms.internal.measurement;

public final class p9_2 implements m9_2 {
    public static final bc E = new bc(0L);
    public static final bc H = new bc(0L);
    public static final bc Q = new bc(0L);
    public static final bc s = new bc("");
    public static final bc y = new bc("");
}
