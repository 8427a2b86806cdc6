// Stand-in for Play Billing's BillingClient. a is the state (0 disconnected, 1 connecting, 2 connected, 3
// closed), b the library version, c the main handler, d the purchases-updated receiver holder (t context, u
// receiver), e the context, f the logger, h the service connection; i, k, m, n, o, p are the features the
// connected service supports, l pending purchases (on), s alternative billing (off).
package l2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.billing.SubsPurchaseListener;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.play_billing.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class a_2 {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "billing");
        thread.setDaemon(true);
        return thread;
    });

    public int a;
    public final String b = "standin-1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final p4_2 d = new p4_2(null);
    public final Context e;
    public final p4_2 f = new p4_2(null);
    public q_2 h;
    public boolean i, k, l = true, m, n, o, p, s;
    public final SubsPurchaseListener listener;
    public InAppBillingService service;

    public a_2(Context context, SubsPurchaseListener listener) {
        this.e = context;
        this.listener = listener;
        d.t = context;
        d.u = new t_2(d);
    }

    /** Connected and bound to the service. */
    public boolean a() {
        return a == 2 && h != null && service != null;
    }

    public Handler c() {
        return c;
    }

    /** The result when a request could not be started. */
    public f_2 d() {
        return a == 0 || a == 3 ? r.j : r.k;
    }

    /** Runs the request in the background; after the timeout it is cancelled and onTimeout runs on the handler. */
    public Future f(Callable callable, long timeout, Runnable onTimeout, Handler handler) {
        try {
            Future future = EXECUTOR.submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone() && future.cancel(true) && onTimeout != null) {
                    onTimeout.run();
                }
            }, timeout);
            return future;
        } catch (RuntimeException ex) {
            p_2.f("BillingClient", "Async task throws exception!", ex);
            return null;
        }
    }

    /** Asks the service for the products of one type; the listener gets a list of j_2 on the main thread. */
    public void queryProductDetails(String type, List ids, k_2 listener) {
        query(listener, () -> {
            ArrayList details = new ArrayList();
            for (String json : service.productDetails(type, ids)) {
                details.add(new j_2(json));
            }
            return details;
        });
    }

    /** Asks the service for the owned purchases of one type; the listener gets a list of Purchase. */
    public void queryPurchases(String type, k_2 listener) {
        query(listener, () -> {
            ArrayList purchases = new ArrayList();
            for (String json : service.purchases(type)) {
                purchases.add(new com.android.billingclient.api.Purchase(json));
            }
            return purchases;
        });
    }

    private void query(k_2 listener, Callable<List> request) {
        if (!a()) {
            listener.a(r.j, new ArrayList());
            return;
        }
        Future future = f(() -> {
            List list = request.call();
            c.post(() -> listener.a(r.a, list));
            return null;
        }, 30000L, () -> listener.a(r.k, new ArrayList()), c);
        if (future == null) {
            listener.a(d(), new ArrayList());
        }
    }
}
