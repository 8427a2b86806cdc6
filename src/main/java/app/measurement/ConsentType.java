/*
 * Groups consent signals into two categories, STORAGE with two signals and DMA with one, and each
 * constant exposes its signals in declaration order.
 */
package app.measurement;

public enum ConsentType {
    STORAGE(ConsentSignal.AD_STORAGE, ConsentSignal.ANALYTICS_STORAGE),
    DMA(ConsentSignal.AD_USER_DATA);

    public final ConsentSignal[] consentTypes;

    ConsentType(ConsentSignal... signals) {
        this.consentTypes = signals;
    }
}
