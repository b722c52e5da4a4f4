/*
 * Defines one boolean measurement flag, created through the shared factory with the default false.
 */
package unnamed;

public final class MeasurementFlags2 {

	public static final BooleanMeasurementFlag edpbServiceEnabled =
		MeasurementFlag.factory.createFlag("measurement.edpb.service", false);
}
