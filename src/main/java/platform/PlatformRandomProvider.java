/*
 * Hands out random sources through the shared INSTANCE; each getRandomSource call makes a new
 * RandomImpl.
 */
package platform;

import crypto.random.RandomImpl;
import crypto.random.RandomSource;

/** Supplies the platform's random source. */
public final class PlatformRandomProvider {
    public static final PlatformRandomProvider INSTANCE = new PlatformRandomProvider();

    public RandomSource getRandomSource() {
        return new RandomImpl();
    }
}
