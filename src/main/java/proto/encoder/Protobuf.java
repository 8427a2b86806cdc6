package proto.encoder;

/** Field property carrying the protobuf tag and int encoding (see ProtobufAttribute). */
public @interface Protobuf {
    /** Ordinals: 0 plain varint, 1 zigzag varint, 2 fixed width. */
    enum IntEncoding { DEFAULT, SIGNED, FIXED }
}
