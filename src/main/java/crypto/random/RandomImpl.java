/*
 * Supplies AbstractRandom with a Random held in a Storage, and fails through Checks if the stored
 * value is null before the cast.
 */
package crypto.random;

import java.util.Random;

import checks.Checks;
import storage.Storage;

public final class RandomImpl extends AbstractRandom {
    public final Storage implStorage = new Storage(8);

    @Override
    public final Random getRandom() {
        Object random = this.implStorage.get();
        Checks.checkNotNullExpressionValue(random, "implStorage.get()");
        return (Random)random;
    }
}
