/*
 * Singleton that supplies an upload batch limit read from a long flag, narrowed to an Integer.
 */
package unnamed;

import java.util.List;

public final class UploadBatchLimitFlag implements FlagValueSupplier {
    public static final UploadBatchLimitFlag instance = new UploadBatchLimitFlag();

    @Override
    public final Object get() {
        List flags = ConstantsHolder4.values;
        SharedStateProvider.INSTANCE.get().getClass();

        FlagFactory factory = FlagFactory.instance;
        // The long flag has a default of 5 and is built by FlagFactory from the given key.
        LongFlag flag = factory.createLong(5L, "measurement.sgtm.upload.batches_retrieval_limit", 46);
        Long result = (Long) flag.get();
        // The cast to int keeps only the low 32 bits, so a flag value outside the int range would
        // wrap.
        return Integer.valueOf((int) result.longValue());
    }

    private UploadBatchLimitFlag() {}
}
