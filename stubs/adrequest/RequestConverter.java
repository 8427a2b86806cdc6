// Stands in for an internal Google Mobile Ads class: the converter of a request into its remote form (kept as is).
package adrequest;

public final class RequestConverter {
    public static Object convert(android.content.Context context, adclient.AdRequestData data) {
        return data;
    }
}
