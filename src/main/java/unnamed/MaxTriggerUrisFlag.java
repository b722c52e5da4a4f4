/*
 * Singleton supplier of the measurement flag that limits how many trigger URIs are queried at
 * once, returned as an int.
 */
package unnamed;

import java.util.List;

public final class MaxTriggerUrisFlag implements FlagSupplier {
    public static final MaxTriggerUrisFlag INSTANCE;

    static {
        INSTANCE = new MaxTriggerUrisFlag();
    }

    private MaxTriggerUrisFlag() {
        super();
    }

    @Override
    public final Object getMaxTriggerUrisQueried() {
        List flags = ConfigConstants.ALL_FLAGS;
        SharedStateProvider.INSTANCE.get().getClass();
        // The flag is read as a Long and narrowed with an int cast, so a value beyond int range
        // wraps around instead of being clamped.
        return (int) ((Long) FlagFactory.INSTANCE.getLong(0L, "measurement.rb.attribution.max_trigger_uris_queried_at_once", 25).get()).longValue();
    }
}
