// Stand-in for the GMS precondition helper: p is a null check.
package u4;

public final class h_2 {
    public static <T> T p(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
