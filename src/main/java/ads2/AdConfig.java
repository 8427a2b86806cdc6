package ads2;

/**
 * Settings of an ad manager.
 */
public final class AdConfig {
}
