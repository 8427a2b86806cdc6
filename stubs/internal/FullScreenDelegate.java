// Stand-in for Google Mobile Ads' internal interstitial interface that holds the full screen
// callback.
package internal;

import android.os.RemoteException;

public final class FullScreenDelegate {
    public FullScreenCallbackWrapper callback;

    public void setFullScreenCallback(FullScreenCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
