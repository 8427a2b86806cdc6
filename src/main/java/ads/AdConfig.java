package ads;

/**
 * Settings of an ad manager.
 */
public final class AdConfig {
}
