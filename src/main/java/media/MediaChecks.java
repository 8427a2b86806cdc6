/*
 * Fails fast: throws NullPointerException or IllegalStateException, without a message, on a null
 * value or false condition.
 */
package media;

/** State checks of the media code. */
public final class MediaChecks {

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
