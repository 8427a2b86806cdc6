// Stands in for an internal Google Mobile Ads class: the parcel form of an ad error.
package adclient;

public final class AdErrorParcel {
    public final int code;
    public final String message, domain;
    public final AdErrorParcel cause;

    public AdErrorParcel(int code, String message, String domain, AdErrorParcel cause, Object binder) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }
}
