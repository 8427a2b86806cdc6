/*
 * Checks RandomSource's default instance and the RandomImpl behind it. Values must stay in range
 * and mostly distinct, each thread must keep its own Random, and a missing Random must raise a
 * NullPointerException with a fixed message.
 */
package crypto.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.Test;

public class RandomSourceTest {
    @Test
    public void defaultInstanceDrawsFromThePlatformSource() {
        assertTrue(RandomSource.delegate instanceof RandomImpl);
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 1000; i++) {
            int n = RandomSource.defaultInstance.nextNonNegativeInt();
            assertTrue(n >= 0 && n < 2147418112);
            seen.add(RandomSource.defaultInstance.nextInt());
        }
        // 1000 nextInt draws may repeat a little; more than 990 distinct values rules out a stuck
        // or short-cycled source.
        assertTrue(seen.size() > 990);
    }

    @Test
    public void eachThreadHasItsOwnRandom() throws Exception {
        RandomImpl impl = new RandomImpl();
        Random here = impl.getRandom();
        // Repeat calls from one thread return the same Random.
        assertSame(here, impl.getRandom());
        Random[] there = new Random[1];
        Thread t = new Thread(() -> there[0] = impl.getRandom());
        t.start();
        // join() waits for the other thread and makes its write to there[0] visible here.
        t.join();
        assertNotSame(here, there[0]);
    }

    @Test
    public void missingRandomIsReported() {
        RandomImpl impl = new RandomImpl();
        // Storing null makes the next draw fail with the message that names implStorage.get().
        impl.implStorage.set(null);
        NullPointerException e = assertThrows(NullPointerException.class, impl::nextInt);
        assertEquals("implStorage.get() must not be null", e.getMessage());
    }
}
