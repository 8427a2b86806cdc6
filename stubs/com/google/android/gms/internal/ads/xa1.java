// Stand-in for Tink's HMAC key message inside Google Mobile Ads. c() serializes it as
// [tag size][algorithm name length][algorithm name][key bytes]; e() reads that back.
package com.google.android.gms.internal.ads;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

public final class xa1 {
    private bb1 params;
    private ad1 key;

    public static ud1 w() {
        return new ud1(new xa1());
    }

    public static void D(xa1 message, bb1 params) {
        message.params = params;
    }

    public static void E(xa1 message, ad1 key) {
        message.key = key;
    }

    public ad1 c() {
        byte[] name = params.a.getBytes(StandardCharsets.US_ASCII);
        byte[] bytes = key.v();
        // This is not Tink's protobuf encoding; the tag size and the name length each keep only
        // their low byte.
        return new ad1(ByteBuffer.allocate(2 + name.length + bytes.length).put((byte) params.b)
                .put((byte) name.length).put(name).put(bytes).array());
    }

    /** The serialized key back as an HMAC key with no prefix. */
    static t81 e(ad1 value) throws GeneralSecurityException {
        ByteBuffer in = ByteBuffer.wrap(value.v());
        try {
            int tagSize = in.get() & 0xff;
            byte[] name = new byte[in.get() & 0xff];
            in.get(name);
            byte[] bytes = new byte[in.remaining()];
            in.get(bytes);
            return new t81(new y81(new String(name, StandardCharsets.US_ASCII), tagSize, x81.NO_PREFIX),
                    new ad1(bytes), null);
        } catch (BufferUnderflowException e) {
            throw new GeneralSecurityException("malformed HMAC key", e);
        }
    }
}
