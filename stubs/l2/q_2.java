// Stand-in for Play Billing's service connection: on connect it keeps the bound billing service and reports
// the setup result to the callback.
package l2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.play_billing.p_2;

import e.x_2;

public final class q_2 implements ServiceConnection {
    private final a_2 client;
    private final x_2 callback;

    public q_2(a_2 client, x_2 callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        p_2.d("BillingClient", "Billing service connected.");
        if (!(binder instanceof InAppBillingService)) {
            client.a = 0;
            callback.m(r.c);
            return;
        }
        client.service = (InAppBillingService) binder;
        client.a = 2;
        // Every feature is marked supported without asking the service, unlike Play Billing, which
        // checks each against the connected service.
        client.i = client.k = client.m = client.n = client.o = client.p = true;
        callback.m(r.a);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        p_2.e("BillingClient", "Billing service disconnected.");
        client.service = null;
        client.a = 0;
    }
}
