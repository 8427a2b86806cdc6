/*
 * Writes objects to out in the protocol buffer wire format: each field is a key, the field number
 * shifted left three bits ORed with a wire type, followed by its payload. encodeObject dispatches
 * on the value's runtime type and ends in the int, long, double, varint or nested writers.
 * encodeNested swaps out for a counting stream to learn the length prefix, so out is state that
 * every writer shares.
 */
package proto.encoder;

import com.google.android.gms.internal.ads.oo0;

import encoding.DataEncoder;
import encoding.Encoder;
import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ValueEncoder;

import mapentry.MapEntryWriter;

import measurement.FieldDescriptorBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

import types.NumberedEnum;

/** Encodes messages using the proto wire format. */
public final class ProtobufEncoder implements DataEncoder {
  /**
   * Keyed by exact class through value.getClass(), so a subclass never matches its parent's entry;
   * valueEncoders is looked up the same way.
   */
  public final Map objectEncoders;
  public final Map valueEncoders;
  public final ObjectEncoder fallbackEncoder;
  /**
   * Not final, because encodeNested swaps in a counting stream for its sizing pass.
   */
  public OutputStream out;

  public ProtobufEncoder(
      ByteArrayOutputStream out,
      Map objectEncoders,
      Map valueEncoders,
      ObjectEncoder fallbackEncoder) {
    this.out = out;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  @Override
  public final DataEncoder add(FieldDescriptor field, Object value) throws IOException {
    return encodeObject(field, value, /*skipDefaults=*/ true);
  }

  public void encodeDouble(FieldDescriptor field, double value, boolean skipDefaults)
      throws IOException {
    if (skipDefaults && value == 0) {
      return; // skip defaults
    }
    // Wire type 1 is used here: field 2 gives key (2<<3)|1 = 17, followed by eight little-endian
    // bytes.
    writeVarint32((getFieldNumber(field) << 3) | 1);
    out.write(ByteBuffer
            .allocate(8)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putDouble(value)
            .array());
  }

  /**
   * A field without a Protobuf property throws EncodingException rather than being skipped.
   */
  public static int getFieldNumber(FieldDescriptor field) {
    Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
    if (protobuf != null) {
      return ((ProtobufAttribute) protobuf).tag;
    }
    throw new EncodingException("Field has no @Protobuf config");
  }

  /**
   * Built-in types are checked first, then objectEncoders, valueEncoders, enums and
   * fallbackEncoder, so a registered encoder cannot change how a String, Number or Collection is
   * written.
   */
  public ProtobufEncoder encodeObject(FieldDescriptor field, Object value, boolean skipDefaults)
      throws IOException {
    if (value == null) {
      return this;
    }
    if (value instanceof CharSequence) {
      CharSequence str = (CharSequence) value;
      // This check comes before getFieldNumber, so an empty string on an untagged field returns
      // quietly instead of throwing.
      if (skipDefaults && str.length() == 0) {
        return this; // skip defaults
      }
      writeVarint32((getFieldNumber(field) << 3) | 2);
      // The length counts UTF-8 bytes, not chars: "é" writes length 2.
      byte[] bytes = str.toString().getBytes(UTF8);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    } else if (value instanceof Collection) {
      Collection c = (Collection) value;
      // Elements share one tag and are not packed; null elements are dropped by the null check at
      // the top.
      for (Object o : c) {
        // If we have a collection, we encode the object repeatedly not skipping defaults, if they
        // exist.
        encodeObject(field, o, /*skipDefaults=*/ false);
      }
      return this;
    } else if (value instanceof Map) {
      Map m = (Map) value;
      for (Object o : m.entrySet()) {
        // Each entry is written as its own nested message through MAP_ENTRY_WRITER.
        encodeNested(MAP_ENTRY_WRITER, field, o, /*skipDefaults=*/ false);
      }
      return this;
    } else if (value instanceof Double) {
      encodeDouble(field, (Double) value, skipDefaults);
      return this;
    } else if (value instanceof Float) {
      float fValue = (float) value;
      if (!skipDefaults || fValue != 0) {
        writeVarint32((getFieldNumber(field) << 3) | 5);
        out.write(ByteBuffer
                .allocate(4)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putFloat(fValue)
                .array());
      }
      return this;
    } else if (value instanceof Number) {
      // Double and Float were handled above, so Integer, Long, Short and Byte land here widened to
      // long; a negative Integer with plain encoding therefore takes ten bytes.
      encodeLong(field, ((Number) value).longValue(), skipDefaults);
      return this;
    } else if (value instanceof Boolean) {
      encodeInt(field, ((Boolean) value) ? 1 : 0, skipDefaults);
      return this;
    } else if (value instanceof byte[]) {
      byte[] bytes = (byte[]) value;
      if (skipDefaults && bytes.length == 0) {
        return this; // skip defaults
      }
      writeVarint32((getFieldNumber(field) << 3) | 2);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    }
    ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(value.getClass());
    if (objectEncoder != null) {
      encodeNested(objectEncoder, field, value, skipDefaults);
      return this;
    }
    Encoder encoder = (ValueEncoder) valueEncoders.get(value.getClass());
    if (encoder != null) {
      // nestedWriter is one shared instance, so its state is reset before each value encoder runs.
      nestedWriter.encoded = false;
      nestedWriter.field = field;
      nestedWriter.skipDefaults = skipDefaults;
      encoder.encode(value, nestedWriter);
      return this;
    }
    if (value instanceof ProtoEnum) {
      // skipDefaults is forced true, so an enum numbered 0 is omitted even inside a collection.
      encodeInt(field, ((NumberedEnum) value).number, /*skipDefaults=*/ true);
      return this;
    } else if (value instanceof Enum) {
      // Uses the ordinal, so reordering the constants changes the encoded numbers.
      encodeInt(field, ((Enum) value).ordinal(), /*skipDefaults=*/ true);
      return this;
    }
    encodeNested(fallbackEncoder, field, value, skipDefaults);
    return this;
  }

  @Override
  public DataEncoder addBoolean(FieldDescriptor field, boolean value) throws IOException {
    encodeInt(field, value ? 1 : 0, /*skipDefaults=*/ true);
    return this;
  }

  @Override
  public DataEncoder addDouble(FieldDescriptor field, double value) throws IOException {
    encodeDouble(field, value, /*skipDefaults=*/ true);
    return this;
  }

  @Override
  public DataEncoder addInt(FieldDescriptor field, int value) throws IOException {
    encodeInt(field, value, /*skipDefaults=*/ true);
    return this;
  }

  @Override
  public DataEncoder addLong(FieldDescriptor field, long value) throws IOException {
    encodeLong(field, value, /*skipDefaults=*/ true);
    return this;
  }

  public void encodeInt(FieldDescriptor field, int value, boolean skipDefaults)
      throws IOException {
    if (skipDefaults && value == 0) {
      return; // skip defaults
    }
    Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    final ProtobufAttribute attr = (ProtobufAttribute) protobuf;
    final int tag = attr.tag;
    // Ordinals: 0 plain varint, 1 zigzag varint, 2 fixed width.
    switch (attr.encoding.ordinal()) {
      // An ordinal outside 0 to 2 matches no case and writes nothing, not even the key.
      case 0:
        writeVarint32(tag << 3);
        writeVarint32(value);
        return;
      case 1:
        writeVarint32(tag << 3);
        // Zigzag keeps small magnitudes small: 0→0, -1→1, 1→2, -2→3; for -1, (-2)^(-1) = 1.
        writeVarint32((value << 1) ^ (value >> 31));
        return;
      case 2:
        writeVarint32((tag << 3) | 5);
        out.write(ByteBuffer
                .allocate(4)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putInt(value)
                .array());
        return;
    }
  }

  public void encodeLong(FieldDescriptor field, long value, boolean skipDefaults)
      throws IOException {
    if (skipDefaults && value == 0) {
      return; // skip defaults
    }
    Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    final ProtobufAttribute attr = (ProtobufAttribute) protobuf;
    final int tag = attr.tag;
    // Ordinals: 0 plain varint, 1 zigzag varint, 2 fixed width.
    switch (attr.encoding.ordinal()) {
      case 0:
        writeVarint32(tag << 3);
        writeVarint64(value);
        return;
      case 1:
        writeVarint32(tag << 3);
        // Shifting by 63 gives all ones for negatives: -3 becomes (-6)^(-1) = 5.
        writeVarint64((value << 1) ^ (value >> 63));
        return;
      case 2:
        writeVarint32((tag << 3) | 1);
        out.write(ByteBuffer
                .allocate(8)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putLong(value)
                .array());
        return;
    }
  }

  /**
   * encoder.encode runs twice, once to measure and once to write, so it must produce the same
   * bytes both times; any other side effect also happens twice.
   */
  public void encodeNested(
      ObjectEncoder encoder, FieldDescriptor field, Object value, boolean skipDefaults)
      throws IOException {
    long size;
    // First pass only measures the encoded size.
    try (CountingOutputStream countingOutputStream = new CountingOutputStream()) {
      OutputStream actual = out;
      out = countingOutputStream;
      try {
        encoder.encode(value, this);
      } finally {
        // Restored in finally, so a throwing encoder does not leave out pointing at the counting
        // stream.
        out = actual;
      }
      size = countingOutputStream.count;
    }
    // An empty nested message is dropped, key included, only when skipDefaults is set.
    if (skipDefaults && size == 0) {
      return; // skip defaults
    }
    writeVarint32((getFieldNumber(field) << 3) | 2);
    writeVarint64(size);
    encoder.encode(value, this);
  }

  /**
   * Writes seven bits per byte, low bits first, with the high bit set on all but the last: 300
   * writes 44|0x80 = 0xAC, then 300 >>> 7 = 2 as 0x02.
   */
  public void writeVarint32(int value) throws IOException {
    while (true) {
      if ((value & ~0x7F) == 0) {
        out.write(value);
        return;
      } else {
        out.write((value & 0x7F) | 0x80);
        // The unsigned shift lets negatives end: -1 takes five bytes, four 0xFF and then 0x0F.
        value >>>= 7;
      }
    }
  }

  /**
   * A negative long always takes ten bytes: its 64 bits need nine full groups of seven plus one
   * more.
   */
  public void writeVarint64(long value) throws IOException {
    while (true) {
      if ((value & ~0x7FL) == 0) {
        out.write((int) value);
        return;
      } else {
        out.write(((int) value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  public static final Charset UTF8 = Charset.forName("UTF-8");

  public static final FieldDescriptor KEY_DESCRIPTOR;
  public static final FieldDescriptor VALUE_DESCRIPTOR;

  static {
    FieldDescriptorBuilder keyBuilder = FieldDescriptor.builder("key");
    oo0 keyProperty = oo0.k();
    keyProperty.t = 1;
    keyBuilder.withProperty(keyProperty.j());
    KEY_DESCRIPTOR = keyBuilder.build();
    FieldDescriptorBuilder valueBuilder = FieldDescriptor.builder("value");
    oo0 valueProperty = oo0.k();
    valueProperty.t = 2;
    valueBuilder.withProperty(valueProperty.j());
    VALUE_DESCRIPTOR = valueBuilder.build();
  }

  public static final MapEntryWriter MAP_ENTRY_WRITER = new MapEntryWriter(1);

  /**
   * Created during construction and reused for every value-encoder call.
   */
  public final NestedWriter nestedWriter = new NestedWriter(this);
}
