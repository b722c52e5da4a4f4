package unnamed;

import java.util.List;

public final class MaxDailyDcuFlag implements BooleanSupplier {
    public static final MaxDailyDcuFlag INSTANCE = new MaxDailyDcuFlag();

    private MaxDailyDcuFlag() {
    }

    @Override
    public final Object get() {
        List values = ConstantsHolder4.VALUES;
        DmaConsentFlags.SUPPLIER.get().getClass();
        Long l = (Long) FlagFactory.INSTANCE.getLong(1L, "measurement.dma_consent.max_daily_dcu_realtime_events", 18).get();
        // The cast keeps the low 32 bits, so 4294967297 becomes 1.
        return (int) l.longValue();
    }
}
