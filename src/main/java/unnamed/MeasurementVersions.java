/*
 * Defines three flags in the same measurement namespace. Each flag is built once at class
 * initialization with its own numeric key, an empty default and the cache of FlagSources.DEFAULT.
 */
package unnamed;

// Static measurement flag definitions
public final class MeasurementVersions {
    public static final MeasurementFlag FIRST_VERSION;
    public static final MeasurementFlag SECOND_VERSION;
    public static final MeasurementFlag THIRD_VERSION;

    static {
        MeasurementChannelFactory factory2 = FlagSources.DEFAULT;
        MeasurementCache staticManager = factory2.cache;
        FIRST_VERSION = new MeasurementFlag("com.google.android.gms.measurement", "45761323", staticManager, "");

        staticManager = factory2.cache;
        SECOND_VERSION = new MeasurementFlag("com.google.android.gms.measurement", "45762029", staticManager, "");

        // Reuses the cache read just above for SECOND_VERSION.
        THIRD_VERSION = new MeasurementFlag("com.google.android.gms.measurement", "45762030", staticManager, "");
    }
}
