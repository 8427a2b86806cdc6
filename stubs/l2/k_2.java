// Stand-in for Play Billing's response listeners that get a result and a list (purchases or products).
package l2;

import java.util.List;

public interface k_2 {
    void a(f_2 result, List list);
}
