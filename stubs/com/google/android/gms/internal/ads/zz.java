// Stand-in for Tink's enum converter inside Google Mobile Ads: c() maps a constant to its counterpart.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.Map;

public final class zz {
    private final Map<?, ?> map;

    public zz(Map<?, ?> map) {
        this.map = map;
    }

    public Object c(Object from) throws GeneralSecurityException {
        Object to = map.get(from);
        if (to == null) {
            throw new GeneralSecurityException("unknown value " + from);
        }
        return to;
    }
}
