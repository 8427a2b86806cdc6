package l2;

import java.util.List;

/** Stand-in for Play Billing's response listeners that get a result and a list (purchases or products). */
public interface k_2 {
    void a(f_2 result, List list);
}
