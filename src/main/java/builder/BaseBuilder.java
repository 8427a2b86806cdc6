package builder;

import adclient.AdRequestParams;

/**
 * Base of the ad request builders; params is what the built request carries.
 */
public class BaseBuilder {
    /**
     * Typed as Object, so reading it as AdRequestParams needs a cast.
     */
    public Object params = new AdRequestParams();
}
