package encoding;

import java.io.IOException;

/** Writes a value into an encoding context. */
public interface Encoder<V, C> {
    /**
     * Any IOException from the context passes through to the caller.
     */
    void encode(V value, C context) throws IOException;
}
