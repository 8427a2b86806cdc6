/*
 * Builds o00 with eight arguments, the last an int type number, and checks the class of what g()
 * returns for types 0, 9 and -1. It also checks the exceptions expected for a mismatched argument
 * set and for null arguments.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import android.content.Context;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class O00Test {
    final Context context = RuntimeEnvironment.getApplication();
    final xi1 scheduler = Executors::newSingleThreadScheduledExecutor;

    @Test
    public void buildsTheProductOfItsType() {
        o00 type0 = new o00(new ny(context), new ly(), ai0::new, bc0::new, null, e31::new, scheduler, 0);
        assertTrue(type0.g() instanceof n00);
        // Two calls must give two distinct objects.
        assertNotSame(type0.g(), type0.g());
        o00 type9 = new o00(jy::new, () -> context, () -> "unit", np0::new, mp0::new, new ty(), uc0::new, 9);
        assertTrue(type9.g() instanceof qp0);
        o00 other = new o00(() -> context, Executors::newSingleThreadExecutor, jy::new, new kq0(), sq0::new, null, fr0::new, -1);
        assertTrue(other.g() instanceof uq0);
    }

    @Test
    public void wrongSlotOrMissingLabelFails() {
        // Type 1 with these arguments is expected to fail on a cast, and type 6 with nulls in the
        // first and sixth slots is expected to fail on a null.
        assertThrows(ClassCastException.class,
                () -> new o00(i40::new, a50::new, h50::new, l50::new, g60::new, zq0::new, new a30(), 1).g());
        assertThrows(NullPointerException.class,
                () -> new o00(null, new ap0(), new ny(context), ju::new, scheduler, null, new zo0(), 6).g());
    }
}
