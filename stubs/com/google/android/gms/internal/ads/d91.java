// Stand-in for Tink's full Mac inside Google Mobile Ads: the key's output prefix, then the raw tag.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class d91 implements y31 {
    private final y31 raw;
    private final byte[] prefix;

    public d91(y31 raw, byte[] prefix) {
        this.raw = raw;
        this.prefix = prefix;
    }

    @Override
    public byte[] a(byte[] data) {
        byte[] tag = raw.a(data);
        return ByteBuffer.allocate(prefix.length + tag.length).put(prefix).put(tag).array();
    }
}
