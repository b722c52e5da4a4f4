/*
 * Declares one boolean measurement flag, registered once at class load with a default of true.
 */
package unnamed;

public final class ClientFlags {

    public static final BooleanMeasurementFlag ENABLE_FIX_BACKGROUND_ENGAGEMENT;

    static {
        ENABLE_FIX_BACKGROUND_ENGAGEMENT
                = FlagFactory.instance.define("measurement.client.sessions.enable_fix_background_engagement", true);
    }
}
