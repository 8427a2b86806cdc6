// Stand-in for an internal Google Mobile Ads listener record: event a for listener b, c once delivered.
package com.google.android.gms.internal.ads;

public final class j70 {
    /** Receives the event. */
    public interface Listener {
        void b(Object event);
    }

    public final Object a;
    public final Listener b;
    public boolean c;

    public j70(Object a, Listener b) {
        this.a = a;
        this.b = b;
    }
}
