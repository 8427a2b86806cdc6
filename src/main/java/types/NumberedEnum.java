package types;

import proto.encoder.ProtoEnum;

/** An enum-like constant written by its number instead of its ordinal. */
public class NumberedEnum implements ProtoEnum {
    public final int number;

    public NumberedEnum(int number) {
        // number is the value that gets encoded, so changing it changes what is written.
        this.number = number;
    }
}
