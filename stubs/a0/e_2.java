// Stands in for the obfuscated casts to classes the shrinker removed: null passes, anything else cannot be cast.
package a0;

public final class e_2 {
    public static void w(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }

    public static void y(Object value) {
        w(value);
    }
}
