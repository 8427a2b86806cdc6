/*
 * Supplies one boolean configuration value through FlagSource, read from w9.c after the u9 holder
 * is touched; the class is stateless, so the single INSTANCE is enough.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u9;
import com.google.android.gms.internal.measurement.w9;
import com.google.android.gms.internal.measurement.x9;

import java.util.List;

public final class ConfigBooleanFlag implements FlagSource {
    public static final ConfigBooleanFlag INSTANCE = new ConfigBooleanFlag();

    @Override // app.measurement.FlagSource
    public final Object get() {
        List entries = ClientConfig.entries;
        ((w9) (x9) u9.t.a()).getClass();
        // Differs from BooleanFlag only in reading w9.c instead of w9.a.
        return ((Boolean) w9.c.a()).booleanValue();
    }
}
