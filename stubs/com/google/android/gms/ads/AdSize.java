// Stand-in for Google Mobile Ads' AdSize (not served here): a banner size in dp.
package com.google.android.gms.ads;

public final class AdSize {
    /** the size used when the screen height is unknown: the standard 320x50 banner */
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;
    /** set for an anchored adaptive size */
    public boolean anchoredAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
