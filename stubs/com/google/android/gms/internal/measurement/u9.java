// Stand-in for the Google measurement supplier of the w9 flag group.
package com.google.android.gms.internal.measurement;

public final class u9 {
    public static final bc t = new bc(new w9());
}
