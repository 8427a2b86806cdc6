package encoding;

import proto.encoder.NestedWriter;

/** Encodes an object as one single value of the field it is written to. */
public interface ValueEncoder<T> extends Encoder<T, NestedWriter> {
}
