/*
 * Declares one boolean flag, registered under a fixed key, that defaults to false.
 */
package unnamed;

public final class FeatureFlags4 {
    public static final BooleanMeasurementFlag FLAG = FlagRegistry.instance.booleanFlag("45759152", false);
}
