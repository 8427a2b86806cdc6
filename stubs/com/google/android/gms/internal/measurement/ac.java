// Stand-in for a Google measurement flag-group interface (what the bc.t supplier hands out).
package com.google.android.gms.internal.measurement;

public interface ac {
}
