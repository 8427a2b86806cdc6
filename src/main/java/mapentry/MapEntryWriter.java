package mapentry;

import java.io.IOException;
import java.util.Map;

import encoding.DataEncoder;
import encoding.ObjectEncoder;
import proto.encoder.ProtobufEncoder;

/** Kind 1 (the only one used): writes a map entry as a message of key (tag 1) and value (tag 2). */
public final class MapEntryWriter implements ObjectEncoder<Map.Entry> {
    public final int kind;

    public MapEntryWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Map.Entry entry, DataEncoder context) throws IOException {
        // Key first, then value, matching the tag order of the entry message.
        context.add(ProtobufEncoder.KEY_DESCRIPTOR, entry.getKey());
        context.add(ProtobufEncoder.VALUE_DESCRIPTOR, entry.getValue());
    }
}
