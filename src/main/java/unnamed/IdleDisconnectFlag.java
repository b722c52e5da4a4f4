/*
 * A singleton that reads the measurement.service_client.idle_disconnect_millis flag and returns
 * its value as a Long, falling back to 5000 by default.
 */
package unnamed;

import java.util.List;

public final class IdleDisconnectFlag implements ValueSupplier {
    public static final IdleDisconnectFlag INSTANCE = new IdleDisconnectFlag();

    private IdleDisconnectFlag() {
    }

    @Override
    public final Object getDisconnectIdleMillis() {
        List list = ConstantsHolder4.ENTRIES;
        SharedStateProvider.INSTANCE.get().getClass();
        Long l = (Long) FlagFactory.DEFAULT.create(5000L, "measurement.service_client.idle_disconnect_millis", 36).get();
        l.longValue();
        return l;
    }
}
