// Stands in for an internal Google Mobile Ads class: an ad web view: x0() its context, K() the view itself, l1(true) marks it overlaid.
package com.google.android.gms.internal.ads;

public class jx extends android.view.View {
    public boolean overlaid;

    public jx(android.content.Context context) {
        super(context);
    }

    public Object x0() {
        return getContext();
    }

    public android.view.View K() {
        return this;
    }

    public void l1(boolean overlaid) {
        this.overlaid = overlaid;
    }
}
