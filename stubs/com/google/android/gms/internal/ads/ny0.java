// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class ny0 {
    final Object[] items;
    int next;

    ny0(Object[] items, int start) {
        this.items = items;
        next = start;
    }

    public boolean hasNext() {
        return next < items.length;
    }

    public Object next() {
        return items[next++];
    }
}
