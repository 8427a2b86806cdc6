/*
 * Sends an ad request through the remote ad loader service held with a context. When gi.c.k() and
 * the client flag for eh.K9 are both true, the load is handed to ou.b and the method returns.
 * Otherwise the request data is converted by RequestConverter and sent on the calling thread.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.ou;
import com.google.android.gms.internal.ads.zg;

import adclient.AdLoaderService;
import adclient.AdRequestData;
import adclient.ClientFlags;

import adlog.AdLog;

import adrequest.RequestConverter;

/** Loads ads through the remote ad loader service. */
public final class AdLoadController {
    public final AdLoaderService remoteService;
    public final Context context;

    public final void loadAd(AdRequest adRequest) {
        AdRequestData requestData = adRequest.request;
        Context context = this.context;
        eh.a(context);
        if ((Boolean) gi.c.k()) {
            zg flag = eh.K9;
            if ((Boolean) ClientFlags.instance.flags.get(flag)) {
                // hand the load over to the background executor
                ou.b.execute(new androidx.appcompat.widget.j_2(this, requestData, 20));
                // Returning here keeps the same request from also being sent directly below.
                return;
            }
        }
        // A RemoteException is only logged as a warning, so a failed load never reaches the
        // caller.
        try {
            remoteService.loadAd(RequestConverter.convert(context, requestData));
        } catch (RemoteException e) {
            AdLog.warn("Failed to load ad.", e);
        }
    }

    public AdLoadController(Context context, AdLoaderService remoteService) {
        this.context = context;
        this.remoteService = remoteService;
    }

}
