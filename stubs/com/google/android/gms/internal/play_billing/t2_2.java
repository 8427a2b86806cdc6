// Stand-in for Play Billing's immutable list; its iterator is a p2_2.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public final class t2_2 extends AbstractList {
    private final Object[] items;

    private t2_2(Object[] items) {
        this.items = items;
    }

    public static t2_2 v(Collection items) {
        return new t2_2(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public p2_2 iterator() {
        return new p2_2(this);
    }
}
