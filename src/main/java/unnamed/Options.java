/*
 * Holds a minimum and a maximum value plus a flag telling whether the no-argument defaults were
 * used.
 */
package unnamed;

public final class Options {

    public final boolean isDefault;
    public final int maxValue;
    public final int minValue;

    public Options() {
        this.minValue = 2;
        this.maxValue = 2;
        this.isDefault = true;
    }

    /**
     * Only maxValue is chosen here; minValue stays 2 and isDefault is false.
     */
    public Options(int maxDigits) {
        this.minValue = 2;
        this.maxValue = maxDigits;
        this.isDefault = false;
    }

    public Options(int minDigits, int maxDigits) {
        this.minValue = minDigits;
        this.maxValue = maxDigits;
        this.isDefault = false;
    }
}
