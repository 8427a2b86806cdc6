package checks;

/** Argument checks that fail fast with a message. */
public final class Checks {
    /**
     * Only static helpers, so no instance is made.
     */
    private Checks() {
    }

    /** Throws NullPointerException naming the expression when value is null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Returns the value so a check can wrap an expression. The message goes through
     * String.valueOf, so a null message reads "null".
     */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
