// Stand-in for Play Billing's subscription offer: a the base plan id, b the offer token, c the pricing phases
// (t is the list of h_2).
package l2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import e.x_2;

public final class i_2 {
    public final String a;
    public final String b;
    public final x_2 c;

    public i_2(JSONObject json) {
        a = json.optString("basePlanId");
        b = json.optString("offerIdToken");
        ArrayList phases = new ArrayList();
        JSONArray list = json.optJSONArray("pricingPhases");
        for (int index = 0; list != null && index < list.length(); index++) {
            phases.add(new h_2(list.optJSONObject(index)));
        }
        c = new x_2(0, phases);
    }
}
