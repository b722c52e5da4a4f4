/*
 * Holds the single constant DEFAULT_FLAGS, which is always zero; the private constructor prevents
 * instances.
 */
package unnamed;

public final class MeasurementConstants {
    public static final int DEFAULT_FLAGS;

    // loading this class also registers the flags
    static {
        DEFAULT_FLAGS = 0;
        FlagRegistry.INSTANCE.register();
    }

    private MeasurementConstants() {
    }
}
