/*
 * Compares the MACs from HmacKeyFactory and PrefixedKeyFactory with the JDK's own HMAC-SHA256 over
 * the same 32-byte key and data, cut to a 16-byte tag. A t81 key either goes straight to
 * HmacKeyFactory's primitive, or is first turned into an a81 record by its key factory. That
 * record is then wrapped in g71 and rebuilt by PrefixedKeyFactory, whose tag carries a prefix set
 * by the record's output prefix type and key id. The last group checks which inputs each factory
 * refuses.
 */
package app.measurement;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.ads.a81;
import com.google.android.gms.internal.ads.cd1;
import com.google.android.gms.internal.ads.g71;
import com.google.android.gms.internal.ads.t81;
import com.google.android.gms.internal.ads.x81;
import com.google.android.gms.internal.ads.y31;
import com.google.android.gms.internal.ads.y81;
import com.google.android.gms.internal.ads.yb1;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class KeyFactoryTest {
    private static final byte[] KEY = "0123456789abcdef0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] DATA = "63 dB at 10:15".getBytes(StandardCharsets.US_ASCII);

    /**
     * Builds an HmacSHA256 key with a 16-byte tag, the given prefix variant and a key id that may
     * be null.
     */
    private static t81 key(x81 variant, Integer id) {
        return new t81(new y81("HmacSHA256", 16, variant), cd1.H(KEY, 0, KEY.length), id);
    }

    /** The JDK's HMAC-SHA256 of DATA, cut to 16 bytes, after the given prefix. */
    private static byte[] jdkTag(byte... prefix) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
        // Keeps the first 16 of the 32 MAC bytes, matching the tag size that key passes to y81.
        byte[] tag = Arrays.copyOf(mac.doFinal(DATA), 16);
        return ByteBuffer.allocate(prefix.length + 16).put(prefix).put(tag).array();
    }

    /** Serializes the key, then builds its primitive back from the record. */
    private static byte[] prefixedTag(a81 record) throws Exception {
        return ((y31) PrefixedKeyFactory.PRIMITIVE_FACTORY.b_3(new g71(record))).a(DATA);
    }

    private static byte[] prefixedTag(x81 variant, Integer id) throws Exception {
        return prefixedTag(HmacKeyFactory.KEY_FACTORY.b(key(variant, id)));
    }

    @Test
    public void hmacPrimitiveComputesTheJdkMac() throws Exception {
        y31 mac = (y31) HmacKeyFactory.PRIMITIVE_FACTORY.b_3(key(x81.TINK, 258));
        assertArrayEquals(jdkTag(), mac.a(DATA));
    }

    @Test
    public void serializedKeyGivesTagAfterIdPrefix() throws Exception {
        // Id 258 is 0x00000102, so its big-endian bytes are 0, 0, 1, 2. TINK puts a first byte of
        // 1 before them, while LEGACY and CRUNCHY put 0. NO_PREFIX adds nothing.
        assertArrayEquals(jdkTag(new byte[] {1, 0, 0, 1, 2}), prefixedTag(x81.TINK, 258));
        assertArrayEquals(jdkTag(new byte[] {0, 0, 0, 1, 2}), prefixedTag(x81.LEGACY, 258));
        assertArrayEquals(jdkTag(new byte[] {0, 0, 0, 1, 2}), prefixedTag(x81.CRUNCHY, 258));
        assertArrayEquals(jdkTag(), prefixedTag(x81.NO_PREFIX, null));
    }

    @Test
    public void wrongKeysAreRefused() throws Exception {
        t81 hmac = key(x81.TINK, 7);
        a81 record = HmacKeyFactory.KEY_FACTORY.b(hmac);
        // Handing a g71 to either Hmac factory, or a bare t81 to the prefixed one, fails the cast.
        assertThrows(ClassCastException.class, () -> HmacKeyFactory.KEY_FACTORY.b(new g71(record)));
        assertThrows(ClassCastException.class, () -> HmacKeyFactory.PRIMITIVE_FACTORY.b_3(new g71(record)));
        assertThrows(ClassCastException.class, () -> PrefixedKeyFactory.PRIMITIVE_FACTORY.b_3(hmac));
        // a prefix needs the key id
        assertThrows(NullPointerException.class, () -> prefixedTag(x81.TINK, null));
        // A record whose prefix type is UNKNOWN is refused with this message, and one naming
        // another key type is refused too.
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class,
                () -> prefixedTag(a81.a(record.a, record.c, record.d, yb1.UNKNOWN, 7)));
        assertEquals("unknown output prefix type", e.getMessage());
        assertThrows(GeneralSecurityException.class,
                () -> prefixedTag(a81.a("type.googleapis.com/google.crypto.tink.AesGcmKey", record.c, record.d, yb1.TINK, 7)));
    }
}
