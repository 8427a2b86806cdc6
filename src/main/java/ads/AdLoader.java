/*
 * Creates one remote builder for an ad unit by running AdLoaderBuilderCall with the registered
 * ClientFactory and a new zn, and keeps it together with the context.
 */
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zn;

import adclient.AdLoaderBuilderCall;
import adclient.AdLoaderBuilderService;
import adclient.ClientFactory;
import adclient.ClientRegistry;

/** Holds the context and the remote builder created for one ad unit. */
public final class AdLoader {
    public final Context context;
    public final AdLoaderBuilderService adLoader;

    public AdLoader(Context context, String adUnitId) {
        // The null check runs before any remote call is made.
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        ClientFactory clientFactory = ClientRegistry.instance.clientFactory;
        zn adapterCreator = new zn();
        AdLoaderBuilderService adLoader = (AdLoaderBuilderService) new AdLoaderBuilderCall(clientFactory, context, adUnitId, adapterCreator).call(context, false);
        this.context = context;
        this.adLoader = adLoader;
    }
}
