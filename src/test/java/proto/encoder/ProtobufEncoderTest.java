/*
 * Checks ProtobufEncoder's output against the protobuf wire format through the hex of the shared
 * ByteArrayOutputStream. Each field carries its number and integer encoding in a
 * ProtobufAttribute. int[] values, with no encoder registered for them, go through POINT, the
 * constructor's last argument, which writes the first element at field 1. The encoder maps stay
 * mutable so tests can register object or value encoders after the encoder is built.
 */
package proto.encoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ValueEncoder;
import types.NumberedEnum;

public class ProtobufEncoderTest {
    static FieldDescriptor field(int tag, Protobuf.IntEncoding encoding) {
        return FieldDescriptor.builder("f" + tag).withProperty(new ProtobufAttribute(tag, encoding)).build();
    }

    static final FieldDescriptor ID = field(1, Protobuf.IntEncoding.DEFAULT);
    static final ObjectEncoder<int[]> POINT = (p, ctx) -> ctx.addInt(ID, p[0]);

    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Raw maps, so encoders for any class can be put in.
     */
    final Map objectEncoders = new HashMap();
    final Map valueEncoders = new HashMap();
    final ProtobufEncoder encoder = new ProtobufEncoder(out, objectEncoders, valueEncoders, POINT);

    String hex() {
        StringBuilder sb = new StringBuilder();
        for (byte b : out.toByteArray()) {
            // %02x on a byte prints its unsigned two-digit form, so -106 prints 96.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    @Test
    public void encodesWireFormat() throws Exception {
        // Worked: field 1 with 150 is key 08 (1<<3, varint) then 96 01; -2 SIGNED is zigzag 3 on
        // key 18; the list writes two field-4 entries, 20 01 and 20 00, keeping the zero; field 9
        // FIXED is key 49 with eight little-endian bytes; the double is key 41 with 1.0's bits
        // reversed. Fields appear in call order, so 9 precedes 8.
        encoder.add(ID, 150)
                .add(field(2, Protobuf.IntEncoding.DEFAULT), "testing")
                .add(field(3, Protobuf.IntEncoding.SIGNED), -2)
                .add(field(4, Protobuf.IntEncoding.DEFAULT), List.of(1, 0))
                .add(field(5, Protobuf.IntEncoding.DEFAULT), new int[] {1})
                .add(field(6, Protobuf.IntEncoding.DEFAULT), Map.of("a", 1))
                .add(field(7, Protobuf.IntEncoding.DEFAULT), new NumberedEnum(2))
                .add(field(9, Protobuf.IntEncoding.FIXED), 1)
                .addDouble(field(8, Protobuf.IntEncoding.DEFAULT), 1.0);
        // Defaults are skipped: zero, empty string, empty nested message.
        encoder.add(ID, 0).add(ID, "").add(ID, new int[] {0});
        assertEquals("089601" + "120774657374696e67" + "1803" + "20012000" + "2a020801" + "32050a01611001"
                + "3802" + "490100000000000000" + "41000000000000f03f", hex());
    }

    /**
     * A type with no object encoder, so it goes through valueEncoders.
     */
    record Name(String text) {
    }

    @Test
    public void valueEncoderWritesOneValueInTheCallersField() throws Exception {
        valueEncoders.put(Name.class, (ValueEncoder<Name>) (v, w) -> w.add(v.text()));
        encoder.add(field(2, Protobuf.IntEncoding.DEFAULT), new Name("ok"));
        // Key 12 is field 2, length-delimited, 02 the length and 6f 6b the text, so the value
        // lands in the caller's field.
        assertEquals("12026f6b", hex());

        valueEncoders.put(Name.class, (ValueEncoder<Name>) (v, w) -> w.add("a").add("b"));
        // Writing two values for one field is rejected.
        assertThrows(EncodingException.class, () -> encoder.add(ID, new Name("")));
    }

    @Test
    public void errorsLeaveTheStreamUsable() throws Exception {
        // Built without a ProtobufAttribute, so it has no field number.
        FieldDescriptor untagged = FieldDescriptor.builder("x").build();
        assertThrows(EncodingException.class, () -> encoder.add(untagged, 1));
        assertThrows(EncodingException.class, () -> encoder.add(untagged, "x"));
        // A nested encoder that fails restores the real stream, so later fields still land there.
        objectEncoders.put(int[].class, (ObjectEncoder<int[]>) (p, ctx) -> ctx.add(untagged, 7));
        assertThrows(EncodingException.class, () -> encoder.add(ID, new int[] {1}));
        encoder.add(ID, 1);
        // Only 0801 is in the stream, so the failed calls left no bytes behind.
        assertEquals("0801", hex());
    }
}
