/*
 * Serves two roles: as a FlagSource it returns one string configuration value read from p9_2.y,
 * and as an o60 its i method calls E on the h70 it receives. The class has no fields, so FLAG and
 * CALLBACK behave identically and the two names only mark which role a caller uses.
 */
package app.measurement;

import com.google.android.gms.internal.ads.h70;
import com.google.android.gms.internal.ads.o60;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.p9_2;

import java.util.List;

public final class ConfigStringFlag implements FlagSource, o60 {
    public static final ConfigStringFlag FLAG = new ConfigStringFlag();
    /**
     * Same behavior as FLAG, since the class keeps no per-instance state.
     */
    public static final ConfigStringFlag CALLBACK = new ConfigStringFlag();

    @Override // app.measurement.FlagSource
    public final Object get() {
        List entries = ClientConfig.entries;
        ((p9_2) (m9_2) n9_2.t.a()).getClass();
        return (String) p9_2.y.a();
    }

    /**
     * The argument must be an h70; any other type throws a ClassCastException at the cast.
     */
    @Override // com.google.android.gms.internal.ads.o60
    public final void i(Object obj) {
        ((h70) obj).E();
    }
}
