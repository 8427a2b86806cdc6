package adclient;

/**
 * What an ad request asks for; the builders collect it.
 */
public final class AdRequestParams {
}
