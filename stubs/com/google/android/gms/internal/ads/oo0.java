// Stand-in for the obfuscated GMS builder of a protobuf field property (tag, default varint encoding).
package com.google.android.gms.internal.ads;

import proto.encoder.Protobuf;
import proto.encoder.ProtobufAttribute;

public final class oo0 {
    public int t;

    public static oo0 k() {
        return new oo0();
    }

    public ProtobufAttribute j() {
        return new ProtobufAttribute(t, Protobuf.IntEncoding.DEFAULT);
    }
}
