package e;

import app.billing.BillingManager;
import app.billing.InAppQueryListener;
import app.billing.SubsPurchaseListener;

import java.util.ArrayList;
import java.util.Collections;

import l2.a_2;
import l2.f_2;

/**
 * R8-merged lambda class; the kind picks the role. 24: BillingManager's setup-finished callback (t is the
 * manager). An offer's pricing phases use it as their holder (kind 0, t is the list of l2.h_2).
 */
public final class x_2 {
    public final int s;
    public final Object t;

    public x_2(int kind, Object t) {
        this.s = kind;
        this.t = t;
    }

    /**
     * Once connected, loads the subscription's product details and the owned purchases. Each purchase
     * listener sets premium from its own list, so the subscriptions, which the app sells, answer last.
     */
    public void m(f_2 result) {
        // Other kinds, and results whose b is not 0, start no query.
        if (s != 24 || result.b != 0) {
            return;
        }
        BillingManager manager = (BillingManager) t;
        a_2 client = manager.billingClient;
        SubsPurchaseListener listener = new SubsPurchaseListener(manager);
        // Product details are queried apart from the purchase chain. Their order against the
        // purchase answers is not fixed here.
        client.queryProductDetails("subs", Collections.singletonList(manager.productId),
                (details, list) -> listener.processSubsResults(details, (ArrayList) list));
        // The subscription purchase query starts only after the in-app one answers, which is what
        // makes subscriptions answer last.
        client.queryPurchases("inapp", (purchases, list) -> {
            new InAppQueryListener().a(purchases, list);
            client.queryPurchases("subs", listener);
        });
    }
}
