// Stands in for an internal Google Mobile Ads class: the call that obtains a remote ad loader builder; no network, a placeholder.
package adclient;

public final class AdLoaderBuilderCall {
    public AdLoaderBuilderCall(ClientFactory factory, android.content.Context context, String adUnitId,
                               com.google.android.gms.internal.ads.zn adapterCreator) {
    }

    public Object call(android.content.Context context, boolean remote) {
        return new AdLoaderBuilderService();
    }
}
