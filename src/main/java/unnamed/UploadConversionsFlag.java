/*
 * Supplies the daily cap on uploaded conversions, read from the long flag
 * "measurement.upload.max_conversions_per_day" with 10000 as the default.
 */
package unnamed;

import java.util.List;

public final class UploadConversionsFlag implements FlagSupplier {

    public static final UploadConversionsFlag INSTANCE = new UploadConversionsFlag();

    private UploadConversionsFlag() {}

    @Override
    public final Object get() {
        List flags = ConfigConstants.FLAG_LIST;
        SharedStateProvider.INSTANCE.get().getClass();
        // The long is narrowed to int, so a flag value outside the int range loses its high bits.
        return (int)((Long)FlagFactory.FACTORY.createLong(10000L, "measurement.upload.max_conversions_per_day", 68).get()).longValue();
    }
}
