/*
 * Receives billing callbacks for BillingManager and writes their results into it. a and
 * onPurchasesUpdated store the purchase list in manager.purchases, acknowledge every purchase
 * through the manager and update preference flag 12. processSubsResults sorts product details into
 * the manager's subs and in-app maps. Each method acts only when result.b is 0.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import events.PurchasesUpdatedEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import l2.f_2;
import l2.j_2;
import l2.k_2;

import prefs.AppPrefs;

import org.greenrobot.eventbus.EventBus;

public final class SubsPurchaseListener implements k_2 {
    public final BillingManager manager;

    public SubsPurchaseListener(BillingManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void a(f_2 result, List purchaseList) {
        BillingManager manager = this.manager;
        if (result.b == 0) {
            // Overwrites flag 12 from this list, so an empty list sets it false, unlike
            // onPurchasesUpdated, which only ever sets it true.
            AppPrefs.getInstance().putBoolean(12, hasCompletedPurchase(purchaseList));
            manager.purchases = purchaseList;
            Iterator iterator = purchaseList.iterator();
            while (iterator.hasNext()) {
                manager.acknowledgePurchase(((Purchase) iterator.next()));
            }

            Log.d("d", "billingClient.queryPurchasesAsync SUBS");
            Log.d("d", purchaseList.toString());
        }
    }

    public final void processSubsResults(f_2 result, ArrayList detailsList) {
        BillingManager manager = this.manager;
        if (result.b == 0) {
            Iterator iterator = detailsList.iterator();
            while (iterator.hasNext()) {
                j_2 details = ((j_2) iterator.next());
                // A later entry with the same c replaces an earlier one; anything whose d is not
                // "subs" lands in inAppDetails.
                HashMap target = details.d.equals("subs") ? manager.subsDetails : manager.inAppDetails;
                target.put(details.c, details);
            }
        }
    }

    public final void onPurchasesUpdated(f_2 result, List purchaseList) {
        BillingManager manager = this.manager;
        if (result.b == 0) {
            // A null or empty list leaves purchases and flag 12 unchanged, but the event below is
            // still posted for every zero result.
            if (purchaseList != null && !purchaseList.isEmpty()) {
                if (hasCompletedPurchase(purchaseList)) {
                    AppPrefs.getInstance().putBoolean(12, true);
                }
                Iterator iterator = purchaseList.iterator();
                while (iterator.hasNext()) {
                    manager.acknowledgePurchase(((Purchase) iterator.next()));
                }

                manager.purchases = purchaseList;
            }

            EventBus.getDefault().post(new PurchasesUpdatedEvent());
            Log.d("d", "PurchasesUpdatedListener");
            String logText = purchaseList != null ? purchaseList.toString() : "null";
            Log.d("d", logText);
        }
    }

    private static boolean hasCompletedPurchase(List purchaseList) {
        for (Object item : purchaseList) {
            if (((Purchase) item).c.optInt("purchaseState", 1) != 4) {
                return true;
            }
        }
        return false;
    }
}
