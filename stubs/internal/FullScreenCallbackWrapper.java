// Stand-in for Google Mobile Ads' internal wrapper that carries a full screen callback to the ad.
package internal;

import callbacks.FullScreenListener;

public final class FullScreenCallbackWrapper {
    public final FullScreenListener listener;

    public FullScreenCallbackWrapper(FullScreenListener listener) {
        this.listener = listener;
    }
}
