/*
 * Forwards both draws to the static RandomSource.delegate, so every instance yields values from
 * the platform-provided source.
 */
package crypto.random;

import java.io.Serializable;

public final class DelegatingRandom extends RandomSource implements Serializable {

    @Override
    public final int nextInt() {
        return RandomSource.delegate.nextInt();
    }

    @Override
    public final int nextNonNegativeInt() {
        return RandomSource.delegate.nextNonNegativeInt();
    }
}
