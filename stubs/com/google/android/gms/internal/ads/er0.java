// Stands in for an internal Google Mobile Ads class: the request options: limit, two option switches, label, response info and settings u.
package com.google.android.gms.internal.ads;

public final class er0 {
    public int limit;
    public boolean w, x;
    public String s;
    public br0 m = new br0();
    public Object u = new qr();

    public int a() {
        return limit;
    }

    public boolean w() {
        return w;
    }

    public boolean x() {
        return x;
    }

    public String s() {
        return s;
    }

    public br0 m() {
        return m;
    }
}
