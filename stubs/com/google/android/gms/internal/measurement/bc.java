// Stand-in for Google measurement's phenotype flags and flag-group suppliers: a() gives the value held.
package com.google.android.gms.internal.measurement;

public final class bc {
    /** Supplier of the dc flag group. */
    public static final bc t = new bc(new dc());

    /** The value; a test may set it as a flag override would. */
    public Object v;

    public bc(Object v) {
        this.v = v;
    }

    public Object a() {
        return v;
    }
}
