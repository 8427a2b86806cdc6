// Stand-in for a library list type; it holds a copy of the given items.
package r6;

import java.util.ArrayList;
import java.util.Collection;

public final class s1_2 extends ArrayList {
    public s1_2(Collection items) {
        super(items);
    }
}
