// Stands in for an internal Google Mobile Ads class.
package adclient;

public final class AdLoaderBuilderService {}
