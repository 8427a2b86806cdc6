package provision;

/** Checks of provided values. */
public final class ProvisionChecks {

    /** Throws NullPointerException when a provided value is null. */
    public static void checkNotNull(Object value) {
        // Fails at once, but the message does not say which provider gave null.
        if (value == null) {
            throw new NullPointerException("a provider gave null");
        }
    }
}
