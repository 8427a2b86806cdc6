// Stand-in for the measurement service's log-event task: records the event in the service.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class r1_2 implements Runnable {
    public final f1_2 service;
    public final String origin;
    public final String name;
    public final Bundle data;
    public final boolean fromConnector;

    public r1_2(f1_2 service, String origin, String name, Bundle data, boolean fromConnector) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.data = data;
        this.fromConnector = fromConnector;
    }

    @Override
    public void run() {
        // Only listed here; the real task logs to measurement.
        service.events.add(this);
    }
}
