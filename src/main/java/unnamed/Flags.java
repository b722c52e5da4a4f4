/*
 * Declares two boolean measurement flags, each created once at class load from the shared channel
 * factory with a default of false.
 */
package unnamed;

public final class Flags {
    public static final BooleanMeasurementFlag firstFlag;
    public static final BooleanMeasurementFlag secondFlag;

    static {
        MeasurementChannelFactory factory = FlagSources.channelFactory;
        firstFlag = factory.create("45753512", false);
        secondFlag = factory.create("measurement.gbraid_campaign.stop_lgclid", false);
    }

}
