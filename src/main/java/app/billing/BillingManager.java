/*
 * Holds one shared billing client and the product data and purchases reported through it. connect
 * reads the product id from RemoteConfig, builds a new client wired to a SubsPurchaseListener and
 * tries to bind it to the billing service in com.android.vending. That listener fills the two
 * detail maps and the purchases list, and calls back into acknowledgePurchase. findProduct and
 * getToken read the cached subscription details for productId. Preference flag 12 is written here
 * and by both purchase listeners.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.bv;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.play_billing.p_2;

import e.x_2;

import config.RemoteConfig;

import events.RemoteDataEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import l2.i_2;
import l2.j_2;
import l2.q_2;
import l2.r;
import l2.t_2;
import l2.u_2;

import org.greenrobot.eventbus.ThreadMode;

import prefs.AppPrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class BillingManager {
    /**
     * Created lazily on the first getInstance call, without locking.
     */
    public static BillingManager instance;
    /**
     * Null until connect runs; each connect replaces it with a new client.
     */
    public l2.a_2 billingClient;
    /**
     * Must be set before connect, which throws IllegalArgumentException while it is null.
     */
    public Context context;
    public List purchases;
    /**
     * This map and subsDetails are filled by SubsPurchaseListener.processSubsResults, keyed by
     * each entry's c field.
     */
    public final HashMap inAppDetails;
    public final HashMap subsDetails;
    /**
     * Starts as "no_ads" and is replaced from RemoteConfig string 1 on every connect, even one
     * that then throws.
     */
    public String productId;

    public BillingManager() {
        super();
        this.productId = "no_ads";
        this.subsDetails = new HashMap();
        this.inAppDetails = new HashMap();
        // Lets updateIdSub and updateSku receive RemoteDataEvent; finalize removes the
        // registration.
        EventBus.getDefault().register(this);
    }

    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public final void connect() {
        // Sent on every failed bind: 41 when no service resolves, 40 when the first one is outside
        // com.android.vending or unnamed, 39 when bindService returns false.
        int errorCode = 1;
        this.productId = RemoteConfig.getInstance().getString(1);
        Context context = this.context;
        SubsPurchaseListener listener = new SubsPurchaseListener(this);
        if (context != null) {
            l2.a_2 client = new l2.a_2(context, listener);
            this.billingClient = client;
            x_2 callback = new x_2(24, this);
            // The three early exits report to callback and leave the client state unchanged; per
            // their messages, state 1 means connecting and 3 means closed.
            if (client.a()) {
                p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                client.f.s(c6.b_2.T(6));
                callback.m(r.i);
                return;
            }

            if (client.a == 1) {
                p_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                client.f.r(c6.b_2.I(37, 6, r.d));
                callback.m(r.d);
                return;
            }

            if (client.a == 3) {
                p_2.e("BillingClient", "Client was already closed and can\'t be reused. Please create another instance.");
                client.f.r(c6.b_2.I(38, 6, r.j));
                callback.m(r.j);
                return;
            }

            // Marked 1 while binding; every failure path below resets it to 0.
            client.a = 1;
            p4_2 receiverHolder = client.d;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
            t_2 receiver = ((t_2) receiverHolder.u);
            Context receiverContext = ((Context) receiverHolder.t);
            // The flag makes registration happen once per receiver; on SDK 33 and above the same
            // context, receiver and filter go to c2.a_2.s instead of registerReceiver.
            if (!receiver.c) {
                if (Build.VERSION.SDK_INT >= 33) {
                    c2.a_2.s(receiverContext, ((t_2) receiver.d.u), filter);
                } else {
                    receiverContext.registerReceiver(((t_2) receiver.d.u), filter);
                }

                receiver.c = true;
            }

            p_2.d("BillingClient", "Starting in-app billing setup.");
            client.h = new q_2(client, callback);
            Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            bindIntent.setPackage("com.android.vending");
            List services = client.e.getPackageManager().queryIntentServices(bindIntent, 0);
            if (services != null && !services.isEmpty()) {
                // Only the first resolved service is tried.
                Object first = services.get(0);
                // without service info the fallback error code stays 1
                if (((ResolveInfo) first).serviceInfo != null) {
                    String packageName = ((ResolveInfo) first).serviceInfo.packageName;
                    String serviceName = ((ResolveInfo) first).serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && serviceName != null) {
                        ComponentName component = new ComponentName(packageName, serviceName);
                        Intent explicitIntent = new Intent(bindIntent);
                        explicitIntent.setComponent(component);
                        explicitIntent.putExtra("playBillingLibraryVersion", client.b);
                        // Flag 1 is Context.BIND_AUTO_CREATE; on success callback is not called
                        // here, only kept inside client.h.
                        if (client.e.bindService(explicitIntent, client.h, 1)) {
                            p_2.d("BillingClient", "Service was bonded successfully.");
                            return;
                        }

                        p_2.e("BillingClient", "Connection to Billing service is blocked.");
                        errorCode = 39;
                    } else {
                        p_2.e("BillingClient", "The device doesn\'t have valid Play Store.");
                        errorCode = 40;
                    }
                }
            } else {
                errorCode = 41;
            }

            // All failures end here and report r.c with the chosen code.
            client.a = 0;
            p_2.d("BillingClient", "Billing service unavailable on device.");
            client.f.r(c6.b_2.I(errorCode, 6, r.c));
            callback.m(r.c);
        } else {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
    }

    /**
     * Searches the h list of the subsDetails entry for productId and returns the first offer whose
     * a equals offerId; null if there is no entry, h is null or nothing matches.
     */
    public final i_2 findProduct(String offerId) {
        j_2 details = ((j_2) this.subsDetails.get(this.productId));
        if (details != null && details.h != null) {
            Iterator iterator = details.h.iterator();
            while (iterator.hasNext()) {
                i_2 offer = ((i_2) iterator.next());
                if (offer.a.equals(offerId)) {
                    return offer;
                }
            }
        }

        return null;
    }

    /**
     * Returns field a of the second entry in the offer's c.t list, falling back to the first on
     * any exception: a one-entry list yields entry 0's value, while an empty list throws out of
     * the method.
     */
    public final String getToken(String offerId) {
        i_2 offer = this.findProduct(offerId);
        if (offer == null) {
            return null;
        }

        x_2 phases = offer.c;
        String value;
        try {
            value = ((l2.h_2) ((List) phases.t).get(1)).a;
        } catch (Exception ex) {
            c6.b_2.s(ex);
            value = ((l2.h_2) ((List) phases.t).get(0)).a;
        }

        return value;
    }

    /**
     * A missing purchaseState counts as 1; purchases in state 4 are skipped entirely. Others are
     * sent for acknowledgement only when acknowledged is explicitly false, which needs
     * billingClient from connect.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        int state = 1;
        if (purchase.c.optInt("purchaseState", 1) == 4) {
            state = 2;
        }

        if (state == 1) {
            if (!purchase.c.optBoolean("acknowledged", true)) {
                // The token key wins over purchaseToken; an empty result is caught by the
                // TextUtils check below.
                String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }

                bv params = new bv(0);
                params.s = token;
                l2.a_2 client = this.billingClient;
                InAppQueryListener listener = new InAppQueryListener();
                // Every failure branch only reports through client.f and logs, so nothing is
                // thrown to the caller.
                if (!client.a()) {
                    client.f.r(c6.b_2.I(2, 3, r.j));
                    InAppQueryListener.logPurchasesUpdated();
                } else if (TextUtils.isEmpty(params.s)) {
                    p_2.e("BillingClient", "Please provide a valid purchase token.");
                    client.f.r(c6.b_2.I(26, 3, r.g));
                    InAppQueryListener.logPurchasesUpdated();
                } else if (!client.l) {
                    client.f.r(c6.b_2.I(27, 3, r.b));
                    InAppQueryListener.logPurchasesUpdated();
                } else if (client.f(new u_2(client, params, listener, 1), 30000L,
                        new androidx.appcompat.widget.j_2(client, listener, 12), client.c()) == null) {
                    l2.f_2 result = client.d();
                    client.f.r(c6.b_2.I(25, 3, result));
                    InAppQueryListener.logPurchasesUpdated();
                }
            }

            // Runs for every purchase not in state 4, whether acknowledgement was skipped, failed
            // or sent.
            AppPrefs.getInstance().putBoolean(12, true);
        }
    }

    @Override
    public final void finalize() throws Throwable {
        EventBus.getDefault().unregister(this);
        super.finalize();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateIdSub(RemoteDataEvent event) {
        this.connect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSku(RemoteDataEvent event) {
        this.connect();
    }
}
