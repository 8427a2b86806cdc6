// Stand-in for Play Billing's ProductDetails, read from the JSON the billing service answers.
package l2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final List h;

    /**
     * An empty product id or type is accepted here, unlike Play Billing's ProductDetails, which
     * throws IllegalArgumentException.
     */
    public j_2(String json) throws JSONException {
        b = new JSONObject(json);
        c = b.optString("productId");
        d = b.optString("type");
        f = b.optString("skuDetailsToken");
        g = b.optString("serializedDocid");
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        h = offers == null ? null : new ArrayList();
        for (int index = 0; offers != null && index < offers.length(); index++) {
            h.add(new i_2(offers.getJSONObject(index)));
        }
    }

    /** The one-time purchase offer; subscriptions have none. */
    public i_2 a() {
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new i_2(offer);
    }
}
