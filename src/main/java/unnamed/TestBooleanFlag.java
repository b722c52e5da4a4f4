/*
 * Supplies the measurement.test.boolean_flag value, created with default false through the shared
 * dispatcher; unboxing it before return means a null value throws.
 */
package unnamed;

import java.util.List;

public final class TestBooleanFlag implements FlagSupplier {
    public static final TestBooleanFlag INSTANCE = new TestBooleanFlag();

    private TestBooleanFlag() {
    }

    @Override
    public final Object get() {
        List flags = FlagDefaults.flags;
        FlagProviders.testProvider.get().getClass();
        Boolean value = (Boolean) SharedConfig.defaultDispatcher.createFlag("measurement.test.boolean_flag", 0, false).get();
        value.booleanValue();
        return value;
    }
}
