/*
 * Singleton supplier that returns the long flag "measurement.sgtm.batch.retry_max_wait", with a
 * default of 21600000.
 */
package unnamed;

import java.util.List;

public final class SgtmRetryMaxWaitFlag implements FlagValueSupplier {
    public static final SgtmRetryMaxWaitFlag INSTANCE = new SgtmRetryMaxWaitFlag();

    private SgtmRetryMaxWaitFlag() {}

    @Override
    public final Object get() {
        List list = ConstantsHolder4.ENTRIES;
        SharedStateProvider.INSTANCE.get().getClass();
        // A new flag object is built through FlagFactory on every get() call, and its current
        // value is returned boxed.
        Long l = (Long) FlagFactory.INSTANCE.longFlag(21600000L, "measurement.sgtm.batch.retry_max_wait", 43).get();
        l.longValue();
        return l;
    }
}
