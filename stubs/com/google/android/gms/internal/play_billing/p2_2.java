// Stand-in for the iterator of Play Billing's immutable list t2_2.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class p2_2 implements Iterator {
    private final t2_2 list;
    private int next;

    p2_2(t2_2 list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return next < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(next++);
    }
}
