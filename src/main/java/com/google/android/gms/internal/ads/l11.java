/*
 * Tests whether a double is a whole, finite number by reading its IEEE 754 bit fields. The static
 * block computes log 2 and discards it.
 */
package com.google.android.gms.internal.ads;

public abstract class l11 {
    public static final int a = 0;

    static {
        Math.log(2.0d);
    }

    // True when the value is finite and has no fractional part.
    public static boolean a(double value) {
        boolean result = false;
        if (Math.getExponent(value) <= 1023) {
            if (value != 0.0d) {
                long doubleToRawLongBits = Double.doubleToRawLongBits(value);
                checks.ArgumentChecks.checkArgument("not a normal value", Math.getExponent(value) <= 1023);
                int exponent = Math.getExponent(value);
                long significand = 0xfffffffffffffL & doubleToRawLongBits;
                if (exponent == -1023) {
                    significand += significand;
                } else {
                    significand |= 0x10000000000000L;
                }
                // The value is integral when its lowest set significand bit is worth at least 1.
                // For 2.5 the bits are 52 and 50, giving 2 > exponent 1, so false; for 3.0 the
                // result is 1 <= 1, so true.
                result = 52 - Long.numberOfTrailingZeros(significand) <= Math.getExponent(value);
            } else {
                result = true;
            }
        }
        return result;
    }
}
