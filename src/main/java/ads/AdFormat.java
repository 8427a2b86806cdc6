package ads;

/** Supported ad formats. */
public enum AdFormat {
    /** Represents an ad format type for a banner ad. */
    BANNER,
    /** Represents an ad format type for an interstitial ad. */
    INTERSTITIAL,
    /** Represents an ad format type for a rewarded ad. */
    REWARDED,
    /** Represents an ad format type for a rewarded interstitial ad. */
    REWARDED_INTERSTITIAL,
    /** Represents an ad format type for a native ad. */
    NATIVE,
    /** Represents an ad format type for a app open ad. */
    APP_OPEN_AD
}
