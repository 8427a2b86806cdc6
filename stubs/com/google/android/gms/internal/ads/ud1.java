// Stand-in for the protobuf-lite message builder inside Google Mobile Ads / Tink: t is the message
// being built, d() prepares it for a write and b() returns it.
package com.google.android.gms.internal.ads;

public class ud1 {
    public final Object t;

    public ud1(Object message) {
        this.t = message;
    }

    /**
     * Empty here; protobuf-lite copies a built message before a write.
     */
    public final void d() {
    }

    public final Object b() {
        return t;
    }
}
