// Stand-in for a Google measurement flag group holding two boolean flags.
package com.google.android.gms.internal.measurement;

public final class w9 implements x9 {
    public static final bc a = new bc(Boolean.FALSE);
    public static final bc c = new bc(Boolean.FALSE);
}
