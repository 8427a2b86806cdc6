// Stands in for the Play Store's in-app billing service (package com.android.vending), bound in-process. Its
// catalogue holds one subscription with a monthly ("month") and a yearly ("year") base plan. It takes no
// payment: a buy request is answered ITEM_UNAVAILABLE (4). It owns no purchase unless a test marks one paid
// with markPaid().
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class InAppBillingService extends Binder {
    private final String productId;
    private final List<JSONObject> owned = new ArrayList<>();

    public InAppBillingService(String productId) {
        this.productId = productId;
    }

    private static String offer(String plan, String price) {
        return "{\"basePlanId\":\"" + plan + "\",\"offerIdToken\":\"token-" + plan + "\",\"pricingPhases\":"
                + "[{\"formattedPrice\":\"Free\"},{\"formattedPrice\":\"" + price + "\"}]}";
    }

    public synchronized List<String> productDetails(String type, List ids) {
        List<String> details = new ArrayList<>();
        if ("subs".equals(type) && ids.contains(productId)) {
            details.add("{\"productId\":\"" + productId + "\",\"type\":\"subs\",\"subscriptionOfferDetails\":["
                    + offer("month", "$0.99") + "," + offer("year", "$7.99") + "]}");
        }
        return details;
    }

    public synchronized List<String> purchases(String type) {
        List<String> list = new ArrayList<>();
        if ("subs".equals(type)) {
            for (JSONObject purchase : owned) {
                list.add(purchase.toString());
            }
        }
        return list;
    }

    public Bundle buyIntent(String sku, String type) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 4);
        answer.putString("DEBUG_MESSAGE", "The billing stand-in takes no payment.");
        return answer;
    }

    /** Returns 0 when the purchase is owned, else 8 (not owned). */
    public synchronized int acknowledge(String token) {
        for (JSONObject purchase : owned) {
            if (purchase.optString("purchaseToken").equals(token)) {
                try {
                    purchase.put("acknowledged", true);
                } catch (JSONException ex) {
                    throw new IllegalStateException(ex);
                }
                return 0;
            }
        }
        return 8;
    }

    /** For tests only: records a paid, not yet acknowledged purchase of the subscription. */
    public synchronized void markPaid() {
        try {
            owned.add(new JSONObject().put("productId", productId).put("purchaseState", 0)
                    .put("purchaseToken", "paid-" + productId).put("acknowledged", false));
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
