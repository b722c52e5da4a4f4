/*
 * Declares one boolean measurement flag, session_stitching_token_enabled, which defaults to false.
 */
package unnamed;

public final class MeasurementFlags3 {
    public static final BooleanMeasurementFlag sessionStitchingTokenEnabled = MeasurementFlagFactory.DEFAULT.createFlag("measurement.session_stitching_token_enabled", false);
}
