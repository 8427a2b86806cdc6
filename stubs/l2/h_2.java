// Stand-in for Play Billing's pricing phase; a is the formatted price.
package l2;

import org.json.JSONObject;

public final class h_2 {
    public final String a;

    public h_2(JSONObject json) {
        a = json.optString("formattedPrice");
    }
}
