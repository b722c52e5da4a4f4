/*
 * Holds a single boolean measurement flag, created once when the class loads, using the default
 * factory with the given key and a default of false.
 */
package unnamed;

public final class ConflictingApiFlags {
    public static final BooleanMeasurementFlag removeConflictingFirstPartyApisFlag;

    static {
        BooleanMeasurementFlag flag = MeasurementFlagFactory.defaultFactory.createFlag("measurement.remove_conflicting_first_party_apis.dev", false);
        removeConflictingFirstPartyApisFlag = flag;
    }
}
