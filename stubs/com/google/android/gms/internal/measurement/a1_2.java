// Stand-in for the measurement init parameters (GMS): app id x, name w, version v, enabled u, creation time t, tag z, extras y.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class a1_2 {
    public long t;
    public boolean u;
    public String v;
    public String w;
    public String x;
    public Bundle y;
    public String z;
}
