/*
 * Supplies, as an Integer, the flag "measurement.upload.max_public_events_per_day" that
 * FlagFactory builds with a default of 50000, narrowing its long value to int.
 */
package unnamed;

import java.util.List;

public final class UploadLimitFlag implements ValueSupplier {
    public static final UploadLimitFlag INSTANCE = new UploadLimitFlag();

    private UploadLimitFlag() {
    }

    @Override
    public final Object get() {
        List flags = FlagCatalog.flags;
        SharedStateProvider.INSTANCE.get().getClass();
        return Integer.valueOf((int) ((Long) FlagFactory.INSTANCE.create(50000L, "measurement.upload.max_public_events_per_day", 72).get()).longValue());
    }
}
