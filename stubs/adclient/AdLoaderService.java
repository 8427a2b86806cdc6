// Stands in for an internal Google Mobile Ads class.
package adclient;

public interface AdLoaderService {
    void loadAd(Object request) throws android.os.RemoteException;
}
