// Stand-in for Play Billing's purchases-updated receiver: c registered, d its holder (u is this receiver).
// The stand-in billing service sends no broadcasts; purchases reach the app through queries.
package l2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.play_billing.p_2;

public final class t_2 extends BroadcastReceiver {
    public boolean c;
    public final p4_2 d;

    public t_2(p4_2 holder) {
        this.d = holder;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        p_2.d("BillingBroadcastManager", "Ignored broadcast " + intent.getAction());
    }
}
