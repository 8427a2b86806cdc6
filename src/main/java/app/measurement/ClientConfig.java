package app.measurement;

import com.google.android.gms.internal.measurement.dc;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.w9;

import java.util.List;

/** The client config: its entries are the flags the flag classes read. */
public final class ClientConfig {
    /**
     * List.of gives an unmodifiable list and throws NullPointerException during class
     * initialization if any entry is null.
     */
    public static final List<Object> entries =
            List.of(dc.a, w9.a, w9.c, p9_2.E, p9_2.H, p9_2.Q, p9_2.s, p9_2.y);
}
