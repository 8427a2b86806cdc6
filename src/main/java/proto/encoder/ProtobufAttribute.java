package proto.encoder;

import java.lang.annotation.Annotation;

/** A Protobuf property: the field's tag and how its ints are written. */
public final class ProtobufAttribute implements Protobuf {
    public final int tag;
    public final Protobuf.IntEncoding encoding;

    public ProtobufAttribute(int tag, Protobuf.IntEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Reports Protobuf, so FieldDescriptorBuilder stores it under Protobuf.class and lookups
        // by that type find it.
        return Protobuf.class;
    }
}
