// Stand-in for a Google measurement flag group holding one boolean flag.
package com.google.android.gms.internal.measurement;

public final class dc implements ac {
    public static final bc a = new bc(Boolean.FALSE);
}
