package ads;

import adclient.AdRequestData;
import adclient.AdRequestParams;

/** Encapsulates a request for an {@link AdLoadController} to load an ad. */
public final class AdRequest {

    public final AdRequestData request;

    /**
     * builder.params must be an AdRequestParams, otherwise the cast throws ClassCastException.
     */
    public AdRequest(AdRequestBuilder builder) {
        request = new AdRequestData((AdRequestParams) builder.params);
    }
}
