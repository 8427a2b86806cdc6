package proto.encoder;

import java.io.IOException;

import encoding.EncodingException;
import encoding.FieldDescriptor;

/** Context of a ValueEncoder: writes one value into the field the encoder was called for. */
public final class NestedWriter {
    public boolean encoded;
    public FieldDescriptor field;
    public boolean skipDefaults;
    public final ProtobufEncoder encoder;

    public NestedWriter(ProtobufEncoder encoder) {
        this.encoder = encoder;
    }

    public NestedWriter add(Object value) throws IOException {
        // encoded is never cleared in this class, so reusing the writer for another field needs it
        // reset from outside.
        if (encoded) {
            throw new EncodingException("A value encoder may write only one value");
        }
        encoded = true;
        // Writes under the field and skipDefaults that were set before this call.
        encoder.encodeObject(field, value, skipDefaults);
        return this;
    }
}
