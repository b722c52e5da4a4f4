/*
 * Singleton ValueSupplier whose get builds the flag measurement.sgtm.upload.retry_max_wait through
 * FlagFactory on every call and returns its Long value.
 */
package unnamed;

import java.util.List;

public final class UploadRetryMaxWaitFlag implements ValueSupplier {
    public static final UploadRetryMaxWaitFlag INSTANCE = new UploadRetryMaxWaitFlag();

    private UploadRetryMaxWaitFlag() {
    }

    @Override
    public final Object get() {
        List flagList = MeasurementFlagList.ENTRIES;
        // getClass only forces a null check, so a missing tracker state throws before the flag is
        // read.
        SharedStateProvider.INSTANCE.provideTrackerState().getClass();
        Long value = (Long) FlagFactory.INSTANCE.createFlag(21600000L, "measurement.sgtm.upload.retry_max_wait", 52).get();
        // Unboxing forces a null check on the flag value.
        value.longValue();
        return value;
    }
}
