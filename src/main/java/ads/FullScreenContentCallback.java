package ads;

/** Ad event callbacks; the two abstract ones must be implemented. */
public abstract class FullScreenContentCallback {

    public abstract void onAdLoaded();

    public abstract void onAdFailedToShowFullScreenContent(AdError adError);

    /**
     * These event callbacks do nothing by default; override only the ones needed.
     */
    public void onAdImpression() {}

    public void onAdClicked() {}

    public void onAdShowedFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}
}
