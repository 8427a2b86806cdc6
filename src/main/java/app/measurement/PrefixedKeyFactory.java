/*
 * Serves three roles in one stateless class: b_3 builds an x71 primitive, i runs a Callback, and
 * get returns one integer configuration value read from p9_2.Q. b_3 rebuilds a db1 from the a81
 * data held by a g71 key, obtains a y31 from g41, and pairs it with a byte prefix chosen by the
 * data's e value. FLAG, CALLBACK and PRIMITIVE_FACTORY behave identically because the class has no
 * fields.
 */
package app.measurement;

import com.google.android.gms.internal.ads.a81;
import com.google.android.gms.internal.ads.d91;
import com.google.android.gms.internal.ads.db1;
import com.google.android.gms.internal.ads.f71;
import com.google.android.gms.internal.ads.g41;
import com.google.android.gms.internal.ads.g71;
import com.google.android.gms.internal.ads.o60;
import com.google.android.gms.internal.ads.ud1;
import com.google.android.gms.internal.ads.x71;
import com.google.android.gms.internal.ads.y31;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.p9_2;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.List;

import enums.EnumIndex;
import keys.BaseKey;
import support.Callback;

public final class PrefixedKeyFactory implements FlagSource, o60, x71 {

    public static final PrefixedKeyFactory FLAG = new PrefixedKeyFactory();

    public static final PrefixedKeyFactory CALLBACK = new PrefixedKeyFactory();
    public static final PrefixedKeyFactory PRIMITIVE_FACTORY = new PrefixedKeyFactory();

    @Override // com.google.android.gms.internal.ads.x71
    public final Object b_3(BaseKey baseKey) throws GeneralSecurityException {
        g71 keyObject = (g71) baseKey;
        a81 keyData = keyObject.t;
        int keyTypeIndex = f71.b[EnumIndex.ordinalOf(keyData.d)];
        ud1 builder = db1.v();
        builder.d();
        db1.B((db1) builder.t, keyData.a);
        builder.d();
        db1.C((db1) builder.t, keyData.c);
        builder.d();
        db1.D((db1) builder.t, keyData.d);
        // Fields a, c and d of the key data are copied into the db1 builder, with d() called
        // before each setter, and the built db1 is handed to g41.a to obtain a y31.
        y31 primitive = (y31) g41.a((db1) builder.b(), y31.class);
        // The prefix depends only on the ordinal of the key data's e value; the same g71 data
        // supplies both the primitive and the prefix.
        int ordinal = keyData.e.ordinal();
        a81 prefixSource = keyObject.t;
        ByteBuffer buffer = ByteBuffer.allocate(0);
        // Ordinal 1 gives a five-byte prefix starting with 1, ordinals 2 and 4 give a five-byte
        // prefix starting with 0, ordinal 3 keeps the empty buffer, and any other ordinal, 0
        // included, throws.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        // Reached for ordinal 0 and for any ordinal above 4.
                        throw new GeneralSecurityException("unknown output prefix type");
                    }
                    // Ordinal 4 writes the same bytes as ordinal 2; ByteBuffer is big-endian by
                    // default, so the integer from f follows the leading byte with its high byte
                    // first.
                    buffer = ByteBuffer.allocate(5).put((byte) 0);
                    buffer.putInt(prefixSource.f.intValue()).array();
                }
            } else {
                buffer = ByteBuffer.allocate(5).put((byte) 0);
                buffer.putInt(prefixSource.f.intValue()).array();
            }
        } else {
            // For example, an f value of 258 gives the bytes 01 00 00 01 02; f must not be null,
            // or intValue throws.
            buffer = ByteBuffer.allocate(5).put((byte) 1);
            buffer.putInt(prefixSource.f.intValue()).array();
        }
        // For ordinal 3 the prefix is a zero-length array, so the d91 gets the y31 with no prefix
        // bytes at all.
        return new d91(primitive, buffer.array());
    }

    @Override // com.google.android.gms.internal.ads.o60
    public final void i(Object obj) {
        ((Callback) obj).call();
    }

    @Override // app.measurement.FlagSource
    public final Object get() {
        List entries = ClientConfig.entries;
        ((p9_2) (m9_2) n9_2.t.a()).getClass();
        // The Long is narrowed to int by a cast that keeps the low 32 bits, so values outside the
        // int range wrap around.
        return (int) ((Long) p9_2.Q.a()).longValue();
    }
}
