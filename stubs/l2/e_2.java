// Stand-in for Play Billing's BillingFlowParams (kind 0): a account id, b profile id, c package-name flag, d
// personalised-offer flag, e update params (h_2), f product params (t2_2), g SKU list.
package l2;

public final class e_2 {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public Object e;
    public Object f;
    public Object g;

    public e_2(int kind) {
    }
}
