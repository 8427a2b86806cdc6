// Stand-in for the measurement service (GMS app measurement): runs its tasks at once and keeps the logged events.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class f1_2 {
    public final ArrayList<r1_2> events = new ArrayList<>();

    public void f(Runnable task) {
        // Runs on the caller's thread, unlike the real service's worker.
        task.run();
    }
}
