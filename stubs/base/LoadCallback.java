// Stand-in for Google Mobile Ads' interstitial load callback.
package base;

import ads.AdError;

public abstract class LoadCallback {

    public abstract void onLoadSuccess(Object ad);

    public abstract void onLoadFailed(AdError error);
}
