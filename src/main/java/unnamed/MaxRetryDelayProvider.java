/*
 * Singleton supplier that reads the long flag "measurement.rb.attribution.max_retry_delay_seconds"
 * and returns it as an Integer.
 */
package unnamed;

import java.util.List;

public final class MaxRetryDelayProvider implements q2b {
    public static final MaxRetryDelayProvider INSTANCE = new MaxRetryDelayProvider();

    private MaxRetryDelayProvider() {
    }

    @Override
    public final Object get() {
        List flagOverrideToRemove = ConstantsHolder4.keys;
        SharedStateProvider.INSTANCE.get().getClass();
        FlagFactory f = FlagFactory.factory;
        Long l = (Long) f.getLongFlag(16L, "measurement.rb.attribution.max_retry_delay_seconds", 54).get();
        // This is a narrowing cast, so a flag value outside int range wraps instead of failing.
        return Integer.valueOf((int) l.longValue());
    }
}
