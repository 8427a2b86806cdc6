/*
 * Feeds whole, fractional, tiny, infinite and NaN doubles to l11.a and checks each answer against
 * the group the value sits in.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import org.junit.Test;

public class L11Test {

    @Test
    public void acceptsOnlyFiniteWholeNumbers() {
        // 4503599627370497 is 2^52 + 1, still exactly representable, so it counts as whole.
        for (double whole : new double[] {0.0, 3.0, -4.0, 1e300, 4503599627370497.0}) {
            assertTrue(whole + "", l11.a(whole));
        }
        for (double other : new double[] {0.5, -2.25, Double.MIN_VALUE, Double.POSITIVE_INFINITY, Double.NaN}) {
            assertFalse(other + "", l11.a(other));
        }
    }
}
