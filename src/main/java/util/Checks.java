package util;

/** Argument checks of the measurement records. */
public final class Checks {
    private Checks() {
    }

    /**
     * Returns the value, so a check can sit inline in an assignment.
     */
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** Throws IllegalArgumentException for a null or empty string. */
    public static String requireNonEmpty(String value) {
        // Only null or length zero fails; a string of spaces passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
