// Stands in for an internal Google Mobile Ads class.
package info;

public final class AdClientInfo {}
