/*
 * A singleton supplier that reads the long flag measurement.upload.max_realtime_events_per_day and
 * returns it narrowed to int; values outside the int range wrap.
 */
package unnamed;

import java.util.List;

public final class MaxRealtimeEventsFlag implements FlagSupplier {
    public static final MaxRealtimeEventsFlag INSTANCE = new MaxRealtimeEventsFlag();

    private MaxRealtimeEventsFlag() {}

    @Override
    public final Object get() {
        List list = ConstantsHolder4.ENTRIES;
        SharedStateProvider.INSTANCE.get().getClass();
        return (int) ((Long) MeasurementFlagFactory.INSTANCE.createLongFlag(10L, "measurement.upload.max_realtime_events_per_day", 74).get()).longValue();
    }
}
