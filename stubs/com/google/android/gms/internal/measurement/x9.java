// Stand-in for a Google measurement flag-group interface (what the u9.t supplier hands out).
package com.google.android.gms.internal.measurement;

public interface x9 {
}
