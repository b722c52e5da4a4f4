/*
 * Singleton q2b whose a() asks FlagFactory for flag 59 under the query_parameters_to_remove name,
 * with an empty-string default, and returns its current value as a String.
 */
package unnamed;

import java.util.List;

public final class AttributionParamsProvider implements q2b {
    public static final AttributionParamsProvider INSTANCE = new AttributionParamsProvider();

    private AttributionParamsProvider() {
    }

    @Override
    public final Object a() {
        List params = ConstantsHolder4.ATTRIBUTION_PARAMS;
        SharedStateProvider.INSTANCE.get();
        return (String) FlagFactory.flags.createFlag(59, "measurement.rb.attribution.query_parameters_to_remove", "").get();
    }
}
