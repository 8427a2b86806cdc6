/*
 * Provides a shared DEFAULT instance of an options type that has no fields. equals returns true
 * for the same object, false for any non-DefaultOptions, and otherwise the combined result of five
 * b1_2.i(null, null) calls. hashCode hashes a fixed array, so every instance has the same hash.
 */
package app.core.identity;

import java.util.Arrays;

import r6.b1_2;

public final class DefaultOptions implements l4.b_2 {
    public static final DefaultOptions DEFAULT = new DefaultOptions();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DefaultOptions)) {
            return false;
        } else {
            return b1_2.i(null, null)
                    && b1_2.i(null, null)
                    && b1_2.i(null, null)
                    && b1_2.i(null, null)
                    && b1_2.i(null, null);
        }
    }

    @Override
    public final int hashCode() {
        Boolean unset = Boolean.FALSE;
        return Arrays.hashCode(
                new Object[] {
                    unset, unset, null, unset, unset, null, null, null, null
                });
    }
}
