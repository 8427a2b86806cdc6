/*
 * Final subclass of c6.b_2 built from a boolean and two ints.
 */
package app.core.contracts;

public final class CacheConfig extends c6.b_2 {

    public CacheConfig(boolean enabled, int delay, int timeoutSec) {}
}
