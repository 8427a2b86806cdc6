// Stand-in for the GMS object helper: i is null-safe equality.
package r6;

import java.util.Objects;

public final class b1_2 {
    public static boolean i(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
