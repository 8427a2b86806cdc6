// Stand-in for an obfuscated library class used in several roles: a holder of two values t and u (the product
// params builder: product and offer token; the receiver holder: context and receiver) and the billing logger
// (r a failure, s a success).
package com.google.android.gms.internal.measurement;

import android.util.Log;

import com.google.android.gms.internal.play_billing.w1_2;

public final class p4_2 {
    public Object t;
    public Object u;

    public p4_2(o4_2 unused) {
    }

    public void r(w1_2 entry) {
        Log.w("BillingLogger", "failed: " + entry);
    }

    public void s(w1_2 entry) {
        Log.d("BillingLogger", "ok: " + entry);
    }
}
