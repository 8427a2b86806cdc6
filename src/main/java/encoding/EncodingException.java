package encoding;

/** Thrown when a value cannot be encoded, for example a field without a tag. */
public final class EncodingException extends RuntimeException {
    /**
     * Unchecked, so it passes through encode methods that declare only IOException.
     */
    public EncodingException(String message) {
        super(message);
    }
}
