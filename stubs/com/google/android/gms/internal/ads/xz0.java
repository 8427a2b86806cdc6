// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class xz0 {
    final Object[] items;

    public xz0(Object... items) {
        this.items = items;
    }

    public int size() {
        return items.length;
    }

    public ny0 listIterator(int start) {
        return new ny0(items, start);
    }
}
