// Stand-in for Play Billing's log-entry builders (I a failure, T a success) and an error logger (s). Open
// with a public no-arg constructor: app.core.contracts classes extend it.
package c6;

import android.util.Log;

import com.google.android.gms.internal.play_billing.w1_2;

import l2.f_2;

public class b_2 {
    public b_2() {
    }

    public static w1_2 T(int operation) {
        return new w1_2("operation " + operation);
    }

    public static w1_2 I(int reason, int operation, f_2 result) {
        return new w1_2("operation " + operation + ", reason " + reason + ", response " + result.b + " " + result.c);
    }

    public static void s(Throwable error) {
        Log.w("b_2", "Caught", error);
    }
}
