/*
 * Serves two roles in one stateless class: as a FlagSource, get returns one string configuration
 * value read from p9_2.s, and as an o60, i runs a j70's pending call at most once. FLAG and
 * CALLBACK behave identically.
 */
package app.measurement;

import com.google.android.gms.internal.ads.j70;
import com.google.android.gms.internal.ads.o60;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.p9_2;

import java.util.List;

public final class StringFlag implements FlagSource, o60 {
    public static final StringFlag FLAG = new StringFlag();
    public static final StringFlag CALLBACK = new StringFlag();

    @Override // com.google.android.gms.internal.ads.o60
    public final void i(Object obj) {
        j70 j70Var = (j70) obj;
        // Flag c guards against repeat runs: once it is true, later calls return at once.
        if (j70Var.c) {
            return;
        }
        // c is set only after b.b(a) returns, so if that call throws, c stays false and the next
        // call tries again.
        j70Var.b.b(j70Var.a);
        j70Var.c = true;
    }

    @Override // app.measurement.FlagSource
    public final Object get() {
        List entries = ClientConfig.entries;
        ((p9_2) (m9_2) n9_2.t.a()).getClass();
        return (String) p9_2.s.a();
    }
}
