// Stands in for an internal Google Mobile Ads class.
package com.google.android.gms.internal.ads;

public final class wg {
    public boolean flag;
    public int mode;

    public static ud1 v() {
        return new ud1(new wg());
    }

    public boolean z() {
        return flag;
    }

    public static void x(wg message, boolean flag) {
        message.flag = flag;
    }

    public static void y(wg message, int mode) {
        message.mode = mode;
    }
}
