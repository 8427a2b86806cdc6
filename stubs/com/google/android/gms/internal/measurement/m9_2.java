// Stand-in for a Google measurement flag-group interface (what the n9_2.t supplier hands out).
package com.google.android.gms.internal.measurement;

public interface m9_2 {
}
