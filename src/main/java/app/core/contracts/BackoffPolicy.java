/*
 * Final subclass of c6.b_2 built from a boolean and two ints.
 */
package app.core.contracts;

public final class BackoffPolicy extends c6.b_2 {

    public BackoffPolicy(boolean enabled, int retryCount, int timeoutSec) {}
}
