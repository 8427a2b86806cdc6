// Stand-in for the analytics handle (GMS measurement): t holds the measurement service (f1_2).
package l7;

public final class c_2 {
    public final Object t;

    public c_2(Object t) {
        this.t = t;
    }
}
