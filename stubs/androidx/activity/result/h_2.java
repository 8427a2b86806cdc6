// Stand-in for Play Billing's subscription update params: v_3 old purchase token, w original external
// transaction id, t and u the replacement/proration modes (a() and c()).
package androidx.activity.result;

public final class h_2 {
    public Object v_3;
    public Object w;
    public int t;
    public int u;

    public h_2(Object unused) {
    }

    public int a() {
        return t;
    }

    public int c() {
        return u;
    }
}
