// Stands in for an internal Google Mobile Ads class.
package adclient;

public final class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();
    public final java.util.Map<Object, Object> flags = new java.util.HashMap<>();
}
