// Stand-in for Play Billing's ProductDetailsParams: a the product, b the chosen offer token.
package l2;

import com.google.android.gms.internal.measurement.p4_2;

public final class c_2 {
    public final j_2 a;
    public final String b;

    public c_2(p4_2 builder) {
        a = (j_2) builder.t;
        b = (String) builder.u;
    }
}
