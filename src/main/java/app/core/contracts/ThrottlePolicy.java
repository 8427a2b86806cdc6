/*
 * Final subclass of c6.b_2 built from a boolean and two ints.
 */
package app.core.contracts;

public final class ThrottlePolicy extends c6.b_2 {
    public ThrottlePolicy(boolean enabled, int windowSize, int maxCount) {}
}
