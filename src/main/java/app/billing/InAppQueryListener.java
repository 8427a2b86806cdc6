/*
 * Handles a purchase query result by rewriting preference flag 12 from the returned list, and
 * offers a log helper that BillingManager calls on acknowledgement failures.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.List;

import l2.f_2;
import l2.k_2;

import prefs.AppPrefs;

public final class InAppQueryListener implements k_2 {
    @Override
    public final void a(f_2 result, List purchaseList) {
        if (result.b == 0) {
            AppPrefs.getInstance().putBoolean(12, hasCompletedPurchase(purchaseList));
            Log.d("d", "billingClient.queryPurchasesAsync INAPP");
            Log.d("d", purchaseList.toString());
        }
    }

    public static void logPurchasesUpdated() {
        Log.d("d", "PurchasesUpdatedListener");
    }

    /**
     * True if any purchase has a purchaseState other than 4, a missing one counting as 1; an empty
     * list gives false and so clears flag 12.
     */
    private static boolean hasCompletedPurchase(List purchaseList) {
        for (Object item : purchaseList) {
            if (((Purchase) item).c.optInt("purchaseState", 1) != 4) {
                return true;
            }
        }
        return false;
    }
}
