// Stand-in for two Play Billing service calls: kind 1 acknowledges a purchase (x the params bv, y the
// listener), kind 2 asks for a buy intent (x the product id, y its type).
package l2;

import app.billing.InAppQueryListener;

import com.google.android.gms.internal.ads.bv;

import java.util.concurrent.Callable;

public final class u_2 implements Callable {
    private final a_2 client;
    private final Object x;
    private final Object y;
    private final int kind;

    public u_2(a_2 client, Object x, Object y, int kind) {
        this.client = client;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 2) {
            return client.service.buyIntent((String) x, (String) y);
        }
        client.service.acknowledge(((bv) x).s);
        client.c.post(InAppQueryListener::logPurchasesUpdated);
        return null;
    }
}
