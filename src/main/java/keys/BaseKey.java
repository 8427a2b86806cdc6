package keys;

/** Base of the key types the key factories take. */
public abstract class BaseKey {
}
