// Stand-in for Google Mobile Ads' AdSize (obfuscated p3.h_2; not served here): a banner size in dp.
package p3;

public final class h_2 {
    /** the size used when the screen height is unknown: the standard 320x50 banner */
    public static final h_2 k = new h_2(320, 50);

    public final int width;
    public final int height;
    /** set for an anchored adaptive size */
    public boolean d;

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
