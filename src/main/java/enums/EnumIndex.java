package enums;

/** Enums stored as ints: value v is the constant of ordinal v - 1 (0 stands for none). */
public final class EnumIndex {
    public static int ordinalOf(int value) {
        // e.g. 3 gives ordinal 2. 0 gives -1, which is no valid ordinal, so callers must handle
        // "none" first.
        return value - 1;
    }
}
