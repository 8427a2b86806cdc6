package app.measurement;

/** One consent a user can grant or deny. */
public enum ConsentSignal {
    /**
     * The declaration order fixes ordinal values, so reordering the constants changes ordinal()
     * and compareTo results.
     */
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
