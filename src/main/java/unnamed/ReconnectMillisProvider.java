/*
 * Singleton whose getReconnectMillis builds a flag through FlagFactory from 1000L, the name
 * "measurement.service_client.reconnect_millis" and 38, then returns that flag's get() value as a
 * Long.
 */
package unnamed;

import java.util.List;

public final class ReconnectMillisProvider implements BooleanSupplier {
    public static final ReconnectMillisProvider INSTANCE = new ReconnectMillisProvider();

    private ReconnectMillisProvider() {
    }

    @Override
    public final Object getReconnectMillis() {
        List constants = ConstantsHolder4.constants;
        FeatureFlagsProvider3.INSTANCE.get().getClass();
        Long value = (Long) FlagFactory.factory.createFlag(1000L,
                "measurement.service_client.reconnect_millis", 38).get();
        value.longValue();
        return value;
    }
}
