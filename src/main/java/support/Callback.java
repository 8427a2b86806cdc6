package support;

/** A parameterless callback. */
public interface Callback {
    /**
     * Takes and returns nothing; any state travels in the implementing object.
     */
    void call();
}
