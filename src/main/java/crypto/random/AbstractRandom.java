/*
 * Implements both RandomSource draws with the Random from getRandom; the non-negative draw is
 * uniform in [0, 2147418112).
 */
package crypto.random;

import java.util.Random;

public abstract class AbstractRandom extends RandomSource {
    @Override
    public final int nextInt() {
        return this.getRandom().nextInt();
    }

    @Override
    public final int nextNonNegativeInt() {
        return this.getRandom().nextInt(2147418112);
    }

    public abstract Random getRandom();
}
