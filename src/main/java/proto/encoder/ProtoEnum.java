package proto.encoder;

/** Marks a value the encoder writes as a protobuf enum number. */
public interface ProtoEnum {
}
