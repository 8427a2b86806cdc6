// Stand-in for the analytics listener registered for the "fiam" and "clx" origins (GMS measurement internals).
package androidx.activity.result;

public final class d_2 {
    public final l7.c_2 analytics;
    public final Object listener;

    public d_2(l7.c_2 analytics, Object listener) {
        this.analytics = analytics;
        this.listener = listener;
    }
}
