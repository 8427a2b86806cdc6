/*
 * Collects several unrelated strategy roles in one stateless class, and each constant is simply a
 * name for one role. As a d71, b turns a t81 key into an a81 record holding a serialized xa1 built
 * from the key's parameters and raw bytes. As an x71, b_3 wraps the t81 in a pc1. As an o60, i
 * calls y on a d50, and as a FlagSource, get returns one long configuration value read from
 * p9_2.E.
 */
package app.measurement;

import com.google.android.gms.internal.ads.a81;
import com.google.android.gms.internal.ads.ad1;
import com.google.android.gms.internal.ads.bb1;
import com.google.android.gms.internal.ads.cd1;
import com.google.android.gms.internal.ads.d50;
import com.google.android.gms.internal.ads.d71;
import com.google.android.gms.internal.ads.g91;
import com.google.android.gms.internal.ads.o60;
import com.google.android.gms.internal.ads.pc1;
import com.google.android.gms.internal.ads.t81;
import com.google.android.gms.internal.ads.ud1;
import com.google.android.gms.internal.ads.x71;
import com.google.android.gms.internal.ads.x81;
import com.google.android.gms.internal.ads.xa1;
import com.google.android.gms.internal.ads.y81;
import com.google.android.gms.internal.ads.yb1;
import com.google.android.gms.internal.ads.zz;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.p9_2;

import java.security.GeneralSecurityException;
import java.util.List;

import keys.BaseKey;

public final class HmacKeyFactory implements FlagSource, o60, x71, d71 {
    /**
     * All four constants behave identically, since the class has no fields; the names only record
     * the role a caller uses.
     */
    public static final HmacKeyFactory FLAG = new HmacKeyFactory();
    public static final HmacKeyFactory CALLBACK = new HmacKeyFactory();
    public static final HmacKeyFactory KEY_FACTORY = new HmacKeyFactory();

    public static final HmacKeyFactory PRIMITIVE_FACTORY = new HmacKeyFactory();

    @Override // com.google.android.gms.internal.ads.d71
    public final a81 b(BaseKey baseKey) throws GeneralSecurityException {
        t81 key = (t81) baseKey;
        zz converter = g91.a;
        ud1 builder = xa1.w();
        y81 params = key.t;
        // The key's y81 parameters are converted to their bb1 form first and stored in the builder
        // before the key bytes, and builder.d() is called ahead of each setter, following the
        // pattern the builder uses here.
        bb1 protoParams = g91.a(params);
        builder.d();
        xa1.D((xa1) builder.t, protoParams);
        // The raw key bytes are wrapped over their full range, from offset 0 for keyBytes.length
        // bytes.
        byte[] keyBytes = key.u.v();
        ad1 keyValue = cd1.H(keyBytes, 0, keyBytes.length);
        builder.d();
        xa1.E((xa1) builder.t, keyValue);
        // Builds the xa1 and serializes it; this serialized form is what the a81 record carries,
        // not the builder itself.
        ad1 serialized = ((xa1) builder.b()).c();
        x81 hashType = params.c;
        // The hash type taken from the parameters is converted through g91.a and passed along with
        // key.w and the constant 2; the type URL string is fixed for every key produced here.
        return a81.a("type.googleapis.com/google.crypto.tink.HmacKey", serialized, 2, (yb1) g91.a.c(hashType), key.w);
    }

    @Override // com.google.android.gms.internal.ads.o60
    public final void i(Object obj) {
        ((d50) obj).y();
    }

    @Override // com.google.android.gms.internal.ads.x71
    public final Object b_3(BaseKey baseKey) throws GeneralSecurityException {
        t81 key = (t81) baseKey;
        return new pc1(key);
    }

    @Override // app.measurement.FlagSource
    public final Object get() {
        List entries = ClientConfig.entries;
        ((p9_2) (m9_2) n9_2.t.a()).getClass();
        // The Long is unboxed and reboxed as Object, so the caller gets a Long back.
        return ((Long) p9_2.E.a()).longValue();
    }
}
