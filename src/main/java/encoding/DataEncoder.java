package encoding;

import java.io.IOException;

/** Context an ObjectEncoder writes a message's fields into. Each call returns this context. */
public interface DataEncoder {
    /**
     * Returning the context lets calls chain, e.g. add(a, x).addInt(b, 1).
     */
    DataEncoder add(FieldDescriptor field, Object value) throws IOException;

    DataEncoder addBoolean(FieldDescriptor field, boolean value) throws IOException;

    DataEncoder addDouble(FieldDescriptor field, double value) throws IOException;

    DataEncoder addInt(FieldDescriptor field, int value) throws IOException;

    DataEncoder addLong(FieldDescriptor field, long value) throws IOException;
}
