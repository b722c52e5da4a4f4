/*
 * Each constant carries the consent signals it covers: STORAGE covers two and DMA covers one.
 */
package unnamed;

/**
 * Groups of consent signals.
 */
public enum ConsentType {
    STORAGE(ConsentSignal.AD_STORAGE, ConsentSignal.ANALYTICS_STORAGE),
    DMA(ConsentSignal.AD_USER_DATA);

    public final ConsentSignal[] consentTypes;

    private ConsentType(ConsentSignal... consentTypes) {
        this.consentTypes = consentTypes;
    }
}
