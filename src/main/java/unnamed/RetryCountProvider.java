/*
 * Singleton FlagSupplier whose get first reads the sGTM supplier and discards its value, then
 * returns the batch retry limit flag narrowed from long to int.
 */
package unnamed;

import java.util.List;

public final class RetryCountProvider implements FlagSupplier {
    public static final RetryCountProvider INSTANCE = new RetryCountProvider();

    private RetryCountProvider() {
    }

    @Override
    public final Object get() {
        List flags = FlagList.FLAGS;
        SgtmFlags.SUPPLIER.get();
        // sGTM batch retry limit, 10 by default
        return (int) ((Long) FlagBuilder.INSTANCE.createLongFlag(10L, "measurement.sgtm.batch.retry_max_count", 42).get()).longValue();
    }
}
