/*
 * Singleton supplier for the measurement.sgtm.upload.min_delay_after_startup flag, which defaults
 * to 5000. The flag is built through FlagFactory on every get call.
 */
package unnamed;

import java.util.List;

public final class MinDelayAfterStartupSupplier implements FlagValueSupplier {
    public static final MinDelayAfterStartupSupplier instance = new MinDelayAfterStartupSupplier();

    private MinDelayAfterStartupSupplier() {
    }

    @Override
    public final Object get() {
        List list = ConstantsHolder4.entries;
        SharedStateProvider.INSTANCE.get().getClass();
        Long value = (Long) FlagFactory.instance.createFlag(5000L, "measurement.sgtm.upload.min_delay_after_startup", 50).get();
        // This unboxing throws NullPointerException if the flag yields null.
        value.longValue();
        return value;
    }
}
