/*
 * Supplies one boolean configuration value through the FlagSource interface, read from the dc
 * class after the bc holder is touched; the class holds no state, so the single INSTANCE serves
 * every caller.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ac;
import com.google.android.gms.internal.measurement.bc;
import com.google.android.gms.internal.measurement.dc;

import java.util.List;

public final class AppBooleanFlag implements FlagSource {
    public static final AppBooleanFlag INSTANCE = new AppBooleanFlag();

    @Override // app.measurement.FlagSource
    public final Object get() {
        List entries = ClientConfig.entries;
        ((dc) (ac) bc.t.a()).getClass();
        // The value comes back as a Boolean and is unboxed, then reboxed as the Object result, so
        // a null stored value would throw here instead of being returned.
        return ((Boolean) dc.a.a()).booleanValue();
    }
}
