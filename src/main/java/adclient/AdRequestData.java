package adclient;

/**
 * A built ad request as it is sent to the loader.
 */
public final class AdRequestData {
    /**
     * Stored as given; a null params is not rejected here.
     */
    public final AdRequestParams params;

    public AdRequestData(AdRequestParams params) {
        this.params = params;
    }
}
