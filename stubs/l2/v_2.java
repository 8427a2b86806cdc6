// Stand-in for Play Billing's buy-intent request with extra params; the service answers a Bundle.
package l2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class v_2 implements Callable {
    private final a_2 client;
    private final String sku;
    private final String skuType;

    /**
     * Unlike Play Billing, the API version, flow params and extras are ignored.
     */
    public v_2(a_2 client, int apiVersion, String sku, String skuType, e_2 flowParams, Bundle extras) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Object call() {
        return client.service.buyIntent(sku, skuType);
    }
}
