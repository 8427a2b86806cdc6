/*
 * Supplies one integer configuration value through FlagSource by reading p9_2.H; the single
 * stateless INSTANCE serves every caller.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.p9_2;

import java.util.List;

public final class IntFlag implements FlagSource {
    public static final IntFlag INSTANCE = new IntFlag();

    @Override // app.measurement.FlagSource
    public final Object get() {
        List entries = ClientConfig.entries;
        ((p9_2) (m9_2) n9_2.t.a()).getClass();
        // The stored Long is narrowed to int by a plain cast, which keeps only the low 32 bits:
        // 4294967297L becomes 1, and 2147483648L becomes -2147483648.
        return (int) ((Long) p9_2.H.a()).longValue();
    }
}
