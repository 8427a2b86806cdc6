package checks;

/** Argument checks. */
public final class ArgumentChecks {

    /** Throws IllegalArgumentException with the message when the condition is false. */
    public static void checkArgument(String message, boolean condition) {
        // The message comes first, then the condition.
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
