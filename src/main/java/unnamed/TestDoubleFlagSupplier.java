package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class TestDoubleFlagSupplier implements BooleanSupplier {
    public static final TestDoubleFlagSupplier INSTANCE = new TestDoubleFlagSupplier();

    private TestDoubleFlagSupplier() {
    }

    @Override
    public final Object get() {
        List values = ConstantsHolder4.VALUES;
        TestFlags.SUPPLIER.get().getClass();
        FlagCache cache = TestFlagCache.INSTANCE;
        AtomicReferenceArray flags = cache.flags;
        Flag flag = (Flag) flags.get(2);
        if (flag == null) {
            // Create the flag lazily; another thread may publish it first.
            FlagStore store = cache.source.store;
            flag = new DoubleFlag("com.google.android.gms.measurement", "measurement.test.double_flag", store, -3.0d);
            do {
                // If another thread fills the slot first, the loop ends and the winner's flag is
                // read, so every caller uses one instance.
                if (flags.compareAndSet(2, null, flag)) {
                    return (Double) flag.get();
                }
            } while (flags.get(2) == null);
            flag = (Flag) flags.get(2);
            flag.getClass();
        }
        return (Double) flag.get();
    }
}
