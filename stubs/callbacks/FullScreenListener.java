// Stand-in for Google Mobile Ads' full screen content callback.
package callbacks;

public abstract class FullScreenListener {
    public final int kind;

    public FullScreenListener(int kind) {
        this.kind = kind;
    }

    public abstract void onAdShown();

    public abstract void onAdDismissed();

    public abstract void onAdFailedToShow();
}
