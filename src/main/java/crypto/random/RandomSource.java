/*
 * Declares the two int draws; the static block creates defaultInstance, a forwarding wrapper, and
 * then takes delegate from the platform provider at class load.
 */
package crypto.random;

import platform.PlatformRandomProvider;

public abstract class RandomSource {

    public abstract int nextNonNegativeInt();

    public abstract int nextInt();

    public static final DelegatingRandom defaultInstance;

    public static final RandomSource delegate;

    static {
        defaultInstance = new DelegatingRandom();
        delegate = PlatformRandomProvider.INSTANCE.getRandomSource();
    }
}
