/*
 * Declares one boolean measurement flag, registered with a default of false.
 */
package unnamed;

public final class MeasurementFlags {
    public static final BooleanMeasurementFlag DISABLE_FIREBASE_INSTANCE_ID = FlagRegistry.instance.createFlag("measurement.integration.disable_firebase_instance_id", false);
}
