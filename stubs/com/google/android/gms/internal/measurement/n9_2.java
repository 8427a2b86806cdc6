// Stand-in for the Google measurement supplier of the p9_2 flag group.
package com.google.android.gms.internal.measurement;

public final class n9_2 {
    public static final bc t = new bc(new p9_2());
}
