package app.measurement;

/** A config flag: get() reads its current value from its source. */
public interface FlagSource {
    /**
     * Returns Object, since the flag's type is not fixed here.
     */
    Object get();
}
