// Stand-in for an R8-merged runnable; the kind picks the role. 12: an acknowledge request timed out (x the billing client);
// 15: a purchase launch result (y) goes to the client's purchases-updated listener (x the client); 20: the
// background ad load of an ads.AdLoadController (x) for its request data (y).
package androidx.appcompat.widget;

import app.billing.InAppQueryListener;

import l2.a_2;
import l2.f_2;
import l2.r;

public final class j_2 implements Runnable {
    private final Object x;
    private final Object y;
    private final int kind;

    public j_2(Object x, Object y, int kind) {
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12 -> {
                ((a_2) x).f.r(c6.b_2.I(24, 3, r.k));
                InAppQueryListener.logPurchasesUpdated();
            }
            case 15 -> ((a_2) x).listener.onPurchasesUpdated((f_2) y, null);
            case 20 -> {
                ads.AdLoadController controller = (ads.AdLoadController) x;
                try {
                    controller.remoteService.loadAd(adrequest.RequestConverter.convert(controller.context, (adclient.AdRequestData) y));
                } catch (android.os.RemoteException e) {
                    adlog.AdLog.warn("Failed to load ad.", e);
                }
            }
            default -> {
            }
        }
    }
}
