package encoding;

/** Encodes an object as a nested message, field by field. */
public interface ObjectEncoder<T> extends Encoder<T, DataEncoder> {
}
